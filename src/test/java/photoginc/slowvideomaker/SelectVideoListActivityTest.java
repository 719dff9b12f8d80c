/*
 * Checks the video list screen against the media store stub, fed from a temporary folder. Before
 * each test, two videos are created, one in the root and one in a subfolder named trip, along with
 * a non-video file. The stub is pointed at the folder and the activity is built; the grid is the
 * only child of the content view. The tests check each cell's name, folder, path and content URI.
 * They also check that tapping a cell starts the convert screen with matching extras and title.
 */
package photoginc.slowvideomaker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.GridView;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import phone.MediaStoreStub;
import unnamed.VideoItem;

@RunWith(RobolectricTestRunner.class)
public class SelectVideoListActivityTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	File clip, holiday;
	SelectVideoListActivity activity;
	GridView grid;

	@Before
	public void start() throws Exception {
		clip = folder.newFile("clip.mp4");
		holiday = new File(folder.newFolder("trip"), "holiday.mkv");
		holiday.createNewFile();
		// The stub does not list this extension, so only two cells are expected.
		folder.newFile("notes.txt");
		// This must be set before the provider is registered and the activity is built, because
		// the stub reads this property on each query.
		System.setProperty("videos", folder.getRoot().getPath());
		Robolectric.setupContentProvider(MediaStoreStub.class, "media");
		activity = Robolectric.buildActivity(SelectVideoListActivity.class).setup().get();
		grid = (GridView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	String cell(int position) {
		VideoItem item = (VideoItem) grid.getItemAtPosition(position);
		return item.getName() + " " + item.getFolder() + " " + item.getPath() + " " + item.getThumbnail();
	}

	@Test
	public void showsOneCellPerVideo() {
		assertEquals(2, grid.getChildCount());
		String media = " content://media/external/video/media/";
		// The stub numbers its sorted files from 1. The path ending in clip.mp4 sorts before the
		// one under trip, so clip gets id 1 and holiday.mkv gets id 2.
		assertEquals("clip.mp4 " + folder.getRoot().getName() + " " + clip + media + 1, cell(0));
		assertEquals("holiday.mkv trip " + holiday + media + 2, cell(1));
	}

	@Test
	public void tappingCellOpensConvertScreen() {
		grid.getChildAt(1).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(ConvertActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("trip holiday.mkv " + holiday, started.getStringExtra("folder") + " "
				+ started.getStringExtra("name") + " " + started.getStringExtra("path"));
		// The convert screen takes its title from the name extra.
		assertEquals("holiday.mkv", Robolectric.buildActivity(ConvertActivity.class, started).setup().get().getTitle());
	}
}
