package com.dormelor.sdk.library;

import org.fourthline.cling.model.message.c;
import org.fourthline.cling.model.message.header.UpnpHeader;
import org.fourthline.cling.model.message.header.f;

/**
 * Wraps a c message and reads two of its headers: the subscription id from the SID header as a
 * SidHeader value, and the duration in seconds from the TIMEOUT header as an f value. Call
 * isValidHeaders first, because each getter uses the first matching header directly.
 */
public class SubscriptionMessage extends c {

    public SubscriptionMessage(c wrapped) {
        super(wrapped);
    }

    public String getSubscriptionId() {
        return getHeaders().getFirstHeader(UpnpHeader.Type.SID, SidHeader.class).getValue();
    }

    public int getSubscriptionDurationSeconds() {
        return getHeaders().getFirstHeader(UpnpHeader.Type.TIMEOUT, f.class).getValue();
    }

    public boolean isValidHeaders() {
        return getHeaders().getFirstHeader(UpnpHeader.Type.SID, SidHeader.class) != null
                && getHeaders().getFirstHeader(UpnpHeader.Type.TIMEOUT, f.class) != null;
    }
}
