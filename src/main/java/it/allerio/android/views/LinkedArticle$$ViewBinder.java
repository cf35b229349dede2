/*
 * Looks up the title and thumbnail views inside a source, casts them and stores them in the
 * LinkedArticle's public fields, then returns a Bindings holder whose unbind nulls those fields
 * again. The holder keeps only the target, not the views, and can be released once.
 */
package it.allerio.android.views;

import android.view.View;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

public class LinkedArticle$$ViewBinder<T extends LinkedArticle> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(final butterknife.internal.Finder finder, final T target,
      Object source) {
    Bindings<T> unbinder = createHolder(target);
    // findRequiredView fails when R.id.title is absent from source, so a layout without it stops
    // binding before the thumbnail is looked up.
    target.mTitle = finder.castView(
        (View) finder.findRequiredView(source, R.id.title, "field 'mTitle'"),
        R.id.title, "field 'mTitle'");
    target.mThumbnail = finder.castView(
        (View) finder.findRequiredView(source, R.id.thumbnail, "field 'mThumbnail'"),
        R.id.thumbnail, "field 'mThumbnail'");
    return unbinder;
  }

  protected Bindings<T> createHolder(T target) {
    return new Bindings(target);
  }

  /**
   * Keeps the bound target until the bindings are released.
   */
  protected static class Bindings<T extends LinkedArticle> implements Unbinder {
    private T article;

    protected Bindings(T article) {
      this.article = article;
    }

    @Override
    public final void unbind() {
      final T article = this.article;
      if (article == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      clear(article);
      // Dropping the reference marks the holder as spent, so a second unbind reaches the exception
      // above.
      this.article = null;
    }

    /**
     * Clears the view fields bound on the target.
     */
    protected void clear(T article) {
      article.mTitle = null;
      article.mThumbnail = null;
    }
  }
}
