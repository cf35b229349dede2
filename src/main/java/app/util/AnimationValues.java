/*
 * Factory helpers that build PropertyValuesHolder objects for the alpha, translationX and
 * translationY view properties, to feed ObjectAnimator.ofPropertyValuesHolder as UiHelper.fadeIn
 * does.
 */
package app.util;

import android.animation.PropertyValuesHolder;

public class AnimationValues {

    public static PropertyValuesHolder alphaValues(float... values) {
        return PropertyValuesHolder.ofFloat("alpha", values);
    }

    public static PropertyValuesHolder translationXValues(float... values) {
        return PropertyValuesHolder.ofFloat("translationX", values);
    }

    public static PropertyValuesHolder translationYValues(float... values) {
        return PropertyValuesHolder.ofFloat("translationY", values);
    }
}
