/*
 * A tablet submenu that lists video news categories as toggle buttons. The hosting activity must
 * implement CategoryListener, which receives clicks and the automatic preselection of the first
 * category. onActivityCreated either loads categories through a presenter, which calls
 * showCategories, or rebuilds them from the list saved in onSaveInstanceState. showCategories
 * rebuilds the buttons and, after layout, selects the restored category or preselects the first
 * one and tells the listener. The other VideoTgView callbacks do nothing here.
 */
package it.allerio.android.fragments.videotg;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ramanet.retekalabria.R;

import it.allerio.android.LaCApplication;
import it.allerio.android.views.CategoryToggleButton;
import it.allerio.android.views.TabletBaseSubmenu;

import java.util.ArrayList;
import java.util.List;

import app.model.ChecklistResponse.ChecklistItem;
import app.model.Article;

import videotgpresenter.VideoTgPresenter;
import videotgpresenter.VideoTgPresenterImpl;
import videotgpresenter.VideoTgView;

import app.util.AnalyticsEvents;

public class VideoTgMenu extends TabletBaseSubmenu<CategoryToggleButton<ChecklistItem>> implements VideoTgView {

    public interface CategoryListener {
        void onCategoryPreselected(final ChecklistItem category);
        void onCategoryClicked(final ChecklistItem category);
    }

    private static final String KEY_CATEGORY = "KEY_CATEGORY";

    @BindView(R.id.categories_list)
    LinearLayout mCategoriesList;

    /**
     * Comes from the arguments or the saved state; null means the first category is preselected.
     */
    private ChecklistItem selectedCategory = null;
    private CategoryListener listener;
    private VideoTgPresenter presenter;
    /**
     * Null until the first non-empty showCategories; onSaveInstanceState checks for this, while
     * getItems returns it unchanged.
     */
    private List<CategoryToggleButton<ChecklistItem>> buttons;
    private ArrayList<ChecklistItem> categories;

    public VideoTgMenu() {}

    public static VideoTgMenu newInstance(ChecklistItem category) {
        final VideoTgMenu videoTgMenu = new VideoTgMenu();
        final Bundle args = new Bundle();
        args.putParcelable(KEY_CATEGORY, category);
        videoTgMenu.setArguments(args);
        return videoTgMenu;
    }

    @Override
    protected void readArguments() {
        super.readArguments();
        final Bundle arguments = getArguments();
        // containsKey leaves selectedCategory null when no category argument was passed.
        if (arguments != null && arguments.containsKey(KEY_CATEGORY)) {
            selectedCategory = arguments.getParcelable(KEY_CATEGORY);
        }
    }

    @Override
    protected void onItemSelected(View view) {
        CategoryToggleButton<ChecklistItem> button = (CategoryToggleButton<ChecklistItem>) view;
        // The listener is assigned in onActivityCreated, before any button exists to click.
        listener.onCategoryClicked(button.getSubCategory());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_videotg_submenu;
    }

    @Override
    public void showCategories(List<ChecklistItem> checklist) {
        // categories is recorded even when the list is empty or isAdded() is false, so onSaveInstanceState still saves
        // it.
        categories = checklist instanceof ArrayList ? (ArrayList<ChecklistItem>) checklist : new ArrayList<>(checklist);
        if (!isAdded() || checklist.size() <= 0) {
            return;
        }
        buttons = new ArrayList<>();
        // Old buttons are removed so a repeated call, such as after recreation, does not duplicate
        // them.
        mCategoriesList.removeAllViews();
        for (ChecklistItem category : checklist) {
            final CategoryToggleButton<ChecklistItem> button = new CategoryToggleButton<>(getContext());
            // Each button takes the container's own layout params.
            button.setLayoutParams(mCategoriesList.getLayoutParams());
            // The title goes on the line after "TG".
            button.setText("TG\r\n" + category.getTitle());
            button.setSubCategory(category);
            buttons.add(button);
            mCategoriesList.addView(button);
        }
        setupClickListeners();

        // Once laid out, select the restored category or preselect the first one.
        mCategoriesList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The view may be unbound before the layout pass runs.
                if (mCategoriesList == null) {
                    return;
                }
                // Removed on first run, so the selection happens once per showCategories.
                mCategoriesList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (selectedCategory == null) {
                    // buttons and categories are both built from checklist in the same order, so
                    // index 0 is the same category in both.
                    selectCategory(buttons.get(0).getSubCategory());
                    listener.onCategoryPreselected(categories.get(0));
                } else {
                    selectCategory(selectedCategory);
                }
            }
        });
    }

    public void selectCategory(ChecklistItem category) {
        for (CategoryToggleButton<ChecklistItem> button : buttons) {
            // Matching is by getId with equals; if no button matches, nothing is selected.
            if (button.getSubCategory().getId().equals(category.getId())) {
                selectItem(button);
                break;
            }
        }
    }

    @Override
    public List<CategoryToggleButton<ChecklistItem>> getItems() {
        return buttons;
    }

    @Override
    public void showSubcategories(List<Article> subcategories) {}

    @Override
    public void showNoContent()  {}

    @Override
    public void hideLoading() {}

    @Override
    public void showError(boolean conErrore) {}

    @Override
    public void showCompleteEdition(List<Article> editionArticles) {}

    @Override
    public void showNoMessage() {}

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!(getActivity() instanceof CategoryListener)) {
            throw new RuntimeException(getActivity().toString() + " should implement " + CategoryListener.class.getSimpleName());
        }
        listener = (CategoryListener) getActivity();
        // A fresh start, or a recreation before any list was saved, loads categories through the
        // presenter. Otherwise the saved list is shown directly and no presenter is created.
        if (savedInstanceState == null || savedInstanceState.getParcelableArrayList("INSTANCE_KEY_CATEGORIES") == null) {
            presenter = new VideoTgPresenterImpl(getActivity(), this);
            presenter.start(savedInstanceState);

            presenter.loadCategories();
        } else {
            // Restoring here skips the presenter entirely.
            categories = savedInstanceState.getParcelableArrayList("INSTANCE_KEY_CATEGORIES");
            selectedCategory = savedInstanceState.getParcelable("INSTACE_KEY_SELECTED_CATEGORY");
            showCategories(categories);
        }

        AnalyticsEvents.trackScreen("Video Tg", (LaCApplication) getActivity().getApplication());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // categories is null if none arrived yet. The next onActivityCreated then finds no list
        // and loads through the presenter.
        outState.putParcelableArrayList("INSTANCE_KEY_CATEGORIES", categories);
        ChecklistItem selected = null;
        // Before any buttons exist, selected stays null, so the next showCategories preselects the
        // first category.
        if (buttons != null) {
            for (final CategoryToggleButton<ChecklistItem> button : buttons) {
                if (button.isChecked()) {
                    selected = button.getSubCategory();
                    break;
                }
            }
        }
        outState.putParcelable("INSTACE_KEY_SELECTED_CATEGORY", selected);
        super.onSaveInstanceState(outState);
    }

}
