/*
 * Drives a two-option filter menu, video or articles, and reports each change to a FilterListener.
 * A constructor binds the menu and both option views through ButterKnife, and setupMenu prepares
 * them. The click handlers toggle one option through toggleFilter, notify the listener and then
 * call an overridable hook. saveState and restoreState carry the two checked flags through a
 * Bundle. unbind clears the bound views, so no other method may run after it.
 */
package it.allerio.android.activities.category_details.helpers;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Checkable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.clans.fab.FloatingActionMenu;
import com.ramanet.retekalabria.R;

public class FilterMenuHelper {
    @BindView(R.id.filter_menu)
    protected View mFilterMenu;
    @BindView(R.id.filter_video)
    protected View mFilterVideo;
    @BindView(R.id.filter_articles)
    protected View mFilterArticles;
    /**
     * Told showVideos, showArticles or showAll on every click and on every restore from a bundle.
     */
    private FilterMenuHelper.FilterListener listener;

    private Unbinder unbinder;

    public FilterMenuHelper(Activity activity, FilterMenuHelper.FilterListener listener) {
        unbinder = ButterKnife.bind(this, activity);
        this.listener = listener;
    }

    public FilterMenuHelper(View view, FilterMenuHelper.FilterListener listener) {
        unbinder = ButterKnife.bind(this, view);
        this.listener = listener;
    }

    protected void closeMenu() {
        // Only a FloatingActionMenu can be closed; any other menu view is left as it is.
        if (mFilterMenu instanceof FloatingActionMenu) ((FloatingActionMenu) mFilterMenu).close(true);
    }

    /**
     * Empty hooks that a subclass can override; they run after the listener has been notified.
     */
    protected void onArticleFilterApplied() {
    }

    protected void onVideoFilterApplied() {
    }

    protected void onFilterCleared() {
    }

    protected boolean isViewChecked(View view) {
        // A view that is not Checkable reads as unchecked, so saveState stores false for it.
        if (view instanceof Checkable) return (((Checkable) view).isChecked());
        return false;
    }

    // Only one filter can be active: the clicked one is toggled, the others are cleared
    private boolean toggleFilter(View view) {
        // A clicked view that is not Checkable gives false, which the click handlers treat as
        // clearing the filter.
        boolean newState = false;
        if (view instanceof Checkable) {
            newState = ((Checkable) view).isChecked();
            newState = !newState;
        }

        // Example: with video checked, tapping articles gives newState true; video and articles
        // are cleared, then articles is set true and the menu shows as active.
        setCheckedState(mFilterVideo, false);
        setCheckedState(mFilterArticles, false);

        setCheckedState(view, newState);
        // The menu mirrors the clicked option, so it shows whether any filter is on.
        setCheckedState(mFilterMenu, newState);

        return newState;
    }

    public void setupMenu() {
        if (mFilterMenu instanceof FloatingActionMenu)
            ((FloatingActionMenu) mFilterMenu).setIconAnimated(false);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setElevation exists only from Lollipop on, so older versions skip it.
            mFilterMenu.setElevation(16);
        }

        // Both options start unchecked, and the menu itself is left untouched.
        setCheckedState(mFilterArticles, false);
        setCheckedState(mFilterVideo, false);
    }

    public void unbind() {
        unbinder.unbind();
    }

    public void restoreState(Bundle savedInstanceState) {
        // A null bundle leaves both the views and the listener untouched.
        if (savedInstanceState != null) {
            boolean videoChecked = savedInstanceState.getBoolean("KEY_FILTER_VIDEO_CHECKED", false);
            boolean articlesChecked = savedInstanceState.getBoolean("KEY_FILTER_ARTICLE_CHECKED", false);

            // Checked states are applied after the next layout pass, and the listener removes
            // itself so this runs only once.
            mFilterMenu.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mFilterMenu.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    setCheckedState(mFilterVideo, videoChecked);
                    setCheckedState(mFilterArticles, articlesChecked);
                    setCheckedState(mFilterMenu, (videoChecked || articlesChecked));
                }
            });

            // When both saved flags are true, video takes precedence.
            if (videoChecked) {
                listener.showVideos();
                onVideoFilterApplied();
            } else if (articlesChecked) {
                listener.showArticles();
                onArticleFilterApplied();
            } else {
                listener.showAll();
                onFilterCleared();
            }
        }
    }

    public void saveState(Bundle outState) {
        outState.putBoolean("KEY_FILTER_VIDEO_CHECKED", isViewChecked(mFilterVideo));
        outState.putBoolean("KEY_FILTER_ARTICLE_CHECKED", isViewChecked(mFilterArticles));
    }

    /**
     * Clears only what is shown; the listener is not told.
     */
    public void resetFilters() {
        setCheckedState(mFilterMenu, false);
        setCheckedState(mFilterArticles, false);
        setCheckedState(mFilterVideo, false);
    }

    protected void setCheckedState(View view, boolean state) {
        // A view that is not Checkable but is a FloatingActionMenu shows the state only as its
        // button color, which isViewChecked cannot read back.
        if (view instanceof Checkable) ((Checkable) view).setChecked(state);
        else if (view instanceof FloatingActionMenu)
            ((FloatingActionMenu) view).setMenuButtonColorNormalResId((state ? R.color.fab_filter_checked : R.color.fab_filter_normal));
    }

    public void showMenu() {
        mFilterMenu.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.filter_articles)
    public void onFilterArticlesClick(View view) {
        if (toggleFilter(view)) {
            listener.showArticles();
            onArticleFilterApplied();
        } else {
            listener.showAll();
            onFilterCleared();
        }
        // The menu closes after either outcome, whether the filter was applied or cleared.
        closeMenu();
    }

    @OnClick(R.id.filter_video)
    public void onFilterVideoClick(View view) {
        if (toggleFilter(view)) {
            listener.showVideos();
            onVideoFilterApplied();
        } else {
            listener.showAll();
            onFilterCleared();
        }
        closeMenu();
    }

    public interface FilterListener {
        void showVideos();

        void showArticles();

        void showAll();
    }
}
