/*
 * Keeps a floating action menu a fixed vertical distance above any SwipeRefreshLayout sibling. The
 * constructor reads that distance from XML attributes. Whenever the coordinator reports that the
 * refresh layout changed, the menu's Y is reset to the layout's Y minus the distance.
 */
package it.allerio.android.views.behavior;

import app.adapters.StyleableIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.clans.fab.FloatingActionMenu;

public class FloatingActionMenuBehavior extends CoordinatorLayout.Behavior<FloatingActionMenu> {

    private float offset;

    public FloatingActionMenuBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null) {
            TypedArray styledAttributes = context.obtainStyledAttributes(attrs, StyleableIds.behaviorAttrs);

            // Index 2 of behaviorAttrs holds the offset; with no attributes it stays 0, so the
            // menu's top lines up with the refresh layout's top.
            this.offset = styledAttributes.getDimension(2, 0);

            styledAttributes.recycle();
        }
    }
    /**
     * When the menu is created refer to the swipe refresh.
     * This refresh will be moved in vertical to remain in the same place
     */
    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, FloatingActionMenu child, View dependency) {
        return dependency instanceof SwipeRefreshLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, FloatingActionMenu child, View dependency) {
        // Example: a refresh layout at Y 400 with offset 56 puts the menu at 344; returning true
        // tells the coordinator the child moved.
        child.setY(dependency.getY() - offset);

        return true;
    }

}
