/*
 * Write-and-seek byte sink whose operations, except close, may throw StreamException.
 */
package com.dormelor.sdk.library;

public interface ByteStream {
    int write(byte[] b) throws StreamException;

    long getPosition() throws StreamException;

    void setPosition(long position) throws StreamException;

    void close();
}
