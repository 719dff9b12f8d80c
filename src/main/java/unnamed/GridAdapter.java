/*
 * Feeds a page of up to six cells from a shared list into a grid, each cell showing an item's text
 * and an image that Glide loads from the item's path. The offset picks which slice of the list the
 * page shows, so several adapters over one list can show consecutive pages.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import photoginc.slowvideomaker.R;

public class GridAdapter extends BaseAdapter {
	
	private Context context;
	ArrayList<GridItem> items;
	/**
	 * Added to each cell position to index items.
	 */
	int offset = 0;
	
	public GridAdapter(Context context, ArrayList<GridItem> items, int offset) {
		this.context = context;
		this.items = items;
		this.offset = offset;

	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getCount()
	 */
	public int getCount(){
		// At most six cells, no more than the items from offset on.
		return Math.min(6, items.size() - offset);
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getItem(int)
	 */
	public Object getItem(int position) {
		// Item lookups are not served here; getView reads items directly by position plus offset.
		return null;    
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getItemId(int)
	 */
	public long getItemId(int position) {
		return 0;
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	@SuppressLint("InflateParams")
	public View getView(int position, View convertView, ViewGroup parent) {
		View grid = convertView;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Reuses a recycled cell when given one; otherwise inflates grid_single with no parent, so
		// the inflater does not apply the root's layout parameters.
		if(convertView==null){            
			grid = inflater.inflate(R.layout.grid_single, null);
		}
		TextView textView = grid.findViewById(R.id.grid_text);
		ImageView imageView = grid.findViewById(R.id.grid_image);
		// Cell position plus offset indexes the list: with offset 6, cell 0 shows item 6 and cell
		// 5 shows item 11.
		textView.setText(items.get(position+offset).text);
		// Glide loads asynchronously into the view, so a recycled cell gets the new item's image
		// once the load finishes.
		Glide.with(context).load(items.get(position+offset).getPath()).into(imageView);

		return grid;
	}
}
