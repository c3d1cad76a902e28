package com.dormelor.sdk.library;

public class UserActivityEvent {

    /**
     * Non-final class with an empty public constructor and no state.
     */
    public UserActivityEvent() {

    }
}
