/*
 * Presenter contract: start with saved state, then load the pages of a chosen blog.
 */
package blog;

import android.os.Bundle;

import app.model.MenuResponse;

public interface BlogPresenter {
    void onCreate(Bundle savedState);

    void selectBlog(MenuResponse.Subcategory blog);
}
