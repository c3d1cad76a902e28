// Stand-in for DanmakuFlameMaster (master.flame.danmaku): the drawing settings of a barrage view.
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.parser.DanmakuFactory;

import java.util.HashMap;
import java.util.Map;

public class DanmakuContext {
    public static final int DANMAKU_STYLE_STROKEN = 2;

    /** Item factory (the name the app's code reads). */
    public final DanmakuFactory N = new DanmakuFactory(this);

    public int style;
    public float styleValue;
    public boolean duplicateMergingEnabled;
    public float scrollSpeedFactor = 1f;
    public float scaleTextSize = 1f;
    public int margin;
    public final Map<Integer, Integer> maximumLines = new HashMap<>();
    public final Map<Integer, Boolean> preventOverlapping = new HashMap<>();

    public static DanmakuContext create() {
        return new DanmakuContext();
    }

    /** Style 2 outlines the text with a stroke of the given width. */
    public DanmakuContext setDanmakuStyle(int style, float value) {
        this.style = style;
        this.styleValue = value;
        return this;
    }

    /** When on, an item whose text is already on screen is not shown again. */
    public DanmakuContext setDuplicateMergingEnabled(boolean enabled) {
        duplicateMergingEnabled = enabled;
        return this;
    }

    /** Above 1 items cross the screen more slowly. */
    public DanmakuContext setScrollSpeedFactor(float factor) {
        scrollSpeedFactor = factor;
        return this;
    }

    public DanmakuContext setScaleTextSize(float scale) {
        scaleTextSize = scale;
        return this;
    }

    /** Lines an item type may use, by type. */
    public DanmakuContext setMaximumLines(Map<Integer, Integer> lines) {
        maximumLines.clear();
        if (lines != null) {
            maximumLines.putAll(lines);
        }
        return this;
    }

    /** Types whose items never overlap (an item without a free line is left out). */
    public DanmakuContext preventOverlapping(Map<Integer, Boolean> types) {
        preventOverlapping.clear();
        if (types != null) {
            preventOverlapping.putAll(types);
        }
        return this;
    }

    /** Space between lines in px. */
    public DanmakuContext setDanmakuMargin(int margin) {
        this.margin = margin;
        return this;
    }
}
