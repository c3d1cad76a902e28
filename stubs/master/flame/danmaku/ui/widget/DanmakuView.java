// Stand-in for DanmakuFlameMaster (master.flame.danmaku.ui.widget.DanmakuView): draws each item
// from its time on, moving from the right edge to the left one, on the first free line.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.AndroidDisplayer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

import java.util.ArrayList;
import java.util.List;

public class DanmakuView extends View implements IDanmakuView {
    private final DrawHandler handler = new DrawHandler(this);
    private final List<BaseDanmaku> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DanmakuContext context = DanmakuContext.create();
    private boolean prepared;
    private boolean paused;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCallback(DrawHandler.Callback callback) {
        handler.setCallback(callback);
    }

    @Override
    public void prepare(BaseDanmakuParser parser, DanmakuContext context) {
        this.context = context;
        parser.setDisplayer(new AndroidDisplayer(getResources().getDisplayMetrics().density));
        IDanmakus parsed = parser.getDanmakus();
        if (parsed != null) {
            for (BaseDanmaku item : parsed) {
                addDanmaku(item);
            }
        }
        prepared = true;
        handler.post(() -> {
            DrawHandler.Callback callback = handler.getCallback();
            if (prepared && callback != null) {
                callback.prepared();
            }
        });
    }

    @Override
    public boolean isPrepared() {
        return prepared;
    }

    @Override
    public void enableDanmakuDrawingCache(boolean enable) {
        // This stub only switches the view's layer type; DanmakuFlameMaster stores the flag and
        // uses it to cache items rendered ahead of time as bitmaps.
        setLayerType(enable ? LAYER_TYPE_HARDWARE : LAYER_TYPE_NONE, null);
    }

    @Override
    public void addDanmaku(BaseDanmaku item) {
        if (item == null) {
            return;
        }
        if (context.duplicateMergingEnabled) {
            for (BaseDanmaku other : items) {
                if (String.valueOf(other.c).equals(String.valueOf(item.c))
                        && Math.abs(other.getTime() - item.getTime()) < other.getDuration()) {
                    return;
                }
            }
        }
        // Kept in time order, so earlier items take the free lines first.
        int i = items.size();
        while (i > 0 && items.get(i - 1).getTime() > item.getTime()) {
            i--;
        }
        items.add(i, item);
        invalidate();
    }

    @Override
    public void start() {
        paused = false;
        handler.seek(0);
        resetLines();
        handler.run(true);
    }

    @Override
    public void seekTo(Long ms) {
        handler.seek(ms == null ? 0 : ms);
        resetLines();
    }

    @Override
    public void pause() {
        paused = true;
        handler.run(false);
    }

    @Override
    public void resume() {
        if (prepared) {
            paused = false;
            handler.run(true);
        }
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
    }

    @Override
    public void hide() {
        // This stub hides the whole view with GONE; DanmakuFlameMaster's hide() leaves the view's
        // visibility as it is and only stops showing the items.
        setVisibility(GONE);
    }

    @Override
    public void release() {
        prepared = false;
        handler.run(false);
        items.clear();
        invalidate();
    }

    @Override
    public IDanmakus getCurrentVisibleDanmakus() {
        return place(handler.time());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long t = handler.time();
        for (BaseDanmaku item : place(t)) {
            setUpPaint(item);
            float x = x(item, t);
            float y = item.getLine() * lineHeight() - paint.ascent();
            String text = String.valueOf(item.c);
            if (context.style == DanmakuContext.DANMAKU_STYLE_STROKEN) {
                int color = paint.getColor();
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(context.styleValue);
                paint.setColor(Color.BLACK);
                canvas.drawText(text, x + item.m, y, paint);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(color);
            }
            canvas.drawText(text, x + item.m, y, paint);
        }
    }

    private void resetLines() {
        for (BaseDanmaku item : items) {
            item.setLine(-1);
        }
        invalidate();
    }

    /** The items on screen at time t, placing newly due ones on a line. */
    private Danmakus place(long t) {
        Danmakus visible = new Danmakus();
        for (BaseDanmaku item : items) {
            if (t < item.getTime() || t >= item.getTime() + item.getDuration()) {
                continue;
            }
            if (getWidth() == 0) {
                visible.add(item);
                continue;
            }
            if (item.getLine() == -1) {
                item.setLine(freeLine(item, t, visible));
                DrawHandler.Callback callback = handler.getCallback();
                if (item.getLine() >= 0 && callback != null) {
                    callback.danmakuShown(item);
                }
            }
            if (item.getLine() >= 0) {
                visible.add(item);
            }
        }
        return visible;
    }

    private int freeLine(BaseDanmaku item, long t, List<BaseDanmaku> visible) {
        setUpPaint(item);
        int lines = Math.max(1, (int) (getHeight() / lineHeight()));
        Integer max = context.maximumLines.get(item.getType());
        if (max != null && max > 0) {
            lines = Math.min(lines, max);
        }
        for (int line = 0; line < lines; line++) {
            boolean free = true;
            for (BaseDanmaku other : visible) {
                if (other.getLine() == line && collides(other, item, t)) {
                    free = false;
                    break;
                }
            }
            if (free) {
                return line;
            }
        }
        boolean prevent = Boolean.TRUE.equals(context.preventOverlapping.get(item.getType()));
        return prevent && item.n <= 0 ? -2 : 0;
    }

    /** Whether the later item runs into the earlier one before that has left the screen. */
    private boolean collides(BaseDanmaku earlier, BaseDanmaku later, long t) {
        long end = Math.min(earlier.getTime() + earlier.getDuration(), later.getTime() + later.getDuration());
        return x(later, t) < x(earlier, t) + width(earlier)
                || x(later, end) < x(earlier, end) + width(earlier);
    }

    private float x(BaseDanmaku item, long t) {
        return getWidth() - (t - item.getTime()) * (getWidth() + width(item)) / (float) item.getDuration();
    }

    private float width(BaseDanmaku item) {
        setUpPaint(item);
        return paint.measureText(String.valueOf(item.c)) + 2 * item.m;
    }

    private float lineHeight() {
        return paint.getFontSpacing() + context.margin;
    }

    private void setUpPaint(BaseDanmaku item) {
        float size = item.k > 0 ? item.k : 18 * getResources().getDisplayMetrics().density;
        paint.setTextSize(size * context.scaleTextSize);
        paint.setColor(item.f == 0 ? Color.WHITE : item.f);
    }
}
