/*
 * Decodes the "notizie" array as untyped maps and reads the body of the first item only.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class NewsResponse {
    @SerializedName("notizie")
    List<Map<String, Object>> newsItems;

    /**
     * Returns "" when the list is null or empty or the first map has no "body" key; a "body" key
     * whose value is null returns null.
     */
    public String getBody() {
        if (newsItems != null && newsItems.size() > 0) {
            Map<String, Object> map = newsItems.get(0);
            if (map.containsKey("body")) {
                return (String) map.get("body");
            }
        }
        return "";
    }
}
