/*
 * Runs the tablet screen, which is made of a menu bar, a submenu slot (R.id.tablet_submenu) and a
 * content slot (R.id.fragment_container). It answers the callbacks of the menus, submenus and home
 * screen by swapping fragments into the content slot. onCreate binds the menu view, reads an
 * optional article from the launch intent, and then either adds the home screen or opens that
 * article. Many handlers look up which fragment sits in a slot and act on its type: filter
 * callbacks go to a CategoriesFragment, and each back press is turned into a BottomButtonHelper
 * action chosen from the submenu and content pair. IntentBuilder writes the article extra under
 * the key that readIntentArticle reads.
 */
package it.allerio.android.activities.tablet;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ramanet.retekalabria.R;

import base.BaseActivity;
import extras.ContactsFragment;
import extras.ReadabilityFragment;
import ui.FeedbackRequester;
import submenu.SubmenuFragment;
import app.logging.Logger;
import app.util.AnalyticsEvents;
import app.util.ArticleNavigation;
import app.model.Article;
import app.model.ChecklistResponse;
import app.model.MenuResponse;

import it.allerio.android.LaCApplication;
import it.allerio.android.activities.category_details.helpers.FilterMenuHelper;
import it.allerio.android.fragments.article.ArticleFragment;
import it.allerio.android.fragments.article.ArticleWebViewFragment;
import it.allerio.android.fragments.article.VideoArticleFragment;
import it.allerio.android.fragments.blogs.BlogsFragment;
import it.allerio.android.fragments.categories.CategoriesFragment;
import it.allerio.android.fragments.categories.CategoriesMenu;
import it.allerio.android.fragments.extra.BookmarksFragment;
import it.allerio.android.fragments.extra.CreditsFragment;
import it.allerio.android.fragments.extra.ExtrasMenu;
import it.allerio.android.fragments.extra.HandleFavoritesFragment;
import it.allerio.android.fragments.extra.ReportFragment;
import it.allerio.android.fragments.extra.WhoWeAreFragment;
import it.allerio.android.fragments.main.HomeFragment;
import it.allerio.android.fragments.videotg.VideoTgFragment;
import it.allerio.android.fragments.videotg.VideoTgMenu;
import it.allerio.android.views.RoundButtonWithText;
import it.allerio.android.views.TabletBaseSubmenu;
import it.allerio.android.views.TabletMenu;
import it.allerio.android.views.helpers.BottomButtonHelper;
import it.allerio.android.views.helpers.FooterBannerHelper;
import it.allerio.android.views.helpers.LiveButtonHelper;

public class TabletActivity extends BaseActivity implements CategoriesMenu.CategoryListener, TabletBaseSubmenu.BackButtonListener, VideoTgMenu.CategoryListener, ExtrasMenu.ExtrasMenuListener, HomeFragment.TabletHost, FilterMenuHelper.FilterListener {
    /**
     * The generated binder fills this during ButterKnife.bind in onCreate. onBackPressed reads its
     * round buttons, so it must be bound before any back press.
     */
    @BindView(R.id.tablet_menu)
    TabletMenu mTabletMenu;
    private BottomButtonHelper bottomButtonHelper;
    private LiveButtonHelper liveButtonHelper;
    /**
     * Holds the article passed in the launch intent, or null when none was given.
     * readIntentArticle sets it and setupContent reads it.
     */
    private Article article = null;

