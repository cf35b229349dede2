package it.allerio.android.activities.fullscreen_player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ramanet.retekalabria.R;

import common.HostActivity;

import it.allerio.android.LaCApplication;

import m5.o0_2;

import q3.l1_2;
import q3.s_2;
import q3.v1_2;
import q3.x0_2;

/**
 * A fullscreen activity to play audio or video streams.
 */
public class FullscreenPlayerActivity extends HostActivity implements l1_2.a_2 {

    /**
     * Key shared by createIntent and onCreate; both must use this constant.
     */
    private static final String KEY_URL = "URL_KEY";

    private v1_2 player;

    private LaCApplication app;

    @BindView(R.id.main_video_player_view_content_fullscreen)
    PlayerView mPlayerView;

    @BindView(R.id.exo_play)
    ImageButton mPlayButton;

    @BindView(R.id.audio_off)
    Button mAudioOffButton;

    @BindView(R.id.audio_on)
    Button mAudioOnButton;

    @BindView(R.id.error_message)
    LinearLayout mErrorMessage;

    @BindView(R.id.exit_fullscreen_error)
    Button mExitFullscreenError;

    private String url;

    /**
     * The url travels as a string extra under KEY_URL.
     */
    public static Intent createIntent(Context context, String url) {
        Intent intent = new Intent(context, FullscreenPlayerActivity.class);
        intent.putExtra(KEY_URL, url);
        return intent;
    }

    @OnClick({R.id.exit_fullscreen_error, R.id.fullscreen_exit})
    public void onFullscreenExitClick() {
        onBackPressed();
    }

    @OnClick(R.id.exo_play)
    public void onPlayClick() {
        // Stored on the application, not the player, so a player rebuilt after onPause or a retry
        // takes v(true); onPauseClick stores the opposite.
        app.setLoaded(false);
        player.b0();
    }

    @OnClick(R.id.exo_pause)
    public void onPauseClick() {
        app.setLoaded(true);
        player.a0();
    }

    @OnClick(R.id.audio_off)
    public void onAudioOffClick(){
        // Stored on the application so initializePlayer can restore the audio buttons on a new
        // player.
        app.setActive(false);
        player.b1(1f);
        mAudioOnButton.setVisibility(View.VISIBLE);
        mAudioOffButton.setVisibility(View.GONE);
    }

    @OnClick(R.id.audio_on)
    public void onAudioOnClick(){
        app.setActive(true);
        player.b1(0f);
        mAudioOffButton.setVisibility(View.VISIBLE);
        mAudioOnButton.setVisibility(View.GONE);
    }

    @OnClick(R.id.error_message)
    public void retryAfterError() {
        initializePlayer();
    }

    // Activity lifecycle

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen_player);
        ButterKnife.bind(this);
        app = (LaCApplication) getApplication();

        url = getIntent().getStringExtra(KEY_URL);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only at 24 or more does onStart create the player; below 24 onResume always does. At 24+
        // onResume only creates one when none exists, so the player is not created twice.
        if (o0_2.a >= 24) {
            initializePlayer();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player is released on every pause; onResume rebuilds it.
        releasePlayer();
    }

    @Override
    public void onResume() {
        super.onResume();
        hideSystemUi();
        // Also runs at 24+ after onPause has nulled the player.
        if ((o0_2.a < 24 || player == null)) {
            initializePlayer();
        }
    }

    @SuppressLint("InlinedApi")
    private void hideSystemUi() {
        mPlayerView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    private void initializePlayer() {
        // Clears error views left visible by B, since retryAfterError reruns this method.
        mErrorMessage.setVisibility(View.GONE);
        mExitFullscreenError.setVisibility(View.GONE);
        player = new v1_2.b_2(this).u();

        player.c0(x0_2.b(url));
        // Within this instance the button visibility carries the audio state; app.isActive() below
        // carries it across instances and also resets the buttons.
        if (mAudioOffButton.getVisibility() == View.VISIBLE){
            player.b1(0f);
        }
        if (app.isActive()){
            mAudioOnButton.setVisibility(View.GONE);
            mAudioOffButton.setVisibility(View.VISIBLE);
            player.b1(0f);
        }

        // true means pause was clicked last, so the new player gets v(false).
        if (app.isLoaded()){
            player.v(false);
        }else{
            player.v(true);
        }

        mPlayerView.setPlayer(player);
        mPlayerView.setUseController(true);

        // The listener is attached after setup so B reports errors for this player.
        player.q(this);
        player.S0();
    }

    private void releasePlayer() {
        if (player != null) {
            player.T0();
            // Nulling lets a second release (onPause then onDestroy) do nothing and tells onResume
            // to rebuild.
            player = null;
        }
    }

    @Override
    public void B(s_2 error) {
        // The failed player is dropped and its controller disabled. The retry message needs a
        // non-empty url; the exit button always shows.
        releasePlayer();
        mPlayerView.setUseController(false);
        if (url != null & !url.isEmpty()){
            mErrorMessage.setVisibility(View.VISIBLE);
        }
        mExitFullscreenError.setVisibility(View.VISIBLE);
    }
}
