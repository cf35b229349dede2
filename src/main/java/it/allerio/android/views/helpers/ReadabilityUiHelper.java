/*
 * Drives the article readability panel: a tone switch chooses dark or light body style and a seek
 * bar chooses font size. Both settings are saved through CacheManager and applied to the panel
 * background and labels. Calls must follow an order: a constructor binds the views, then
 * observeLayout's one-shot layout listener calls refresh. refresh loads the saved
 * ReadabilitySettings, sets the controls and applies the theme, and only then sets ready and
 * registers the seek bar listener. While ready is false the change handlers ignore events, so
 * restoring saved values neither writes them back nor logs analytics.
 */
package it.allerio.android.views.helpers;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.ramanet.retekalabria.R;
import com.skyfishjy.library.RippleBackground;

import app.cache.CacheManager;

import settings.ReadabilitySettings;

import it.allerio.android.LaCApplication;

import app.util.AnalyticsEvents;

import java.util.List;

public class ReadabilityUiHelper implements SeekBar.OnSeekBarChangeListener {
    private Context context;
    @BindView(R.id.main_relative_layout)
    RelativeLayout mainRelativeLayout;
    @BindViews({R.id.tone_label, R.id.tone_light_label, R.id.tone_dark_label, R.id.char_dimens_label, R.id.char_dimens_small_label, R.id.char_dimens_large_label})
    List<TextView> mColorTextViews;
    @BindViews({R.id.tone_label, R.id.tone_light_label, R.id.tone_dark_label, R.id.char_dimens_label})
    List<TextView> mSizeTextViews;
    /**
     * Receives a resolved color int, not a color resource id.
     */
    private static final ButterKnife.Setter<TextView, Integer> colorSetter = new ButterKnife.Setter<TextView, Integer>() {
        @Override
        public void set(TextView view, Integer textColor, int index) {
            view.setTextColor(textColor);
        }
    };

    /**
     * setTextSize(float) treats the value as scaled pixels, so stored font sizes are in sp.
     */
    private final static ButterKnife.Setter<TextView, Integer> sizeSetter = new ButterKnife.Setter<TextView, Integer>() {
        @Override
        public void set(TextView view, Integer textSize, int index) {
            view.setTextSize(textSize);
        }
    };

    @BindInt(R.integer.MinArticleBodyTextSize)
    int mMinArticleBodyTextSize;

    @BindView(R.id.ripple)
    RippleBackground mRipple;
    @BindView(R.id.tone_switch)
    SwitchCompat mToneSwitch;
    @BindView(R.id.char_dimens_seekbar)
    AppCompatSeekBar mCharDimenSeek;

    private boolean ready = false;
    /**
     * Limits the seek bar analytics event to one per helper instance, however many steps follow;
     * the tone switch logs on every change.
     */
    private boolean notified = false;
    private ReadabilitySettings settings;

    /**
     * Shared by the public constructors, which also bind the views every other method uses.
     */
    private ReadabilityUiHelper(Context context) {
        this.context = context;
    }

    public ReadabilityUiHelper(Context context, Activity activity) {
        this(context);
        ButterKnife.bind(this, activity);
    }

    public ReadabilityUiHelper(Context context, View view) {
        this(context);
        ButterKnife.bind(this, view);
    }

    public void observeLayout() {
        mRipple.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Skips the refresh if the bindings were cleared before this layout pass.
                if (mRipple == null) {
                    return;
                }
                // Removed before refresh so the restore runs once; later layout passes would
                // otherwise reset the controls to the saved values.
                mRipple.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                refresh(ReadabilityUiHelper.this);
            }
        });
    }

    /*
     * SeekBar mCharDimenSeek changed
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (ready) {
            // Example: progress 4 with a minimum of 12 stores font size 16; the setting is saved
            // on every progress step, not only when the drag stops.
            settings.setFontSize(progress + mMinArticleBodyTextSize);
            CacheManager.getInstance(context).setBodyTextStyle(settings);
            applyTheme(settings, true);
            if (!notified) {
                notified = true;
                AnalyticsEvents.trackSettingsChanged((LaCApplication) context.getApplicationContext());
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }


    /*
     * Switch mToneSwitch changed
     */
    @OnCheckedChanged
    void onToneSwitchChanged(SwitchCompat toneSwitch, boolean isChecked) {
        if (ready) {
            settings.setDark(isChecked);
            CacheManager.getInstance(context).setBodyTextStyle(settings);
            applyTheme(settings, true);
            AnalyticsEvents.trackSettingsChanged((LaCApplication) context.getApplicationContext());
        }
    }

    /**
     * Dark style uses the dark body color as background and the light one for labels, light style
     * a white background and dark labels; font size is read from this.settings, the same object
     * every caller passes.
     */
    private void applyTheme(ReadabilitySettings settings, boolean updateUI) {
        if (settings.isDark()) {
            mainRelativeLayout.setBackgroundColor(context.getResources().getColor(R.color.ArticleBodyColorDark));
        } else {
            mainRelativeLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        ButterKnife.apply(mSizeTextViews, sizeSetter, this.settings.getFontSize());
        ButterKnife.apply(mColorTextViews, colorSetter,
                context.getResources().getColor(
                        settings.isDark() ? R.color.ArticleBodyColorLight : R.color.ArticleBodyColorDark));
    }

    private void applyPreferences() {
        settings = CacheManager.getInstance(context).getBodyTextStyle(context);
        // Runs while ready is false and before the seek bar listener is set, so neither call saves
        // or logs anything.
        mToneSwitch.setChecked(settings.isDark());

        mCharDimenSeek.setProgress(settings.getFontSize() - mMinArticleBodyTextSize);
        applyTheme(settings, false);

        ready = true;
        // Registered last so the seek bar reports only changes made after the saved values are in
        // place.
        mCharDimenSeek.setOnSeekBarChangeListener(this);
    }

    static void refresh(ReadabilityUiHelper helper) {
        helper.applyPreferences();
    }
}
