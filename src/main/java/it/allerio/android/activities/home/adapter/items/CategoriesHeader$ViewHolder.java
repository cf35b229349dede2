/*
 * Declares the holder for a category header row, whose single header view the binder fills from id
 * header.
 */
package it.allerio.android.activities.home.adapter.items;

import butterknife.BindView;

import com.ramanet.retekalabria.R;

import it.allerio.android.activities.home.adapter.views.CategoriesHeaderView;

import viewholders.FlexibleViewHolder;

public class CategoriesHeader$ViewHolder extends FlexibleViewHolder {
    @BindView(R.id.header)
    public CategoriesHeaderView mHeaderView;

    protected CategoriesHeader$ViewHolder() {
        super(null, null);
    }
}
