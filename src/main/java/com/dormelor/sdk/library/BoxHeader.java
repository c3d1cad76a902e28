/*
 * Reads a pair of 8-byte values into the inherited first and second fields, using the byte order
 * set by the file header's bigEndian flag.
 */
package com.dormelor.sdk.library;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads two consecutive 8-byte values from the entry at the given index.
 */

public class BoxHeader extends EntryPair {

    public BoxHeader(DataReader mp4Input, FileHeader tBaseBox,
               long baseBoxOffset, int numFullBoxHeaders) throws IOException {
        ByteBuffer byteBuffer = ByteBuffer.allocate(8);
        byteBuffer.order(tBaseBox.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Each entry takes 16 bytes, so entry 2 at base 100 starts at 132, and the second value is
        // read 8 bytes later, at 140.
        long offset = baseBoxOffset + (numFullBoxHeaders * 16);
        first = mp4Input.readLong(byteBuffer, offset);
        second = mp4Input.readLong(byteBuffer, offset + 8);
    }

}
