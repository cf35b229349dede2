/*
 * Gson model of one entry: package name, URL, an app flag and an enabled flag, plus an
 * availability flag that the JSON never fills.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * One linked app or site of res/raw/apps.json. available is set at run time once the store page
 * of the package answers.
 */
public class LinkedApp {
    @SerializedName("packageName")
    private String packageName;
    @SerializedName("url")
    private String url;
    @SerializedName("app")
    private boolean app;
    @SerializedName("enabled")
    private boolean enabled;

    /**
     * Gson skips transient fields, so this is false after parsing until setAvailable is called.
     */
    private transient boolean available;

    public String getPackageName() {
        return packageName;
    }

    public String getUrl() {
        return url;
    }

    public boolean isApp() {
        return app;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }
}
