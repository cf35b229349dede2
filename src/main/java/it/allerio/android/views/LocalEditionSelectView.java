/*
 * A popup listing six local editions. Inflating the layout and binding attaches the click
 * handlers, and each handler reports its edition to the Callback passed at construction. A null
 * callback turns every click into a no-op, because each handler checks it before calling.
 */
package it.allerio.android.views;

import android.content.Context;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ramanet.retekalabria.R;

public class LocalEditionSelectView extends FrameLayout {

    Callback listener;

    public LocalEditionSelectView(Context context, Callback listener) {
        super(context);
        // The callback is assigned before init binds the click handlers, so it is ready before any
        // view can be tapped.
        this.listener = listener;
        init();
    }

    private void init() {
        // The inflated layout must contain all six textview ids the binder looks up, or binding
        // fails here during construction.
        inflate(getContext(), R.layout.view_local_editions_popup, this);
        ButterKnife.bind(this);
    }

    @OnClick
    public void onCatanzaroLocalEditionClick() {
        if(listener != null)
            listener.onCatanzaroSelected();
    }

    @OnClick
    public void onCosenzaLocalEditionClick() {
        if(listener != null)
            listener.onCosenzaSelected();
    }

    @OnClick
    public void onCrotoneLocalEditionClick() {
        if(listener != null)
            listener.onCrotoneSelected();
    }

    @OnClick
    public void onLameziaLocalEditionClick() {
        if(listener != null)
            listener.onLameziaSelected();
    }

    @OnClick
    public void onReggioLocalEditionClick() {
        if(listener != null)
            listener.onReggioSelected();
    }

    @OnClick
    public void onViboLocalEditionClick() {
        if(listener != null)
            listener.onViboSelected();
    }

    /**
     * The methods are listed in a different order from the handlers. Each handler calls exactly
     * one of them, matched by edition name.
     */
    public interface Callback {

        void onViboSelected();

        void onLameziaSelected();

        void onCatanzaroSelected();

        void onCosenzaSelected();

        void onCrotoneSelected();

        void onReggioSelected();
    }
}
