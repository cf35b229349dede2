/*
 * A composite coordinator behavior that forwards each callback to a list of inner behaviors, which
 * the constructor fills with one SnackbarBehavior. Queries answer true as soon as any inner
 * behavior accepts. Removal and nested-scroll notifications reach every inner behavior.
 * Dependency-change handling stops at the first behavior that reports a change.
 */
package it.allerio.android.views.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;
import java.util.List;

public class MenuArcFabBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * Order matters, since onDependentViewChanged skips entries after the first one that returns
     * true.
     */
    private List<CoordinatorLayout.Behavior<View>> behaviors = new ArrayList<>();

    public MenuArcFabBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Adding further behaviors here extends what this composite reacts to without touching the
        // callbacks.
        this.behaviors.add(new SnackbarBehavior(context, attrs));
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // Stops at the first inner behavior that depends on the view; an empty list would mean no
        // dependencies.
        for (CoordinatorLayout.Behavior<View> behavior : this.behaviors) {
            if (behavior.layoutDependsOn(parent, child, dependency)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        boolean changed = false;

        // Once a behavior reports a change, the remaining ones are skipped
        for (CoordinatorLayout.Behavior<View> behavior : this.behaviors) {
            changed = changed ?
                    changed :
                    behavior.onDependentViewChanged(parent, child, dependency);
        }

        // True if any inner behavior reported moving the child.
        return changed;
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, View child, View dependency) {
        // Every inner behavior is told, since each may have applied its own adjustment for the
        // removed view.
        for (CoordinatorLayout.Behavior<View> behavior : this.behaviors) {
            behavior.onDependentViewRemoved(parent, child, dependency);
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes) {
        for (CoordinatorLayout.Behavior<View> behavior : this.behaviors) {
            // Accepts nested scrolling once one inner behavior wants it; SnackbarBehavior keeps
            // the inherited default, which returns false.
            if (behavior.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        for (CoordinatorLayout.Behavior<View> behavior : this.behaviors) {
            // Deltas go to all inner behaviors, including any that declined the scroll in
            // onStartNestedScroll.
            behavior.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        }
    }
}
