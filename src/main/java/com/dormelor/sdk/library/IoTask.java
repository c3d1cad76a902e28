/*
 * Single-method task whose flush may throw an IOException.
 */
package com.dormelor.sdk.library;

import java.io.IOException;

public interface IoTask {
    void flush() throws IOException;
}
