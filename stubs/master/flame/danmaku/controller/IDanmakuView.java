// Stand-in for DanmakuFlameMaster (master.flame.danmaku): what a barrage view offers.
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public interface IDanmakuView {
    void setCallback(DrawHandler.Callback callback);

    void prepare(BaseDanmakuParser parser, DanmakuContext context);

    boolean isPrepared();

    void enableDanmakuDrawingCache(boolean enable);

    void addDanmaku(BaseDanmaku item);

    /** Starts the clock at 0. */
    void start();

    void seekTo(Long ms);

    void pause();

    void resume();

    boolean isPaused();

    void show();

    void hide();

    void release();

    /** The items on screen at the current time. */
    IDanmakus getCurrentVisibleDanmakus();
}
