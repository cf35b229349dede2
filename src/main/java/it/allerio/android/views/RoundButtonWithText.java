/*
 * A compound button that shows a round floating action button with a caption on phones and a
 * checkable toggle on tablets. The constructor inflates the layout, records whether the device is
 * a tablet and binds the views, then styles the matching variant from the view's XML attributes.
 * The tablet flag decides every later call: checked state, click routing and saved state act on
 * the toggle on tablets and do nothing, or report false, on phones.
 */
package it.allerio.android.views;

import app.adapters.StyleableIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ramanet.retekalabria.R;

import app.util.UiHelper;

public class RoundButtonWithText extends FrameLayout {

    /**
     * Set once during inflation and never changed; it picks the phone or tablet child for every
     * method below.
     */
    private boolean tablet;

    @BindView(R.id.button)
    FloatingActionButton mButton;
    @BindView(R.id.toggle)
    ToggleButton mTabletButton;
    @BindView(R.id.text)
    TextView mText;

    public RoundButtonWithText(Context context, AttributeSet attrs) {
        super(context, attrs);

        applyAttributes(context, attrs);
    }

    private void inflateLayout(){
        inflate(getContext(), R.layout.view_button_round_with_text, this);
        tablet = UiHelper.isTablet(getContext());
        ButterKnife.bind(this);
    }


    /**
     * inflateLayout must run first, because it sets tablet and binds mButton, mText and
     * mTabletButton, which the branches below read.
     */
    private void applyAttributes(Context context, AttributeSet attrs) {
        inflateLayout();

        // In the returned array, index 0 is the icon and index 1 the caption, following the order
        // of entries in StyleableIds.ROUND_BUTTON_WITH_TEXT.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.ROUND_BUTTON_WITH_TEXT, 0, 0);

        if(!tablet) {
            mButton.setImageDrawable(a.getDrawable(0));
            mText.setText(a.getText(1));
        } else {
            // On tablets the icon sits above the text inside the toggle, and the same caption is
            // used for its current, on and off text, so toggling never changes the label.
            mTabletButton.setCompoundDrawablesRelativeWithIntrinsicBounds(null, a.getDrawable(0), null, null);

            final CharSequence text = a.getText(1);

            mTabletButton.setText(text);
            mTabletButton.setTextOn(text);
            mTabletButton.setTextOff(text);
        }
        a.recycle();

    }


    public boolean isChecked() {
        return this.tablet ? mTabletButton.isChecked() : false;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The state must be the SavedState built by onSaveInstanceState; any other Parcelable
        // makes this cast throw.
        RoundButtonWithText.SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());

        if(tablet) {
            final boolean checked = SavedState.isCheckedState(savedState);

            // The checked state is applied once the toggle has been laid out
            mTabletButton.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The field is nulled when the bindings are cleared, so a layout pass after
                    // unbind skips the restore.
                    if(mTabletButton==null) {
                        return;
                    }
                    // Because the listener removes itself, the restore runs on the first layout
                    // pass only, and later user toggles are not overwritten.
                    mTabletButton.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    mTabletButton.setChecked(checked);

                }
            });

        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        if(tablet) {
            SavedState.setCheckedState(savedState, mTabletButton.isChecked());
        }
        return savedState;
    }

    public void setChecked(boolean checked) {
        if(tablet) {
            mTabletButton.setChecked(checked);
        }
    }

    /**
     * Routes the listener to the inner button or toggle rather than to this frame, so it fires
     * when the visible child is tapped.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        (!tablet ? mButton : mTabletButton).setOnClickListener(l);
    }

    static class SavedState extends BaseSavedState {
        private boolean checked;

        public SavedState(Parcel source) {
            super(source);
            // Reads back the single int that writeToParcel writes after the superclass data: 1
            // means checked, and any other value means unchecked.
            checked = source.readInt()==1;
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }

        static boolean isCheckedState(SavedState savedState) {
            return savedState.checked;
        }

        static void setCheckedState(SavedState savedState, boolean checked) {
            savedState.checked = checked;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);

            out.writeInt(checked ? 1 : 0);
        }

        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {
                    @Override
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
    }

}
