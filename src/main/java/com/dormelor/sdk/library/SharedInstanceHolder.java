/*
 * Holds one shared instance, created when the class loads. The private constructor stops other
 * instances from being made outside this class, and getInstance returns the instance typed as
 * SharedInstanceBase.
 */
package com.dormelor.sdk.library;

public final class SharedInstanceHolder extends SharedInstanceBase {
    public final static SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
    private SharedInstanceHolder() {}
    public static SharedInstanceBase getInstance() {
        return INSTANCE;
    }
}
