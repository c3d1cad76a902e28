/*
 * Sensor fan-out hub. A single ForwardingListener is registered with SensorManager on a dedicated
 * "sensor" HandlerThread, and it relays every callback to each listener in the list. start
 * registers the accelerometer (type 1) and a gyroscope: type 16, the uncalibrated gyroscope,
 * unless the maker is HTC or the sensor is absent, otherwise type 4. Both registrations use
 * samplingPeriod. stop unregisters, quits the looper and resets state so that start can run again.
 */
package com.dormelor.sdk.library;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;

public class SensorEventHub implements SensorController {

    public static final String TAG = "nz2";

    /**
     * Both dispatch and add/remove lock on this list, so changes made from other threads never
     * overlap an iteration in progress.
     */
    public final ArrayList<SensorEventListener> listeners;

    public SensorManager sensorManager;

    /**
     * Passed unchanged as the rate argument of registerListener for both sensors.
     */
    public int samplingPeriod;

    public boolean started;

    public SensorEventListener forwardingListener;

    public Looper looper;

    // 将传感器回调分发给所有已注册的监听器
    public class ForwardingListener implements SensorEventListener {
        public ForwardingListener() {
        }

        @Override
        public final void onAccuracyChanged(Sensor sensor, int i) {
            synchronized (SensorEventHub.this.listeners) {
                Iterator it2 = SensorEventHub.this.listeners.iterator();
                while (it2.hasNext()) {
                    ((SensorEventListener) it2.next()).onAccuracyChanged(sensor, i);
                }
            }
        }

        @Override
        public final void onSensorChanged(SensorEvent sensorEvent) {
            synchronized (SensorEventHub.this.listeners) {
                Iterator it2 = SensorEventHub.this.listeners.iterator();
                while (it2.hasNext()) {
                    ((SensorEventListener) it2.next()).onSensorChanged(sensorEvent);
                }
            }
        }
    }

    public SensorEventHub(SensorManager sensorManager, int i) {
        this.listeners = new ArrayList<>();
        this.sensorManager = sensorManager;
        this.samplingPeriod = i;
    }

    // HTC 设备不使用未校准陀螺仪
    private Sensor getUncalibratedGyroscope() {
        if (Build.MANUFACTURER.equals("HTC")) {
            return null;
        }
        // Returns null if the device has no uncalibrated gyroscope, and start then falls back to
        // the regular gyroscope.
        return this.sensorManager.getDefaultSensor(16);
    }

    @Override
    public final void start() {
        // A second start while running is ignored, so only one thread and one forwarding listener
        // exist at a time.
        if (this.started) {
            return;
        }
        this.forwardingListener = new ForwardingListener();
        // Registration happens in onLooperPrepared, so the Handler binds to this thread's looper
        // and sensor callbacks arrive on it rather than on the caller's thread.
        HandlerThread handlerThread = new HandlerThread("sensor") {
            @Override
            public final void onLooperPrepared() {
                Handler handler = new Handler(Looper.myLooper());
                Sensor defaultSensor = SensorEventHub.this.sensorManager.getDefaultSensor(1);
                SensorEventHub.this.sensorManager.registerListener(SensorEventHub.this.forwardingListener, defaultSensor, SensorEventHub.this.samplingPeriod, handler);
                Sensor gyroscope = SensorEventHub.this.getUncalibratedGyroscope();
                if (gyroscope == null) {
                    gyroscope = SensorEventHub.this.sensorManager.getDefaultSensor(4);
                }
                SensorEventHub.this.sensorManager.registerListener(SensorEventHub.this.forwardingListener, gyroscope, SensorEventHub.this.samplingPeriod, handler);
            }
        };
        handlerThread.start();
        // HandlerThread.getLooper waits until the thread has prepared its looper, so looper is
        // non-null once start returns.
        this.looper = handlerThread.getLooper();
        this.started = true;
    }

    @Override
    public final void stop() {
        if (this.started) {
            // Unregistering by listener alone removes it from both sensors in a single call.
            this.sensorManager.unregisterListener(this.forwardingListener);
            this.forwardingListener = null;
            // Ends the sensor thread's message loop, letting that thread finish.
            this.looper.quit();
            this.looper = null;
            this.started = false;
        }
    }

    @Override
    public final void addListener(SensorEventListener sensorEventListener) {
        synchronized (this.listeners) {
            this.listeners.add(sensorEventListener);
        }
    }

    @Override
    public final void removeListener(SensorEventListener sensorEventListener) {
        synchronized (this.listeners) {
            this.listeners.remove(sensorEventListener);
        }
    }
}
