// Stand-in for the Qumeng ad SDK's class resolver (com.qumeng.advlib.common.b): maps a local type
// to the class of the loaded remote library. No remote library is loaded here, so each type maps
// to itself.
package com.qumeng.advlib.common;

public class b {
    private static final b INSTANCE = new b();

    public static b c() {
        return INSTANCE;
    }

    public Class b(Class type) {
        return type;
    }
}
