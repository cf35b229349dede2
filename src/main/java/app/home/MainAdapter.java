/*
 * Builds the home feed for a RecyclerView as one flat list of items, in which each section is
 * found by the layout resource id its items report. Every add method first removes the current
 * items of its section, then inserts at an index equal to the count of items whose layout types
 * must come before it. Sections therefore keep a fixed relative order whatever order the add
 * methods are called in. Item clicks and the callbacks of the items it creates are forwarded to a
 * MainAdapterListener. Device flags from initDeviceFlags control tablet behaviour: scrolling and
 * highlighting of the latest item, and whether bottom padding is added.
 */
package app.home;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ramanet.retekalabria.R;

import app.model.Article;
import app.model.LinkItem;
import app.model.MenuResponse;
import app.util.UiHelper;

import it.allerio.android.activities.home.adapter.items.CategoriesArticlesItem;
import it.allerio.android.activities.home.adapter.items.ForegroundArticleItem;
import it.allerio.android.activities.home.adapter.items.HeaderBannerItem;
import it.allerio.android.activities.home.adapter.items.JollySectionItem;
import it.allerio.android.activities.home.adapter.items.LatestArticleItem;
import it.allerio.android.activities.home.adapter.items.OtherArticleItem;
import it.allerio.android.activities.home.adapter.items.SurveyItem;
import it.allerio.android.activities.home.adapter.items.VideoArticlesItem;
import it.allerio.android.activities.home.adapter.items.VideoPlayerItem;
import it.allerio.android.activities.home.adapter.views.CategoriesHeaderView;
import it.allerio.android.fragments.main.adapter.items.HeaderArticleItem;

import java.util.ArrayList;
import java.util.List;

import sections.BottomPaddingItem;
import sections.ForegroundArticlesGroup;
import sections.OtherArticlesGroup;
import sections.VideoArticlesGroup;
import recycler.BaseRecyclerAdapter;
import items.AbstractFlexibleItem;

/**
 * The adapter passes itself as the listener to the items it builds (banner, jolly section, survey,
 * video pager), so their events reach the host through one object.
 */
