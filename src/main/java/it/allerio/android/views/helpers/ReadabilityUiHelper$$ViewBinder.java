/*
 * Fills ReadabilityUiHelper's fields from a layout: the tone switch, the size seek bar, the
 * ripple, the root layout, two label lists and the minimum body text size. Every view lookup is
 * required. The tone switch gets a checked-change listener that forwards to onToneSwitchChanged,
 * and the switch view is kept on the unbinder so unbind can later detach that listener. The seek
 * bar gets no listener here; ReadabilityUiHelper registers itself on it once the saved preferences
 * are applied.
 */
package it.allerio.android.views.helpers;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;
import com.skyfishjy.library.RippleBackground;

import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class ReadabilityUiHelper$$ViewBinder<T extends ReadabilityUiHelper> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ReadabilityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tone_switch, "field 'mToneSwitch' and method 'onToneSwitchChanged'");
    target.mToneSwitch = finder.castView(view, R.id.tone_switch, "field 'mToneSwitch'");
    unbinder.toneSwitchView = view;
    ((CompoundButton)view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Casts the listener's CompoundButton to the SwitchCompat the handler takes; the name and
        // index arguments identify the listener parameter and handler parameter involved, both
        // first.
        target.onToneSwitchChanged(finder.<SwitchCompat>castParam(button, "onCheckedChanged", 0, "onToneSwitchChanged", 0), isChecked);
      }
    });
    view = finder.findRequiredView(source, R.id.char_dimens_seekbar, "field 'mCharDimenSeek'");
    target.mCharDimenSeek = finder.castView(view, R.id.char_dimens_seekbar, "field 'mCharDimenSeek'");
    view = finder.findRequiredView(source, R.id.ripple, "field 'mRipple'");
    target.mRipple = finder.castView(view, R.id.ripple, "field 'mRipple'");
    view = finder.findRequiredView(source, R.id.main_relative_layout, "field 'mainRelativeLayout'");
    target.mainRelativeLayout = finder.castView(view, R.id.main_relative_layout, "field 'mainRelativeLayout'");
    // All six labels, including the small and large size labels, receive the text color.
    target.mColorTextViews = Utils.listOf(
        (TextView) finder.findRequiredView(source, R.id.tone_label, "field 'mColorTextViews'"), 
        (TextView) finder.findRequiredView(source, R.id.tone_light_label, "field 'mColorTextViews'"), 
        (TextView) finder.findRequiredView(source, R.id.tone_dark_label, "field 'mColorTextViews'"), 
        (TextView) finder.findRequiredView(source, R.id.char_dimens_label, "field 'mColorTextViews'"), 
        (TextView) finder.findRequiredView(source, R.id.char_dimens_small_label, "field 'mColorTextViews'"), 
        (TextView) finder.findRequiredView(source, R.id.char_dimens_large_label, "field 'mColorTextViews'"));
    // Only the first four of the same labels are resized, so the small and large size labels keep
    // their own size; the four shared entries are the same view objects in both lists.
    target.mSizeTextViews = Utils.listOf(
        (TextView) finder.findRequiredView(source, R.id.tone_label, "field 'mSizeTextViews'"), 
        (TextView) finder.findRequiredView(source, R.id.tone_light_label, "field 'mSizeTextViews'"), 
        (TextView) finder.findRequiredView(source, R.id.tone_dark_label, "field 'mSizeTextViews'"), 
        (TextView) finder.findRequiredView(source, R.id.char_dimens_label, "field 'mSizeTextViews'"));
    // Comes from an integer resource, not a view; ReadabilityUiHelper adds it to seek bar
    // progress, so progress 0 means this minimum font size.
    target.mMinArticleBodyTextSize = finder.getContext(source).getResources().getInteger(R.integer.MinArticleBodyTextSize);
    return unbinder;
  }

  protected ReadabilityUnbinder<T> createUnbinder(T target) {
    return new ReadabilityUnbinder<T>(target);
  }

  protected static class ReadabilityUnbinder<T extends ReadabilityUiHelper> implements Unbinder {
    private T target;

    View toneSwitchView;

    protected ReadabilityUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is nulled after clearing, so calling unbind twice throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Removes the tone switch listener first, so later check changes no longer reach
     * onToneSwitchChanged, then nulls each bound field; the seek bar listener set by
     * ReadabilityUiHelper is not touched.
     */
    protected void clearFields(T target) {
      ((CompoundButton)toneSwitchView).setOnCheckedChangeListener(null);
      target.mToneSwitch = null;

      target.mCharDimenSeek = null;
      target.mRipple = null;
      target.mainRelativeLayout = null;
      target.mColorTextViews = null;
      target.mSizeTextViews = null;
    }
  }
}
