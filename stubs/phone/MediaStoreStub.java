package phone;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the phone's media store: answers the video query with the video files in the
 * folder that the "videos" property names (else external storage) and its subfolders.
 */
public class MediaStoreStub extends ContentProvider {

	@Override
	public boolean onCreate() {
		return true;
	}

	static List<File> videos() {
		String folder = System.getProperty("videos");
		List<File> found = new ArrayList<File>();
		collect(folder != null ? new File(folder) : Environment.getExternalStorageDirectory(), found);
		Collections.sort(found);
		return found;
	}

	static void collect(File folder, List<File> found) {
		File[] files = folder.listFiles();
		if (files == null) return;
		for (File file : files) {
			if (file.isDirectory()) collect(file, found);
			else if (file.getName().toLowerCase().matches(".*\\.(mp4|3gp|mkv|webm|avi|mov)")) found.add(file);
		}
	}

	static File video(Uri uri) {
		List<File> files = videos();
		// Ids here are positions in the sorted file list, counted from 1 and recomputed on each
		// call, so adding a file can renumber the others. The real media store keeps a fixed id
		// for each row.
		long id = ContentUris.parseId(uri);
		return id >= 1 && id <= files.size() ? files.get((int) id - 1) : null;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		if (!MediaStore.Video.Media.EXTERNAL_CONTENT_URI.equals(uri)) return null;
		MatrixCursor cursor = new MatrixCursor(projection);
		List<File> files = videos();
		for (int i = 0; i < files.size(); i++) {
			File file = files.get(i);
			cursor.newRow().add(MediaStore.Video.Media._ID, i + 1)
					.add(MediaStore.Video.Media.DISPLAY_NAME, file.getName())
					.add(MediaStore.Video.Media.DATA, file.getAbsolutePath())
					.add(MediaStore.Video.Media.BUCKET_DISPLAY_NAME, file.getParentFile().getName());
		}
		return cursor;
	}

	@Override
	public String getType(Uri uri) {
		File file = video(uri);
		return file == null ? null : "video/" + file.getName().substring(file.getName().lastIndexOf('.') + 1).toLowerCase();
	}

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		File file = video(uri);
		if (file == null) throw new FileNotFoundException(uri.toString());
		return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}
}
