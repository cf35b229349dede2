/*
 * Header that turns a list of menu subcategories into tabs and reports the chosen one to a
 * listener. setSelectedCategoryId must come before setCategoryList for a tab to be preselected,
 * since the id is read only while the tabs are built. setCategoryList detaches the tab listener,
 * rebuilds every tab, selects the matching one and scrolls to it after layout, and only then
 * attaches the listener that forwards the tapped tab's subcategory.
 */
package it.allerio.android.activities.home.adapter.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.ramanet.retekalabria.R;

import java.util.List;

import app.model.MenuResponse;

public class CategoriesHeaderView extends FrameLayout {
    @BindView(R.id.tab_layout)
    public TabLayout mTabLayout;

    private String selectedCategoryId;

    private CategorySelectedListener categorySelectedListener;

    public CategoriesHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    protected void initView() {
        inflate(getContext(), getLayoutRes(), this);
        ButterKnife.bind(this);
    }

    public int getLayoutRes() {
        return R.layout.adapter_item_main_cat_header_view;
    }

    public void setCategoryList(List<MenuResponse.Subcategory> subcatList) {
        // The listener is removed first so that removing and adding tabs, and the tab.select()
        // below, fire no category callbacks during the rebuild.
        mTabLayout.setOnTabSelectedListener(null);

        mTabLayout.setSmoothScrollingEnabled(true);

        mTabLayout.removeAllTabs();

        for (final MenuResponse.Subcategory subcategory : subcatList) {
            final TabLayout.Tab tab = mTabLayout.newTab();
            tab.setCustomView(R.layout.tab_text_custom_font_home);
            tab.setText(subcategory.getName());
            // The subcategory travels on the tab as its tag; onTabSelected casts it back.
            tab.setTag(subcategory);
            mTabLayout.addTab(tab);
            // Ids are compared with equals, so a null selectedCategoryId matches no tab.
            if (subcategory.getId().equals(selectedCategoryId)) {
                tab.select();
                // Scroll to the preselected tab once the layout has been measured
                mTabLayout.addOnLayoutChangeListener(new OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v,
                                               int left, int top, int right, int bottom,
                                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        // The listener removes itself so the scroll runs once, on the first layout
                        // pass after the rebuild, when tab positions are known.
                        mTabLayout.removeOnLayoutChangeListener(this);
                        mTabLayout.setScrollPosition(tab.getPosition(), 0.0f, false);
                    }
                });
            }
        }

        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Only a change of selection is reported; reselecting or unselecting a tab does
            // nothing.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                categorySelectedListener.onCategorySelected((MenuResponse.Subcategory) tab.getTag());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
    }

    public void setOnCategorySelectedListener(CategorySelectedListener listener) {
        this.categorySelectedListener = listener;
    }

    public void setSelectedCategoryId(String selectedCategoryId) {
        this.selectedCategoryId = selectedCategoryId;
    }

    public interface CategorySelectedListener {
        void onCategorySelected(MenuResponse.Subcategory subcategory);
    }
}
