/*
 * Binds and clears the single toggle field of an ExtraToggleButton. bind requires R.id.toggle,
 * casts it to ToggleButton and stores it in mTabletButton, and the returned unbinder sets that
 * field back to null.
 */
package it.allerio.android.views;

import android.view.View;
import android.widget.ToggleButton;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

public class ExtraToggleButton$$ViewBinder<T extends ExtraToggleButton> implements butterknife.internal.ViewBinder<T> {
   @Override
   public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
      ExtraToggleButtonUnbinder<T> unbinder = this.createUnbinder(target);
      // findRequiredView fails with the field description when the id is absent. castView fails
      // the same way when the view is not a ToggleButton.
      View view = (View) finder.findRequiredView(source, R.id.toggle, "field 'mTabletButton'");
      target.mTabletButton = (ToggleButton) finder.castView(view, R.id.toggle, "field 'mTabletButton'");
      return unbinder;
   }

   protected ExtraToggleButtonUnbinder<T> createUnbinder(T target) {
      return new ExtraToggleButtonUnbinder<>(target);
   }

   protected static class ExtraToggleButtonUnbinder<T extends ExtraToggleButton> implements Unbinder {
      private T target;

      protected ExtraToggleButtonUnbinder(T target) {
         this.target = target;
      }

      /**
       * The target reference is dropped after clearing, so calling unbind twice throws
       * IllegalStateException instead of clearing again.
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
