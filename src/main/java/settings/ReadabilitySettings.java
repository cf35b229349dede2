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

    public ReadabilitySettings(int fontSize, boolean dark) {
        this.fontSize = fontSize;
        this.dark = dark;
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setTextSize(int fontSize) {
        this.fontSize = fontSize;
    }

    /**
     * The style code appended to an article's web URL: the text size, as the article screens
     * append getFontSize().
     */
    public int getId() {
        return fontSize;
    }

    public boolean isDark() {
        return dark;
    }

    public void setDarkTone(boolean dark) {
        this.dark = dark;
    }
}
