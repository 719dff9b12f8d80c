package photoginc.slowvideomaker;

import android.app.Activity;
import android.os.Bundle;

/**
 * The convert screen: takes the chosen video's folder, name and path and shows its name.
 */
public class ConvertActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(getIntent().getStringExtra("name"));
	}
}
