/*
 * Shows one article inside a tablet activity. The arguments supply the article and whether a back
 * button is shown, createView inflates the layout and builds the content and share helpers, and
 * onViewReady hands the article to both helpers and fills the tag, title and date views. onCreate
 * requires the hosting activity to be both a back-button listener and a TabletActivity, and keeps
 * it as the back callback. Article clicks from the content helper open the clicked article through
 * the activity, and onDestroyView stops video playback.
 */
package it.allerio.android.fragments.article;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import app.cache.CacheManager;
import app.model.Article;
import app.model.MenuResponse;
import app.util.DateFormats;

import com.ramanet.retekalabria.R;

import it.allerio.android.activities.tablet.TabletActivity;
import it.allerio.android.views.TabletBaseSubmenu;
import it.allerio.android.views.helpers.ArticleContentHelper;
import it.allerio.android.views.helpers.ArticleShareHelper;

import base.BaseFragment;

public class VideoArticleFragment extends BaseFragment implements ArticleContentHelper.ArticleClickListener {

    @BindView(R.id.back_button)
    Button mBackButton;

    @BindView(R.id.scrollview)
    NestedScrollView mNestedScrollView;

    @BindView(R.id.tag_textview)
    TextView mTagTextView;

    @BindView(R.id.title_textview)
    TextView mTitleTextView;

    @BindView(R.id.age_textview)
    TextView mAgeTextView;

    private Article article;
    private boolean hasBackButton;

    private ArticleContentHelper contentHelper;
    private ArticleShareHelper shareHelper;
    private TabletBaseSubmenu.BackButtonListener submenuCallback;

    /**
     * Both helpers receive the inflated view and this fragment; the share helper is also the popup
     * menu's item listener in onMoreClick.
     */
    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_video_article, container, false);
        contentHelper = new ArticleContentHelper(inflater.getContext(), this, view);
        shareHelper = new ArticleShareHelper(inflater.getContext(), view, this);
        return view;
    }

    @Override
    protected void onViewReady(Context context) {
        contentHelper.setArticle(article);
        contentHelper.setListener(this);
        shareHelper.setArticle(article);

        // The button is only ever made visible here; when the flag is false the layout's own
        // visibility is left as it is.
        if (hasBackButton)
            mBackButton.setVisibility(View.VISIBLE);

        populateViews(context);
    }

    @Override
    protected void readArguments() {
        super.readArguments();

        Bundle args = getArguments();
        if (args != null) {
            // Without arguments, article stays null, and populateViews, getArticleSubcategory and
            // isVideoArticle all dereference it.
            article = args.getParcelable("KEY_ARTICLE");
            hasBackButton = args.getBoolean("KEY_HAS_BACK_BUTTON");
        }
    }

    private void populateViews(Context context) {
        CacheManager.getInstance(context).getBodyTextStyle(context); // the returned style is not used here

        contentHelper.showArticle();

        mTagTextView.setText(article.getCategoryName().toUpperCase());
        mTitleTextView.setText(article.getSpannedTitle());
        mAgeTextView.setText(DateFormats.formatDateTime(article.getPubDate()).toUpperCase());
    }

    @Override
    public void onArticleClick(Article article) {
        // Clicks that arrive once the fragment is no longer attached are ignored, since
        // getActivity can then return null.
        if (!isAdded())
            return;

        ((TabletActivity) getActivity()).showArticle(article);
    }

    /**
     * Builds a new Subcategory value from the article's subcategory name and id on every call.
     */
    public MenuResponse.Subcategory getArticleSubcategory() {
        return new MenuResponse.Subcategory(article.getSubCategoryName(), article.getSubCategoryId());
    }

    /**
     * True only when the article's category id equals "8" ignoring case; a null id gives false
     * rather than throwing.
     */
    public boolean isVideoArticle() {
        return "8".equalsIgnoreCase(article.getCategoryId());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // contentHelper is assigned only in createView, so it can still be null here when no view
        // was built.
        if (contentHelper != null) {
            contentHelper.stopVideo();
        }
    }

    @OnClick
    public void onBackButtonClick() {
        // submenuCallback is assigned in onCreate, which throws if the activity is not a listener,
        // so it is set before any view or click exists.
        submenuCallback.onBackRequested();
    }

    @OnClick
    void onMoreClick(ImageButton button) {
        PopupMenu popupMenu = new PopupMenu(button.getContext(), button);
        popupMenu.inflate(R.menu.share_menu_tablet);
        // The share helper handles the chosen item; the add and remove bookmark groups are toggled
        // from the article's read flag so exactly one of them is visible.
        popupMenu.setOnMenuItemClickListener(shareHelper);
        //noinspection ResourceType
        popupMenu.getMenu().setGroupVisible(R.id.bookmark_add_group, !article.isRead());
        //noinspection ResourceType
        popupMenu.getMenu().setGroupVisible(R.id.bookmark_remove_group, article.isRead());
        popupMenu.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Checking before the cast makes a wrong host fail with a message naming the missing
        // interface instead of a bare ClassCastException.
        if (!(getActivity() instanceof TabletBaseSubmenu.BackButtonListener)) {
            throw new RuntimeException(getActivity().toString() + " should implement " + TabletBaseSubmenu.BackButtonListener.class.getSimpleName());
        }
        submenuCallback = (TabletBaseSubmenu.BackButtonListener) getActivity();

        // A TabletActivity is required because both onArticleClick and the submenu reset below
        // cast the activity to it.
        if (!(getActivity() instanceof TabletActivity)) {
            throw new RuntimeException(VideoArticleFragment.class.getSimpleName() + " could be used only inside a " + TabletActivity.class.getSimpleName());
        }

        ((TabletActivity) getActivity()).resetSubmenu();
    }
}
