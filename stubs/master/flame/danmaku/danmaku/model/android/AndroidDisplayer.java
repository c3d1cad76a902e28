// Stand-in for DanmakuFlameMaster (master.flame.danmaku): the screen the items are drawn on.
package master.flame.danmaku.danmaku.model.android;

public class AndroidDisplayer {
    private final float density;

    public AndroidDisplayer(float density) {
        this.density = density;
    }

    public float getDensity() {
        return density;
    }
}
