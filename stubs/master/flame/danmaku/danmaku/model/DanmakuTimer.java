// Stand-in for DanmakuFlameMaster (master.flame.danmaku): the barrage clock as last updated.
package master.flame.danmaku.danmaku.model;

public class DanmakuTimer {
    public long currMillisecond;
}
