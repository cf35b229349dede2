/*
 * Binds the views of a blog pager item to its fields and click handler, and returns an object that
 * later undoes that binding. bind looks up the head view and the scroll view in the source by id
 * and casts them into the target's fields. It also attaches a debounced click listener to the head
 * that calls onArticleHeadClick. The returned Binding keeps the head view so unbind can detach
 * that listener before nulling both fields; unbind may run once, and a second call throws.
 */
package it.allerio.android.fragments.blogs.adapter.items;

import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

import it.allerio.android.views.ArticleHead;

public class BlogFragmentPagerArticle$$ViewBinder<T extends BlogFragmentPagerArticle> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    Binding<T> binding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.article_head, "field 'mArticleHead' and method 'onArticleHeadClick'");
    target.mArticleHead = finder.castView(view, R.id.article_head, "field 'mArticleHead'");
    // The head view is kept on the binding because clearFields needs it to remove the click
    // listener after the target's own reference is gone.
    binding.articleHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onArticleHeadClick();
      }
    });
    view = finder.findRequiredView(source, R.id.scrollview, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scrollview, "field 'mScrollView'");
    return binding;
  }

  protected Binding<T> createUnbinder(T target) {
    return new Binding<T>(target);
  }

  protected static class Binding<T extends BlogFragmentPagerArticle> implements Unbinder {
    private T target;

    View articleHeadView;

    protected Binding(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The target is nulled after clearing, which marks the binding as spent.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      articleHeadView.setOnClickListener(null);
      target.mArticleHead = null;
      target.mScrollView = null;
    }
  }
}
