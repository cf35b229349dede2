/*
 * Runs two chained loads through CacheManager: the channel checklist, then the videos of all those
 * channels at once. The videos are sorted once and split by subcategory id into three parts: the
 * grid list, the header video, and one section list per channel. LinkedHashMap keeps the sections
 * in checklist order. A failure in either load goes through onLoadError.
 */
package presenter;

import android.content.Context;
import android.os.Bundle;

import app.cache.CacheManager;
import app.cache.ResultCallback;
import app.model.Article;
import app.model.ChecklistResponse;
import app.model.ChecklistResponse.ChecklistItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the channel checklist, then the videos of every channel. The videos of the complete
 * editions subcategory go to the grid, the newest other video to the header, and the rest to one
 * section per channel, in checklist order.
 */
public class VideoTgPresenterImpl implements VideoTgPresenter {

    /**
     * Matched against both channel ids and video subcategory ids. This channel gets no section of
     * its own.
     */
    static final String COMPLETE_EDITION_ID = "dcfeeab7-8d42-4650-a9a5-97e8bad01c24";

    private CacheManager cacheManager;
    private VideoTgView view;

    public VideoTgPresenterImpl(Context context, VideoTgView view) {
        this.view = view;
        cacheManager = CacheManager.getInstance(context);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The saved state is ignored, and a full load runs every time.
        loadCategories();
    }

    @Override
    public void refresh() {
        loadCategories();
    }

    private void loadCategories() {
        cacheManager.loadVideoChannels(new ResultCallback<ChecklistResponse>() {
            @Override
            public void onSuccess(ChecklistResponse result) {
                // channelsOf never returns null, so a missing checklist also ends in onNoContent.
                List<ChecklistItem> channels = channelsOf(result);
                if (channels.isEmpty()) {
                    view.onNoContent();
                } else {
                    loadVideos(channels);
                }
            }

            @Override
            public void onFinished(boolean staleDelivered) {
                onLoadError(staleDelivered);
            }
        });
    }

    /** The channels of the checklist, in its order. */
    public static List<ChecklistItem> channelsOf(ChecklistResponse result) {
        // Null responses, null checklists and entries without an element are dropped. The result
        // may be empty but is never null. The method is public static so videotgpresenter can
        // reuse it.
        List<ChecklistItem> channels = new ArrayList<>();
        if (result != null && result.getChecklist() != null) {
            for (ChecklistResponse.ChecklistEntry entry : result.getChecklist()) {
                if (entry.getElement() != null) channels.add(entry.getElement());
            }
        }
        return channels;
    }

    private void loadVideos(final List<ChecklistItem> channels) {
        cacheManager.loadChannelVideos(channels, new ResultCallback<List<Article>>() {
            @Override
            public void onSuccess(List<Article> result) {
                // A null or empty result means there are no videos, which is a different state
                // from onNoContent (no channels).
                if (result == null || result.isEmpty()) {
                    view.onEmptyList();
                    return;
                }
                List<Article> videos = new ArrayList<>(result);
                Collections.sort(videos);

                // Both maps hold the same list object for each channel. videosByChannel finds that
                // list by subcategory id, while sections keys it by the channel item for the view.
                Map<String, List<Article>> videosByChannel = new LinkedHashMap<>();
                Map<ChecklistItem, List<Article>> sections = new LinkedHashMap<>();
                for (ChecklistItem channel : channels) {
                    if (COMPLETE_EDITION_ID.equals(channel.getId())) continue;
                    List<Article> channelVideos = new ArrayList<>();
                    videosByChannel.put(channel.getId(), channelVideos);
                    sections.put(channel, channelVideos);
                }

                List<Article> completeEditions = new ArrayList<>();
                Article topArticle = null;
                // Sorting first keeps every channel list sorted and makes topArticle the first
                // video that matches a channel; that video also stays in its channel's list. For
                // example, v1 in complete, v2 in A, v3 in no channel and v4 in A give: grid v1,
                // header v2, section A v2 and v4; v3 is dropped.
                for (Article video : videos) {
                    if (COMPLETE_EDITION_ID.equals(video.getSubCategoryId())) {
                        completeEditions.add(video);
                    } else if (videosByChannel.containsKey(video.getSubCategoryId())) {
                        if (topArticle == null) topArticle = video;
                        videosByChannel.get(video.getSubCategoryId()).add(video);
                    }
                }

                // showTopArticle is skipped when no video matched a channel. Sections and the grid
                // are always pushed, possibly with empty lists.
                if (topArticle != null) view.showTopArticle(topArticle);
                view.showSections(sections);
                view.showArticles(completeEditions);
            }

            @Override
            public void onFinished(boolean staleDelivered) {
                onLoadError(staleDelivered);
            }
        });
    }

    /**
     * With stale content on screen only the snackbar shows; otherwise the error state.
     */
    private void onLoadError(boolean staleDelivered) {
        view.onNetworkError(staleDelivered);
        if (!staleDelivered) {
            view.onLoadFailed();
        }
    }
}
