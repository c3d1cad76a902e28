package com.dormelor.sdk.library;

/** RxBus: the cast device picker opens. */
public class CastConnectEvent {
}
