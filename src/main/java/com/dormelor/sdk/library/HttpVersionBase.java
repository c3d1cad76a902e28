package com.dormelor.sdk.library;

/**
 * Abstract base with a public, mutable HTTP minor version that starts at 1 and has a getter and
 * setter.
 */
public abstract class HttpVersionBase {
    public int httpMinorVersion = 1;

    public int getHttpMinorVersion() {
        return httpMinorVersion;
    }

    public void setHttpMinorVersion(int theHttpMinorVersion) {
        httpMinorVersion = theHttpMinorVersion;
    }
}
