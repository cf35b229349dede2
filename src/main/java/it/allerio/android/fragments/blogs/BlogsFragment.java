/*
 * Shows blogs as tabs and the selected blog's articles as swipeable pages on a tablet. On every
 * resume it shows a progress bar, builds a blog presenter and a page presenter, and either reuses
 * the blog list saved in the instance state or asks the presenters to load. showCategories
 * rebuilds the tabs and passes a blog to the blog presenter, and showBlogArticles installs a pager
 * adapter for the articles it receives, keeping the page indicator and the previous and next
 * buttons in step with the current page. The blog list and the selected blog survive recreation
 * through the saved instance state.
 */
package it.allerio.android.fragments.blogs;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.ramanet.retekalabria.R;

import app.cache.CacheManager;
import app.feed.ArticleView;
import app.feed.Presenter;
import app.model.Article;
import app.model.MenuResponse;
import app.util.AnalyticsEvents;
import app.util.UiHelper;

import blog.BlogPresenter;
import blog.BlogPresenterImpl;
import blog.BlogView;

import settings.ReadabilitySettings;

import it.allerio.android.LaCApplication;
import it.allerio.android.activities.tablet.TabletActivity;
import it.allerio.android.views.BlogTabView;

import java.util.ArrayList;
import java.util.List;

import base.BaseFragment;

import pages.PagePresenter;

import adapters.BlogPagerAdapter;

public class BlogsFragment extends BaseFragment implements ArticleView, BlogView, ViewPager.OnPageChangeListener {

    @BindView(R.id.content)
    View mContentLayout;

    @BindView(R.id.content_progress_bar)
    ContentLoadingProgressBar mProgressBar;

    @BindView(R.id.no_content_message)
    TextView mNoContentMessage;

