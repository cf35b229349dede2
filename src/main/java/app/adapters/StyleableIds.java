/*
 * Gives the custom views constant names for their generated R.styleable arrays. Each field holds
 * the same array reference as R, and the private constructor blocks instances.
 */
package app.adapters;

import com.ramanet.retekalabria.R;

/**
 * Attribute arrays of the app's custom views, as declared in res/values/attrs.xml. The views read
 * the values by index, in declaration order.
 */
public final class StyleableIds {

    /**
     * The only renamed field; it refers to attrIds103.
     */
    public static final int[] toggleColorAttrs = R.styleable.attrIds103;
    public static final int[] ROUND_BUTTON_WITH_TEXT = R.styleable.ROUND_BUTTON_WITH_TEXT;
    public static final int[] MenuArcFab = R.styleable.MenuArcFab;
    public static final int[] collapsingHeaderAttrs = R.styleable.collapsingHeaderAttrs;
    public static final int[] collapsedHeightAttrs = R.styleable.collapsedHeightAttrs;
    public static final int[] behaviorAttrs = R.styleable.behaviorAttrs;

    private StyleableIds() {
    }
}
