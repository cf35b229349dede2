/*
 * Binds and clears the age, title and refresh hint fields of a LatestArticle. bind creates the
 * unbinder, requires each id in the source, casts age and title to TextView and stores the refresh
 * hint as a plain View. unbind nulls the three fields and works only once.
 */
package it.allerio.android.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

public class LatestArticle$$ViewBinder<T extends LatestArticle> implements butterknife.internal.ViewBinder<T> {
   @Override
   public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
      LatestArticleUnbinder<T> unbinder = this.createUnbinder(target);
      View view = (View) finder.findRequiredView(source, R.id.age, "field 'mAge'");
      target.mAge = (TextView) finder.castView(view, R.id.age, "field 'mAge'");
      view = (View) finder.findRequiredView(source, R.id.title, "field 'mTitle'");
      target.mTitle = (TextView) finder.castView(view, R.id.title, "field 'mTitle'");
      // There is no castView here because the field's type is View, so any view with this id is
      // accepted.
      target.mRefreshHintView = (View) finder.findRequiredView(source, R.id.refresh_hint_textview, "field 'mRefreshHintView'");
      return unbinder;
   }

   protected LatestArticleUnbinder<T> createUnbinder(T target) {
      return new LatestArticleUnbinder<>(target);
   }

   protected static class LatestArticleUnbinder<T extends LatestArticle> implements Unbinder {
      private T target;

      protected LatestArticleUnbinder(T target) {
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
       * This must null the same three fields bind sets. A field missed here would keep its view
       * reachable from the target after unbind.
       */
      protected void clearBindings(T target) {
         target.mAge = null;
         target.mTitle = null;
         target.mRefreshHintView = null;
      }
   }
}
