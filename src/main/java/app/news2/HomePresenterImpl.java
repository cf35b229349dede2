/*
 * Drives the home screen. start fires every load and the player check through HomeModel, and each
 * callback turns its result into show or hide calls on HomeView. Headline articles are split into
 * a featured item, a secondary item and TG, primary and secondary lists, while categories, polls
 * and featured headlines each get a smaller reshaping. Every loader's state callback reports to
 * view.onConnectionChanged and hides its own sections when the flag is false. When a fresh banner
 * config arrives, each enabled banner or player check runs again.
 */
package app.news2;

import android.content.Context;
import android.os.Bundle;

import com.ramanet.retekalabria.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.config.AppConstants;
import app.model.Article;
import app.model.ArticleList;
import app.model.BannerConfig;
import app.model.LinkList;
import app.model.MenuResponse;
import app.util.UiHelper;

public class HomePresenterImpl implements HomePresenter {

    /**
     * Needed for the tablet test and for the default category's label string.
     */
    private Context context;
    private HomeView view;
    /**
     * Always a HomeModel built in the constructor.
     */
    private HomeContract model;

    public HomePresenterImpl(Context context, HomeView view) {
        this.view = view;
        this.context = context;
        this.model = new HomeModel(context);
    }

    private void loadHeadlines() {
        model.loadHeadlines(new HomeContract.HeadlinesCallback() {
            @Override
            public void onHeadlines(ArticleList response) {
                List<Article> feed = response.getArticles();

                // At least two articles are required because the secondary item may be
                // feed.get(1); with 0 or 1 articles every section is hidden instead.
                if (feed.size() > 1) {
                    // Sorting a copy by Article's natural order leaves feed in its original order
                    // for picking the secondary item.
                    List<Article> listSections = new ArrayList<>(feed);
                    Collections.sort(listSections);
                    Article firstSection = listSections.get(0);

                    // With feed [A, B, C] sorted to [B, A, C], firstSection is B and firstItem is
                    // A; their ids differ, so the secondary item is A. If sorting had put A first,
                    // B would be chosen.
                    Article firstItem = feed.get(0);

                    // se il primo articolo coincide con quello in evidenza, scelgo il secondo
                    Article secondItem = firstSection.getId().equals(firstItem.getId()) ? feed.get(1) : feed.get(0);

                    // remove the shown items from the remaining list
                    listSections.remove(firstSection);
                    // Each remove drops one entry matching a shown article, so neither appears
                    // again below; in the example only C remains.
                    listSections.remove(secondItem);

                    view.showFeatured(firstSection);
                    view.showSecondaryItem(secondItem);

                    List<Article> tgFeed = new ArrayList();
                    List<Article> primaryFeed = new ArrayList();
                    List<Article> secondaryFeed = new ArrayList();

                    // Walks the remaining articles in sorted order. TG items beyond the first four
                    // are dropped. Other non-blog items go to the primary list only if their
                    // category name contains "primo piano" and fewer than 10 are already held.
                    for (Article item : listSections) {
                        if (item.isTg()) {
                            if (tgFeed.size() < 4) {
                                tgFeed.add(item);
                            }
                        } else if (item.isBlog()) {
                            // blog items are skipped
                        } else {
                            // limit primary news to 10 elements, the rest goes to the secondary list
                            if (item.getCategoryName().contains("primo piano") && primaryFeed.size() < 10) {
                                primaryFeed.add(item);
                            } else {
                                secondaryFeed.add(item);
                            }
                        }
                    }

                    // only for phones, remove last item from odd number of elements
                    if (!UiHelper.isTablet(context) && (secondaryFeed.size() % 2) == 1) {
                        // For example, 7 secondary items become 6 on a phone, while a tablet keeps
                        // all 7.
                        secondaryFeed.remove(secondaryFeed.size()-1);
                    }

                    view.showPrimary(primaryFeed);
                    view.showSecondary(secondaryFeed);

                } else {
                    // Too few articles: every section and the loading indicator are hidden.
                    view.hideSecondary();
                    view.hideFeatured();
                    view.hideLoading();
                    view.hideSection();
                    view.hideHeadlines();
                    view.hideCategories();
                }
            }
            @Override
            public void onStateChanged(boolean cachedDelivered) {
                view.onConnectionChanged(cachedDelivered);
                // A false flag hides the headline-related sections but does not call hideLoading
                // or hideSecondary.
                if (!cachedDelivered) {
                    view.hideFeatured();
                    view.hideSection();
                    view.hideHeadlines();
                    view.hideCategories();
                }
            }
        });
    }

