/*
 * Binds what an AnimationsHelper needs from an activity. The two video layouts and the tab bar are
 * required, and the bottom fab is optional. The header height dimension and the platform medium
 * animation time are read from resources. The returned unbinder nulls the four view fields once
 * and leaves the two resource values as they are.
 */
package it.allerio.android.activities.videotg.animations;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ramanet.retekalabria.R;

public class AnimationsHelper$$ViewBinder<T extends AnimationsHelper> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.other_videotg_layout, "field 'mOtherVideoTgLayout'");
    // These fields are declared as plain View, so no cast is needed.
    target.mOtherVideoTgLayout = view;
    view = finder.findRequiredView(source, R.id.complete_videotg_layout, "field 'mCompleteVideoTgLayout'");
    target.mCompleteVideoTgLayout = view;
    // When bottom_fab is absent from the layout, mMenuArcFab is left null, so code using it must
    // check for null.
    view = finder.findOptionalView(source, R.id.bottom_fab);
    target.mMenuArcFab = finder.castView(view, R.id.bottom_fab, "field 'mMenuArcFab'");
    view = finder.findRequiredView(source, R.id.other_videotg_tabbar, "field 'mOtherTabLayout'");
    target.mOtherTabLayout = finder.castView(view, R.id.other_videotg_tabbar, "field 'mOtherTabLayout'");
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    // getDimension returns pixels as a float, matching the float field used in the slide
    // calculation.
    target.mOtherBottomPadding = res.getDimension(R.dimen.adapter_item_main_header_height);
    // config_mediumAnimTime is in milliseconds and becomes the duration of a full offsetDp slide
    // of the complete layout.
    target.mAnimTime = res.getInteger(android.R.integer.config_mediumAnimTime);
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends AnimationsHelper> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      this.target = null;
    }

    /**
     * The resource fields are not reset because they hold no view references.
     */
    protected void unbindFields(T target) {
      target.mOtherVideoTgLayout = null;
      target.mCompleteVideoTgLayout = null;
      target.mMenuArcFab = null;
      target.mOtherTabLayout = null;
    }
  }
}
