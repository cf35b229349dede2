/*
 * One callback per menu entry, including a fixed set of city buttons. onCustomButtonClick takes a
 * key instead, so linked apps are handled through that single method rather than new methods.
 */
package ui;

/**
 * The actions of the phone menu (MenuArcFab) and of the tablet menu (TabletMenu);
 * BottomButtonHelper carries them out.
 */
public interface MenuClickListener {

    void onCategoriesClick();

    void onNewsClick();

    void onVideoClick();

    void onBlogsClick();

    void onFavoritesClick();

    void onExtrasClick();

    void onSearchClick();

    void onContactsClick();

    void onLiveButtonClick();

    void onHomeClick();

    void onViboValentiaClick();

    void onLameziaTermeClick();

    void onCatanzaroClick();

    void onCosenzaClick();

    void onCrotoneClick();

    void onReggioCalabriaClick();

    /**
     * A linked app chosen by its key in LaCApplication.getLinkedApps().
     */
    void onCustomButtonClick(String key);
}
