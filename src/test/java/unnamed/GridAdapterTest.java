/*
 * Checks that GridAdapter shows a window of at most six items starting at an offset, and loads
 * each item's image into its cell. Ten items share one 8×8 PNG written to the cache folder. With
 * offset 2 the count is 6; with offset 8 only items 8 and 9 remain, so the count is 2. A convert
 * view passed to getView comes back as the same view with new text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import photoginc.slowvideomaker.R;

@RunWith(RobolectricTestRunner.class)
public class GridAdapterTest {

	@Test
	public void showsUpToSixItemsFromOffsetWithTheirImages() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		File image = new File(context.getCacheDir(), "cell.png");
		ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", image);
		ArrayList<GridItem> items = new ArrayList<GridItem>();
		for (int i = 0; i < 10; i++) {
			items.add(new GridItem());
			items.get(i).setText("item " + i);
			items.get(i).setPath(image.getPath());
		}
		GridAdapter adapter = new GridAdapter(context, items, 2);
		assertEquals(6, adapter.getCount());
		assertEquals(2, new GridAdapter(context, items, 8).getCount());

		// Position 0 shows item 2 because of the offset of 2, and position 3 shows item 5.
		View cell = adapter.getView(0, null, null);
		TextView text = cell.findViewById(R.id.grid_text);
		assertEquals("item 2", text.getText().toString());
		assertSame(cell, adapter.getView(3, cell, null));
		assertEquals("item 5", text.getText().toString());

		ImageView imageView = cell.findViewById(R.id.grid_image);
		// The image may arrive after getView returns. The loop runs the main looper's pending work
		// and polls for up to about two seconds (100 × 20 ms) before the assertion.
		for (int i = 0; i < 100 && imageView.getDrawable() == null; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		assertNotNull(imageView.getDrawable());
	}
}
