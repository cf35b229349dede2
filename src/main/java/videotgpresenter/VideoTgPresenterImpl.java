/*
 * Both public loads start with loadChannels, which fetches the checklist, handles an empty one
 * itself and otherwise passes the channels on through ChannelsCallback. loadCategories lists them
 * for the menu. loadSubcategories requests every channel's videos and keeps those of the chosen
 * channel plus the complete editions. Every path ends in hideLoading, whether by success,
 * emptiness or failure.
 */
package videotgpresenter;

import android.content.Context;
import android.os.Bundle;

import app.cache.CacheManager;
import app.cache.ResultCallback;
import app.model.Article;
import app.model.ChecklistResponse;
import app.model.ChecklistResponse.ChecklistItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The channels come from the checklist. The videos of a channel are picked from the videos of
 * every channel, so all channels share one cached load; the complete editions subcategory is not a
 * menu channel but a row of its own.
 */
public class VideoTgPresenterImpl implements VideoTgPresenter {

    /**
     * Same value as presenter.VideoTgPresenterImpl's constant. Here that channel is left out of
     * the menu, and its videos go to showCompleteEdition.
     */
    private static final String COMPLETE_EDITION_ID = "dcfeeab7-8d42-4650-a9a5-97e8bad01c24";

    private CacheManager cacheManager;
    private VideoTgView view;

    public VideoTgPresenterImpl(Context context, VideoTgView view) {
        this.view = view;
        cacheManager = CacheManager.getInstance(context);
    }

    /**
     * Nothing is kept across recreation here; the views save what they show.
     */
    @Override
    public void start(Bundle savedInstanceState) {
    }

    @Override
    public void loadCategories() {
        loadChannels(new ChannelsCallback() {
            @Override
            public void onChannels(List<ChecklistItem> channels) {
                List<ChecklistItem> menuChannels = new ArrayList<>();
                for (ChecklistItem channel : channels) {
                    // For example, channels A, complete and B give the menu A, B. If complete is
                    // the only channel, the menu is empty and showNoContent runs.
                    if (!COMPLETE_EDITION_ID.equals(channel.getId())) menuChannels.add(channel);
                }
                if (menuChannels.isEmpty()) {
                    view.showNoContent();
                } else {
                    view.showCategories(menuChannels);
                }
                view.hideLoading();
            }
        });
    }

    @Override
    public void loadSubcategories(final ChecklistItem category) {
        loadChannels(new ChannelsCallback() {
            @Override
            public void onChannels(List<ChecklistItem> channels) {
                // The whole channel list is passed, not just category, so the complete editions
                // arrive in the same result.
                cacheManager.loadChannelVideos(channels, new ResultCallback<List<Article>>() {
                    @Override
                    public void onSuccess(List<Article> result) {
                        List<Article> videos = new ArrayList<>();
                        List<Article> completeEditions = new ArrayList<>();
                        // A null result is treated as no videos: showNoContent runs, and there is
                        // no complete editions row.
                        if (result != null) {
                            for (Article video : result) {
                                if (COMPLETE_EDITION_ID.equals(video.getSubCategoryId())) {
                                    completeEditions.add(video);
                                } else if (category.getId().equals(video.getSubCategoryId())) {
                                    videos.add(video);
                                }
                            }
                        }
                        Collections.sort(videos);
                        Collections.sort(completeEditions);
                        // The two outcomes are independent: showNoContent can be followed by
                        // showCompleteEdition when only complete editions matched.
                        if (videos.isEmpty()) {
                            view.showNoContent();
                        } else {
                            view.showSubcategories(videos);
                        }
                        if (!completeEditions.isEmpty()) {
                            view.showCompleteEdition(completeEditions);
                        }
                        view.hideLoading();
                    }

                    @Override
                    public void onFinished(boolean staleDelivered) {
                        onLoadError(staleDelivered);
                    }
                });
            }
        });
    }

    private void loadChannels(final ChannelsCallback callback) {
        cacheManager.loadVideoChannels(new ResultCallback<ChecklistResponse>() {
            @Override
            public void onSuccess(ChecklistResponse result) {
                // Reuses the phone presenter's parsing, so null responses and entries without
                // elements are skipped the same way.
                List<ChecklistItem> channels = presenter.VideoTgPresenterImpl.channelsOf(result);
                // An empty list never reaches the callback, so onChannels always gets at least one
                // channel.
                if (channels.isEmpty()) {
                    view.showNoContent();
                    view.hideLoading();
                } else {
                    callback.onChannels(channels);
                }
            }

            @Override
            public void onFinished(boolean staleDelivered) {
                onLoadError(staleDelivered);
            }
        });
    }

    /**
     * With stale content on screen only the error message shows; otherwise the empty state.
     */
    private void onLoadError(boolean staleDelivered) {
        // The flag goes to showError unchanged. showNoMessage follows only when nothing stale is
        // shown, and loading is hidden in both cases.
        view.showError(staleDelivered);
        if (!staleDelivered) {
            view.showNoMessage();
        }
        view.hideLoading();
    }

    /**
     * Lets each public load run its own next step once the channels are known, without repeating
     * the checklist handling.
     */
    private interface ChannelsCallback {
        void onChannels(List<ChecklistItem> channels);
    }
}
