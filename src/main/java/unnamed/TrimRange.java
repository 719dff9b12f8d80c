/*
 * Stores the start and end of a trimmed span; getLength returns end minus start, so start 2 and
 * end 7 give 5.
 */
package unnamed;

public class TrimRange {

    private int total = 0;

    private int start = 0;
    private int end = 0;

    public TrimRange(){

    }
    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public int getLength(){
        return this.end - this.start;
    }
}
