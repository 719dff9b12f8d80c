/*
 * Builds the video list under Robolectric, prints its grid cells and taps the first.
 */
package phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import photoginc.slowvideomaker.ConvertActivity;
import photoginc.slowvideomaker.SelectVideoListActivity;
import unnamed.VideoItem;

/**
 * Stand-in for the phone's launcher and the user's tap: prints the video grid, then the convert
 * screen of its first cell. Run: mvn -q test -Dtest=AppStart -Dvideos=/some/folder
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() {
		Robolectric.setupContentProvider(MediaStoreStub.class, "media");
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		Activity list = Robolectric.buildActivity(SelectVideoListActivity.class, launch).setup().get();
		GridView grid = (GridView) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0);
		int count = grid.getCount();
		System.out.println("Videos in " + System.getProperty("videos", "external storage") + ": " + (count > 0 ? count : "none, the grid is empty"));
		for (int i = 0; i < grid.getChildCount(); i++) {
			VideoItem item = (VideoItem) grid.getItemAtPosition(i);
			System.out.println(item.getName() + " | " + item.getFolder() + " | " + item.getPath() + " | "
					+ item.getThumbnail() + " | " + grid.getChildAt(i).getWidth() + "x" + grid.getChildAt(i).getHeight());
		}
		if (count == 0) return;
		grid.getChildAt(0).performClick();
		Intent started = shadowOf(list).getNextStartedActivity();
		// Unlike a real phone, Robolectric only records the started intent, so the convert screen
		// is built by hand.
		Activity convert = Robolectric.buildActivity(ConvertActivity.class, started).setup().get();
		System.out.println("Convert screen: " + convert.getTitle() + " | folder " + started.getStringExtra("folder")
				+ " | name " + started.getStringExtra("name") + " | path " + started.getStringExtra("path"));
	}
}
