/*
 * A plain Button that implements Checkable by painting its background in one of two colours read
 * from XML attributes.
 */
package it.allerio.android.views;

import app.adapters.StyleableIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.Checkable;

public class ToggleFloatingRectButton extends Button implements Checkable {
    private boolean checked;
    private int checkedColor;
    private int uncheckedColor;


    public ToggleFloatingRectButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    private void initAttributes(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // Index 0 gives the checked colour and index 1 the unchecked one. The defaults are
        // identical, so if the attributes are unset both states share one colour.
        TypedArray a = context.obtainStyledAttributes(attributeSet, StyleableIds.toggleColorAttrs,
                defStyleAttr, 0);
        checkedColor = a.getColor(0, 0xffda4336);
        uncheckedColor = a.getColor(1, 0xffda4336);
        a.recycle();
        // Applies the unchecked colour at construction, so the background matches checked starting
        // as false.
        setChecked(false);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean isChecked) {
        checked = isChecked;
        setBackgroundColor(isChecked ? checkedColor : uncheckedColor);
    }

    @Override
    public void toggle() {
        setChecked(!isChecked());
    }
}
