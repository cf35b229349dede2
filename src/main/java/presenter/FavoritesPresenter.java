package presenter;

import android.os.Bundle;

/**
 * Loads the articles of the favourite categories into a FavoritesView.
 */
public interface FavoritesPresenter {
    void onCreate(Bundle savedInstanceState);

    void loadFavorites();
}
