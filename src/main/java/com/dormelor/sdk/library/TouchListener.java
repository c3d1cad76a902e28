/*
 * Callback interface receiving touch events together with the WaveformSeekBar they occurred on.
 */
package com.dormelor.sdk.library;

import android.view.MotionEvent;

public interface TouchListener {
    void onTouch(WaveformSeekBar waveformSeekBar, MotionEvent event);
}
