/*
 * Abstract frame layout whose subclasses must supply a checked-state setter and their own click
 * listener registration, replacing the inherited View one.
 */
package it.allerio.android.views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public abstract class CheckableFrameLayout extends FrameLayout{

    public CheckableFrameLayout(Context context) {
        super(context);
    }

    public abstract void setChecked(boolean isChecked);


    @Override
    public abstract void setOnClickListener(View.OnClickListener l);
}
