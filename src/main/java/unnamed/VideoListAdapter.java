/*
 * Shows videos as square thumbnails, three per screen width, and passes a tapped video's folder,
 * name and path to SelectVideoListActivity. The constructor copies the given list into allItems
 * and visibleItems, and every position-based method reads visibleItems. Thumbnails load through
 * the Universal Image Loader instance passed in, and cells are recycled with a ViewHolder kept in
 * each view's tag.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;

import photoginc.slowvideomaker.R;
import photoginc.slowvideomaker.SelectVideoListActivity;

public final class VideoListAdapter extends BaseAdapter{
	ArrayList<VideoItem> allItems;
	/**
	 * Positions given to getCount, getItem and getView all index this list.
	 */
	ArrayList<VideoItem> visibleItems;
	Context context;
	ImageLoader imageLoader = null;
	int thumbWidth = 0;
	int thumbHeight;
	LayoutInflater inflater;

	public VideoListAdapter(Context context, ArrayList<VideoItem> arrayList, ImageLoader useImageLoader) {
		this.context = context;
		this.imageLoader = useImageLoader;

		//all items
		allItems = new ArrayList<VideoItem>();
		// Both lists are new copies, so later adds or removals on the caller's list do not change
		// what the adapter shows.
		allItems.addAll(arrayList);
		
		//visible items
		visibleItems = new ArrayList<VideoItem>();
	    visibleItems.addAll(arrayList);

		inflater = LayoutInflater.from(this.context);
		
		// three thumbnails per row, square
		thumbWidth = context.getResources().getDisplayMetrics().widthPixels / 3;
		// Integer division: a 1080-pixel-wide screen gives 360 by 360 thumbnails.
		thumbHeight = thumbWidth;
	}

	 public VideoItem getVideoItem(int position) {
	   return visibleItems.get(position);
	 }
	 
	 @Override
	 public int getCount() {
		 return visibleItems.size();
	 }
	 
	 @Override
	 public Object getItem(int position) {
		 return getVideoItem(position);
	 }
	 
	 @Override
	 public long getItemId(int position) {
		 return position;
	 }
	  
	 public class ViewHolder
	 {  
		 ImageView thumbnail; 
		 LinearLayout background;
	 } 
	 
	 @SuppressLint("InflateParams")
	@Override
	 public View getView(final int position, View vi, ViewGroup parent) {
	  ViewHolder viewHolder; 

	  // A null view means there is no recycled cell: inflate one and cache its child views in the
	  // tag, so later reuse skips findViewById.
	  if (vi == null) {
		  viewHolder = new ViewHolder();
		  vi = inflater.inflate(R.layout.row_select_videolist, null); 
		  
		  viewHolder.thumbnail = vi.findViewById(R.id.img_thumbnail);
		  viewHolder.background = vi.findViewById(R.id.ll_background);

		  vi.setTag(viewHolder);
		 } else {
		  viewHolder = (ViewHolder) vi.getTag();
		 }

		  // Options are rebuilt on each call; they show a transparent placeholder, clear the
		  // recycled image before loading, cache in memory and on disk, and wait 100 ms before
		  // loading.
		  DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.color.trans)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.resetViewBeforeLoading(true)
	            .cacheOnDisk(true)
	            .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
				.bitmapConfig(Bitmap.Config.ARGB_8888)
				.delayBeforeLoading(100)
	            .build();

		  viewHolder.thumbnail.setAdjustViewBounds(true);
		  // FIT_XY stretches the decoded thumbnail to fill the fixed square set below.
		  viewHolder.thumbnail.setScaleType(ImageView.ScaleType.FIT_XY);
		  imageLoader.displayImage(visibleItems.get(position).getThumbnail(), viewHolder.thumbnail, options);

		  FrameLayout.LayoutParams paramsImg = new FrameLayout.LayoutParams(thumbWidth, thumbHeight);
		  viewHolder.thumbnail.setLayoutParams(paramsImg);
		  
		  // The listener captures position, so each rebind replaces it with one for the new row;
		  // context must be a SelectVideoListActivity, or the cast throws ClassCastException on
		  // tap.
		  vi.setOnClickListener(new View.OnClickListener(){
			  @Override
			  public void onClick(View v){
				  ((SelectVideoListActivity) context).openConvertActivity(visibleItems.get(position).getFolder(), 
						  visibleItems.get(position).getName(), 
						  visibleItems.get(position).getPath());
				 
			  }
		  });

		  return vi;
		 }
}
