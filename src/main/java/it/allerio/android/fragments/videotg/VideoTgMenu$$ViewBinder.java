/*
 * Extends the shared submenu binder so VideoTgMenu also gets mCategoriesList. bind lets the base
 * class bind the common views first, then adds the list. The holder made by createBindings clears
 * the base views and then the list on unbind.
 */
package it.allerio.android.fragments.videotg;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import it.allerio.android.views.TabletBaseSubmenu$$ViewBinder;

import butterknife.internal.Finder;

/**
 * super.bind returns the holder made by createBindings, so the cast to this holder type depends on
 * the override below.
 */
public class VideoTgMenu$$ViewBinder<T extends VideoTgMenu> extends TabletBaseSubmenu$$ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        VideoTgMenu$$ViewBinder.ViewBinderHolder<T> viewHolder =
            (VideoTgMenu$$ViewBinder.ViewBinderHolder<T>) super.bind(finder, target, source);
        View view;
        // The list is bound after the base views, on the same holder the base bind returned.
        view = finder.findRequiredView(source, R.id.categories_list, "field 'mCategoriesList'");
        target.mCategoriesList = finder.castView(view, R.id.categories_list, "field 'mCategoriesList'");
        return viewHolder;
    }

    @Override
    protected VideoTgMenu$$ViewBinder.ViewBinderHolder<T> createBindings(T target) {
        return new VideoTgMenu$$ViewBinder.ViewBinderHolder<>(target);
    }

    protected static class ViewBinderHolder<T extends VideoTgMenu> extends TabletBaseSubmenu$$ViewBinder.SubmenuBindings<T> {
        protected ViewBinderHolder(T target) {
            super(target);
        }

        @Override
        protected void unbindViews(T target) {
            // Base views are cleared first, then the field this subclass added.
            super.unbindViews(target);
            target.mCategoriesList = null;
        }
    }
}
