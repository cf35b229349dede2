package it.allerio.android.activities.home.adapter.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ramanet.retekalabria.R;

import it.allerio.android.utils.NativeVideoPlayer;

import java.util.List;

import w9.b_2;

/**
 * Home-list item wrapping one native video player. playbackStarted records whether the floating
 * player is showing, so show and restore calls stay paired.
 */
public class VideoPlayerItem extends b_2<VideoPlayerItem.ViewHolder> {

    private NativeVideoPlayer videoPlayer;

    private String videoUrl;

    private boolean playbackStarted;

    public VideoPlayerItem(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override public int d() {
        return R.layout.adapter_item_main_video_player;
    }

    /**
     * Any two instances compare equal whatever their URL, so the list treats every video player
     * item as the same item.
     */
    @Override public boolean equals(Object o) {
        return (o instanceof VideoPlayerItem);
    }

    @Override
    public void n(u9.b_2 adapter, ViewHolder holder, int position, List payloads) {
        this.videoPlayer = holder.mNativeVideoPlayerFragment;
        // Playback starts only when the bound player has none yet, so binding the same holder
        // again does not restart the video.
        if (videoPlayer.getPlayer() == null)
            videoPlayer.playVideo(videoUrl, true);
    }

    @Override
    public ViewHolder k(u9.b_2 adapter, LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(d(), parent, false), adapter);
    }

    public void releasePlayer() {
        // Leaves the floating state before release, as hiding the item does.
        if (playbackStarted)
            videoPlayer.restoreFromFloating(false);
        if (videoPlayer != null)
            videoPlayer.releasePlayer();
    }

    public void setUserVisible(boolean userVisible) {
        // The floating player opens once per visible period, and not while an error or the play
        // button shows. Hiding restores it and clears the flag so the next visible period can open
        // it again.
        if (userVisible && !videoPlayer.isErrorShown() && !videoPlayer.isPlayButtonVisible() && !playbackStarted) {
            videoPlayer.showFloatingPlayer();
            playbackStarted = true;
        } else if (!userVisible && playbackStarted) {
            videoPlayer.restoreFromFloating(false);
            playbackStarted = false;
        }
    }

    public void setMuted(boolean mute) {
        if (videoPlayer != null)
            videoPlayer.resume(mute);
    }

    public static class ViewHolder extends x9.b_2 {
        @BindView(R.id.main_video_player_fragment_container)
        NativeVideoPlayer mNativeVideoPlayerFragment;

        public ViewHolder(View view, u9.b_2 adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
