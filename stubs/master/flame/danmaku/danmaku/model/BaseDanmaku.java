// Stand-in for DanmakuFlameMaster (master.flame.danmaku): one barrage item. The one-letter fields are
// the names the app's code sets (the shipped library was minified).
package master.flame.danmaku.danmaku.model;

import java.util.Map;

public class BaseDanmaku {
    /** Text. */
    public CharSequence c;
    /** Tags. */
    public Map<String, Object> e;
    /** Text colour. */
    public int f;
    /** Text size in px. */
    public float k;
    /** Padding around the text in px. */
    public int m;
    /** Priority: above 0 the item is shown even where it overlaps others. */
    public int n;
    /** Sent live by the user. */
    public boolean y;

    private final int type;
    private final long duration;
    private long time;
    /** Line on screen once shown: -1 not placed yet, -2 left out (no free line). */
    private int line = -1;

    public BaseDanmaku(int type, long duration) {
        this.type = type;
        this.duration = duration;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public long getDuration() {
        return duration;
    }

    public int getLine() {
        return line;
    }

    public void setLine(int line) {
        this.line = line;
    }
}