    private void checkHeaderBanner() {
        model.checkHeaderBanner(new HomeContract.HeaderBannerCallback() {
            @Override
            public void onNoHeaderBanner() {
                view.hideHeaderBanner();
            }
            @Override
            public void onHeaderBanner(String imageUrl, int height) {
                view.showHeaderBanner(imageUrl, height);
            }
        });
    }

    private void checkJollySection() {
        model.checkJollySection(new HomeContract.JollySectionCallback() {
            @Override
            public void onNoJollySection() {
                view.hideJollySection();
            }
            @Override
            public void onJollySection(String imageUrl, int height) {
                view.showJollySection(imageUrl, height);
            }
        });
    }

    private void checkVideoPlayer() {
        model.checkVideoPlayer(new HomeContract.VideoPlayerCallback() {
            @Override
            public void run() {
                view.showVideoPlayer();
            }
        });
    }

    private void loadCategories() {
        model.loadCategories(new HomeContract.CategoriesCallback() {
            @Override
            public void onCategories(MenuResponse menu) {
                // The category list starts with the default latest-news entry, followed by the
                // subcategories of the first menu category whose id is "3". If no category
                // matches, only the default entry is shown.
                List<MenuResponse.Subcategory> list = new ArrayList<>();
                // default category
                list.add(new MenuResponse.Subcategory(context.getString(R.string.latest_news_category_name), AppConstants.LATEST_NEWS_CATEGORY_ID));
                for (MenuResponse.MenuCategory category : menu.getMenu()) {
                    if ("3".equals(category.getCategoryId())) {
                        for (MenuResponse.Subcategory subcategory : category.getSubcategories()) {
                            list.add(subcategory);
                        }
                        // Stops at the first match, so a second category with id "3" adds nothing.
                        break;
                    }
                }
                view.showCategories(list);
            }
            @Override
            public void onStateChanged(boolean cachedDelivered) {
                view.onConnectionChanged(cachedDelivered);
                // Unlike the other loaders, a false flag here shows the empty state instead of
                // hiding a section.
                if (!cachedDelivered) {
                    view.showEmpty();
                }
            }
        });
    }

    private void loadBannerConfig() {
        model.loadBannerConfig(new HomeContract.BannerConfigCallback() {
            @Override
            public void onBannerConfig(BannerConfig response) {
                // Each flag re-runs its check, which reads the config HomeModel stored just before
                // this callback. A false flag causes no hide call here. If both the stored and the
                // fresh config enable the player, showVideoPlayer is called twice: once from start
                // and once here.
                if (response.isPlayerHomeEnabled()) {
                    checkVideoPlayer();
                }
                if (response.shouldShowBannerHomeHeader()) {
                    checkHeaderBanner();
                }
                if (response.shouldShowJollyHomeBox()) {
                    checkJollySection();
                }
            }
        });
    }

    private void loadPolls() {
        model.loadPolls(new HomeContract.PollsCallback() {
            @Override
            public void onPolls(LinkList links) {
                // open the first link
                if (links.getItems() != null && links.getItems().size() > 0) {
                    view.showSurvey(links.getItems().get(0));
                } else {
                    view.hideSurvey();
                }
            }
            @Override
            public void onStateChanged(boolean cachedDelivered) {
                view.onConnectionChanged(cachedDelivered);
                if (!cachedDelivered) {
                    view.hideSurvey();
                }
            }
        });
    }

    private void loadFeatured() {
        model.loadFeatured(new HomeContract.FeaturedCallback() {
            @Override
            public void onFeatured(List<Article> articles) {
                // max 4 elements
                if (articles.size() > 0) {
                    // subList gives a view of at most 4 items: 6 articles show the first 4, and 2
                    // articles show both.
                    view.showHeadlines(articles.subList(0, Math.min(articles.size(), 4)));
                } else {
                    view.hideHeadlines();
                }
            }
            @Override
            public void onStateChanged(boolean cachedDelivered) {
                view.onConnectionChanged(cachedDelivered);
                if (!cachedDelivered) {
                    view.hideHeadlines();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // savedInstanceState is not used; creation simply runs start.
        start();
    }

    @Override
    public void start() {
        loadBannerConfig();
        loadCategories();
        // This runs against the config stored before loadBannerConfig answers. loadBannerConfig
        // repeats it with the fresh config when enabled.
        checkVideoPlayer();
        loadHeadlines();
        loadFeatured();
        loadPolls();
    }
}
