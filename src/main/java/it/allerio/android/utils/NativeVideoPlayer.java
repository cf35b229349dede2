/*
 * An inline video view that wraps an ExoPlayer PlayerView and its ButterKnife-bound controls.
 * playVideo builds a new player each time and applies the mute and pause flags kept in
 * LaCApplication, so they outlive any single player or view. It may also move the player container
 * into a floating popup. The popup, fullscreen, mute, pause and error controls call the click
 * methods below. resume, restoreFromFloating and retryAfterError then rebuild the player, continue
 * it or pause it.
 */
package it.allerio.android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ramanet.retekalabria.R;

import it.allerio.android.LaCApplication;
import it.allerio.android.activities.fullscreen_player.FullscreenPlayerActivity;
import it.allerio.android.activities.tablet.TabletActivity;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import com.google.android.exoplayer2.audio.AudioAttributes;

public class NativeVideoPlayer extends FrameLayout implements Player.EventListener {

    @BindView(R.id.player_view_container)
    FrameLayout mPlayerViewContainer;

    @BindView(R.id.main_video_player_view_content)
    PlayerView mPlayerView;

    @BindView(R.id.exo_play)
    ImageButton mPlayButton;

    @BindView(R.id.audio_off)
    Button mAudioOffButton;

    @BindView(R.id.audio_on)
    Button mAudioOnButton;

    @BindView(R.id.fullscreen_enter)
    Button mFullscreenEnterButton;

    @BindView(R.id.fullscreen_exit)
    Button mFullscreenExitButton;

    @BindView(R.id.dismiss_floating_player)
    Button mDismissFloatingPlayerButton;

    @BindView(R.id.error_message)
    LinearLayout mErrorMessage;

    /**
     * Set by every showFloatingPlayer call, and null until the first one. restoreFromFloating
     * dismisses it without a null check.
     */
    private PopupWindow popupWindow;

    /**
     * Set true when fullscreen is launched and cleared by resume.
     */
    private boolean fullscreenActive;

    /**
     * Holds the shared audio-muted and video-paused flags that the methods here read and write.
     */
    private LaCApplication app;

    /**
     * The view must be created with an Activity context, or a wrapper of one. Otherwise
     * getActivity returns null and init fails.
     */
    public NativeVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    protected void init() {
        this.app = (LaCApplication) getActivity().getApplication();

        inflate(getContext(), getLayoutRes(), this);
        // Binding has to follow inflation, because the bound ids exist only once the layout has
        // been added to this view.
        ButterKnife.bind(this);
    }

    /**
     * A subclass may return another layout, but it must still contain every id the binder
     * requires.
     */
    public int getLayoutRes() {
        return R.layout.main_video_player_view;
    }

    /**
     * Kept so that resume and retryAfterError can replay the same source.
     */
    private String videoUrl;

    /**
     * Returns null before the first playVideo, after releasePlayer, and after a playback error.
     */
    public SimpleExoPlayer getPlayer() {
        return this.player;
    }

    private SimpleExoPlayer player;

    public void playVideo(String url, boolean inFullscreen) {
        // The error panel is hidden first, so a retry that succeeds leaves no stale error on
        // screen.
        mErrorMessage.setVisibility(View.GONE);
        this.videoUrl = url;

        final AudioAttributes audioAttributes = new AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.CONTENT_TYPE_MOVIE)
            .build();
        // A player kept from before (e.g. paused by the user) is replaced, so it is released.
        releasePlayer();
        this.player = new SimpleExoPlayer.Builder(getContext()).build();
        // Passing true lets the player handle audio focus for media playback itself.
        this.player.setAudioAttributes(audioAttributes, true);

        this.player.setMediaItem(MediaItem.fromUri(this.videoUrl));

        // A visible audio-off button means sound is currently muted, so the new player starts
        // silent to match.
        if (mAudioOffButton.getVisibility() == View.VISIBLE)
            this.player.setVolume(0f);

        // audioMuted is set only by onAudioOnClick, so this restores its button and player state.
        if (this.app.isAudioMuted()) {
            mAudioOnButton.setVisibility(GONE);
            mAudioOffButton.setVisibility(VISIBLE);
            this.player.setVolume(0f);
        }

        // videoPaused is true after a pause or a dismissed floating player, and false after play.
        if (this.app.isVideoPaused()) {
            this.player.setPlayWhenReady(false);
        } else {
            this.player.setPlayWhenReady(true);
        }

        // The controller is turned back on because onPlayerError turns it off.
        mPlayerView.setPlayer(this.player);
        mPlayerView.setUseController(true);

        // The listener is registered so that errors from this player reach onPlayerError.
        this.player.addListener(this);

        // The popup opens only for inline playback the user has not paused, and only once.
        if (!inFullscreen && !this.app.isVideoPaused() && (this.popupWindow == null || !this.popupWindow.isShowing()))
            showFloatingPlayer();

