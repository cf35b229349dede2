/*
 * loadPages shows one blog's articles; onCreate receives the saved state.
 */
package presenters;

import android.os.Bundle;

import app.model.MenuResponse;

public interface BlogDetailsPresenter {
    void onCreate(Bundle savedState);

    void loadPages(MenuResponse.Subcategory blog);
}
