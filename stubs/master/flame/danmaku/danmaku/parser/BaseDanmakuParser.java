// Stand-in for DanmakuFlameMaster (master.flame.danmaku): source of the items a view starts with.
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.AndroidDisplayer;

public abstract class BaseDanmakuParser {
    private AndroidDisplayer displayer;

    protected abstract IDanmakus parse();

    public IDanmakus getDanmakus() {
        // Parses again on every call in this stub, unlike DanmakuFlameMaster, which keeps the
        // first result and returns it on later calls.
        return parse();
    }

    public AndroidDisplayer getDisplayer() {
        return displayer;
    }

    public BaseDanmakuParser setDisplayer(AndroidDisplayer displayer) {
        this.displayer = displayer;
        return this;
    }
}
