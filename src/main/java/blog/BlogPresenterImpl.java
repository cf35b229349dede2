/*
 * Adapts BlogDetailsPresenterImpl to a BlogView. It passes itself as that presenter's view,
 * forwards onCreate and blog selection to it, and relays the pages it shows as blog articles.
 */
package blog;

import android.content.Context;
import android.os.Bundle;

import app.model.Article;
import app.model.MenuResponse;

import presenters.BlogDetailsPresenter;
import presenters.BlogDetailsPresenterImpl;
import presenters.BlogDetailsView;

import java.util.List;

/**
 * The articles of the selected blog, loaded as the blog details pages are. A failed or empty load
 * leaves the pages shown before.
 */
public class BlogPresenterImpl implements BlogPresenter, BlogDetailsView {
    private BlogView view;
    private BlogDetailsPresenter pages;

    public BlogPresenterImpl(Context context, BlogView view) {
        this.view = view;
        // The inner presenter reports back through this object's BlogDetailsView methods.
        pages = new BlogDetailsPresenterImpl(context, this);
    }

    @Override
    public void onCreate(Bundle savedState) {
        pages.onCreate(savedState);
    }

    @Override
    public void selectBlog(MenuResponse.Subcategory blog) {
        // A null blog is ignored and the current pages stay on screen.
        if (blog != null) {
            pages.loadPages(blog);
        }
    }

    @Override
    public void showPages(List<Article> blogArticles) {
        view.showBlogArticles(blogArticles);
    }

    @Override
    public void showError(boolean networkError) {
    }
}
