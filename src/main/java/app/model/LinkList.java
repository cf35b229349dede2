/*
 * Gson model of a list of links found under the JSON key "items".
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LinkList {
    @SerializedName("items")
    private List<LinkItem> items;

    public List<LinkItem> getItems() {
        return items;
    }
}
