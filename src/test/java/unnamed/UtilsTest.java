/*
 * Tests three helpers: the search for a free output path, reading a cursor's row id, and a trim
 * range's length.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.database.MatrixCursor;
import android.os.Environment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

	@Test
	public void nextFreePathSkipsTakenNumbers() throws Exception {
		File folder = new File(Environment.getExternalStorageDirectory(), "done");
		// While the folder is missing, number 000 is free. Once 000 and 001 exist, 002 is
		// returned. The name is fast-, a three-digit number, a dash and the source file's name,
		// inside the named folder under external storage.
		assertEquals(new File(folder, "fast-000-a.mp4").getPath(), FileUtils.nextFreePath("/v/a.mp4", "done"));
		folder.mkdirs();
		new File(folder, "fast-000-a.mp4").createNewFile();
		new File(folder, "fast-001-a.mp4").createNewFile();
		assertEquals(new File(folder, "fast-002-a.mp4").getPath(), FileUtils.nextFreePath("/v/a.mp4", "done"));
	}

	/**
	 * The expected exception has to come from the last call. The first assertion must pass on the
	 * way there, because a throw ends the test at that point.
	 */
	@Test(expected = IllegalArgumentException.class)
	public void getRowIdReadsIdColumnOrThrows() {
		MatrixCursor cursor = new MatrixCursor(new String[] { "title", "_id" });
		cursor.addRow(new Object[] { "clip", 42 });
		cursor.moveToFirst();
		assertEquals("42", CursorUtils.getRowId(cursor));
		cursor = new MatrixCursor(new String[] { "title" });
		cursor.addRow(new Object[] { "clip" });
		cursor.moveToFirst();
		CursorUtils.getRowId(cursor);
	}

	@Test
	public void trimRangeLengthIsEndLessStart() {
		TrimRange range = new TrimRange();
		range.setStart(200);
		range.setEnd(500);
		// With a start of 200 and an end of 500, the length is 500 − 200 = 300.
		assertEquals(300, range.getLength());
	}
}
