/*
 * Carries the search target header and the MX wait, in seconds, for a UPnP M-SEARCH. Constructors
 * that take no header keep the DefaultSearchTarget set by the field initializer.
 */
package com.dormelor.sdk.library;

import org.fourthline.cling.model.message.header.UpnpHeader;

public class MSearchRequest {
    public UpnpHeader searchType = new DefaultSearchTarget();
    public int mxSeconds;
    public MSearchRequest() {
        // With no MX argument, mxSeconds is copied from d.c.
        this.mxSeconds = org.fourthline.cling.model.message.header.d.c;
    }

    public MSearchRequest(UpnpHeader searchType, int mxSeconds) {
        org.fourthline.cling.model.message.header.d.c.intValue();
        this.searchType = searchType;

        // The caller's MX is stored as given, with no range check.
        this.mxSeconds = mxSeconds;
    }

    public MSearchRequest(int mxSeconds) {
        org.fourthline.cling.model.message.header.d.c.intValue();

        this.mxSeconds = mxSeconds;
    }
    public int getMxSeconds(){
        return mxSeconds;
    }

    public UpnpHeader getSearchType() {
        return this.searchType;
    }

    public MSearchRequest(UpnpHeader upnpHeader) {
        this.mxSeconds = org.fourthline.cling.model.message.header.d.c;
        this.searchType = upnpHeader;
    }
}