public class MainAdapter extends BaseRecyclerAdapter<AbstractFlexibleItem> implements CategoriesHeaderView.CategorySelectedListener,
        VideoArticlesItem.ItemListener, BaseRecyclerAdapter.ItemClickListener,
        SurveyItem.SurveyListener, HeaderBannerItem.OnArticleClickListener, JollySectionItem.OnArticleClickListener {

    /**
     * Both flags stay false until initDeviceFlags runs; isLandscape is the inverse of
     * UiHelper.isPortrait.
     */
    private boolean isTablet = false;
    private boolean isLandscape = false;

    /**
     * Armed by initDeviceFlags, and on tablets by updateLatestArticle. The next addLatestArticle
     * reads it once, through isTablet && latestPending, and then clears it.
     */
    private boolean latestPending = false;

    /**
     * In onArticleClick the int type is 2 when the click came from the latest article item and 0
     * for every other article item handled by onItemClick.
     */
    public interface MainAdapterListener {
        void onArticleClick(Article article, int type);
        void onVideoArticleClick(Article article);
        void onLinkClick(String url ,String type);
        void onRefresh();
        void onSurveyAnswered(LinkItem linkItem);
        void onGoToSurveys();
    }
    private Context context;
    private String sectionTitle;
    private VideoPlayerItem videoPlayerItem;
    /**
     * onItemClick checks this for null, but the other forwarding callbacks call it directly, so
     * they need a non-null listener.
     */
    private MainAdapterListener listener;

    /**
     * Each group is created once and reused as its section's header on every refresh;
     * otherArticlesGroup is also handed to every OtherArticleItem and to BottomPaddingItem.
     */
    private OtherArticlesGroup otherArticlesGroup;
    private VideoArticlesGroup videoArticlesGroup;
    private ForegroundArticlesGroup foregroundArticlesGroup;

    /**
     * Starts with an empty item list; the sections are filled later by the add methods.
     */
    public MainAdapter(MainAdapterListener listener , Context context) {
        super(new ArrayList<AbstractFlexibleItem>());
        this.listener = listener;
        foregroundArticlesGroup = new ForegroundArticlesGroup();
        otherArticlesGroup = new OtherArticlesGroup();
        videoArticlesGroup = new VideoArticlesGroup();
        categoriesArticles = new ArrayList<>();
        articles = new ArrayList<>();
        this.context = context;
        // The adapter registers itself, which lets onItemClick(int) receive item clicks.
        addListener(this);


    }

    /**
     * Looks only at child 0 of the RecyclerView, the topmost attached view, and compares its tag
     * case-insensitively with the main_player_live string. It returns false when no child is
     * attached or the child has no tag, and it needs mRecyclerView to be set.
     */
    private boolean isLivePlayerAtTop(){
        View firstVisibleItemView =mRecyclerView.getChildAt(0);
        return (firstVisibleItemView != null &&
                firstVisibleItemView.getTag() != null &&
                firstVisibleItemView.getTag().toString().equalsIgnoreCase(context.getString(R.string.main_player_live)));
    }

    /**
     * Picks the layout hook from isTablet; onCategorySelected reaches this only on tablets.
     */
    private void updateLayoutMode() {
        if (isTablet)
            onTabletLayout();
        else
            onPhoneLayout();
    }

    private void onTabletLayout() {
    }

    private void onPhoneLayout() {
    }

    /**
     * Call this before the first addLatestArticle so the tablet flag decides scrolling and
     * highlighting correctly.
     */
    public void initDeviceFlags(Context context) {
        isTablet = UiHelper.isTablet(context);
        isLandscape = !UiHelper.isPortrait(context);

        /*  for latest item mode */
        latestPending = true;
    }

    /**
     * Does nothing until addVideoPlayer has created the player item.
     */
    public void pauseVideo() {
        if (videoPlayerItem != null)
            videoPlayerItem.pause();
    }

    public void removeHeaderBanner(){
        removeItemsOfType(R.layout.adapter_item_main_header_banner);
    }
    public void removeJollySection(){
        removeItemsOfType(R.layout.adapter_item_main_jolly_section);
    }
    public void removeSurvey(){
        removeItemsOfType(R.layout.adapter_item_main_survey);
    }

    /**
     * An empty list only clears the section. Otherwise the group header is placed after the
     * player, latest, banner and header-article items. For example, with all four present it goes
     * at index 4. The second count adds the header type, giving 5, so the articles follow the
     * header directly.
     */
    public void addForegroundArticles(List<Article> articles) {
        Integer header =  R.layout.adapter_item_main_foreground_articles_header;
        removeItemsOfType(header);
        removeItemsOfType(R.layout.adapter_item_main_foreground_articles_item);

        if (articles.size() > 0) {
            addItem(getItemCountOfTypes(
                    R.layout.adapter_item_main_video_player,
             R.layout.adapter_item_main_latest,
                    R.layout.adapter_item_main_header_banner
                    , R.layout.adapter_item_main_article_head)
                    , foregroundArticlesGroup);
            List<AbstractFlexibleItem> items = new ArrayList<>();
            for (Article article : articles)
                items.add(new ForegroundArticleItem(article));

            addItems(getItemCountOfTypes(
                    R.layout.adapter_item_main_video_player,
                    R.layout.adapter_item_main_latest,
                    R.layout.adapter_item_main_header_banner
                    , R.layout.adapter_item_main_article_head,
                    header )
                    , items);
        }
    }

    /**
     * Replaces any existing header article and places the new one right after the player, latest
     * and banner items. With just a player present it lands at index 1.
     */
    public void addHeaderArticle(Article article) {
        Integer header = R.layout.adapter_item_main_article_head;
        removeItemsOfType(header);
            addItem(getItemCountOfTypes(
                    R.layout.adapter_item_main_video_player,
                    R.layout.adapter_item_main_latest,
                    R.layout.adapter_item_main_header_banner
                   )
                    , new HeaderArticleItem(article));


    }

    /**
     * Placed after the player and latest items, so it is at index 0, 1 or 2 depending on which of
     * those two exist.
     */
    public void addHeaderBanner(String imageUrl, int height) {
        Integer header = R.layout.adapter_item_main_header_banner;
        removeItemsOfType(header);
        addItem(getItemCountOfTypes(
                R.layout.adapter_item_main_video_player,
                R.layout.adapter_item_main_latest
                )
                , new HeaderBannerItem(imageUrl, height, this));
    }

    /**
     * Placed after the player, banner, latest, header-article and whole foreground section. The
     * jolly section therefore sits below the foreground articles.
     */
    public void addJollySection(String imageUrl, int height) {
        Integer jollySection = R.layout.adapter_item_main_jolly_section;
        removeItemsOfType(jollySection);
        addItem(getItemCountOfTypes(
                R.layout.adapter_item_main_video_player,
                R.layout.adapter_item_main_header_banner,
                R.layout.adapter_item_main_latest,
                R.layout.adapter_item_main_article_head,
                R.layout.adapter_item_main_foreground_articles_header,
                R.layout.adapter_item_main_foreground_articles_item
        )
                , new JollySectionItem(imageUrl, height, this));
    }

    /**
     * On tablets this always scrolls to the top; on phones it scrolls only when no latest item
     * exists yet. The item goes directly after the video player, at index 0 or 1. The highlight
     * argument is true only on tablets with a pending flag, and the flag is consumed either way.
     */
    public void addLatestArticle(Article article) {
        Integer latest = R.layout.adapter_item_main_latest;

        if ( isTablet || getItemCountOfTypes(latest) == 0 /* not inserted yet */)
            getRecyclerView().scrollToPosition(0);

        removeItemsOfType(latest);
        addItem(getItemCountOfTypes(R.layout.adapter_item_main_video_player), new LatestArticleItem(article, isTablet && latestPending));

        latestPending = false;
    }

    /**
     * The first call inserts the player at index 0 and registers a single scroll listener; later
     * calls only refresh the existing player. This needs mRecyclerView to be set on the first
     * call.
     */
    public void addVideoPlayer() {
        if (videoPlayerItem == null) {
            videoPlayerItem = new VideoPlayerItem(context.getString(R.string.live_lacnew_video_url));
            addItem(0, videoPlayerItem);

            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    boolean playerOnTop = isLivePlayerAtTop();
                    // Scrolling down (dy > 0) once the player view is no longer the top child
                    // makes it float. Scrolling up (dy < 0) with the player back on top docks it.
                    // When dy is 0, or the position doesn't match, the state is left as it is.
                    if(dy > 0 && !playerOnTop ) {
                        videoPlayerItem.setFloating(true);
                    } else if (dy < 0 && playerOnTop) {
                        videoPlayerItem.setFloating(false);
                    }
                }
            });
        } else videoPlayerItem.refresh(isLivePlayerAtTop());
    }

    /**
     * The bottom padding is removed first so that it can be appended again as the very last item.
     */
    public void addOtherArticles(List<Article> articles) {
        removeItemsOfType(R.layout.adapter_item_main_bottom_padding_item);
        Integer header =  R.layout.adapter_item_main_other_articles_header;
        removeItemsOfType(header);
        removeItemsOfType(R.layout.adapter_item_main_other_articles_newlayout_item);

        // This section goes after every other section, survey included. The article items use the
        // same list plus the header type, so they follow the header directly.
        if (articles.size() > 0) {
            addItem(getItemCountOfTypes(
                    R.layout.adapter_item_main_video_player,
                    R.layout.adapter_item_main_latest,
                    R.layout.adapter_item_main_header_banner,
                    R.layout.adapter_item_main_jolly_section,
                    R.layout.adapter_item_main_article_head,
                    R.layout.adapter_item_main_foreground_articles_header,
                    R.layout.adapter_item_main_foreground_articles_item,
                    R.layout.adapter_item_main_cat_header,
                    R.layout.adapter_item_main_cat_article,
                    R.layout.adapter_item_main_cat_no_articles,
                    R.layout.adapter_item_main_cat_block,
                    R.layout.adapter_item_main_video_viewpager,
                    R.layout.adapter_item_main_video_articles_header,
                    R.layout.adapter_item_main_survey)
                    , otherArticlesGroup);


            List<AbstractFlexibleItem> items = new ArrayList<>();
            for (Article article : articles)
                items.add(new OtherArticleItem(otherArticlesGroup, article));

            addItems( getItemCountOfTypes(
                    R.layout.adapter_item_main_video_player,
                    R.layout.adapter_item_main_latest,
                    R.layout.adapter_item_main_header_banner,
                    R.layout.adapter_item_main_jolly_section,
                    R.layout.adapter_item_main_article_head,
                    R.layout.adapter_item_main_foreground_articles_header,
                    R.layout.adapter_item_main_foreground_articles_item,
                    R.layout.adapter_item_main_cat_header,
                    R.layout.adapter_item_main_cat_article,
                    R.layout.adapter_item_main_cat_no_articles,
                    R.layout.adapter_item_main_cat_block,
                    R.layout.adapter_item_main_video_viewpager,
                    R.layout.adapter_item_main_video_articles_header,
                    R.layout.adapter_item_main_survey
                    ,header )
                    , items);
        }


        // On phones the padding is appended even when the article list is empty, so a phone list
        // always ends with one padding item.
        if (!isTablet) {
            addItem(getItemCount() , new BottomPaddingItem(otherArticlesGroup));
        }
    }

    /**
     * On tablets the live state is stored for the next addLatestArticle. On phones the shown item
     * is updated in place, but only when position 0 holds the latest item, which is the case only
     * when no video player sits above it.
     */
    public void updateLatestArticle(boolean isLive) {
        if (isTablet) latestPending = isLive;
        else if (getItem(0) != null && getItem(0) instanceof LatestArticleItem) {
            LatestArticleItem latestArticleItem = (LatestArticleItem) getItem(0);
            latestArticleItem.setHighlighted(isLive);
            updateItem(latestArticleItem, null);
        }
    }

    /**
     * The survey goes after the video articles section and before the other articles section,
     * which counts survey items when placing itself.
     */
    public void addSurvey(LinkItem item) {
        Integer header =  R.layout.adapter_item_main_survey;
        removeItemsOfType(header);
        addItem(getItemCountOfTypes(
                R.layout.adapter_item_main_video_player,
                R.layout.adapter_item_main_latest,
                R.layout.adapter_item_main_header_banner,
                R.layout.adapter_item_main_jolly_section,
                R.layout.adapter_item_main_article_head,
                R.layout.adapter_item_main_foreground_articles_header,
                R.layout.adapter_item_main_foreground_articles_item,
                R.layout.adapter_item_main_cat_header,
                R.layout.adapter_item_main_cat_article,
                R.layout.adapter_item_main_cat_no_articles,
                R.layout.adapter_item_main_cat_block,
                R.layout.adapter_item_main_video_articles_header,
                R.layout.adapter_item_main_video_viewpager
                )
                , new SurveyItem(item, this));
    }

    /**
     * An empty list only clears the section. Otherwise the group header goes after the category
     * blocks, and one pager item holding all the articles follows it, because the second count
     * includes the header type.
     */
    public void addVideoArticles(List<Article> articles) {

        Integer header = R.layout.adapter_item_main_video_articles_header;
        removeItemsOfType(header);
        removeItemsOfType(R.layout.adapter_item_main_video_viewpager);
        if (articles.size() > 0) {
            addItem(getItemCountOfTypes(
                    R.layout.adapter_item_main_video_player,
                    R.layout.adapter_item_main_latest,
                    R.layout.adapter_item_main_header_banner,
                    R.layout.adapter_item_main_jolly_section,
                    R.layout.adapter_item_main_article_head,
                    R.layout.adapter_item_main_foreground_articles_header,
                    R.layout.adapter_item_main_foreground_articles_item,
                    R.layout.adapter_item_main_cat_header,
                    R.layout.adapter_item_main_cat_article,
                    R.layout.adapter_item_main_cat_no_articles,
                    R.layout.adapter_item_main_cat_block
                   )
                    , videoArticlesGroup);
            addItem(getItemCountOfTypes(
                    R.layout.adapter_item_main_video_player,
                    R.layout.adapter_item_main_latest,
                    R.layout.adapter_item_main_header_banner,
                    R.layout.adapter_item_main_jolly_section,
                    R.layout.adapter_item_main_article_head,
                    R.layout.adapter_item_main_foreground_articles_header,
                    R.layout.adapter_item_main_foreground_articles_item,
                    R.layout.adapter_item_main_cat_header,
                    R.layout.adapter_item_main_cat_article,
                    R.layout.adapter_item_main_cat_no_articles,
                    R.layout.adapter_item_main_cat_block,
                  header
                    )
                    , new VideoArticlesItem(videoArticlesGroup, articles, this));
        }


    }

    List<Article> articles;
    List<CategoriesArticlesItem> categoriesArticles;

    /**
     * Maps the clicked item's class to onArticleClick: type 2 for the latest item, 0 for
     * other-article, category, header and foreground items. Other item classes and a null listener
     * are ignored, and the result is always false.
     */
    @Override
    public boolean onItemClick(int position) {

        Object item = getItem(position);

        if (item instanceof OtherArticleItem) {
            if (listener != null)
                listener.onArticleClick(((OtherArticleItem) item).getArticle(), 0);
            return false;
        }
        if (item instanceof CategoriesArticlesItem) {
            if (listener != null)
                listener.onArticleClick(((CategoriesArticlesItem) item).getArticle(), 0);
            return false;
        }
        if (item instanceof HeaderArticleItem) {
            if (listener != null)
                listener.onArticleClick(((HeaderArticleItem) item).getArticle(), 0);
            return false;
        }
        if (item instanceof LatestArticleItem) {
            if (listener != null)
                listener.onArticleClick(((LatestArticleItem) item).getArticle(), 2);
            return false;
        }
        if (item instanceof ForegroundArticleItem) {
            if (listener != null)
                listener.onArticleClick(((ForegroundArticleItem) item).getArticle(), 0);
            return false;
        }
        return false;
    }

    /**
     * Stores the category title, then runs the layout hook: onPhoneLayout directly on phones,
     * updateLayoutMode on tablets.
     */
    @Override
    public void onCategorySelected(MenuResponse.Subcategory category) {

        sectionTitle = category.getTitle();

        if (!isTablet) {

            onPhoneLayout();

        } else updateLayoutMode();
    }

    /**
     * Called by the banner and jolly section items with a link and its type, and forwarded as
     * onLinkClick.
     */
    @Override
    public void onArticleClick(String url, String type) {
        listener.onLinkClick(url ,type);
    }

    /**
     * Receives a video selected in the pager item and forwards it as onVideoArticleClick.
     */
    @Override
    public void onItemSelected(Article article) {
        listener.onVideoArticleClick(article);
    }

    /**
     * Forwarded from the survey item without change.
     */
    @Override
    public void onGoToSurveys() {
        listener.onGoToSurveys();
    }

    /**
     * A vote on the survey item is reported to the host as onSurveyAnswered with the voted link.
     */
    @Override
    public void onVote(LinkItem link) {
        listener.onSurveyAnswered(link);
    }
}
