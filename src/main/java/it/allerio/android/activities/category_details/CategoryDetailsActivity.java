/*
 * Shows the news of one subcategory, passed as a parcelable extra in the launching intent, as a
 * header article over a one-column list with a filter menu and pull-to-refresh. onCreate reads the
 * subcategory, binds the views and sets up the toolbar and list. It then creates the filter menu
 * helper and the presenter, which answers through the SectionView callbacks showArticles,
 * showSubcategoryArticles, showEmpty and showError. The first article of a non-empty answer fills
 * the header, and the rest are kept only if they are neither tg nor blog. The filter callbacks set
 * a filter string on the adapter and refresh it, and tapping the header, toolbar or app bar opens
 * the header article for a result that can trigger a reload.
 */
package it.allerio.android.activities.category_details;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.transition.ChangeBounds;
import android.transition.Transition;
import android.transition.TransitionSet;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.ramanet.retekalabria.R;

import it.allerio.android.LaCApplication;
import it.allerio.android.activities.category_details.helpers.FilterMenuHelper;
import it.allerio.android.views.CategoryHeaderArticle;
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;
import it.allerio.android.views.helpers.BottomButtonHelper;
import it.allerio.android.views.helpers.FooterBannerHelper;
import it.allerio.android.views.helpers.LiveButtonHelper;

import java.util.ArrayList;
import java.util.List;

import base.BaseActivity;
import app.category.CategoryAdapter;
import app.cache.CacheManager;
import decoration.GridSpacingDecoration;
import app.model.Article;
import app.model.MenuResponse;
import app.news.SectionPresenter;
import app.news.SectionPresenterImpl;
import app.news.SectionView;
import app.util.AnalyticsEvents;
import app.util.ArticleNavigation;
import app.util.DateFormats;
import app.util.UiHelper;

/**
 * Visualizza le news di una sola sottocategoria
 */
