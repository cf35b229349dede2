/*
 * A tablet navigation bar that inflates its layout, binds its buttons through ButterKnife and
 * turns clicks into calls on a MenuClickListener. Six toggle buttons act as a single-choice group:
 * each of their handlers unchecks all six, checks the clicked one, then notifies the listener. The
 * local-editions and other-apps buttons open popups. Their selections come back through the
 * LocalEditionSelectView and AppSelectListener callbacks and are forwarded to the same listener.
 * Each forward is skipped while no listener is set.
 */
package it.allerio.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ramanet.retekalabria.R;

import java.util.List;

import ui.MenuClickListener;

public class TabletMenu extends FrameLayout implements LocalEditionSelectView.Callback,
        OtherDiemmecomAppsSelectView.AppSelectListener {

    /**
     * A shared action that clears one button's checked state; uncheckAll applies it across
     * mButtons.
     */
    static final ButterKnife.Action<RoundButtonWithText> UNCHECK_ALL = new ButterKnife.Action<RoundButtonWithText>() {

        @Override
        public void apply(RoundButtonWithText view, int index) {
            view.setChecked(false);
        }
    };
    @BindViews(value = {R.id.cat_button, R.id.videotg_button, R.id.news_button, R.id.favorites_button, R.id.extra_button, R.id.search_button})
    List<RoundButtonWithText> mButtons;
    @BindView(R.id.local_editions_button)
    Button mLocalEditionsButton;
    @BindView(R.id.other_diemmecom_apps_button)
    Button mOtherAppsButton;
    /**
     * Stays null until setOnChildClickListener is called. Before then, clicks still update the
     * button states but notify no one.
     */
    private MenuClickListener listener;

    public TabletMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Each city chosen in the local-editions popup maps to its own, differently named listener
     * method.
     */
    @Override
    public void onViboSelected() {
        if (listener != null)
            listener.onViboValentiaClick();
    }

    @Override
    public void onLameziaSelected() {
        if (listener != null)
            listener.onLameziaTermeClick();
    }

    @Override
    public void onCatanzaroSelected() {
        if (listener != null)
            listener.onCatanzaroClick();
    }

    @Override
    public void onCosenzaSelected() {
        if (listener != null)
            listener.onCosenzaClick();
    }

    @Override
    public void onCrotoneSelected() {
        if (listener != null)
            listener.onCrotoneClick();
    }

    @Override
    public void onReggioSelected() {
        if (listener != null)
            listener.onReggioCalabriaClick();
    }

    @Override
    public void onAppSelected(String packageName) {
        if (listener != null) {
            listener.onCustomButtonClick(packageName);
        }
    }


    /**
     * A subclass may return another layout, but it must contain every bound id or binding throws.
     */
    protected int getLayoutRes() {
        return R.layout.view_tablet_menu;
    }

    protected void initView() {
        // Inflation must come before binding, because ButterKnife.bind searches this view's
        // children for the annotated ids.
        inflate(getContext(), getLayoutRes(), this);

        ButterKnife.bind(this);


    }

    /**
     * The home handler also calls this, so after a home click no toggle is checked.
     */
    public void uncheckAll() {
        ButterKnife.apply(mButtons, UNCHECK_ALL);
    }

    @OnClick(R.id.cat_button)
    public void onCatButtonClick(ToggleButton view) {


        // Unchecking all first and then checking the clicked view leaves exactly one toggle
        // checked, even when the same one is tapped twice.
        uncheckAll();
        view.setChecked(true);
        if (listener != null)
            listener.onCategoriesClick();

    }

    @OnClick(R.id.extra_button)
    public void onExtraButtonClick(ToggleButton view) {

        uncheckAll();
        view.setChecked(true);

        if (listener != null)
            listener.onExtrasClick();
    }

    @OnClick(R.id.favorites_button)
    public void onFavoritesButtonClick(ToggleButton view) {
        uncheckAll();
        view.setChecked(true);

        if (listener != null)
            listener.onFavoritesClick();
    }

    @OnClick(R.id.home)
    public void onHomeButtonClick(View view) {
        uncheckAll();
        if (listener != null)
            listener.onHomeClick();
    }

    @OnClick(R.id.news_button)
    public void onNewsButtonClick(ToggleButton view) {
        uncheckAll();
        view.setChecked(true);

        if (listener != null)
            listener.onNewsClick();

    }

    @OnClick(R.id.other_diemmecom_apps_button)
    public void onOtherAppsClicked() {
        // A new popup is built on each click and anchored to mOtherAppsButton.
        OtherAppsPopup appsPopup = new OtherAppsPopup(getContext(), this);
        appsPopup.showAtBottomCenter(mOtherAppsButton);
    }

    @OnClick(R.id.search_button)
    public void onSearchButtonClick(ToggleButton view) {
        uncheckAll();
        view.setChecked(true);

        if (listener != null)
            listener.onSearchClick();

    }

    @OnClick(R.id.videotg_button)
    public void onVideoTgButtonClick(ToggleButton view) {
        uncheckAll();
        view.setChecked(true);

        if (listener != null)
            listener.onVideoClick();
    }

    @OnClick(R.id.local_editions_button)
    public void onLocalEditionsClicked() {
        LocalEditionPopup popup = new LocalEditionPopup(getContext(), this);
        popup.showAtBottomCenter(mLocalEditionsButton);

    }

    /**
     * Replaces any earlier listener. Passing null stops all forwarding.
     */
    public void setOnChildClickListener(MenuClickListener onChildClickListener) {
        this.listener = onChildClickListener;
    }


}
