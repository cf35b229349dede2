/*
 * Plays the single URL passed through createIntent in an ExoPlayer shown fullscreen, with play,
 * pause, mute and exit controls. initializePlayer builds the player and releasePlayer frees it.
 * The lifecycle methods decide when each runs: onStart builds on API N and above, onResume builds
 * below N or when no player exists, and onPause and onDestroy release. Pause and mute choices live
 * on the application, so each rebuilt player starts in the last chosen state. A playback error
 * releases the player and shows the error and exit views, and tapping the error view builds a new
 * player.
 */
package it.allerio.android.activities.fullscreen_player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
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

import base.HostActivity;

import it.allerio.android.LaCApplication;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.util.Util;

/**
 * A fullscreen activity to play audio or video streams.
 */
public class FullscreenPlayerActivity extends HostActivity implements Player.EventListener {

    /**
     * Extra key that createIntent writes and onCreate reads back.
     */
    private static final String KEY_URL = "URL_KEY";

    /**
     * Null after releasePlayer until initializePlayer runs again; onResume tests this to decide
     * whether to rebuild.
     */
    private SimpleExoPlayer player;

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

    /**
     * Null when the intent has no URL extra; onPlayerError then shows only the exit view, not the
     * retry view.
     */
    private String url;

    public static Intent createIntent(Context context, String url) {
        Intent intent = new Intent(context, FullscreenPlayerActivity.class);
        intent.putExtra(KEY_URL, url);
        return intent;
    }

    @OnClick({R.id.exit_fullscreen_error, R.id.fullscreen_exit})
    public void onFullscreenExitClick() {
        // Both exit buttons behave like the system back button.
        onBackPressed();
    }

    @OnClick(R.id.exo_play)
    public void onPlayClick() {
        // Stored on the application, not the player, so a player rebuilt after onPause or a retry
        // takes setPlayWhenReady(true); onPauseClick stores the opposite.
        app.setVideoPaused(false);
        player.play();
    }

    @OnClick(R.id.exo_pause)
    public void onPauseClick() {
        app.setVideoPaused(true);
        player.pause();
    }

    /**
     * audio_off is the button visible while muted, so tapping it unmutes: it stores false,
     * restores full volume and swaps which button shows.
     */
    @OnClick(R.id.audio_off)
    public void onAudioOffClick(){
        app.setAudioMuted(false);
        player.setVolume(1f);
        mAudioOnButton.setVisibility(View.VISIBLE);
        mAudioOffButton.setVisibility(View.GONE);
    }

    /**
     * Mirror of onAudioOffClick: it stores muted, sets volume 0 and shows audio_off in place of
     * audio_on.
     */
    @OnClick(R.id.audio_on)
    public void onAudioOnClick(){
        app.setAudioMuted(true);
        player.setVolume(0f);
        mAudioOffButton.setVisibility(View.VISIBLE);
        mAudioOnButton.setVisibility(View.GONE);
    }

    /**
     * onPlayerError has already released the old player, so this builds a fresh one for the same
     * url.
     */
    @OnClick(R.id.error_message)
    public void retryAfterError() {
        initializePlayer();
    }

    // Activity lifecycle

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen_player);
        // Views must be bound before hideSystemUi or initializePlayer touches them.
        ButterKnife.bind(this);
        app = (LaCApplication) getApplication();

        url = getIntent().getStringExtra(KEY_URL);

        // The screen stays on for as long as this window is shown.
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
        // From API N up the player is built here, and below N onResume builds it.
        if (Util.SDK_INT >= Build.VERSION_CODES.N) {
            initializePlayer();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Released on every pause. On API N and up, resuming without a restart finds player null
        // and onResume rebuilds it. On first launch onStart builds it and onResume skips.
        releasePlayer();
    }

    @Override
    public void onResume() {
        super.onResume();
        hideSystemUi();
        // Below API N this always rebuilds, since onStart did not.
        if ((Util.SDK_INT < Build.VERSION_CODES.N || player == null)) {
            initializePlayer();
        }
    }

    @SuppressLint("InlinedApi")
    private void hideSystemUi() {
        // Hides the status and navigation bars; in sticky immersive mode a swipe shows them only
        // for a moment.
        mPlayerView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    private void initializePlayer() {
        // Clears error views left visible by onPlayerError, since retryAfterError reruns this method.
        mErrorMessage.setVisibility(View.GONE);
        mExitFullscreenError.setVisibility(View.GONE);
        player = new SimpleExoPlayer.Builder(this).build();

        player.setMediaItem(MediaItem.fromUri(url));
        // Within this instance the button visibility carries the audio state; app.isAudioMuted() below
        // carries it across instances and also resets the buttons.
        if (mAudioOffButton.getVisibility() == View.VISIBLE){
            player.setVolume(0f);
        }
        // A stored mute wins over the button state, forcing the buttons to the muted layout and
        // the volume to 0.
        if (app.isAudioMuted()){
            mAudioOnButton.setVisibility(View.GONE);
            mAudioOffButton.setVisibility(View.VISIBLE);
            player.setVolume(0f);
        }

        // true means pause was clicked last, so the new player gets setPlayWhenReady(false).
        if (app.isVideoPaused()){
            player.setPlayWhenReady(false);
        }else{
            player.setPlayWhenReady(true);
        }

        mPlayerView.setPlayer(player);
        // Re-enables the controls, since onPlayerError turns them off.
        mPlayerView.setUseController(true);

        // The listener is attached after setup so onPlayerError reports errors for this player.
        player.addListener(this);
        // prepare starts loading the media item, and playback begins once ready only if
        // playWhenReady was set true above.
        player.prepare();
    }

    private void releasePlayer() {
        // The null check lets onPause, onDestroy and onPlayerError all call this without
        // double-releasing.
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        releasePlayer();
        // Controls are hidden while the error views are shown, so the user picks retry or exit.
        mPlayerView.setUseController(false);
        // Retry is offered only for a non-empty URL, while the exit view is always shown.
        if (url != null && !url.isEmpty()){
            mErrorMessage.setVisibility(View.VISIBLE);
        }
        mExitFullscreenError.setVisibility(View.VISIBLE);
    }
}
