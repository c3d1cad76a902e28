package com.dormelor.sdk.library;

/** Posted on RxBus once the user has logged out. */
public class LogoutEvent {
}