    @BindView(R.id.blogs_tablayout)
    TabLayout mBlogsTablayout;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.page_number_indicator)
    TextView mPageNumberIndicator;

    @BindView(R.id.article_list_background)
    View mArticleListBackground;

    private boolean isPortrait = false;

    private BlogPresenter blogPresenter;
    private Presenter pagePresenter;

    private ArrayList<MenuResponse.Subcategory> blogs;
    private MenuResponse.Subcategory selectedBlog;

    /**
     * Set in onCreate: true whenever the fragment is recreated from saved state, whether or not
     * that state holds a list.
     */
    private boolean restored = false;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_blogs, container, false);
    }

    @Override
    protected void onViewReady(Context context) {
        isPortrait = UiHelper.isPortrait(context);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The whole blog list is saved, plus the tag of the selected tab when there is one;
        // getSelectedTabPosition returns -1 when no tab is selected.
        outState.putParcelableArrayList("INSTANCE_KEY_BLOG_LIST", blogs);
        int currentTabPosition = mBlogsTablayout.getSelectedTabPosition();
        if (currentTabPosition != -1)
            outState.putParcelable("INSTANCE_KEY_SELECTED_BLOG", (MenuResponse.Subcategory) mBlogsTablayout.getTabAt(currentTabPosition).getTag());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The bar stays visible until showCategories or showMenuError hides it.
        mProgressBar.show();

        // Both presenters are rebuilt on every resume, each with this fragment as its view.
        blogPresenter = new BlogPresenterImpl(getActivity(), this);
        pagePresenter = new PagePresenter(getActivity(), this);

        // After a restore, the saved blog list is shown instead of being requested again. restored
        // is never reset, so this holds for every later resume too. A restore before the list
        // arrived requests it.
        if (restored && blogs != null) {
            showCategories(blogs);
        } else {
            blogPresenter.onCreate(null);
            pagePresenter.onCreate(null);
        }

        ReadabilitySettings settings = CacheManager.getInstance(getContext()).getBodyTextStyle(getContext());
        // The list background follows the dark or light reading style held by the cache manager,
        // read again on each resume.
        mArticleListBackground.setBackgroundColor(settings.isDark() ? getContext().getResources().getColor(R.color.ArticleBodyColorDark) : getContext().getResources().getColor(R.color.ArticleBodyColorLight));
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
        if (isConnected)
            Snackbar.make(mContentLayout, R.string.network_error, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!(getActivity() instanceof TabletActivity)) {
            throw new RuntimeException("This fragment could be used only inside a TabletActivity");
        }

        if (savedInstanceState != null) {
            // Either value can be null when it was not saved, for example when no tab was selected
            // at save time.
            selectedBlog = savedInstanceState.getParcelable("INSTANCE_KEY_SELECTED_BLOG");
            blogs = savedInstanceState.getParcelableArrayList("INSTANCE_KEY_BLOG_LIST");
        }
        restored = savedInstanceState != null;

        AnalyticsEvents.trackScreen("I blog", (LaCApplication) getActivity().getApplication());
    }

    @Override
    public void showCategories(List<MenuResponse.Subcategory> blogsCollection) {
        // The list is held as an ArrayList so onSaveInstanceState can store it with
        // putParcelableArrayList; any other List is copied, and a null argument copies the list
        // already held.
        blogs = blogsCollection instanceof ArrayList ? (ArrayList) blogsCollection : new ArrayList<>(blogsCollection != null ? blogsCollection : blogs);

        // Results can arrive after the fragment is detached; then only the list is kept and no
        // views are touched.
        if (isAdded()) {
            mProgressBar.hide();
            mContentLayout.setVisibility(View.VISIBLE);

            // On a later resume the tab the user picked since is the one reselected below.
            int currentTabPosition = mBlogsTablayout.getSelectedTabPosition();
            if (restored && currentTabPosition != -1)
                selectedBlog = (MenuResponse.Subcategory) mBlogsTablayout.getTabAt(currentTabPosition).getTag();

            mBlogsTablayout.setSmoothScrollingEnabled(true);
            // Tabs are rebuilt from scratch so a repeat call, as on a later resume, does not
            // duplicate them.
            mBlogsTablayout.removeAllTabs();

            for (MenuResponse.Subcategory blog : blogsCollection) {
                BlogTabView tabView = new BlogTabView(getContext(), blog);
                // Each tab carries its Subcategory as its tag; selecting, saving and restoring all
                // read the blog back from there.
                TabLayout.Tab tab = mBlogsTablayout.newTab().setCustomView(tabView).setTag(blog);
                mBlogsTablayout.addTab(tab);
            }

            // Matching uses Subcategory.equals; when no tab matches selectedBlog, none is selected
            // here.
            if (restored) {
                for (int i = 0; i < mBlogsTablayout.getTabCount(); i++) {
                    if (((MenuResponse.Subcategory) mBlogsTablayout.getTabAt(i).getTag()).equals(selectedBlog)) {
                        mBlogsTablayout.getTabAt(i).select();
                        break;
                    }
                }
            }

            // Installed after the tabs are built and the restored tab is selected, so from here on
            // a tab the user picks loads that blog and is logged.
            mBlogsTablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    blogPresenter.selectBlog((MenuResponse.Subcategory) tab.getTag());
                    AnalyticsEvents.trackBloggerDetailOpened((MenuResponse.Subcategory) tab.getTag(), (LaCApplication) getActivity().getApplication());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }
            });

            // On a first load with at least one blog, the first tab's blog is logged and loaded;
            // otherwise the saved or reselected blog is passed, which may be null. Example: fresh
            // start with three blogs loads tab 0; after recreation with the third tab saved, tab 2
            // is reselected and its blog is loaded.
            if (!restored && blogsCollection.size() > 0) {

                AnalyticsEvents.trackBloggerDetailOpened((MenuResponse.Subcategory) mBlogsTablayout.getTabAt(0).getTag(), (LaCApplication) getActivity().getApplication());

                blogPresenter.selectBlog((MenuResponse.Subcategory) mBlogsTablayout.getTabAt(0).getTag());
            } else
                blogPresenter.selectBlog(selectedBlog);
        }
    }

    @Override
    public void showArticle(Article article) {

    }

    @Override
    public void showBlogArticles(List<Article> blogArticles) {
        if (isAdded()) {
            // Each arrival of a blog's articles installs a new adapter, and the indicator restarts
            // at page 1 of adapter.getCount().
            final BlogPagerAdapter adapter = new BlogPagerAdapter(getActivity().getLayoutInflater(),
                    blogArticles,
                    this);
            mViewPager.setAdapter(adapter);

            mPageNumberIndicator.setText(getString(R.string.page_number_indicator, 1, adapter.getCount()));
            mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // ViewPager positions are zero-based, so position 2 of 5 pages shows as 3 of
                    // 5.
                    mPageNumberIndicator.setText(getString(R.string.page_number_indicator, position + 1, adapter.getCount()));
                }
            });
            // The fragment also listens itself so that its onPageSelected can tell the adapter
            // which page is current.
            mViewPager.addOnPageChangeListener(this);
        }
    }

    @Override
    public void showArticlesError() {

    }

    @Override
    public void showMenuError() {
        mProgressBar.hide();
        mNoContentMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageSelected(int position) {
        // Reached through the listener added in showBlogArticles, where the adapter set on the
        // pager is a BlogPagerAdapter.
        BlogPagerAdapter adapter = (BlogPagerAdapter) mViewPager.getAdapter();
        adapter.selectPage(mViewPager, position);
    }

    @OnClick
    void onPrecButtonClick() {
        // Moves back one page with animation; does nothing without an adapter or on the first
        // page.
        if (mViewPager.getAdapter() != null && mViewPager.getCurrentItem() > 0) {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1, true);
        }
    }

    @OnClick
    void onSuccButtonClick() {
        // The last index is getCount() - 1, so with 4 pages the button stops moving forward at
        // index 3.
        if (mViewPager.getAdapter() != null && mViewPager.getCurrentItem() < mViewPager.getAdapter().getCount() - 1) {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }
}
