package app.cache;

import json.f_2;
import json.g_2;

public class DateFormats {
    private static g_2 newFormatBuilder() {
        return new g_2().c("yyyy-MM-dd HH:mm").d();
    }

    /**
     * Each call starts from a new builder with the "yyyy-MM-dd HH:mm" pattern.
     */
    public static f_2 createFormatter() {
        return newFormatBuilder().b();
    }
}
