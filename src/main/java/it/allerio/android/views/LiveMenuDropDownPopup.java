/*
 * Popup window that holds a LiveMenuSelectView wired to the given callback, sizes itself to that
 * content, and drops down centred below an anchor view.
 */
package it.allerio.android.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.widget.PopupWindowCompat;

public class LiveMenuDropDownPopup extends PopupWindow {

    /**
     * Used only for the resource lookup in the constructor.
     */
    private Context context;

    public LiveMenuDropDownPopup(Context context, LiveMenuSelectView.Callback listener) {
        super(context);
        this.context = context;

        // The callback goes straight to the select view. The popup itself never calls it.
        this.setContentView(new LiveMenuSelectView(context, listener));

        // Wrap content in both directions, so the popup follows the select view's measured size.
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        // A transparent drawable is still a background, so the popup gets a plain backdrop; being
        // focusable, it takes key focus, so the back key and outside touches dismiss it.
        this.setBackgroundDrawable(new ColorDrawable(this.context.getResources().getColor(android.R.color.transparent)));
    }

    /**
     * PopupWindowCompat supplies the gravity form of showAsDropDown on every API level.
     */
    public void showAtBottomCenter(View v) {
        // Dropped down from v with zero x and y offsets; v must already be attached to a window.
        PopupWindowCompat.showAsDropDown(this, v, 0, 0, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }
}