    /**
     * Returns null when the content slot is empty or holds any other type. The filter callbacks
     * rely on that null to log the call instead of failing.
     */
    private CategoriesFragment findCategoriesFragment() {
        Fragment fragment = this.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment instanceof CategoriesFragment) {
            return (CategoriesFragment) fragment;
        }
        return null;
    }

    /**
     * Does the same lookup for the submenu slot and returns null unless a CategoriesMenu is shown
     * there.
     */
    private CategoriesMenu findCategoriesMenu() {
        Fragment fragment = this.getSupportFragmentManager().findFragmentById(R.id.tablet_submenu);
        if (fragment instanceof CategoriesMenu) {
            return (CategoriesMenu) fragment;
        }
        return null;
    }

    /**
     * Must run after readIntentArticle, because the branch below tests this.article. The helpers
     * are built on every creation, recreation included, so bottomButtonHelper is set before any
     * back press reaches onBackPressed.
     */
    private void setupContent(Bundle savedInstanceState) {
        this.bottomButtonHelper = new BottomButtonHelper(this, this);
        this.liveButtonHelper = new LiveButtonHelper(this, this);
        // Home is added only on a fresh start with no article. On recreation nothing is added here,
        // so the content area depends on whatever the system restored.
        if (savedInstanceState == null && this.article == null) {
            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container, new HomeFragment());
            transaction.commit();
        } else if (savedInstanceState == null) {
            // getIntent() returns the same intent after recreation, so an article passed at launch
            // is shown on the fresh start only.
            Article saved = this.article;
            if (saved != null) {
                this.showArticle(saved);
            }
        }
        // The footer banner helper is created on every path and is not kept in a field.
        new FooterBannerHelper(this, this);
    }

    private void readIntentArticle() {
        // The key must match IntentBuilder.setArticle. Without the extra, article stays null and
        // setupContent adds the home screen.
        if (this.getIntent().hasExtra("keyArticle")) {
            this.article = this.getIntent().getParcelableExtra("keyArticle");
        }
    }

    private void showCategory(MenuResponse.Subcategory subcategory) {
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, CategoriesFragment.newInstance(subcategory));
        transaction.commit();
    }

    /**
     * An existing VideoTgFragment is updated in place through setCategory and is not replaced.
     * Only an empty slot or another fragment type leads to a replace with a new instance.
     */
    private void showVideoTg(ChecklistResponse.ChecklistItem item) {
        Fragment fragment = this.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment instanceof VideoTgFragment) {
            ((VideoTgFragment) fragment).setCategory(item);
        } else {
            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container, VideoTgFragment.newInstance(item));
            transaction.commit();
        }
    }

    /**
     * Each extras handler replaces the content slot without adding to the back stack. Back
     * therefore goes through the onBackPressed mapping instead of popping a transaction.
     */
    @Override
    public void onContactsClick() {
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, new ContactsFragment());
        transaction.commit();
    }

    @Override
    public void onCategoryPreselected(ChecklistResponse.ChecklistItem item) {
        this.showVideoTg(item);
    }

    /**
     * Goes through onBackPressed, so a submenu back button follows the same mapping as the system
     * back key.
     */
    @Override
    public void onBackRequested() {
        this.onBackPressed();
    }

    /**
     * Filter callback. It acts only on the current CategoriesFragment; when any other content is
     * shown, the call is only logged.
     */
    @Override
    public void showArticles() {
        CategoriesFragment fragment = this.findCategoriesFragment();
        if (fragment != null) {
            fragment.showArticles();
        } else {
            Logger.log("onFilterArticles called, but no CategoriesFragment found");
        }
    }

    @Override
    public void onCategoryClicked(ChecklistResponse.ChecklistItem item) {
        // The analytics event is sent only here; onCategoryPreselected opens the same item without
        // one.
        AnalyticsEvents.trackVideoTgItemOpened(item, (LaCApplication) this.getApplication());
        this.showVideoTg(item);
    }

    /**
     * The page opens in whichever app handles ACTION_VIEW. If none can, startActivity throws
     * ActivityNotFoundException.
     */
    @Override
    public void onAwardClick() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://www.newsgroup.example/sostienici/"));
        this.startActivity(intent);
    }

    /**
     * noSubmenu is true when the submenu slot holds none of CategoriesMenu, VideoTgMenu or
     * ExtrasMenu, for example when it is empty or holds a SubmenuFragment. That value goes to
     * ArticleNavigation, which builds the fragment. Exactly one analytics event fires, chosen by
     * testing blog first, then Tg, then news.
     */
    public void showArticle(Article article) {
        Fragment fragment = this.getSupportFragmentManager().findFragmentById(R.id.tablet_submenu);
        boolean noSubmenu = !(fragment instanceof CategoriesMenu) && !(fragment instanceof VideoTgMenu) && !(fragment instanceof ExtrasMenu);
        if (article.isBlog()) {
            AnalyticsEvents.trackBlogArticleOpened(article, (LaCApplication) this.getApplication());
        } else if (article.isTg()) {
            AnalyticsEvents.trackVideoTgOpened(article, (LaCApplication) this.getApplication());
        } else {
            AnalyticsEvents.trackNewsArticleOpened(article, (LaCApplication) this.getApplication());
        }
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, ArticleNavigation.createArticleFragment(article, noSubmenu));
        // Unlike the other swaps, this commit does not throw when the activity state has already
        // been saved. In that case the replace can be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onReadabilityClick() {
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, new ReadabilityFragment());
        transaction.commit();
    }

    @Override
    public void onInitialCategory(MenuResponse.Subcategory subcategory) {
        this.showCategory(subcategory);
    }

    /**
     * Maps the pair of submenu type and content type to one navigation action; the checks run in
     * this order and the first match wins. For example, a VideoTgMenu with an ArticleFragment
     * whose subcategory id equals the fixed id calls showVideos(null), while any other id calls
     * showVideos with that subcategory. Only HomeFragment content leaves through
     * super.onBackPressed. Content that matches no branch makes the press do nothing.
     */
    @Override
    public void onBackPressed() {
        // Both buttons are looked up on every press, but their checked state is read only in the
        // SubmenuFragment branch.
        RoundButtonWithText favoritesButton = mTabletMenu.findViewById(R.id.favorites_button);
        RoundButtonWithText newsButton = mTabletMenu.findViewById(R.id.news_button);
        Fragment submenu = this.getSupportFragmentManager().findFragmentById(R.id.tablet_submenu);
        Fragment content = this.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (submenu instanceof CategoriesMenu) {
            if (content instanceof CategoriesFragment) {
                this.bottomButtonHelper.onHomeClick();
                return;
            }
            if (content instanceof ArticleFragment) {
                ArticleFragment articleFragment = (ArticleFragment) content;
                this.bottomButtonHelper.showCategories(articleFragment.getArticleSubcategory(), articleFragment.isVideoArticle());
                return;
            }
            if (content instanceof VideoArticleFragment) {
                VideoArticleFragment videoArticleFragment = (VideoArticleFragment) content;
                this.bottomButtonHelper.showCategories(videoArticleFragment.getArticleSubcategory(), videoArticleFragment.isVideoArticle());
                return;
            }
            if (content instanceof ArticleWebViewFragment) {
                ArticleWebViewFragment webViewFragment = (ArticleWebViewFragment) content;
                this.bottomButtonHelper.showCategories(webViewFragment.getArticleSubcategory(), webViewFragment.isVideoArticle());
                return;
            }
            this.bottomButtonHelper.onHomeClick();
            return;
        }
        if (submenu instanceof VideoTgMenu) {
            if (content instanceof VideoTgFragment) {
                this.bottomButtonHelper.onHomeClick();
                return;
            }
            if (content instanceof ArticleFragment) {
                MenuResponse.Subcategory category = ((ArticleFragment) content).getArticleSubcategory();
                // Comparing from the literal side means a null id simply falls to the else branch.
                // The same test repeats below for the other two article fragment types.
                if ("dcfeeab7-8d42-4650-a9a5-97e8bad01c24".equals(category.getId())) {
                    this.bottomButtonHelper.showVideos(null);
                } else {
                    this.bottomButtonHelper.showVideos(category);
                }
                return;
            } else if (content instanceof VideoArticleFragment) {
                MenuResponse.Subcategory category = ((VideoArticleFragment) content).getArticleSubcategory();
                if ("dcfeeab7-8d42-4650-a9a5-97e8bad01c24".equals(category.getId())) {
                    this.bottomButtonHelper.showVideos(null);
                } else {
                    this.bottomButtonHelper.showVideos(category);
                }
                return;
            } else if (content instanceof ArticleWebViewFragment) {
                MenuResponse.Subcategory category = ((ArticleWebViewFragment) content).getArticleSubcategory();
                if ("dcfeeab7-8d42-4650-a9a5-97e8bad01c24".equals(category.getId())) {
                    this.bottomButtonHelper.showVideos(null);
                } else {
                    this.bottomButtonHelper.showVideos(category);
                }
                return;
            } else {
                this.bottomButtonHelper.onHomeClick();
                return;
            }
        }
        // Inside the extras menu, each article type goes back to the bookmarks list. That list is
        // swapped in directly, not through the helper.
        if (submenu instanceof ExtrasMenu) {
            if (content instanceof ArticleFragment) {
                this.onBookmarksClick();
                return;
            }
            if (content instanceof VideoArticleFragment) {
                this.onBookmarksClick();
                return;
            }
            if (content instanceof ArticleWebViewFragment) {
                this.onBookmarksClick();
                return;
            }
            this.bottomButtonHelper.onHomeClick();
            return;
        }
        // Checked before the SubmenuFragment branch, so blogs content goes home whatever submenu
        // sits in the slot.
        if (content instanceof BlogsFragment) {
            this.bottomButtonHelper.onHomeClick();
            return;
        }
        if (submenu instanceof SubmenuFragment) {
            SubmenuFragment submenuFragment = (SubmenuFragment) submenu;
            // A checked favorites or news button takes priority over the content type. Only when
            // neither is checked does an article go back to the search results for the submenu's
            // query.
            if (favoritesButton.isChecked()) {
                this.bottomButtonHelper.onFavoritesClick();
                return;
            }
            if (newsButton.isChecked()) {
                this.bottomButtonHelper.onNewsClick();
                return;
            }
            if (content instanceof ArticleFragment) {
                this.bottomButtonHelper.showSearchResults(submenuFragment.getQuery());
                return;
            }
            if (content instanceof VideoArticleFragment) {
                this.bottomButtonHelper.showSearchResults(submenuFragment.getQuery());
                return;
            }
            if (content instanceof ArticleWebViewFragment) {
                this.bottomButtonHelper.showSearchResults(submenuFragment.getQuery());
                return;
            }
            this.bottomButtonHelper.onHomeClick();
            return;
        }
        // With no recognised submenu, each of the three article types goes home.
        if (content instanceof ArticleWebViewFragment) {
            this.bottomButtonHelper.onHomeClick();
            return;
        }
        if (content instanceof ArticleFragment) {
            this.bottomButtonHelper.onHomeClick();
            return;
        }
        if (content instanceof VideoArticleFragment) {
            this.bottomButtonHelper.onHomeClick();
            return;
        }
        // Any other content that got past the branches above ends here, and the press is used up
        // with no action.
        if (content instanceof HomeFragment) {
            super.onBackPressed();
        }
    }

    @Override
    public void onBookmarksClick() {
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, new BookmarksFragment());
        transaction.commit();
    }

    @Override
    public void onClassicSiteClick() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("http://newsportal.example/"));
        this.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_tablet);
        ButterKnife.bind(this);
        this.readIntentArticle();
        this.setupContent(savedInstanceState);
        new FeedbackRequester(this, this).showIfDue();
    }

    @Override
    public void onCreditsClick() {
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, new CreditsFragment());
        transaction.commit();
    }

    @Override
    public void onHandleFavoritesClick() {
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, new HandleFavoritesFragment());
        transaction.commit();
    }

    @Override
    public void onReportClick() {
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, new ReportFragment());
        transaction.commit();
    }

    @Override
    public void onWhoWeAreClick() {
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, new WhoWeAreFragment());
        transaction.commit();
    }

    @Override
    public void onCategoryClicked(MenuResponse.Subcategory subcategory) {
        this.showCategory(subcategory);
    }

    @Override
    public void showAll() {
        // Clears the filter on the current CategoriesFragment; otherwise it only logs.
        CategoriesFragment fragment = this.findCategoriesFragment();
        if (fragment != null) {
            fragment.showAll();
        } else {
            Logger.log("onRemoveFilters called, but no CategoriesFragment found");
        }
    }

    /**
     * Hides the category filter when a CategoriesMenu is in the submenu slot. Without one it does
     * nothing and logs nothing.
     */
    public void resetSubmenu() {
        CategoriesMenu menu = this.findCategoriesMenu();
        if (menu != null) {
            menu.hideCategoriesFilter();
        }
    }

    @Override
    public void showVideos() {
        CategoriesFragment fragment = this.findCategoriesFragment();
        if (fragment != null) {
            fragment.showVideos();
        } else {
            Logger.log("onFilterVideos called, but no CategoriesFragment found");
        }
    }

    /**
     * Counterpart of resetSubmenu that shows the filter, with the same silent no-op when no
     * CategoriesMenu is present.
     */
    public void updateSubmenu() {
        CategoriesMenu menu = this.findCategoriesMenu();
        if (menu != null) {
            menu.showCategoriesFilter();
        }
    }

    /**
     * Builds the launch intent for this activity. The article is optional; without setArticle, the
     * activity opens on the home screen.
     */
    public static class IntentBuilder {
        private Intent intent;

        public IntentBuilder(Context context) {
            this.intent = new Intent(context, TabletActivity.class);
        }

        public Intent build() {
            return this.intent;
        }

        /**
         * Stores the article under keyArticle, the key readIntentArticle checks, and returns this
         * so calls can be chained.
         */
        public TabletActivity.IntentBuilder setArticle(Article article) {
            this.intent.putExtra("keyArticle", article);
            return this;
        }
    }
}
