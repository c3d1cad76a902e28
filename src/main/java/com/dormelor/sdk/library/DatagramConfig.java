/*
 * Interface exposing a maximum datagram byte count and a time-to-live value.
 */
package com.dormelor.sdk.library;

public interface DatagramConfig {
    int getMaxDatagramBytes();
    int getTimeToLive();
}
