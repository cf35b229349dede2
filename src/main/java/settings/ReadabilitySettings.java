/*
 * A plain holder with two mutable fields. The SerializedName keys fix the JSON names, so renaming
 * a field does not change the stored data.
 */
package settings;

import com.google.gson.annotations.SerializedName;

/**
 * The reader's article text size and dark background choice, stored as JSON by AppPreferences.
 */
public class ReadabilitySettings {
    @SerializedName("fontSize")
    private int fontSize;
    @SerializedName("dark")
    private boolean dark;

    /**
     * No range is checked; any int size is kept.
     */
    public ReadabilitySettings(int fontSize, boolean dark) {
        this.fontSize = fontSize;
        this.dark = dark;
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public boolean isDark() {
        return dark;
    }

    public void setDark(boolean dark) {
        this.dark = dark;
    }
}
