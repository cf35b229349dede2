/*
 * Binds and clears the container, title and switch fields of a FavoriteChooseItem. bind creates
 * the unbinder, then requires each of the three ids in the source and casts the matches to
 * LinearLayout, TextView and SwitchMaterial in turn. unbind nulls the same three fields once and
 * throws if called again.
 */
package it.allerio.android.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ramanet.retekalabria.R;

public class FavoriteChooseItem$$ViewBinder<T extends FavoriteChooseItem> implements butterknife.internal.ViewBinder<T> {
   @Override
   public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
      FavoriteChooseItemUnbinder<T> unbinder = this.createUnbinder(target);
      // Each findRequiredView fails with the quoted field description when its id is missing.
      // castView fails the same way on a view of the wrong type.
      View view = (View) finder.findRequiredView(source, R.id.favorite_item_container, "field 'mFavoriteContainer'");
      target.mFavoriteContainer = (LinearLayout) finder.castView(view, R.id.favorite_item_container, "field 'mFavoriteContainer'");
      view = (View) finder.findRequiredView(source, R.id.favorite_item_title, "field 'mFavoriteItemTitle'");
      target.mFavoriteItemTitle = (TextView) finder.castView(view, R.id.favorite_item_title, "field 'mFavoriteItemTitle'");
      view = (View) finder.findRequiredView(source, R.id.favorite_item_switch, "field 'mFavoriteItemSwitch'");
      target.mFavoriteItemSwitch = (SwitchMaterial) finder.castView(view, R.id.favorite_item_switch, "field 'mFavoriteItemSwitch'");
      return unbinder;
   }

   protected FavoriteChooseItemUnbinder<T> createUnbinder(T target) {
      return new FavoriteChooseItemUnbinder<>(target);
   }

   protected static class FavoriteChooseItemUnbinder<T extends FavoriteChooseItem> implements Unbinder {
      private T target;

      protected FavoriteChooseItemUnbinder(T target) {
         this.target = target;
      }

      @Override
      public final void unbind() {
         T target = this.target;
         if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
         } else {
            this.clearBindings(target);
            this.target = null;
         }
      }

      /**
       * This nulls exactly the three fields bind assigns, so a new binding needs a matching line
       * here.
       */
      protected void clearBindings(T target) {
         target.mFavoriteContainer = null;
         target.mFavoriteItemTitle = null;
         target.mFavoriteItemSwitch = null;
      }
   }
}
