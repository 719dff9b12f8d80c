/*
 * Lists the videos on external storage in a three-column grid and starts the convert screen for a
 * chosen one. onCreate sets up the shared image loader and queries the media store for each
 * video's id, display name, file path and folder name. It turns each row into a VideoItem and
 * hands the list and the same loader to a VideoListAdapter. openConvertActivity passes a video's
 * folder, name and path to ConvertActivity as string extras.
 */
package photoginc.slowvideomaker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.GridView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

import unnamed.CursorUtils;
import unnamed.VideoItem;
import unnamed.VideoListAdapter;

public class SelectVideoListActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The loader is initialised here, before the adapter below is given the same shared
		// instance.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));

		ArrayList<VideoItem> items = new ArrayList<VideoItem>();
		String[] columns = { MediaStore.Video.Media._ID, MediaStore.Video.Media.DISPLAY_NAME,
				MediaStore.Video.Media.DATA, MediaStore.Video.Media.BUCKET_DISPLAY_NAME };
		// With no selection or sort order, every video row comes back in the provider's order. A
		// null cursor leaves the list, and so the grid, empty.
		Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns, null, null, null);
		if (cursor != null) {
			while (cursor.moveToNext()) {
				// The indexes follow the columns array: 1 is the display name and 3 the folder
				// name. The middle argument is the content URI of the row, built from its id, for
				// example .../video/media/2 for id 2.
				VideoItem item = new VideoItem(cursor.getString(1),
						MediaStore.Video.Media.EXTERNAL_CONTENT_URI + "/" + CursorUtils.getRowId(cursor), cursor.getString(3));
				// Index 2 is the file's path.
				item.path = cursor.getString(2);
				items.add(item);
			}
			cursor.close();
		}

		GridView grid = new GridView(this);
		grid.setNumColumns(3);
		grid.setAdapter(new VideoListAdapter(this, items, ImageLoader.getInstance()));
		setContentView(grid);
	}

	public void openConvertActivity(String folder, String name, String path) {
		Intent intent = new Intent(this, ConvertActivity.class);
		intent.putExtra("folder", folder);
		intent.putExtra("name", name);
		intent.putExtra("path", path);
		startActivity(intent);
	}
}