public class CategoryDetailsActivity extends BaseActivity implements SectionView, CategoryAdapter.ArticleClickListener,
    FilterMenuHelper.FilterListener, SwipeRefreshLayout.OnRefreshListener {

  //Views
  @BindView(R.id.main_layout)
  View mMainLayout;
  @BindView(R.id.app_bar_layout)
  AppBarLayout mAppBarLayout;
  @BindView(R.id.toolbar)
  Toolbar mToolbar;

  @BindView(R.id.content_recyclerview)
  RecyclerView mRecyclerView;
  @BindView(R.id.swipe_refresh_layout)
  SwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.header_article)
  CategoryHeaderArticle mHeaderArticleView;
  @BindView(R.id.category_name)
  TextView mCategoryName;
  @BindView(R.id.content_progress_bar)
  ContentLoadingProgressBar mProgressBar;
  @BindView(R.id.no_content_message)
  TextView mNoContentMessage;
  @BindView(R.id.filter_menu)
  View mFilterMenu;


  /**
   * Only the constant's name is used, as the intent extra key shared by createIntent and
   * readSubcategoryExtra.
   */
  private enum Arguments {
    SUBCATEGORY_KEY
  }

  /**
   * Set once in onCreate by readSubcategoryExtra, before any other method reads it.
   */
  private MenuResponse.Subcategory subcategory;
  private LiveButtonHelper liveButtonHelper;
  private SectionPresenter presenter;
  private Article headerArticle;
  private FilterMenuHelper filterMenuHelper;
  private CategoryAdapter adapter;
  private BottomButtonHelper bottomButtonHelper;

  /**
   * @param context      Contesto
   * @param subcategory  La sottocategoria
   * @return  L'intent per lanciare {@link CategoryDetailsActivity}
   */
  public static Intent createIntent(Context context, MenuResponse.Subcategory subcategory) {
    // The subcategory goes in under the key "SUBCATEGORY_KEY"; readSubcategoryExtra reads it back
    // and throws if it is absent.
    Intent intent = new Intent(context, CategoryDetailsActivity.class);
    intent.putExtra(Arguments.SUBCATEGORY_KEY.name(), subcategory);
    return intent;
  }



  @SuppressWarnings("ConstantConditions")
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);


    //Solo da API 21 supportiamo le animazioni
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // A single ChangeBounds set serves as both the enter and the exit shared-element transition.
      TransitionSet transition = new TransitionSet();
      ChangeBounds changeBounds = new ChangeBounds();
      transition.addTransition(changeBounds);

      getWindow().setSharedElementEnterTransition(transition);
      getWindow().setSharedElementExitTransition(transition);

      Transition exitTransition = getWindow().getSharedElementExitTransition();
      exitTransition.addListener(new Transition.TransitionListener() {
        @Override
        public void onTransitionStart(Transition transition) {
          //Settare visibilità View
          mFilterMenu.setAlpha(0f);
          // The fields are read only when the transition runs, by which time ButterKnife.bind in
          // onCreate has filled them.
          mCategoryName.setAlpha(0f);
          mToolbar.setAlpha(0f);
        }

        @Override
        public void onTransitionEnd(Transition transition) {
          //Facciamo il fade-in delle altre views che saranno visibili

          List<Animator> animators = new ArrayList<>();
          // The three views hidden at the start are faded back in together, over the platform's
          // medium animation time.
          animators.add(UiHelper.fadeIn(mFilterMenu));
          animators.add(UiHelper.fadeIn(mCategoryName));
          animators.add(UiHelper.fadeIn(mToolbar));

          AnimatorSet animatorSet = new AnimatorSet();
          animatorSet.setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime));
          animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
          animatorSet.playTogether(animators);
          animatorSet.start();
        }

        @Override
        public void onTransitionCancel(Transition transition) {

        }

        @Override
        public void onTransitionPause(Transition transition) {

        }

        @Override
        public void onTransitionResume(Transition transition) {

        }
      });

    }

    setContentView(R.layout.activity_category_details);
    // readSubcategoryExtra must come before setupViews and the presenter, which read subcategory;
    // bind must come after setContentView and before setupViews, which uses the bound fields.
    readSubcategoryExtra();
    ButterKnife.bind(this);
    setupViews();
    // The helper comes before the presenter: a cached category answers at once, and the answer
    // shows the filter menu.
    filterMenuHelper = new FilterMenuHelper(this, this);
    filterMenuHelper.setupMenu();
    //Inizializziamo il presenter in onCreate
    presenter = new SectionPresenterImpl(this, this);
    // savedInstanceState is null on a first launch; the presenter gets it together with the
    // subcategory to load.
    presenter.restoreState(savedInstanceState, subcategory);

    AnalyticsEvents.trackScreen(String.format("Dettaglio categoria news %1$s", subcategory.getName()), (LaCApplication) getApplication());
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request code 1 is the one startArticleActivity uses. Only a RESULT_OK return reloads the
    // subcategory.
    if(requestCode == 1 && resultCode == RESULT_OK){
      presenter.loadSubcategory(subcategory);
    }
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    // filterMenuHelper already exists here, since onCreate runs before onRestoreInstanceState.
    filterMenuHelper.restoreState(savedInstanceState);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // The filter menu state saved here is read back in onRestoreInstanceState.
    filterMenuHelper.saveState(outState);
  }

  @SuppressWarnings("ConstantConditions")
  private void setupViews(){
    setupToolbar();
    // The progress bar stays until the first answer, when showRecyclerView or showEmptyMessage
    // hides it.
    mProgressBar.show();
    mAppBarLayout.addOnOffsetChangedListener(mHeaderArticleView); //L'articolo header segue gli spostamenti dell'AppBarLayout


    bottomButtonHelper = new BottomButtonHelper(this, this);

    liveButtonHelper = new LiveButtonHelper(this, this);

    //Settare il titolo
    mCategoryName.setText(subcategory.getName());

    // Span count 1 and a span size of 1 per item give one full-width item per row; the spacing
    // decoration below gets the same count.
    GridLayoutManager layoutManager = new SmoothScrollGridLayoutManager(this, 1);
    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

      @Override
      public int getSpanSize(int position) {
        //Ogni elemento occupa una sola colonna
        return 1;
      }
    });
    mRecyclerView.setHasFixedSize(false);
    mRecyclerView.setLayoutManager(layoutManager);
    mRecyclerView.addItemDecoration(new GridSpacingDecoration(this, R.dimen.grid_spacing, 1));
    adapter = new CategoryAdapter(this);
    mRecyclerView.setAdapter(adapter);
    // Pull-to-refresh calls onRefresh, which clears the cache and reloads.
    mSwipeRefreshLayout.setOnRefreshListener(this);

    FooterBannerHelper footerBannerHelper = new FooterBannerHelper(this, this);
  }


  private void readSubcategoryExtra(){
    if(getIntent().hasExtra(Arguments.SUBCATEGORY_KEY.name())) {
      subcategory = getIntent().getParcelableExtra(Arguments.SUBCATEGORY_KEY.name());
    } else {
      throw new RuntimeException("You cannot use this activity without providing a subcategory, use getIntent() method");
    }
  }

  private void setupToolbar(){
    setSupportActionBar(mToolbar);

    ActionBar ab = getSupportActionBar();
    if (ab != null) {
      // The title is hidden because the subcategory name is shown in mCategoryName instead; the up
      // arrow is handled in onOptionsItemSelected.
      ab.setDisplayShowTitleEnabled(false);
      ab.setDisplayHomeAsUpEnabled(true);
      ab.setDisplayShowHomeEnabled(false);
    }
  }


  /**
   * Both branches start the article with request code 1, the code onActivityResult checks before
   * reloading.
   */
  private void startArticleActivity (Article article){


    //Da API 21 l'articolo si apre con la transizione condivisa
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Intent intent = ArticleNavigation.createArticleIntent(this, article);
      ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this);
      startActivityForResult(intent, 1, options.toBundle());
    } else {
      Intent intent = ArticleNavigation.createArticleIntent(this, article);
      startActivityForResult(intent, 1);
    }



  }


  private void showRecyclerView(){
    // Acts only while the list is still GONE, so its steps, including showing the filter menu, run
    // once; later answers leave these views as they are.
    if(mRecyclerView.getVisibility() == View.GONE){
      mProgressBar.hide();
      mRecyclerView.setVisibility(View.VISIBLE);
      mNoContentMessage.setVisibility(View.GONE);
      if (!subcategory.getId().equalsIgnoreCase("153")) { //Il menu dei filtri non viene mostrato per la categoria 153
        filterMenuHelper.showMenu();
      }
    }
  }


  private void showEmptyMessage(){
    // Once the list is visible, an empty or failed reload keeps the previous items on screen
    // instead of showing the message. Either way a pull-to-refresh has ended.
    if(mRecyclerView.getVisibility() == View.GONE) {
      mProgressBar.hide();
      mNoContentMessage.setVisibility(View.VISIBLE);
    }
    if (mSwipeRefreshLayout != null) mSwipeRefreshLayout.setRefreshing(false);
  }


  /**
   * Fills the header view and keeps the article in headerArticle for onHeaderArticleClick;
   * setThumbnail is called only when the article has an image.
   */
  private void showHeaderArticle(Article article){
    mHeaderArticleView.show();
    headerArticle = article;
    //Settare i dati nella header
    mHeaderArticleView.setTitle(article.getSpannedTitle());

    mHeaderArticleView.setAge(DateFormats.formatRelativeTime(this, article.getPubDate()));
    if(article.hasImage()) {
      mHeaderArticleView.setThumbnail(article.getImageUri());
    }
    // The bookmark state shown is the article's read flag.
    mHeaderArticleView.setBookmarked(article.isRead());

    adapter.setHeader(article);
  }

  @Override
  public void showArticles(List<Article> articles) {
    // Example: five articles arrive; the first goes to the header and is removed from the caller's
    // list, and of the remaining four only those neither tg nor blog reach the adapter.
    if(articles.size() > 0) {
      showRecyclerView();
      showHeaderArticle(articles.remove(0)); //Lo rimuoviamo perchè lo mettiamo nell'header
      List<Article> filtered = new ArrayList<>();
      for (Article article : articles){
        if(!article.isTg() && !article.isBlog()){ //Li mostriamo solo se sono news
          filtered.add(article);
        }
      }
      adapter.setArticles(filtered);
    } else {
      showEmptyMessage();
      // An empty answer hides the header, while showEmptyMessage keeps an already visible list.
      mHeaderArticleView.hide();
    }
    // A category without a video strip gets no second answer, so this one ends the refresh too.
    if (mSwipeRefreshLayout != null) mSwipeRefreshLayout.setRefreshing(false);
  }

  @Override
  public void showArticles() {
    // The three filter callbacks differ only in the string given to the adapter: ARTICLES, ALL or
    // VIDEO.
    adapter.setFilter("ARTICLES");
    adapter.refreshItems();
  }

  @Override
  public void showSubcategoryArticles(List<Article> articles) {
    if(articles.size() > 0) {
      showRecyclerView();
      // These articles go to the adapter as videos; the header is left as it is, and an empty
      // answer keeps it too.
      adapter.setVideos(articles);
    } else {
      showEmptyMessage();
    }
    if (mSwipeRefreshLayout != null) mSwipeRefreshLayout.setRefreshing(false);
  }

  @Override
  public void showError() {
    // Unlike showEmpty, an error also hides the header article.
    showEmptyMessage();
    mHeaderArticleView.hide();
  }

  @Override
  public void showEmpty() {
    showEmptyMessage();
  }

  @Override
  public void openArticle(Article article) {

    AnalyticsEvents.trackNewsArticleOpened(article, (LaCApplication) getApplication());

    startArticleActivity(article);
  }



  @Override
  public void onConnectionChanged(boolean isOffline) {
    // Only going offline is announced; a change back to online shows nothing.
    if(isOffline) {
      Snackbar.make(mMainLayout, R.string.network_error, Snackbar.LENGTH_LONG).show();
    }
  }


  @Override
  public void onRefresh() {
    //Invalidiamo la cache prima di ricaricare
    CacheManager.getInstance(this).invalidate();
    // The reload answers through the SectionView callbacks, each of which ends the refresh
    // spinner.
    presenter.loadSubcategory(subcategory);
  }

  @Override
  public void showAll() {
    adapter.setFilter("ALL");
    adapter.refreshItems();
  }

  @Override
  public void showVideos() {
    adapter.setFilter("VIDEO");
    adapter.refreshItems();
  }

  @SuppressWarnings("ConstantConditions")
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()){
      case android.R.id.home:
        // The up arrow finishes through supportFinishAfterTransition, so the return shared-element
        // transition can run where supported.
        supportFinishAfterTransition();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @OnClick({R.id.app_bar_layout, R.id.toolbar, R.id.header_article})
  public void onHeaderArticleClick(){
    // The ids match the click listeners set at bind time; before the first non-empty showArticles
    // answer headerArticle is null and taps are ignored.
    if(headerArticle != null){
      startArticleActivity(headerArticle);
    }
  }
}
