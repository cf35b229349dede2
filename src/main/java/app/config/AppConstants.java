/*
 * Holds shared constants; this id is requested and cached like any other subcategory id.
 */
package app.config;

public class AppConstants {
    /**
     * Pseudo subcategory id of the "latest news" entry; the server answers it with the newest
     * articles of every section.
     */
    public static final String LATEST_NEWS_CATEGORY_ID = "latest";
}
