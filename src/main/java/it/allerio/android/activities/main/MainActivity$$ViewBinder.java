package it.allerio.android.activities.main;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ramanet.retekalabria.R;

import y0.b_2;
import y0.e_2;

/**
 * Binds MainActivity's toolbar and bottom navigation view by id. The string passed with each id
 * names the field.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements e_2<T> {
    @Override
    public Unbinder a(final b_2 finder, final T target, Object source) {
        MainActivityUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.g(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = (Toolbar) finder.d(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.g(source, R.id.nav_view, "field 'bottomNavigationView'");
        target.bottomNavigationView = (BottomNavigationView) finder.d(view, R.id.nav_view, "field 'bottomNavigationView'");
        return unbinder;
    }

    protected MainActivityUnbinder<T> createUnbinder(T target) {
        return new MainActivityUnbinder<T>(target);
    }

    protected static class MainActivityUnbinder<T extends MainActivity> implements Unbinder {
        private T target;

        protected MainActivityUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // An unbinder can be used only once. A second unbind throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            clearFields(target);

            // Dropping the reference keeps the unbinder from holding on to the activity.
            this.target = null;
        }

        protected void clearFields(T target) {
            target.mToolbar = null;
            target.bottomNavigationView = null;
        }
    }
}
