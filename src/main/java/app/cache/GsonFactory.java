/*
 * Supplies the Gson that NewsApi uses to read server JSON, with Date fields read and written at
 * minute precision.
 */
package app.cache;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonFactory {
    private static GsonBuilder newBuilder() {
        return new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm");
    }

    /**
     * Each call starts from a new builder with the "yyyy-MM-dd HH:mm" pattern.
     */
    public static Gson createGson() {
        return newBuilder().create();
    }
}
