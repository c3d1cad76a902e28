// Stand-in for AndroidLifeCycle (com.github.ykrank.androidlifecycle): the activity events listened to.
package com.github.ykrank.androidlifecycle.event;

public enum ActivityEvent {
    RESUME,
    STOP
}
