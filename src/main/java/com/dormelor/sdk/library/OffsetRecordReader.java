/*
 * Reads one record table entry at the given position, using the header's byte order and an
 * eight-byte scratch buffer.
 */
package com.dormelor.sdk.library;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class OffsetRecordReader extends RecordEntry {
    public OffsetRecordReader(RecordParser reader, RecordTableHeader header,
                              long position) throws IOException {
        ByteBuffer buf = ByteBuffer.allocate(8);
        buf.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Entries are entrySize bytes apart, so tableOffset 64, entrySize 64 and position 2 give
        // 192. Fields are read at offsets 0, 8, 16 and 40 from there.
        long offset = header.tableOffset + (header.entrySize * position);
        this.type = reader.readInt(buf, offset);
        this.dataOffset = reader.readLong(buf, offset + 8);
        this.address = reader.readLong(buf, offset + 16);
        this.size = reader.readLong(buf, offset + 40);
    }
}
