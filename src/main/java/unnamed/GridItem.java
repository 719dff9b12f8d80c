/*
 * Holds one grid cell's text, image URL and file path, each starting as an empty string, plus a
 * static list shared through getInstances.
 */
package unnamed;

import java.util.ArrayList;

public class GridItem {
	
	public String text = "";
	String imageUrl = "";
	String path = "";
	
	static ArrayList<GridItem> instances = new ArrayList<GridItem>();
	
	public static ArrayList<GridItem> getInstances() {
		return instances;
	}

	public String getImageUrl() {
		return imageUrl;
	}
	
	public void setText(String text){
		this.text = text;
	}
	
	public String getPath(){
		return path;
	}
	
	public void setImageUrl(String url){
		this.imageUrl = url;
	}
	public void setPath(String url){
		this.path = url;
	}
}
