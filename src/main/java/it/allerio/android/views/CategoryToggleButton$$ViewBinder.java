/*
 * Binds and clears the single toggle field of a CategoryToggleButton. bind requires R.id.toggle in
 * the source, casts it to ToggleButton and stores it in mTabletButton, and the returned unbinder
 * later sets that field back to null.
 */
package it.allerio.android.views;

import android.view.View;
import android.widget.ToggleButton;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

public class CategoryToggleButton$$ViewBinder<T extends CategoryToggleButton> implements butterknife.internal.ViewBinder<T> {
   @Override
   public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
      CategoryToggleButtonUnbinder<T> unbinder = this.createUnbinder(target);
      View view = (View) finder.findRequiredView(source, R.id.toggle, "field 'mTabletButton'");
      target.mTabletButton = (ToggleButton) finder.castView(view, R.id.toggle, "field 'mTabletButton'");
      return unbinder;
   }

   protected CategoryToggleButtonUnbinder<T> createUnbinder(T target) {
      return new CategoryToggleButtonUnbinder<>(target);
   }

   protected static class CategoryToggleButtonUnbinder<T extends CategoryToggleButton> implements Unbinder {
      private T target;

      protected CategoryToggleButtonUnbinder(T target) {
         this.target = target;
      }

      /**
       * This works once per unbinder. The first call clears the field and drops the target
       * reference, so a second call finds null and throws IllegalStateException.
       */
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

      protected void clearBindings(T target) {
         target.mTabletButton = null;
      }
   }
}
