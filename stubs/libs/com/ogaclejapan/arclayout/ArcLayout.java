/*
 * Stand-in for com.ogaclejapan.arclayout:library (ArcLayout), which the package registry does
 * not serve. A ViewGroup that places its visible children, in order and evenly spaced, on the
 * upper half circle around the middle of its bottom edge (the arc origin of a bottom-anchored
 * menu). The radius is the largest that keeps every child inside the layout.
 */
package com.ogaclejapan.arclayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Layout attributes such as arc_origin, arc_radius and arc_color are never read, so the origin
 * always sits at the bottom centre and no arc background is drawn. The real ArcLayout reads these
 * attributes and fills the arc in arc_color.
 */
public class ArcLayout extends ViewGroup {

    public ArcLayout(Context context) {
        super(context);
    }

    public ArcLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArcLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.AT_MOST));
        int childSize = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                childSize = Math.max(childSize, Math.max(child.getMeasuredWidth(), child.getMeasuredHeight()));
            }
        }
        // Wrapping: a half circle whose radius leaves room for three children side by side.
        int wrapHeight = childSize * 3 + getPaddingTop() + getPaddingBottom();
        int wrapWidth = wrapHeight * 2;
        setMeasuredDimension(resolveSize(wrapWidth, widthMeasureSpec), resolveSize(wrapHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = 0;
        int childSize = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                count++;
                childSize = Math.max(childSize, Math.max(child.getMeasuredWidth(), child.getMeasuredHeight()));
            }
        }
        if (count == 0) {
            return;
        }
        int width = r - l - getPaddingLeft() - getPaddingRight();
        int height = b - t - getPaddingTop() - getPaddingBottom();
        float originX = getPaddingLeft() + width / 2f;
        float originY = getPaddingTop() + height;
        float radius = Math.max(0f, Math.min(width / 2f, height) - childSize / 2f);
        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // From the left end (180 degrees) to the right end (0 degrees), each child in the
            // middle of its equal share of the arc.
            double angle = Math.toRadians(180.0 - 180.0 * (index + 0.5) / count);
            float cx = originX + (float) (radius * Math.cos(angle));
            float cy = originY - (float) (radius * Math.sin(angle));
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int left = Math.round(cx - w / 2f);
            int top = Math.round(Math.min(cy - h / 2f, originY - h));
            child.layout(left, top, left + w, top + h);
            index++;
        }
    }
}
