/*
 * Empty final class; nothing is declared in it.
 */
package com.dormelor.sdk.library;

public final class NetworkDefaults {
}
