/*
 * Binds and clears the six view fields of a HeaderArticle. bind creates the unbinder, then
 * requires tag, date, age, title, thumbnail and bookmark icon in turn. It casts the first five to
 * TextView or SimpleDraweeView and stores the bookmark icon as a plain View, and the returned
 * unbinder nulls all six once.
 */
package it.allerio.android.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ramanet.retekalabria.R;

public class HeaderArticle$$ViewBinder<T extends HeaderArticle> implements butterknife.internal.ViewBinder<T> {
   @Override
   public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
      HeaderArticleUnbinder<T> unbinder = this.createUnbinder(target);
      View view = (View) finder.findRequiredView(source, R.id.tag, "field 'mTag'");
      target.mTag = (TextView) finder.castView(view, R.id.tag, "field 'mTag'");
      // Unlike the list article binder, this binder requires the date view, so a source without
      // R.id.date fails at bind.
      view = (View) finder.findRequiredView(source, R.id.date, "field 'mDate'");
      target.mDate = (TextView) finder.castView(view, R.id.date, "field 'mDate'");
      view = (View) finder.findRequiredView(source, R.id.age, "field 'mAge'");
      target.mAge = (TextView) finder.castView(view, R.id.age, "field 'mAge'");
      view = (View) finder.findRequiredView(source, R.id.title, "field 'mTitle'");
      target.mTitle = (TextView) finder.castView(view, R.id.title, "field 'mTitle'");
      view = (View) finder.findRequiredView(source, R.id.thumbnail, "field 'mThumbnail'");
      target.mThumbnail = (SimpleDraweeView) finder.castView(view, R.id.thumbnail, "field 'mThumbnail'");
      // The bookmark icon skips castView because the field's type is View itself.
      target.mBookmarkIcon = (View) finder.findRequiredView(source, R.id.bookmark_icon, "field 'mBookmarkIcon'");
      return unbinder;
   }

   protected HeaderArticleUnbinder<T> createUnbinder(T target) {
      return new HeaderArticleUnbinder<>(target);
   }

   protected static class HeaderArticleUnbinder<T extends HeaderArticle> implements Unbinder {
      private T target;

      protected HeaderArticleUnbinder(T target) {
         this.target = target;
      }

      /**
       * The target reference is dropped after clearing, so a second call throws instead of nulling
       * the fields again.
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

      /**
       * Every field set in bind must be nulled here. Keep both lists in step when adding a binding.
       */
      protected void clearBindings(T target) {
         target.mTag = null;
         target.mDate = null;
         target.mAge = null;
         target.mTitle = null;
         target.mThumbnail = null;
         target.mBookmarkIcon = null;
      }
   }
}
