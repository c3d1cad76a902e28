/*
 * Reads one 8-byte timestamp for entry i of a fixed-size table, at the field's offset plus i times
 * the entry size plus 44, in the byte order the field info gives.
 */
package com.dormelor.sdk.library;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class LongFieldReader extends TimestampedBase {
    public LongFieldReader(ChannelReader channel, FieldInfo fieldInfo, int i) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(fieldInfo.bigEndian ? ByteOrder.BIG_ENDIAN :
                ByteOrder.LITTLE_ENDIAN);
        timestamp = channel.readLong(buffer, fieldInfo.offset + i *
                fieldInfo.entrySize + 44L);
    }
}
