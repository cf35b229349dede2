/*
 * A checkable frame around an inflated ToggleButton, using the same submenu toggle layout as
 * CategoryToggleButton. It passes checked state, label and clicks through to the inner toggle and
 * carries no payload.
 */
package it.allerio.android.views;

import android.content.Context;
import android.view.View;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ramanet.retekalabria.R;

public class ExtraToggleButton extends CheckableFrameLayout {

    @BindView(R.id.toggle)
    ToggleButton mTabletButton;

    public ExtraToggleButton(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_default_submenu_toggle_button, this);
        ButterKnife.bind(this);
    }

    public boolean isChecked() {
        return mTabletButton.isChecked();
    }

    @Override
    public void setChecked(boolean checked) {
        mTabletButton.setChecked(checked);
    }

    /**
     * The listener is installed on the inner toggle but receives this wrapper as the clicked view,
     * so callers can treat the wrapper as the button itself.
     */
    @Override
    public void setOnClickListener(final OnClickListener onClickListener) {
        mTabletButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onClick(ExtraToggleButton.this);
            }
        });
    }

    public void setText(String text) {
        mTabletButton.setText(text);
        mTabletButton.setTextOn(text);
        mTabletButton.setTextOff(text);
    }
}
