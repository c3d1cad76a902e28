/*
 * Draws a battery outline with a cap on the right and an inner bar whose length follows the charge
 * level, red at 20 percent or less. It listens for battery broadcasts only while attached:
 * attaching registers the receiver and reads the current state, and detaching unregisters it, so
 * the two callbacks must stay paired. Each broadcast goes through update, which stores a
 * percentage and redraws.
 */
package com.pelvalix.rese.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.BatteryManager;
import android.util.AttributeSet;
import android.view.View;

/** Battery icon in the full-screen player's status bar, filled to the device's battery level. */
public class BatteryView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Charge as a percentage; stays 100 until the first broadcast with a usable level arrives.
     */
    private int level = 100;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            update(intent);
        }
    };

    public BatteryView(Context context) {
        super(context);
    }

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BatteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The battery broadcast is sticky: registering returns the current state at once.
        update(getContext().registerReceiver(receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED)));
    }

    @Override
    protected void onDetachedFromWindow() {
        getContext().unregisterReceiver(receiver);
        super.onDetachedFromWindow();
    }

    private void update(Intent intent) {
        if (intent == null) {
            return;
        }
        int value = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // A missing level (-1) or a zero scale keeps the old value; otherwise the level is scaled
        // to percent, e.g. 45 of scale 50 gives 90.
        if (value >= 0 && scale > 0) {
            level = value * 100 / scale;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float stroke = Math.max(1f, h / 12f);
        float cap = w / 12f;
        float body = w - cap;
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        // Half the stroke is inset on each side so the whole outline stays inside the view.
        canvas.drawRect(stroke / 2, stroke / 2, body - stroke / 2, h - stroke / 2, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(body, h / 3, w, h * 2 / 3, paint);
        // For a 48x24 view: stroke 2, cap 4, body 44, inset 4, so the inner bar can span 36 and at
        // 50 percent is 18 wide.
        float inset = stroke * 2;
        float full = body - 2 * inset;
        paint.setColor(level <= 20 ? Color.RED : Color.WHITE);
        canvas.drawRect(inset, inset, inset + full * level / 100f, h - inset, paint);
    }
}
