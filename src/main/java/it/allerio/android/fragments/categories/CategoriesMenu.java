/*
 * Shows a row of subcategory toggle buttons, checks the preselected one, and forwards category
 * clicks and filter choices to the host activity. Items come from one of two sources: a
 * MenuPresenter created in onActivityCreated, or the list saved in onSaveInstanceState. Both paths
 * end in showMenuItems, which rebuilds the buttons and, after the next layout pass, checks either
 * the preselected subcategory or the first one. Order matters: createView must create filterHelper
 * before the callbacks that use it, and onActivityCreated must set both listeners before any click
 * or filter forward. A show or hide of the filter menu requested before the views are bound is
 * held in pendingFilterVisible and replayed in onAttachContext.
 */
package it.allerio.android.fragments.categories;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ramanet.retekalabria.R;

import app.menu.BundleListener;
import app.menu.MenuPresenter;
import app.menu.MenuView;

import app.model.MenuResponse.Subcategory;

import app.util.AnalyticsEvents;

import it.allerio.android.LaCApplication;
import it.allerio.android.activities.category_details.helpers.FilterMenuHelper.FilterListener;
import it.allerio.android.fragments.categories.helpers.CategoriesFragmentFilterHelper;
import it.allerio.android.views.CategoryToggleButton;
import it.allerio.android.views.TabletBaseSubmenu;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.logging.Logger;

/**
 * Submenu that shows subcategories as toggle buttons and passes filter choices on to its host. The
 * object returned by getActivity() must implement both CategoryListener and FilterListener, or onActivityCreated throws.
 */
