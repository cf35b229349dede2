/*
 * AppCompat activity whose base context is wrapped by ViewPump, so every view it inflates passes
 * through ViewPump's interceptors.
 */
package base;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * An activity that hosts the app's views, menus and fragments (BottomButtonHelper works on its
 * fragment manager). Its views are inflated through ViewPump, so the default font that
 * LaCApplication configures applies to them.
 */
public class HostActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // The wrap has to happen here, where the base context is attached and before any
        // inflation.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
