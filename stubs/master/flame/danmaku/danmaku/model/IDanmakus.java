// Stand-in for DanmakuFlameMaster (master.flame.danmaku): a set of barrage items.
package master.flame.danmaku.danmaku.model;

import java.util.Collection;

public interface IDanmakus extends Collection<BaseDanmaku> {
}