public class CategoriesMenu extends TabletBaseSubmenu<CategoryToggleButton<Subcategory>>
    implements
        MenuView, FilterListener
{

    /**
     * Argument keys read in onCreate; the two keys below are instance-state keys written by
     * onSaveInstanceState and read in onActivityCreated.
     */
    private static final String KEY_CATEGORY= "KEY_CATEGORY";
    private static final String KEY_IS_VIDEO_TG = "KEY_IS_VIDEO_TG";
    private static final String INSTANCE_KEY_CATEGORIES = "INSTANCE_KEY_CATEGORIES";
    private static final String INSTACE_KEY_SELECTED_CATEGORY = "INSTACE_KEY_SELECTED_CATEGORY";

    @BindView(R.id.categories_list) LinearLayout mCategoriesList;
    @BindView(R.id.filter_menu) View mFilterMenu;
    @BindView(R.id.menu_child_layout) View mFilterChildeLayout;

    private List<CategoryToggleButton<Subcategory>> categoryButtons;

    private FilterListener filterListener;
    private CategoryListener listener;
    private CategoriesFragmentFilterHelper filterHelper;
    private ArrayList<Subcategory> categories;
    /**
     * Subcategory to check once the buttons are laid out. It is seeded from the arguments and
     * replaced from saved state; in video mode it is swapped for the list entry with the same
     * name.
     */
    private Subcategory selectedCategory = null;
    /**
     * In video mode the preselection is matched by name, ignoring case, and also reported through
     * onInitialCategory; otherwise it is matched only by id in selectCategory.
     */
    private boolean videoMode = false;
    /**
     * Assigned only when onActivityCreated finds no saved list.
     */
    private BundleListener presenter;
    /**
     * Null means nothing is waiting. True or false records a show or hide call made while
     * mFilterMenu was still null, and onAttachContext replays it.
     */
    private Boolean pendingFilterVisible = null;

    /**
     * Stores the subcategory to preselect and the video flag in the arguments bundle that onCreate
     * reads.
     */
    public static CategoriesMenu newInstance(Subcategory category, boolean isVideoTg) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_CATEGORY, category);
        args.putBoolean(KEY_IS_VIDEO_TG, isVideoTg);
        CategoriesMenu submenu = new CategoriesMenu();

        submenu.setArguments(args);

        return submenu;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a destroy that happens when createView never built the helper.
        if(this.filterHelper!=null){
            this.filterHelper.unbind();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Iniettiamo l'eventuale categoria selezionata
        Bundle categoryBundle = getArguments();
        // videoMode is read only when a category key is present; without one it stays false.
        if (categoryBundle != null && categoryBundle.containsKey(KEY_CATEGORY)) {
            this.selectedCategory = categoryBundle.getParcelable(KEY_CATEGORY);
            this.videoMode = categoryBundle.getBoolean(KEY_IS_VIDEO_TG, false);
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container){
        View baseLayout = super.createContentView(inflater, container);
        // onSaveInstanceState, onActivityCreated, onViewStateRestored and onItemSelected use filterHelper without a null check, so they depend on
        // this running first.
        this.filterHelper = new CategoriesFragmentFilterHelper(baseLayout,this) ;
        return baseLayout;
    }

    @Override
    public List<CategoryToggleButton<Subcategory>> getItems() {
        return categoryButtons;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_categories_submenu;
    }

    @Override
    protected void onAttachContext(Context context) {
        super.onAttachContext(context);
        // Replays only the latest request; if mFilterMenu is still null, the called method just
        // stores the request again.
        if(pendingFilterVisible != null){
            if(pendingFilterVisible) showCategoriesFilter();
            else hideCategoriesFilter();
        }
    }

    @Override
    public void showError() {
    }

    @Override
    public void showAll() {
        // filterListener is only assigned in onActivityCreated, so these forwards fail if they are called
        // earlier.
        this.filterListener.showAll();
    }

    @Override
    public void showArticles() {
        this.filterListener.showArticles();
    }

    @Override
    public void onConnectionChanged(boolean connected) {
        // No-op
    }

    @Override
    public void showVideos() {
        this.filterListener.showVideos();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Garantiamo la persistenza delle categorie e della categoria selezionata
        outState.putParcelableArrayList(INSTANCE_KEY_CATEGORIES, this.categories);

        // Takes the first checked button. If none is checked or no buttons exist, null is saved,
        // and on restore the layout callback falls back to the first item.
        Subcategory selectedCategory = null;
        if(this.categoryButtons != null) {
            for(CategoryToggleButton<Subcategory> btn : this.categoryButtons) {
                if(btn.isChecked()) {
                    selectedCategory = btn.getSubCategory();
                    break;
                }
            }
        }
        outState.putParcelable(INSTACE_KEY_SELECTED_CATEGORY, selectedCategory);
        // The helper's state goes into the same bundle and is read back in onViewStateRestored.
        this.filterHelper.saveState(outState);
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        // Check dell'Activity come listener
        if (! (getActivity() instanceof CategoryListener)) {
            throw new RuntimeException(getActivity().toString()
                    + " should implement " + CategoryListener.class.getSimpleName());
        }

        this.listener = (CategoryListener) getActivity();

        // Check dell'Activity come listener
        if (! (getActivity() instanceof FilterListener)) {
            throw new RuntimeException(getActivity().toString()
                    + " should implement " + FilterListener.class.getSimpleName());
        }

        this.filterListener = (FilterListener) getActivity();

        // On a fresh start, or a restore before any list was saved, the presenter delivers the items
        // through showMenuItems. Otherwise the saved list is rebuilt directly, and presenter stays
        // null.
        if (savedInstanceState == null || savedInstanceState.getParcelableArrayList(INSTANCE_KEY_CATEGORIES) == null) {
            this.presenter = new MenuPresenter(getActivity(), this);
            this.presenter.onCreate(savedInstanceState);
        } else {
            //ripristino stato
            categories = savedInstanceState.getParcelableArrayList(INSTANCE_KEY_CATEGORIES);
            selectedCategory = savedInstanceState.getParcelable(INSTACE_KEY_SELECTED_CATEGORY);
            // Rebuilds the buttons from the saved list. The restored selection, even when null,
            // replaces whatever onCreate took from the arguments.
            showMenuItems(categories);
        }

        // Runs on both paths, after both listeners are assigned.
        this.filterHelper.setupMenu();
        AnalyticsEvents.trackScreen("Categorie news", (LaCApplication)
                getActivity().getApplication());
    }

    @Override
    protected void onItemSelected(View view) {
        CategoryToggleButton<Subcategory> button = (CategoryToggleButton<Subcategory>) view;

        // Informo che ha cliccato questa categoria
        this.listener.onCategoryClicked(button.getSubCategory());
        // Each category click also resets the helper's filters, after the host has been told about
        // the click.
        this.filterHelper.resetFilters();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        this.filterHelper.restoreState(savedInstanceState);
    }

    public void hideCategoriesFilter(){
        // mFilterMenu is null until the views are bound, and that is the case in which the request
        // is deferred.
        if( this.mFilterMenu != null) {
            this.mFilterMenu.setVisibility(View.GONE);
            if(filterHelper!=null) this.filterHelper.collapseIfExpanded();
            Logger.log("Running hideCategoriesFilter()");
            // A request that ran clears any earlier deferred one, so onAttachContext will not
            // replay a stale value.
            this.pendingFilterVisible = null;
        }
        else{
            this.pendingFilterVisible = false;
            Logger.log("hideCategoriesFilter() called on a non-created CategoriesMenu, postpone operation");
        }
    }

    public void showCategoriesFilter(){
        if(this.mFilterMenu != null){
            this.mFilterMenu.setVisibility(View.VISIBLE);
            Logger.log("Running showCategoriesFilter()");
            this.pendingFilterVisible = null;
        }
        else{
            this.pendingFilterVisible = true;
            Logger.log("showCategoriesFilter() called on a non-created CategoriesMenu, postpone operation");
        }
    }

    @Override
    public void showMenuItems(List<Subcategory> items) {

        // categories is stored before the checks below, so onSaveInstanceState can save it even when no buttons are
        // built. An ArrayList is kept as-is rather than copied.
        categories = items instanceof ArrayList ? (ArrayList<Subcategory>) items : new ArrayList<>(items);
        // If the fragment is not added or the list is empty, nothing more happens, and
        // categoryButtons and the existing views stay as they were.
        if (isAdded() && items.size() > 0) {
            categoryButtons = new ArrayList<>();
            // Drops the buttons from any earlier call, so repeated deliveries do not stack rows.
            mCategoriesList.removeAllViews();

            for (Subcategory category : items) {

                CategoryToggleButton<Subcategory> button =
                    new CategoryToggleButton<>(getContext());

                // Each button reuses the container's own layout params.
                button.setLayoutParams(mCategoriesList.getLayoutParams());
                button.setText(category.getName());
                button.setSubCategory(category);
                categoryButtons.add(button);
                mCategoriesList.addView(button);
            }

            setupClickListeners();

            // Quello che segue va fatto dopo il layout delle views
            this.mCategoriesList.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {

                            // The views may be unbound before this layout pass runs; in that case
                            // nothing is selected.
                            if(mCategoriesList == null) {
                                return;
                            }

                            // Removing the listener makes the selection run once per showMenuItems
                            // call instead of on every later layout.
                            mCategoriesList.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                            // Se abbiamo una categoria precedentemente selezionata
                            // simuliamo il click
                            if (selectedCategory != null) {
                                if(!videoMode) {
                                    selectCategory(selectedCategory);
                                } else {
                                    // Example: a saved name "Sport" matches the list entry
                                    // "SPORT", so selectedCategory becomes that list object and
                                    // its id drives selectCategory. If no name matches, the
                                    // original object is kept.
                                    for(Subcategory subCategory : categories) {
                                        if(selectedCategory.getName().equalsIgnoreCase(
                                                subCategory.getName())) {
                                            selectedCategory = subCategory;
                                            break;
                                        }
                                    }
                                    selectCategory(selectedCategory);
                                    listener.onInitialCategory(selectedCategory);
                                }

                            // Altrimenti prendiamo di default la prima
                            } else {
                                // categoryButtons has at least one entry, because only a non-empty
                                // list reaches here. Example: for items [A, B] with no
                                // preselection, A is checked and reported through
                                // onInitialCategory.
                                selectCategory(categoryButtons.get(0).getSubCategory());
                                // Buttons are built in list order, so this is the same subcategory
                                // as the first button.
                                listener.onInitialCategory(categories.get(0));
                            }
                        }
                    });
        }
    }

    @Override
    public void showBlogTitles(Map<String, String> normalTitles) {
        // No-op
    }

    public void selectCategory(Subcategory category) {

        // Matches on id through equals. If no button has that id, nothing is selected.
        // categoryButtons must already be set by showMenuItems.
        for (CategoryToggleButton<Subcategory> button : categoryButtons) {
            if (button.getSubCategory().getId().equals(category.getId())) {
                selectItem(button);
                break;
            }
        }
    }


    /**
     * Pattern Listener
     */

    public interface CategoryListener {
        /**
         * onCategoryClicked fires through onItemSelected on each button selection.
         * onInitialCategory fires from the layout callback, for the default first item or for the
         * video-mode preselection.
         */
        void onCategoryClicked(Subcategory category);
        void onInitialCategory(Subcategory category);
    }
}
