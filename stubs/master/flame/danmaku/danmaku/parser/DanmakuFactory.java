// Stand-in for DanmakuFlameMaster (master.flame.danmaku): makes items for a context.
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;

public class DanmakuFactory {
    /** Time an item takes to cross the screen at speed factor 1. */
    public static final long SCROLL_DURATION = 3800;

    private final DanmakuContext context;

    public DanmakuFactory(DanmakuContext context) {
        this.context = context;
    }

    public BaseDanmaku createDanmaku(int type) {
        return new BaseDanmaku(type, (long) (SCROLL_DURATION * context.scrollSpeedFactor));
    }
}
