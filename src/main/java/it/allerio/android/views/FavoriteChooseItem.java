/*
 * A row with a title and a switch for marking one menu subcategory as a favorite, with the choice
 * saved through CacheManager. The constructor inflates and binds the layout, stores the
 * subcategory id as the container's tag and shows the subcategory's name. onCheckedChanged later
 * reads that tag to add the id to, or remove it from, the saved favorites set. When favoriteChoose
 * is true, no listener is registered and switch changes are not saved here.
 */
package it.allerio.android.views;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ramanet.retekalabria.R;

import java.util.Set;

import app.cache.CacheManager;
import app.model.MenuResponse;

public class FavoriteChooseItem extends LinearLayout implements CompoundButton.OnCheckedChangeListener {
    private Context context;

    @BindView(R.id.favorite_item_container)
    LinearLayout mFavoriteContainer;

    @BindView(R.id.favorite_item_switch)
    SwitchMaterial mFavoriteItemSwitch;

    @BindView(R.id.favorite_item_title)
    TextView mFavoriteItemTitle;

    public FavoriteChooseItem(Context context, MenuResponse.Subcategory subcategory, boolean favoriteChoose) {
        super(context);
        this.context = context;
        initView();
        mFavoriteContainer.setTag(subcategory.getId());
        mFavoriteItemTitle.setText(subcategory.getName());
        if (!favoriteChoose) {
            initSwitch(subcategory.getId());
        }
    }

    private void initSwitch(String id) {
        // Only the not-a-favorite case is set explicitly. A cached id leaves the switch in the
        // state the layout gives it.
        if (!CacheManager.getInstance(context).getFavoriteCategories().contains(id)) {
            mFavoriteItemSwitch.setChecked(false);
        }
        // The listener is registered after the initial setChecked, so that setup does not fire
        // onCheckedChanged and write to the cache.
        mFavoriteItemSwitch.setOnCheckedChangeListener(this);
    }

    private int getLayout() {
        return R.layout.view_favorite_item;
    }

    protected void initView() {
        inflate(getContext(), getLayout(), this);
        ButterKnife.bind(this);
    }

    public LinearLayout getFavoriteContainer() {
        return mFavoriteContainer;
    }

    public SwitchMaterial getFavoriteItemSwitch() {
        return mFavoriteItemSwitch;
    }

    public TextView getFavoriteItemTitle() {
        return mFavoriteItemTitle;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Adding an id already in the set, or removing one that is absent, leaves the set
        // unchanged, so repeated events save the same favorites.
        Set<String> cachedKeys = CacheManager.getInstance(context).getFavoriteCategories();
        if (isChecked) {
            cachedKeys.add(mFavoriteContainer.getTag().toString());
        } else {
            cachedKeys.remove(mFavoriteContainer.getTag().toString());
        }
        CacheManager.getInstance(context).saveFavoriteCategories(cachedKeys);
    }

    /**
     * This only reassigns the field. onCheckedChanged reads the tag from whichever container the
     * field holds when the switch changes.
     */
    public void setFavoriteContainer(LinearLayout linearLayout) {
        mFavoriteContainer = linearLayout;
    }

    public void setFavoriteItemSwitch(SwitchMaterial switchMaterial) {
        mFavoriteItemSwitch = switchMaterial;
    }

    public void setFavoriteItemTitle(TextView textView) {
        mFavoriteItemTitle = textView;
    }
}
