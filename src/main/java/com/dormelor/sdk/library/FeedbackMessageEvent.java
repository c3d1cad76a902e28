package com.dormelor.sdk.library;

/** Posted sticky on RxBus: whether the user has an unread answer to a feedback. */
public class FeedbackMessageEvent {

    public final boolean showMessage;

    public FeedbackMessageEvent(boolean showMessage) {
        this.showMessage = showMessage;
    }
}
