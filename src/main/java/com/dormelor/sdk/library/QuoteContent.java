package com.dormelor.sdk.library;

/**
 * Final class with no fields or methods, so it holds no data.
 */
public final class QuoteContent {
}
