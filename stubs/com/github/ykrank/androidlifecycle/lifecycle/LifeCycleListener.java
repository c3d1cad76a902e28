// Stand-in for AndroidLifeCycle (com.github.ykrank.androidlifecycle): called on a listened event.
package com.github.ykrank.androidlifecycle.lifecycle;

public interface LifeCycleListener {
    void accept();
}
