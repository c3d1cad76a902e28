/*
 * Static facade that answers Debug.MemoryInfo total queries by delegating to one implementation
 * object fixed in the static initializer. The initializer always installs Api19MemoryStats, which
 * reads each total directly from the MemoryInfo it is given. The base class returns -1 for every
 * total, so -1 is what callers would see from a plain base instance.
 */
package com.dormelor.sdk.library;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Debug;

public class MemoryStats {
    /**
     * Assigned exactly once, in the static block below, before any getter can run; all three
     * static getters forward to it.
     */
    public static final MemoryStatsBase impl;

    public static int getTotalPrivateClean(Debug.MemoryInfo header) {
        return impl.getTotalPrivateClean(header);
    }

    public static int getTotalSharedClean(Debug.MemoryInfo header) {
        return impl.getTotalSharedClean(header);
    }

    public static int getTotalSwappablePss(Debug.MemoryInfo header) {
        return impl.getTotalSwappablePss(header);
    }

    static {
        impl = new Api19MemoryStats();
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static class Api19MemoryStats extends MemoryStatsBase {
        private Api19MemoryStats() {
        }

        @Override
        public int getTotalPrivateClean(Debug.MemoryInfo header) {
            return header.getTotalPrivateClean();
        }

        @Override
        public int getTotalSharedClean(Debug.MemoryInfo header) {
            return header.getTotalSharedClean();
        }

        @Override
        public int getTotalSwappablePss(Debug.MemoryInfo header) {
            return header.getTotalSwappablePss();
        }
    }

    /**
     * Both constructors are private, so only code inside MemoryStats can create an implementation.
     */
    public static class MemoryStatsBase {
        private MemoryStatsBase() {
        }

        public int getTotalPrivateClean(Debug.MemoryInfo header) {
            return -1;
        }

        public int getTotalSharedClean(Debug.MemoryInfo header) {
            return -1;
        }

        public int getTotalSwappablePss(Debug.MemoryInfo header) {
            return -1;
        }
    }
}
