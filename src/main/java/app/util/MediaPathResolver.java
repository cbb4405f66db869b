/*
 * Queries uri for the _data column and returns the first row's value. It returns null when the
 * query gives no cursor or no rows.
 */
package app.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class MediaPathResolver {
    public static String queryFilePath(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {"_data"};
        Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
        if (cursor != null) {
            String path = null;
            try {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                }
            } catch (Throwable e) {
                try {
                    cursor.close();
                } catch (Throwable e1) {
                    e.addSuppressed(e1);
                }
                throw e;
            }
            cursor.close();
            return path;
        }
        return null;
    }
}
