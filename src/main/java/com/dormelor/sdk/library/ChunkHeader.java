/*
 * Reads one chunk from a ChunkReader, keeping the reader inside the chunk's declared size. It also
 * turns four-character IDs into little-endian ints.
 */
package com.dormelor.sdk.library;

import android.text.TextUtils;

import java.io.IOException;

public class ChunkHeader {
    public int chunkSize;

    public int chunkId;
    public int chunkOffset;
    public int chunkFlag;

    public void readChunk(ChunkReader reader) throws IOException {
        // available() is read before and after readBody, so the difference is the number of bytes
        // the body used.
        int readStart = reader.available();
        readBody(reader);
        int readSize = readStart - reader.available();

        // Reading past chunkSize fails. Reading less skips the rest so the reader ends at the
        // chunk's end: with chunkSize 16 and 10 bytes read, 6 are skipped.
        if (readSize > chunkSize) {
            throw new IOException("Out of chunk area");
        } else if (readSize < chunkSize) {
            reader.skip(chunkSize - readSize);
        }
    }

    public void readBody(ChunkReader reader) throws IOException {}  // default is skipping body

    // Chunk ID string to int, used like a FOURCC(four character codes)
    // Little endian is applied.
    public static int fourCcToInt(String id) {
        if (TextUtils.isEmpty(id) || id.length() != 4) {
            // Null, empty, or wrong-length ids give this sentinel instead of throwing.
            return 0xBADEFFFF;
        }

        // The first char's low byte is the lowest byte, so "ABCD" gives 0x44434241.
        return (id.charAt(0) & 0xFF)
                | (id.charAt(1) & 0xFF) << 8
                | (id.charAt(2) & 0xFF) << 16
                | (id.charAt(3) & 0xFF) << 24;
    }
}
