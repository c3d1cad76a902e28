// Stand-in for android-cast-sdk's action result callback (com.android.cast.dlna.dmc.ServiceActionCallback).
package com.android.cast.dlna.dmc;

public interface ServiceActionCallback<T> {
    void onSuccess(T result);

    void onFailure(String msg);
}
