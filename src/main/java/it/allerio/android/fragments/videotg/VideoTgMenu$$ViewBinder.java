package it.allerio.android.fragments.videotg;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import it.allerio.android.views.TabletBaseSubmenu$$ViewBinder;

import binding.ViewFinder;

/**
 * super.bind returns the holder made by createHolder, so the cast to this holder type depends on
 * the override below.
 */
public class VideoTgMenu$$ViewBinder<T extends VideoTgMenu> extends TabletBaseSubmenu$$ViewBinder<T> {
    @Override
    public Unbinder bind(final ViewFinder finder, final T target, Object source) {
        VideoTgMenu$$ViewBinder.ViewBinderHolder<T> viewHolder =
            (VideoTgMenu$$ViewBinder.ViewBinderHolder<T>) super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.categories_list, "field 'mCategoriesList'");
        target.mCategoriesList = finder.castView(view, R.id.categories_list, "field 'mCategoriesList'");
        return viewHolder;
    }

    @Override
    protected VideoTgMenu$$ViewBinder.ViewBinderHolder<T> createHolder(T target) {
        return new VideoTgMenu$$ViewBinder.ViewBinderHolder<>(target);
    }

    protected static class ViewBinderHolder<T extends VideoTgMenu> extends TabletBaseSubmenu$$ViewBinder.SubmenuBindings<T> {
        protected ViewBinderHolder(T target) {
            super(target);
        }

        @Override
        protected void clearFields(T target) {
            // Base submenu fields are cleared first, then mCategoriesList.
            super.clearFields(target);
            target.mCategoriesList = null;
        }
    }
}
