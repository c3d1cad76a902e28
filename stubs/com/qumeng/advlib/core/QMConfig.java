// Stand-in for the Qumeng ad SDK's configuration (com.qumeng.advlib.core.QMConfig).
package com.qumeng.advlib.core;

import android.content.Context;

public class QMConfig {
    private final Context context;

    private QMConfig(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public static class Builder {
        public QMConfig build(Context context) {
            return new QMConfig(context.getApplicationContext());
        }
    }
}
