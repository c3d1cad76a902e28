// Stand-in for one Adcash feed (flow) ad (com.adcash.sdk.api.flow.model.AcFlowData).
// render() builds the placeholder; the exposure is reported once the caller has put it on screen.
package com.adcash.sdk.api.flow.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.adcash.sdk.api.flow.AcFlowAdListener;

import standin.ads.AdPlaceholder;

/**
 * In this stub a feed ad is a placeholder built by render; once onDestroy removes it, no callback
 * reaches the listener.
 */
public class AcFlowData<T> {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AcFlowAdListener listener;
    private View view;

    public AcFlowData(Context context, AcFlowAdListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void render() {
        if (view != null) return;
        view = AdPlaceholder.feed(context, new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onClick();
            }
        }, new Runnable() {
            @Override
            public void run() {
                AdPlaceholder.remove(view);
                if (listener != null) listener.onClose(AcFlowData.this);
            }
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null && view != null && view.getParent() != null) listener.onExposure();
            }
        });
    }

    public View getViews() {
        return view;
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        AdPlaceholder.remove(view);
        view = null;
        listener = null;
    }
}
