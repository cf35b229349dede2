/*
 * Resolves a name to <filesDir>/datastore/<name> through the application context; no file is
 * created.
 */
package app.datastore;

import android.content.Context;

import java.io.File;

public final class DataStoreKt {
    public static final File dataStoreFile(Context context, String fileName) {
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + fileName);
    }
}
