/*
 * Registers the shared ShakeDetector2 listener with the device sensors chosen by its touchType,
 * and is meant to run as a Runnable. The sensor manager comes from the SDK context, and each
 * sensor from getDefaultSensor, only when the cached field on the detector is null, so repeated
 * runs reuse what is stored there. Touch type 2 registers one sensor, type 1 two and type 3 three;
 * any other value registers nothing. Any throwable raised during this work is caught and printed,
 * so run never throws.
 */
package com.dormelor.sdk.library;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import cn.haorui.sdk.core.AdSdk;

public class SensorRegistrar implements Runnable {
    public final ShakeDetector2 state;

    public SensorRegistrar(ShakeDetector2 shakeDetector) {
        this.state = shakeDetector;
    }

    @Override
    public void run() {
        SensorManager sensorManager;
        SensorEventListener sensorEventListener;
        Sensor sensor;
        try {
            // If both the cached manager and the SDK context are null, manager stays null and the
            // method ends without registering anything.
            if (this.state.sensorManager == null && AdSdk.getContext() != null) {
                this.state.sensorManager = (SensorManager) AdSdk.getContext().getSystemService("sensor");
            }
            ShakeDetector2 detector = this.state;
            SensorManager manager = detector.sensorManager;
            if (manager != null) {
                int touchType = detector.touchType;
                // Type 2 uses only the sensor cached in primarySensor, registered below with delay
                // value 2.
                if (touchType == 2) {
                    if (detector.primarySensor == null) {
                        detector.primarySensor = manager.getDefaultSensor(4);
                    }
                    ShakeDetector2 gyroState = this.state;
                    sensorManager = gyroState.sensorManager;
                    sensorEventListener = gyroState.sensorListener;
                    sensor = gyroState.primarySensor;
                } else if (touchType == 1) {
                    if (detector.secondarySensor == null) {
                        detector.secondarySensor = manager.getDefaultSensor(9);
                    }
                    ShakeDetector2 gravityState = this.state;
                    SensorManager gravityManager = gravityState.sensorManager;
                    SensorEventListener gravityListener = gravityState.sensorListener;
                    Sensor gravitySensor = gravityState.secondarySensor;
                    gravityManager.registerListener(gravityListener, gravitySensor, 1);
                    ShakeDetector2 accelCheckState = this.state;
                    if (accelCheckState.tertiarySensor == null) {
                        accelCheckState.tertiarySensor = accelCheckState.sensorManager.getDefaultSensor(1);
                    }
                    ShakeDetector2 accelState = this.state;
                    sensorManager = accelState.sensorManager;
                    sensorEventListener = accelState.sensorListener;
                    sensor = accelState.tertiarySensor;
                } else if (touchType == 3) {
                    if (detector.primarySensor == null) {
                        detector.primarySensor = manager.getDefaultSensor(4);
                    }
                    ShakeDetector2 gyroState = this.state;
                    SensorManager gyroManager = gyroState.sensorManager;
                    SensorEventListener gyroListener = gyroState.sensorListener;
                    Sensor gyroSensor = gyroState.primarySensor;
                    gyroManager.registerListener(gyroListener, gyroSensor, 2);
                    ShakeDetector2 gravityCheckState = this.state;
                    if (gravityCheckState.secondarySensor == null) {
                        gravityCheckState.secondarySensor = gravityCheckState.sensorManager.getDefaultSensor(9);
                    }
                    ShakeDetector2 gravityState = this.state;
                    SensorManager gravityManager = gravityState.sensorManager;
                    SensorEventListener gravityListener = gravityState.sensorListener;
                    Sensor gravitySensor = gravityState.secondarySensor;
                    gravityManager.registerListener(gravityListener, gravitySensor, 1);
                    ShakeDetector2 accelCheckState = this.state;
                    if (accelCheckState.tertiarySensor == null) {
                        accelCheckState.tertiarySensor = accelCheckState.sensorManager.getDefaultSensor(1);
                    }
                    ShakeDetector2 accelState = this.state;
                    sensorManager = accelState.sensorManager;
                    sensorEventListener = accelState.sensorListener;
                    sensor = accelState.tertiarySensor;
                } else {
                    // Unknown touch types leave the locals unassigned, so returning here keeps the
                    // shared registration below from running.
                    return;
                }
                // Single registration used by all three branches, each of which only picks the
                // manager, listener and sensor. The same sensorListener is registered for every
                // sensor, so it receives events from all of them.
                sensorManager.registerListener(sensorEventListener, sensor, 2);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
