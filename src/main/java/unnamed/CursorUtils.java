/*
 * Holds a static flag and a helper that reads a media row's _ID.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.provider.MediaStore;

@SuppressLint("Recycle")
public class CursorUtils {

    public static boolean enabled;

    /**
     * Throws IllegalArgumentException if the cursor has no _ID column; a row with id 42 yields
     * "42".
     */
    public static String getRowId(Cursor cur) {
        return String.valueOf(cur.getLong(cur.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)));
    }
}
