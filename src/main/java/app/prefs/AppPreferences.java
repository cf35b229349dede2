/*
 * Keeps app state in the SharedPreferences file "PREFS": bookmarks, the about text, readability
 * settings and banner settings are saved as strings, the objects as JSON via Gson, while favorite
 * categories use the native string set. Every string read goes through readString, which yields
 * null for a missing key or a failing read, and readObject and readGeneric then hand back the
 * caller's default. Writes use commit, so they finish before returning. Bookmark changes read the
 * whole list, edit it and write the whole list back.
 */
package app.prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import app.cache.GsonFactory;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.model.Article;
import app.model.BannerConfig;
import app.model.NewsResponse;

import settings.ReadabilitySettings;

@SuppressLint("CommitPrefEdits")
public class AppPreferences {
    /**
     * These strings are the stored key names; renaming one leaves data saved under the old name
     * unreachable.
     */
    private static final String KEY_BOOKMARKS = "KEY_BOOKMARKS";
    private static final String KEY_CHISIAMO = "KEY_CHISIAMO";
    private static final String KEY_FAVORITE_CATEGORIES_SET = "KEY_FAVORITE_CATEGORIES_SET";
    private static final String KEY_READABILITY_SETTINGS = "KEY_READABILITY_SETTINGS";
    private static final String KEY_SETTINGS = "KEY_SETTINGS";

    private SharedPreferences preferences;

    public AppPreferences(Context context) {
        preferences = context.getSharedPreferences("PREFS", Context.MODE_MULTI_PROCESS);
    }

    /**
     * A fresh Gson is built on every call; the default is used only when no string is stored, and
     * malformed JSON surfaces as a Gson exception.
     */
    private Object readObject(String key, Object defaultValue, Class c) {
        final Gson gson = GsonFactory.createGson();
        final String json = readString(key);

        if (json != null) {
            return gson.fromJson(json, c);
        }

        return defaultValue;
    }

    /**
     * Takes a Type rather than a Class so generic lists such as List<Article> keep their element
     * type.
     */
    private Object readGeneric(String key, Object defaultValue, Type t) {
        final Gson gson = GsonFactory.createGson();
        final String json = readString(key);

        if (json != null) {
            return gson.fromJson(json, t);
        }

        return defaultValue;
    }

    /**
     * The catch also covers getString throwing when the key holds a value that is not a string.
     */
    private String readString(String key) {
        try {
            return preferences.getString(key, null);
        } catch (Exception e) {
            return null;
        }
    }

    private void writeObject(String key, Object object) {
        writeString(key, GsonFactory.createGson().toJson(object));
    }

    private void writeString(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();

        editor.putString(key, value);
        editor.commit();
    }

    private void writeStringSet(String key, Set<String> value) {
        SharedPreferences.Editor editor = preferences.edit();

        // Clears the old set before storing a copy of the new one
        editor.remove(key);
        editor.commit();

        // Putting a copy keeps later changes to the caller's set from altering what is stored.
        final Set<String> newValue = new HashSet<>(value);

        editor.putStringSet(key, newValue);
        editor.commit();
    }

    private void saveBookmarks(List<Article> bookmarks) {
        writeObject(KEY_BOOKMARKS, bookmarks);
    }

    /**
     * Duplicates are detected with Article.equals, so an article already bookmarked is not saved
     * again.
     */
    public void addBookmark(Article article) {
        final List<Article> bookmarks = getBookmarks();

        if (!bookmarks.contains(article)) {
            bookmarks.add(article);
            saveBookmarks(bookmarks);
        }
    }

    /**
     * The anonymous TypeToken subclass captures List<Article> for Gson; with nothing stored a new
     * mutable ArrayList is returned, so add and remove can change it.
     */
    public List<Article> getBookmarks() {
        final Type type = new TypeToken<List<Article>>() {
        }.getType();

        return (List<Article>) readGeneric(KEY_BOOKMARKS, new ArrayList<Article>(), type);
    }

    public String getAboutText() {
        // Null until setAboutText has stored a value.
        return readString(KEY_CHISIAMO);
    }

    public Set<String> getFavoriteCategories() {
        // Null, not an empty set, when nothing has been saved.
        return preferences.getStringSet(KEY_FAVORITE_CATEGORIES_SET, null);
    }

    public ReadabilitySettings getReadabilitySettings(int defaultFontSize) {
        // defaultFontSize only shapes the default; a stored value is returned as saved.
        return (ReadabilitySettings) readObject(KEY_READABILITY_SETTINGS, new ReadabilitySettings(defaultFontSize, false), ReadabilitySettings.class);
    }

    public BannerConfig getSettings() {
        // With nothing saved, a new default BannerConfig is returned.
        return (BannerConfig) readObject(KEY_SETTINGS, new BannerConfig(), BannerConfig.class);
    }

    public void removeBookmark(Article article) {
        final List<Article> bookmarks = getBookmarks();

        if (bookmarks.contains(article)) {
            bookmarks.remove(article);
            saveBookmarks(bookmarks);
        }
    }

    /**
     * Only the response body is kept.
     */
    public void setAboutText(NewsResponse values) {
        writeString(KEY_CHISIAMO, values.getBody());
    }

    public void setFavoriteCategories(Set<String> favoriteCategoryHrefs) {
        writeStringSet(KEY_FAVORITE_CATEGORIES_SET, favoriteCategoryHrefs);
    }

    public void setSettings(BannerConfig values) {
        writeObject(KEY_SETTINGS, values);
    }

    public void setReadabilitySettings(ReadabilitySettings values) {
        writeObject(KEY_READABILITY_SETTINGS, values);
    }
}
