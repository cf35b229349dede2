/*
 * Fills BottomButtonHelper's menu and toolbar view fields from a view source and wires three
 * toolbar buttons to its click handlers, then returns a holder that undoes both. Every lookup is
 * optional, so a layout that lacks one of these views leaves its field null or its button unwired
 * instead of failing the bind. bind records each wired button in the holder from createUnbinder,
 * and that holder's unbind later nulls the fields and detaches those listeners, once only.
 */
package it.allerio.android.views.helpers;

import android.view.View;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import it.allerio.android.views.MenuArcFab;
import it.allerio.android.views.TabletMenu;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class BottomButtonHelper$$ViewBinder<T extends BottomButtonHelper> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        BottomButtonBindingHolder<T> unbinder = createUnbinder(target);
        View view;
        // findOptionalView returns null for an absent id; castView then checks the type, so a view
        // with this id that is not a MenuArcFab fails the bind.
        view = (View) finder.findOptionalView(source, R.id.bottom_fab);
        target.mMenuArcFab = (MenuArcFab) finder.castView(view, R.id.bottom_fab, "field 'mMenuArcFab'");
        view = (View) finder.findOptionalView(source, R.id.tablet_menu);
        target.mTabletMenu = (TabletMenu) finder.castView(view, R.id.tablet_menu, "field 'mTabletMenu'");
        target.mSidebarToolbarButton = (View) finder.findOptionalView(source, R.id.sidebar_toolbar_button);
        view = (View) finder.findOptionalView(source, R.id.search_toolbar_button);
        // Only a button found in the layout is stored and given a listener, which is why
        // clearFields null-checks each stored button.
        if (view != null) {
            unbinder.searchButton = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onSearchClick();
                }
            });
        }
        view = (View) finder.findOptionalView(source, R.id.toolbar_logo_imageview);
        if (view != null) {
            unbinder.logoButton = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onToolbarLogoClick();
                }
            });
        }
        view = (View) finder.findOptionalView(source, R.id.live_toolbar_button);
        if (view != null) {
            unbinder.liveButton = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onLiveButtonToolbarClick();
                }
            });
        }
        return unbinder;
    }

    protected BottomButtonBindingHolder<T> createUnbinder(T target) {
        return new BottomButtonBindingHolder<>(target);
    }

    /**
     * Holds the target until unbind and the buttons bind wired, so their listeners can be removed
     * later.
     */
    protected static class BottomButtonBindingHolder<T extends BottomButtonHelper> implements Unbinder {
        private T target;
        View searchButton;
        View logoButton;
        View liveButton;

        protected BottomButtonBindingHolder(T target) {
            this.target = target;
        }

        /**
         * A second unbind throws IllegalStateException because target is set to null after the
         * first call.
         */
        @Override
        public final void unbind() {
            T target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            clearFields(target);
            this.target = null;
        }

        /**
         * Only the three field views are nulled on the target; the button references stay in the
         * holder with just their listeners removed.
         */
        protected void clearFields(T target) {
            target.mMenuArcFab = null;
            target.mTabletMenu = null;
            target.mSidebarToolbarButton = null;
            if (searchButton != null) {
                searchButton.setOnClickListener(null);
            }
            if (logoButton != null) {
                logoButton.setOnClickListener(null);
            }
            if (liveButton != null) {
                liveButton.setOnClickListener(null);
            }
        }
    }
}