        // prepare runs last, after the media, volume, play-when-ready and view are all set, so
        // loading starts with the final settings.
        this.player.prepare();
    }

    public boolean isPlayButtonVisible() {
        return mPlayButton.getVisibility() == VISIBLE;
    }

    public boolean isErrorShown() {
        return mErrorMessage.getVisibility() == VISIBLE;
    }

    /**
     * Does nothing when no player exists. Clearing the field makes later calls see none.
     */
    public void releasePlayer() {
        if (this.player != null) {
            this.player.release();
            this.player = null;
        }
    }

    /**
     * If a player exists and the user has not paused, playback simply continues. Otherwise the
     * player is rebuilt from videoUrl. Passing true as pFromFullscreen stops that rebuild from
     * reopening the popup.
     */
    public void resume(boolean pFromFullscreen) {
        this.fullscreenActive = false;

        if (player != null && !app.isVideoPaused())
            this.player.play();
        else
            this.playVideo(this.videoUrl, pFromFullscreen);
    }

    /**
     * Moves the container from the popup back into this view and swaps the buttons back.
     * showFloatingPlayer must have run first, because popupWindow is used without a check.
     */
    public void restoreFromFloating(boolean pshouldRelease) {
        ((ViewGroup) mPlayerViewContainer.getParent()).removeView(mPlayerViewContainer);
        addView(mPlayerViewContainer);

        this.popupWindow.dismiss();
        mFullscreenEnterButton.setVisibility(VISIBLE);
        mDismissFloatingPlayerButton.setVisibility(GONE);

        if (pshouldRelease) {
            // A playback error has already released the player.
            if (this.player != null)
                this.player.pause();
            this.app.setVideoPaused(true);
        }
    }

    /**
     * The container has to be detached from its current parent before it is added to the popup,
     * because Android rejects adding a view that still has a parent.
     */
    public void showFloatingPlayer() {
        final LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View popupView = layoutInflater.inflate(R.layout.dialog_minimized_video, null);

        ((ViewGroup) mPlayerViewContainer.getParent()).removeView(mPlayerViewContainer);
        final FrameLayout container = popupView.findViewById(R.id.minimized_player_container);
        container.addView(mPlayerViewContainer);

        int popupWidth;
        int popupHeight;
        int horizontalOffset;
        int verticalOffset;

        // Sizes are given in dp and converted to pixels. At density 2.0, the phone popup of
        // 200×150 dp becomes 400×300 px, with offsets of 60 and 240 px. The tablet sizes are
        // larger and used when the activity is a TabletActivity.
        if (getActivity() instanceof TabletActivity) {
            popupWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400, getContext().getResources().getDisplayMetrics());
            popupHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300, getContext().getResources().getDisplayMetrics());
            horizontalOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 150, getContext().getResources().getDisplayMetrics());
            verticalOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getContext().getResources().getDisplayMetrics());
        } else {
            popupWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getContext().getResources().getDisplayMetrics());
            popupHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 150, getContext().getResources().getDisplayMetrics());
            horizontalOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getContext().getResources().getDisplayMetrics());
            verticalOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, getContext().getResources().getDisplayMetrics());
        }

        // create the floating player window
        this.popupWindow = new PopupWindow(popupView, popupWidth, popupHeight, false);

        // display the popup at the bottom start corner
        this.popupWindow.showAtLocation(this, Gravity.START | Gravity.BOTTOM, horizontalOffset, verticalOffset);

        // restoreFromFloating reverses this swap.
        mFullscreenEnterButton.setVisibility(GONE);
        mDismissFloatingPlayerButton.setVisibility(VISIBLE);
    }

    @OnClick
    public void onPauseClick() {
        // The flag is saved so that any later playVideo or resume starts paused.
        this.app.setVideoPaused(true);
        this.player.setPlayWhenReady(false);
        this.player.pause();
    }

    @OnClick
    public void onPlayClick() {
        // Clearing the flag makes later rebuilds start playback, and it stops the popup from being
        // skipped.
        this.app.setVideoPaused(false);
        this.player.setPlayWhenReady(false);
        this.player.play();
    }

    @OnClick
    public void onFullscreenEnterClick() {
        // This is the same call onPauseClick makes, but videoPaused is left false, so resume()
        // continues this player after fullscreen.
        this.player.pause();
        this.fullscreenActive = true;
        // Only the URL is passed to the fullscreen activity.
        final Intent intent = FullscreenPlayerActivity.createIntent(getContext(), this.videoUrl);
        getContext().startActivity(intent);
    }

    @OnClick
    public void onAudioOnClick() {
        // Muting also clears keep-screen-on, and unmuting sets it again, so the screen stays awake
        // only while sound plays. The null checks cover a context with no Activity.
        this.app.setAudioMuted(true);
        if (getActivity() != null && getActivity().getWindow() != null)
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        this.player.setVolume(0f);
        mAudioOffButton.setVisibility(VISIBLE);
        mAudioOnButton.setVisibility(GONE);
    }

    @OnClick
    public void onAudioOffClick() {
        this.app.setAudioMuted(false);
        this.player.setVolume(1f);
        if (getActivity() != null && getActivity().getWindow() != null)
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mAudioOnButton.setVisibility(VISIBLE);
        mAudioOffButton.setVisibility(GONE);
    }

    @OnClick
    public void dismissFloatingPlayer() {
        // Passing true also pauses the player and records the paused flag, so the popup does not
        // come back on the next playVideo.
        this.restoreFromFloating(true);
    }

    @OnClick
    public void retryAfterError() {
        // Passing true for inFullscreen means a retry never opens the popup.
        this.playVideo(this.videoUrl, true);
    }

    /**
     * Walks the ContextWrapper chain until it finds an Activity. A theme wrapper around an
     * Activity returns that Activity after one step. An application context reaches a base that is
     * not a wrapper and returns null.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        releasePlayer();
        mPlayerView.setUseController(false);
        if (this.videoUrl != null && !this.videoUrl.isEmpty())
            mErrorMessage.setVisibility(View.VISIBLE);
    }
}
