/*
 * Callback receiving an integer type together with a brightness position.
 */
package com.dormelor.sdk.library;

public interface BrightnessPositionListener {
    void setBrightnessPosition(int type, int position);
}
