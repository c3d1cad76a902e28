package com.dormelor.sdk.library;

/** Posted on RxBus once the user has logged in and the session is stored. */
public class LoginEvent {
}
