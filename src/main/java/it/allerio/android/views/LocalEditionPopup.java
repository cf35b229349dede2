/*
 * Wraps a LocalEditionSelectView in a focusable popup sized to its content, and hands the given
 * callback to that view so selections reach the caller. Call showAtBottomCenter to drop it below
 * an anchor view.
 */
package it.allerio.android.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.widget.PopupWindowCompat;

public class LocalEditionPopup extends PopupWindow {

    /**
     * Kept only to resolve the background color in the constructor.
     */
    private Context context;

    public LocalEditionPopup(Context context, LocalEditionSelectView.Callback listener) {
        super(context);
        this.context = context;

        this.setContentView(new LocalEditionSelectView(context, listener));

        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        // The transparent background leaves only the content view visible.
        this.setBackgroundDrawable(new ColorDrawable(this.context.getResources().getColor(android.R.color.transparent)));
    }

    public void showAtBottomCenter(View v) {
        // Shown as a drop-down anchored to v, with no x or y offset and gravity centering it
        // horizontally.
        PopupWindowCompat.showAsDropDown(this, v, 0, 0, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }
}
