/*
 * Holds a video's name, thumbnail and folder from the constructor; path has no setter, so it stays
 * null unless the public field is assigned.
 */
package unnamed;

public class VideoItem
{
 public String name;
 public String folder;
 public String path;
 public String thumbnail;
 
 public VideoItem(String name, String thumbnail, String folder){
	 this.name = name;
	 this.thumbnail = thumbnail;
	 this.folder = folder;
 }
 
 public String getName(){
	 return name;
 }
 public String getFolder(){
	 return folder;
 }
 public String getThumbnail(){
	 return thumbnail;
 }
 public String getPath(){
	 return path;
 }
}
