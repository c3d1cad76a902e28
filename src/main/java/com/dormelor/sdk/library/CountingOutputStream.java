/*
 * Discards written bytes and only counts them, keeping the running total in a public field that
 * getCount returns.
 */
package com.dormelor.sdk.library;

import java.io.IOException;
import java.util.ResourceBundle;

public class CountingOutputStream extends ServletOutputStreamBase {

    public static ResourceBundle messages =
            ResourceBundle.getBundle("javax.servlet.http.LocalStrings");

    public int count = 0;

    public int getCount() {
        return count;
    }


    @Override

    public void write(int i) {
        // One is added whatever the byte value is.
        count++;
    }

    @Override
    public void write(byte[] buf, int offset, int len) throws IOException{
        // A zero length leaves the count unchanged and a negative length throws with the bundle's
        // message; buf and offset are not read.
        if (len >= 0) {
            count += len;
        } else {
            throw new IOException(messages.getString("err.io.negativelength"));
        }

    }
}
