/*
 * Shows one article inside the tablet activity. readArguments takes the Article and the
 * back-button flag from the arguments. onCreateView inflates the layout and creates the content
 * and share helpers. onViewReady wires the app bar offset to the article head, hands the article
 * to both helpers and fills the head using the cached readability settings. onActivityCreated
 * requires a TabletActivity host that implements BackButtonListener, which back clicks and article
 * clicks then call into, and onDestroyView stops any playing video through the content helper.
 */
package it.allerio.android.fragments.article;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.ramanet.retekalabria.R;

import app.cache.CacheManager;

import settings.ReadabilitySettings;

import it.allerio.android.activities.tablet.TabletActivity;
import it.allerio.android.views.ArticleHead;
import it.allerio.android.views.TabletBaseSubmenu;
import it.allerio.android.views.helpers.ArticleContentHelper;
import it.allerio.android.views.helpers.ArticleShareHelper;

import app.model.Article;
import app.model.MenuResponse;

import base.BaseFragment;

import app.util.DateFormats;

public class ArticleFragment extends BaseFragment implements ArticleContentHelper.ArticleClickListener {

    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.article_head) ArticleHead mArticleHead;
    @BindView(R.id.category_name) TextView mCategoryName;
    @BindView(R.id.back_button) Button mBackButton;
    @BindView(R.id.back_button_simmetry) View mBackButtonSimmetry;

    private TabletBaseSubmenu.BackButtonListener submenuCallback;

    private Article article;
    private ArticleContentHelper contentHelper;
    private boolean hasBackButton;
    private ArticleShareHelper shareHelper;

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        final View view = inflater.inflate(R.layout.fragment_article, container, false);

        // Both helpers receive the inflated root view rather than bound fields. They are created
        // here so onViewReady can give them the article.
        contentHelper = new ArticleContentHelper(inflater.getContext(), this, view);
        shareHelper = new ArticleShareHelper(inflater.getContext(), view, this);

        return view;
    }

    @Override
    public void onArticleClick(Article article) {
        // isAdded filters out clicks that arrive after the fragment is detached. The cast relies
        // on the TabletActivity host enforced in onActivityCreated.
        if(isAdded()) {
            ((TabletActivity)getActivity()).showArticle(article);
        }
    }

    @Override
    protected void onViewReady(Context context) {
        // bind appbar offset changed
        mAppBarLayout.addOnOffsetChangedListener(mArticleHead);

        // initialize title and body
        contentHelper.setArticle(article);
        contentHelper.setListener(this);

        shareHelper.setArticle(article);

        // The back button and the view next to it are only ever made visible together. When the
        // flag is false neither is touched, so the layout's own visibility applies.
        if (hasBackButton) {
            mBackButton.setVisibility(View.VISIBLE);
            mBackButtonSimmetry.setVisibility(View.VISIBLE);
        }

        updateViews(context);
    }

    // fills the article head with the current article and reading settings
    private void updateViews(Context context) {
        // The returned settings are read below through isDark without a null check, so a style
        // must be cached by the time the view is ready.
        ReadabilitySettings settings = CacheManager.getInstance(context).getBodyTextStyle(context);

        // article must be set by readArguments; with no KEY_ARTICLE argument this line and those
        // below would dereference null.
        mCategoryName.setText(article.getSubCategoryName());

        // The spinner is stopped before the fields are set.
        mArticleHead.stopLoading();
        mArticleHead.setTitle(article.getSpannedTitle());
        // The publication date is shown as relative time, formatted with the given context.
        mArticleHead.setAge(DateFormats.formatRelativeTime(context, article.getPubDate()));
        mArticleHead.setThumbnail(article.getImageUri());
        mArticleHead.setDarkBackground(settings.isDark());

        // showArticle runs last, after every head field has been set.
        contentHelper.showArticle();
    }

    @Override
    protected void readArguments() {
        super.readArguments();
        Bundle args = getArguments();
        if (args != null) {
            // Missing arguments leave article null and hasBackButton false.
            article = (Article) args.getParcelable("KEY_ARTICLE");
            hasBackButton = args.getBoolean("KEY_HAS_BACK_BUTTON");
        }
    }

    public MenuResponse.Subcategory getArticleSubcategory() {
        // Pairs the article's subcategory name with its id; this needs article to be set.
        return new MenuResponse.Subcategory(article.getSubCategoryName(), article.getSubCategoryId());
    }

    public boolean isVideoArticle() {
        // Literal-first equalsIgnoreCase returns false for a null category id instead of throwing.
        return "8".equalsIgnoreCase(article.getCategoryId());
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        // contentHelper is null if onCreateView never ran, so the check avoids a crash when no
        // view was ever created.
        if(contentHelper != null){
            contentHelper.stopVideo();
        }
    }

    @OnClick
    public void onArticleHeadClick() {
        contentHelper.showImageViewer();
    }

    @OnClick
    public void onBackButtonClick() {
        // submenuCallback is assigned in onActivityCreated, which must run before this click can
        // be handled.
        submenuCallback.onBackRequested();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both host checks throw a RuntimeException, so a wrong host is reported as soon as the
        // activity is created rather than on the first click.
        if (!(getActivity() instanceof TabletBaseSubmenu.BackButtonListener)) {
            throw new RuntimeException(getActivity().toString() + " should implement " +
                    TabletBaseSubmenu.BackButtonListener.class.getSimpleName());
        }
        submenuCallback = (TabletBaseSubmenu.BackButtonListener) getActivity();
        if(!(getActivity() instanceof TabletActivity)){
            throw new RuntimeException(ArticleFragment.class.getSimpleName() + " could be used only inside a " + TabletActivity.class.getSimpleName());
        }
        TabletActivity activity = (TabletActivity) getActivity();
        // The submenu is reset every time this fragment's activity creation completes.
        activity.resetSubmenu();
    }
}
