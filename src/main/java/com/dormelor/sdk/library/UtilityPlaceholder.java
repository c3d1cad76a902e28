/*
 * Final class with no members, so it carries neither state nor behaviour.
 */
package com.dormelor.sdk.library;

public final class UtilityPlaceholder {
}
