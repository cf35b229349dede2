/*
 * A floating action button that implements Checkable by switching its normal colour between two
 * colours read from XML attributes.
 */
package it.allerio.android.views;

import app.adapters.StyleableIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Checkable;

import com.github.clans.fab.FloatingActionButton;

public class ToggleFloatingActionButton extends FloatingActionButton implements Checkable{
    private boolean checked;
    private int checkedColor;
    private int uncheckedColor;


    public ToggleFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    private void initAttributes(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // Index 0 of toggleColorAttrs is the checked colour and index 1 the unchecked one. Both
        // fall back to the same default, so if neither attribute is set the two states look alike.
        TypedArray a = context.obtainStyledAttributes(attributeSet, StyleableIds.toggleColorAttrs,
                defStyleAttr, 0);
        checkedColor = a.getColor(0, 0xffda4336);
        uncheckedColor = a.getColor(1,0xffda4336);
        a.recycle();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean isChecked) {
        checked = isChecked;
        // The constructor never calls setChecked, so the unchecked colour is first applied only by
        // the first setChecked or toggle call.
        setColorNormal(isChecked?checkedColor:uncheckedColor);
    }

    @Override
    public void toggle() {
        setChecked(!isChecked());
    }


}
