/*
 * A FrameLayout popup, built in code with a listener, that lists apps and reports which one was
 * clicked. init inflates the layout, binds it, and reveals one entry based on a flag in the
 * application's linked apps. onAppClick passes the clicked view's tag, as a string, to the
 * listener.
 */
package it.allerio.android.views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.model.LinkedApp;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ramanet.retekalabria.R;

import it.allerio.android.LaCApplication;

public class OtherDiemmecomAppsSelectView extends FrameLayout {

    AppSelectListener listener;

    @BindView(R.id.textview_lacplay_app)
    TextView mLaCPlayTextView;

    public OtherDiemmecomAppsSelectView(Context context, AppSelectListener appSelectListener) {
        super(context);

        // The listener is stored before init, so it is already set when binding attaches the click
        // handlers.
        this.listener = appSelectListener;
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_other_diemmecom_apps_popup, this);
        ButterKnife.bind(this);

        // The application context must be a LaCApplication, because the cast throws
        // ClassCastException otherwise.
        LaCApplication app = (LaCApplication) getContext().getApplicationContext();
        LinkedApp lacplayEntry = app.getLinkedApps().get("lacplay");

        // The LaC Play entry is only shown when it is enabled
        if (lacplayEntry.isEnabled()) {
            mLaCPlayTextView.setVisibility(VISIBLE);
        }
    }

    @OnClick
    public void onAppClick(View view) {
        if (null != listener) {
            // Each bound view needs a non-null tag, and its string form is the name passed on.
            // Nothing is sent while listener is null.
            listener.onAppSelected(view.getTag().toString());
        }
    }

    public interface AppSelectListener {
        public void onAppSelected(String name);
    }
}
