/*
 * Puts a ReviewsSelectView inside a focusable popup that wraps its content, forwarding the review
 * listener to the view. showAtBottomCenter then displays it under an anchor.
 */
package it.allerio.android.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.widget.PopupWindowCompat;

public class ReviewsPopup extends PopupWindow {

    public ReviewsPopup(Context context, ReviewsSelectView.ReviewSelectListener listener) {
        super(context);

        this.setContentView(new ReviewsSelectView(context, listener));

        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        // A transparent ColorDrawable gives the popup a background without drawing anything behind
        // the content.
        this.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(android.R.color.transparent)));
    }

    public void showAtBottomCenter(View v) {
        // Anchors the drop-down to v with no offsets, using centered horizontal gravity.
        PopupWindowCompat.showAsDropDown(this, v, 0, 0, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }
}
