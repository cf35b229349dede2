/*
 * Fills the view fields of a CategoryListArticle from a view source and later clears them. bind
 * asks createUnbinder for the unbinder first, then looks up each id through the Finder, casts the
 * match to the field's type and returns the unbinder. unbind later nulls the same six fields
 * through clearBindings. Subclass binders override createUnbinder and clearBindings, so a single
 * call to super.bind and a single unbind cover both their own fields and these.
 */
package it.allerio.android.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ramanet.retekalabria.R;

public class CategoryListArticle$$ViewBinder<T extends CategoryListArticle> implements butterknife.internal.ViewBinder<T> {
   @Override
   public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
      CategoryListArticleUnbinder<T> unbinder = this.createUnbinder(target);
      // The date lookup is optional, so a source without R.id.date does not fail here. Every other
      // lookup is required and fails with the quoted field description when its id is missing.
      View view = (View) finder.findOptionalView(source, R.id.date);
      target.mDate = (TextView) finder.castView(view, R.id.date, "field 'mDate'");
      view = (View) finder.findRequiredView(source, R.id.age, "field 'mAge'");
      target.mAge = (TextView) finder.castView(view, R.id.age, "field 'mAge'");
      view = (View) finder.findRequiredView(source, R.id.title, "field 'mTitle'");
      target.mTitle = (TextView) finder.castView(view, R.id.title, "field 'mTitle'");
      view = (View) finder.findRequiredView(source, R.id.thumbnail, "field 'mThumbnail'");
      target.mThumbnail = (SimpleDraweeView) finder.castView(view, R.id.thumbnail, "field 'mThumbnail'");
      target.mPlayIcon = (View) finder.findRequiredView(source, R.id.play_icon, "field 'mPlayIcon'");
      target.mBookmarkIcon = (View) finder.findRequiredView(source, R.id.bookmark_icon, "field 'mBookmarkIcon'");
      return unbinder;
   }

   /**
    * This is an overridable factory. bind calls it, so a subclass binder gets its own unbinder
    * type back from super.bind.
    */
   protected CategoryListArticleUnbinder<T> createUnbinder(T target) {
      return new CategoryListArticleUnbinder<>(target);
   }

   protected static class CategoryListArticleUnbinder<T extends CategoryListArticle> implements Unbinder {
      private T target;

      protected CategoryListArticleUnbinder(T target) {
         this.target = target;
      }

      @Override
      public final void unbind() {
         T target = this.target;
         // The first unbind sets target to null, so a second call on the same unbinder lands here
         // and throws.
         if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
         } else {
            this.clearBindings(target);
            this.target = null;
         }
      }

      protected void clearBindings(T target) {
         target.mDate = null;
         target.mAge = null;
         target.mTitle = null;
         target.mThumbnail = null;
         target.mPlayIcon = null;
         target.mBookmarkIcon = null;
      }
   }
}
