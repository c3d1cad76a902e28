// Stand-in for DanmakuFlameMaster (master.flame.danmaku): the clock of a barrage view. While running
// it advances with real time and redraws the view about 60 times a second.
package master.flame.danmaku.controller;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;

public class DrawHandler extends Handler {

    public interface Callback {
        void prepared();

        void updateTimer(DanmakuTimer timer);

        void danmakuShown(BaseDanmaku danmaku);

        void drawingFinished();
    }

    private static final int FRAME = 1;
    private static final long FRAME_MS = 16;

    private final View view;
    private final DanmakuTimer timer = new DanmakuTimer();
    private Callback callback;
    private long base;
    private long baseUptime;
    private boolean running;

    public DrawHandler(View view) {
        // Always uses the main looper in this stub, so callbacks run on the UI thread;
        // DanmakuFlameMaster's DanmakuView by default gives DrawHandler the looper of a background
        // thread of its own.
        super(Looper.getMainLooper());
        this.view = view;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public Callback getCallback() {
        return callback;
    }

    /** Current clock time in ms. */
    public long time() {
        return running ? base + SystemClock.uptimeMillis() - baseUptime : base;
    }

    public void seek(long ms) {
        base = ms;
        baseUptime = SystemClock.uptimeMillis();
        view.invalidate();
    }

    public void run(boolean run) {
        base = time();
        baseUptime = SystemClock.uptimeMillis();
        running = run;
        removeMessages(FRAME);
        if (run) {
            sendEmptyMessage(FRAME);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != FRAME || !running) {
            return;
        }
        timer.currMillisecond = time();
        if (callback != null) {
            callback.updateTimer(timer);
        }
        view.invalidate();
        sendEmptyMessageDelayed(FRAME, FRAME_MS);
    }
}
