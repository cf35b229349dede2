/*
 * Wraps a LiveMenuSelectView in a MaterialDialog and passes each of its three stream choices on to
 * an outer callback, hiding the dialog first. The dialog is built once in the constructor, and
 * every call to show reuses it.
 */
package it.allerio.android.views;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

public class LiveMenuPopup implements LiveMenuSelectView.Callback {
	private Context context;
	private MaterialDialog popup;
	LiveMenuSelectView.Callback listener;

	public LiveMenuPopup(Context context, LiveMenuSelectView.Callback listener) {
		this.context = context;
		this.listener = listener;
		LiveMenuSelectView view = new LiveMenuSelectView(context, this);
		popup = new MaterialDialog.Builder(context).customView(view, false).build();
	}

	private void hidePopup() {
		if (popup.isShowing()) {
			popup.hide();
		}
	}

	@Override
	public void onLaCStreamSelected() {
		hidePopup();
		// The listener is never null-checked, so a non-null one must be supplied to the
		// constructor.
		listener.onLaCStreamSelected();
	}

	@Override
	public void onLaCNews24StreamSelected() {
		hidePopup();
		listener.onLaCNews24StreamSelected();
	}

	@Override
	public void onLaCRadioStreamSelected() {
		hidePopup();
		listener.onLaCRadioStreamSelected();
	}

	public void show() {
		popup.show();
	}
}
