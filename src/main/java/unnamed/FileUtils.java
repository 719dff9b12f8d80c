/*
 * Builds output paths of the form fast-NNN-name in a directory on external storage, picking the
 * lowest three-digit number not yet taken. The nested filter narrows the directory listing to
 * candidate names before the exact check.
 */
package unnamed;

import android.os.Environment;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.List;

public class FileUtils {

    public static String fontFileName = "LATO-SEMIBOLD.TTF";

    /**
     * Returns the first unused "fast-NNN-name" path, e.g. with fast-000 and fast-001 present it
     * gives fast-002. If the directory is missing, the first free name is fast-000.
     */
    public static String nextFreePath(String path, String processedFilesDirectory){
        String name = new File(path).getAbsoluteFile().getName();
        int num = 0;

        // Lists only entries that start with fast- and end with the source file's name; list
        // returns null when the directory is absent or unreadable, and that becomes an empty list.
        String[] names = new File(Environment.getExternalStorageDirectory() + "/" + processedFilesDirectory).getAbsoluteFile().list(new FastFileFilter(name));
        List<String> filteredNames = Arrays.asList(names == null ? new String[0] : names);

        while (filteredNames.contains("fast-" + String.format("%03d", num++) + "-" + name));

        // The loop's post-increment runs once past the free number, so num - 1 is the first free
        // one: with only fast-000 present, the check fails at 001, num ends at 2, and 001 is used.
        return new File(Environment.getExternalStorageDirectory() + "/" + processedFilesDirectory, "fast-" + String.format("%03d", num - 1) + "-" + name).getPath();
    }

    static class FastFileFilter implements FilenameFilter {

        private final String suffix;

        FastFileFilter(String suffix){
            this.suffix = suffix;
        }

        @Override
        public boolean accept(File dir, String filename) {
            // Matches by prefix and suffix only, so the number part is settled by the caller's
            // exact comparison.
            return (filename != null && filename.startsWith("fast-") && filename.endsWith(suffix));
        }
    }
}
