/*
 * Base fragment for tablet submenus: a subclass supplies the layout, the list of checkable items
 * and the reaction to a selection. createContentView inflates the subclass layout, and
 * setupClickListeners registers this fragment on every item, so taps arrive in onClick and end in
 * onItemSelected. The back button forwards to the hosting activity, which is captured in
 * onActivityCreated.
 */
package it.allerio.android.views;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import base.BaseFragment;

import java.util.List;

/**
 * Tablet submenu whose items act as a single-choice group: clicking one unchecks all and checks
 * it. The getActivity() result must implement BackButtonListener.
 */
public abstract class TabletBaseSubmenu<T extends CheckableFrameLayout> extends BaseFragment implements View.OnClickListener {

    /**
     * Called on every uncheck and in setupClickListeners, so it must return the current items each
     * time.
     */
    public abstract List<T> getItems();

    protected abstract void onItemSelected(View view);

    public abstract int getLayoutRes();

    final ButterKnife.Action<T> uncheckAction = new ButterKnife.Action<T>() {
        @Override
        public void apply(T view, int index) {
            view.setChecked(false);
        }
    };

    private void uncheckAll() {
        ButterKnife.apply(getItems(), uncheckAction);
    }

    protected void setupClickListeners() {
        for (T item : getItems()) {
            item.setOnClickListener(this);
        }
    }

    /**
     * Programmatic selection that sets the same check state as a tap but does not call
     * onItemSelected.
     */
    protected void selectItem(T item) {
        uncheckAll();
        item.setChecked(true);
    }

    public interface BackButtonListener {
        void onBackRequested();
    }

    @Override
    protected void initContent(Context context) {

    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters and the caller adds the
        // returned view.
        View view = inflater.inflate(getLayoutRes(), parent, false);
        return view;
    }

    @OnClick
    public void onBackButtonClick() {
        // host is assigned in onActivityCreated, so this depends on onActivityCreated having run.
        host.onBackRequested();
    }

    @Override
    public void onClick(View clickView) {
        // Clicks arrive only from views registered in setupClickListeners, which are all of type
        // T, so the cast below holds for them.
        uncheckAll();

        ((CheckableFrameLayout) clickView).setChecked(true);

        onItemSelected(clickView);
    }

    private BackButtonListener host;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Fails fast with a RuntimeException when getActivity() does not implement BackButtonListener.
        if (!(getActivity() instanceof BackButtonListener)) {
            throw new RuntimeException(getActivity().toString() + " should implement " + BackButtonListener.class.getSimpleName());
        }

        host = (BackButtonListener) getActivity();
    }

}
