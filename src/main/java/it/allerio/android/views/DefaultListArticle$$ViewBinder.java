/*
 * Extends the list article binder with the tag field of a DefaultListArticle.
 */
package it.allerio.android.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

public class DefaultListArticle$$ViewBinder<T extends DefaultListArticle> extends CategoryListArticle$$ViewBinder<T> {
   @Override
   public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
      // The cast holds because super.bind gets its unbinder from createUnbinder, which this class
      // overrides to return a DefaultListArticleUnbinder. The parent's six fields are bound before
      // mTag.
      DefaultListArticleUnbinder<T> unbinder = (DefaultListArticleUnbinder) super.bind(finder, target, source);
      View view = (View) finder.findRequiredView(source, R.id.tag, "field 'mTag'");
      target.mTag = (TextView) finder.castView(view, R.id.tag, "field 'mTag'");
      return unbinder;
   }

   @Override
   protected DefaultListArticleUnbinder<T> createUnbinder(T target) {
      return new DefaultListArticleUnbinder<>(target);
   }

   protected static class DefaultListArticleUnbinder<T extends DefaultListArticle> extends CategoryListArticleUnbinder<T> {
      protected DefaultListArticleUnbinder(T target) {
         super(target);
      }

      /**
       * The parent's fields are cleared first and then mTag, so one unbind covers all seven
       * fields.
       */
      @Override
      protected void clearBindings(T target) {
         super.clearBindings(target);
         target.mTag = null;
      }
   }
}
