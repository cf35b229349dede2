/*
 * Gson model of a titled link, read from the "title" and "url" keys.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class LinkItem {
    @SerializedName("title")
    private String title;
    @SerializedName("url")
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
