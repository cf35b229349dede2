/*
 * Sets the three CategoriesMenu view fields on top of the binding done by the TabletBaseSubmenu
 * binder, and clears them again on unbind. bind calls super.bind first, so the base fields are set
 * before the three lookups here, and then returns the object that super.bind produced.
 * createBindings supplies a Binding of this class, and bind casts the base result to that type.
 * Its unbindViews clears the base fields through super, then nulls the three fields here.
 */
package it.allerio.android.fragments.categories;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import it.allerio.android.views.TabletBaseSubmenu$$ViewBinder;

import butterknife.internal.Finder;

public class CategoriesMenu$$ViewBinder<T extends CategoriesMenu>
    extends TabletBaseSubmenu$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    Binding<T> superResult = (Binding<T>) super.bind(finder, target, source);
    // findRequiredView needs the id to exist in the source, and castView then types the view for
    // the LinearLayout field.
    target.mCategoriesList = finder.castView(finder.findRequiredView(source, R.id.categories_list, "field 'mCategoriesList'"), R.id.categories_list, "field 'mCategoriesList'");
    target.mFilterMenu = finder.findRequiredView(source, R.id.filter_menu, "field 'mFilterMenu'");
    target.mFilterChildeLayout = finder.findRequiredView(source, R.id.menu_child_layout, "field 'mFilterChildeLayout'");
    return superResult;
  }

  @Override protected Binding<T> createBindings(T target) {
    return new Binding<>(target);
  }

  protected static class Binding<T extends CategoriesMenu> extends TabletBaseSubmenu$$ViewBinder.SubmenuBindings<T> {
    protected Binding(final T target) {
      super(target);
    }

    @Override protected void unbindViews(T target) {
      super.unbindViews(target);
      target.mCategoriesList = null;
      target.mFilterMenu = null;
      target.mFilterChildeLayout = null;
    }
  }
}
