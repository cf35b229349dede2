/*
 * Hosts an OtherDiemmecomAppsSelectView in a focusable, content-sized popup, passing the select
 * listener straight to that view. showAtBottomCenter opens it as a drop-down under the anchor.
 */
package it.allerio.android.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.widget.PopupWindowCompat;

public class OtherAppsPopup extends PopupWindow {

    public OtherAppsPopup(Context context, OtherDiemmecomAppsSelectView.AppSelectListener listener) {
        super(context);

        this.setContentView(new OtherDiemmecomAppsSelectView(context, listener));

        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        // The color is read from the constructor's context; transparent means no frame around the
        // content.
        this.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(android.R.color.transparent)));
    }

    public void showAtBottomCenter(View v) {
        // Zero x and y offsets keep the popup flush under v, centered horizontally by the gravity
        // flags.
        PopupWindowCompat.showAsDropDown(this, v, 0, 0, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }
}
