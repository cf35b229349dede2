/*
 * Home-list item that plays one video URL in the NativeVideoPlayer taken from its view holder.
 * bindViewHolder stores the holder's player and starts playback only when no underlying player
 * exists yet. The host then drives the item through setFloating, pause and refresh, and each of
 * these acts on the player stored by the most recent bind.
 */
package it.allerio.android.activities.home.adapter.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ramanet.retekalabria.R;

import it.allerio.android.utils.NativeVideoPlayer;

import java.util.List;

import items.AbstractFlexibleItem;
import viewholders.FlexibleViewHolder;
import recycler.BaseRecyclerAdapter;

/**
 * Home-list item wrapping one native video player. floating records whether the floating
 * player is showing, so show and restore calls stay paired.
 */
public class VideoPlayerItem extends AbstractFlexibleItem<VideoPlayerItem.ViewHolder> {

    private NativeVideoPlayer videoPlayer;

    private String videoUrl;

    private boolean floating;

    public VideoPlayerItem(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override public int getLayoutResId() {
        return R.layout.adapter_item_main_video_player;
    }

    /**
     * Only the type is checked, so any two VideoPlayerItem instances compare equal, whatever their
     * videoUrl.
     */
    @Override public boolean equals(Object o) {
        return (o instanceof VideoPlayerItem);
    }

    @Override
    public void bindViewHolder(BaseRecyclerAdapter adapter, ViewHolder holder, int position, List payloads) {
        this.videoPlayer = holder.mNativeVideoPlayerFragment;
        // Playback starts only while getPlayer() is null, so rebinding a holder whose player is
        // already running keeps the current playback instead of restarting it.
        if (videoPlayer.getPlayer() == null)
            videoPlayer.playVideo(videoUrl, true);
    }

    @Override
    public ViewHolder createViewHolder(BaseRecyclerAdapter adapter, LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(getLayoutResId(), parent, false), adapter);
    }

    public void pause() {
        // A floating player is restored to its place before the player is released.
        if (floating)
            videoPlayer.restoreFromFloating(false);
        if (videoPlayer != null)
            videoPlayer.releasePlayer();
    }

    public void setFloating(boolean userVisible) {
        // Floating starts only when the item is visible to the user, the player shows neither an
        // error nor its play button, and it is not already floating; hiding ends a floating
        // session only if one is active.
        if (userVisible && !videoPlayer.isErrorShown() && !videoPlayer.isPlayButtonVisible() && !floating) {
            videoPlayer.showFloatingPlayer();
            floating = true;
        } else if (!userVisible && floating) {
            videoPlayer.restoreFromFloating(false);
            floating = false;
        }
    }

    /**
     * Resumes with the given mute setting; before the first bind videoPlayer is null and nothing
     * happens.
     */
    public void refresh(boolean mute) {
        if (videoPlayer != null)
            videoPlayer.resume(mute);
    }

    public static class ViewHolder extends FlexibleViewHolder {
        @BindView(R.id.main_video_player_fragment_container)
        NativeVideoPlayer mNativeVideoPlayerFragment;

        public ViewHolder(View view, BaseRecyclerAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
