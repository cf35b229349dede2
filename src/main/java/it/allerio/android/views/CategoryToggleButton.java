/*
 * A checkable frame that wraps an inflated ToggleButton and carries a subcategory value of type T.
 * The checked state, the label and click handling are passed through to the inner toggle. Clicks
 * are reported with this wrapper as the view, so a listener can read getSubCategory from the view
 * it receives.
 */
package it.allerio.android.views;

import android.content.Context;
import android.view.View;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ramanet.retekalabria.R;

public class CategoryToggleButton<T> extends CheckableFrameLayout {

    @BindView(R.id.toggle)
    ToggleButton mTabletButton;

    private T subCategory;

    public CategoryToggleButton(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_default_submenu_toggle_button, this);
        ButterKnife.bind(this);
    }

    public boolean isChecked() {
        return mTabletButton.isChecked();
    }

    public T getSubCategory() {
        return subCategory;
    }

    @Override
    public void setChecked(boolean checked) {
        mTabletButton.setChecked(checked);
    }

    @Override
    public void setOnClickListener(final OnClickListener onClickListener) {
        mTabletButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onClick(CategoryToggleButton.this);
            }
        });
    }

    public void setSubCategory(T t) {
        subCategory = t;
    }

    /**
     * Using the same string for text, textOn and textOff keeps the label unchanged when the toggle
     * flips between checked and unchecked.
     */
    public void setText(String text) {
        mTabletButton.setText(text);
        mTabletButton.setTextOn(text);
        mTabletButton.setTextOff(text);
    }
}
