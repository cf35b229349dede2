/*
 * A popup view offering three live streams. Each click handler forwards the choice to the Callback
 * passed to the constructor, and does nothing when that callback is null.
 */
package it.allerio.android.views;

import android.content.Context;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ramanet.retekalabria.R;

public class LiveMenuSelectView extends FrameLayout {

    Callback listener;

    public LiveMenuSelectView(Context context, Callback listener) {
        super(context);
        // The listener is assigned before init, so it is in place by the time binding attaches the
        // click handlers.
        this.listener = listener;
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_live_menu_popup, this);
        ButterKnife.bind(this);
    }

    @OnClick
    public void onLaCStreamClick() {
        if(listener != null)
            listener.onLaCStreamSelected();
    }

    @OnClick
    public void onLaCRadioStreamClick() {
        if(listener != null)
            listener.onLaCRadioStreamSelected();
    }

    @OnClick
    public void onLaCNews24StreamClick() {
        if(listener != null)
            listener.onLaCNews24StreamSelected();
    }

    /**
     * The host implements this to react to the chosen stream; one method is called per handled
     * click.
     */
    public interface Callback {
        void onLaCNews24StreamSelected();
        void onLaCStreamSelected();
        void onLaCRadioStreamSelected();
    }
}
