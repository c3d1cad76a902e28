// Stand-in for the Adcash ad SDK's feed (flow) ad loader (com.adcash.sdk.api.flow.AcFlowAd).
// Loads at once: hands over adCount placeholder ads. Callbacks go through the main Looper.
package com.adcash.sdk.api.flow;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.adcash.sdk.api.flow.model.AcFlowData;

import java.util.ArrayList;
import java.util.List;

public class AcFlowAd {
    private int adCount = 1;

    public void setAdCount(int adCount) {
        this.adCount = adCount;
    }

    public void loadAd(final Activity activity, String adId, final AcFlowAdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null || activity.isFinishing()) return;
                List<AcFlowData<Object>> dataList = new ArrayList<>();
                for (int i = 0; i < adCount; i++) {
                    dataList.add(new AcFlowData<Object>(activity, listener));
                }
                listener.onLoaded(dataList);
            }
        });
    }
}
