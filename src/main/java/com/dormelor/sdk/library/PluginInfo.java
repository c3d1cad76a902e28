package com.dormelor.sdk.library;

public final class PluginInfo {

    /**
     * Final class with only an empty no-argument constructor and no state.
     */
    public PluginInfo() {

    }
}
