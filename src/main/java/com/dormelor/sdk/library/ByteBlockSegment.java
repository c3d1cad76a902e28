/*
 * Writes a run of bytes from a shared input array as a block appended after a previous token. It
 * emits the 5-bit code 31 and a length header, followed by the raw bytes as 8-bit values.
 */
package com.dormelor.sdk.library;

public final class ByteBlockSegment extends Token2
{
    public ByteBlockSegment(Token2 previousToken, int start, int length)
    {
        super(previousToken);
        this.start = (short) start;
        this.length = (short) length;
    }

    public final short start;

    public final short length;

    @Override
    public void appendTo(BitWriter writer, byte[] dataToEncode)
    {
        for (int index = 0; index < length; index++)
        {
            // Headers go before byte 0 and, for runs of 32 to 62 bytes, again before byte 31. For
            // example, length 40 writes 31,31 then 31 bytes, then 31,9 then 9 bytes, while length
            // 100 writes 31 and a 16-bit 69 only once.
            if (index == 0 || (index == 31 && length <= 62))
            {
                writer.appendBits(31, 5);  // Latch/Shift to byte mode
                if (length > 62)
                {
                    writer.appendBits(length - 31, 16);
                }
                else
                {
                    if (index == 0)
                    {
                        writer.appendBits(Math.min(length, 31), 5);
                    }
                    else
                    {
                        // length <= 62
                        writer.appendBits(length - 31, 5);
                    }
                }
            }
            writer.appendBits(dataToEncode[start + index], 8);
        }
    }

    @Override
    public String toString()
    {
        // The end index is inclusive, so start 4 with length 3 prints <4::6>.
        return '<' + String.valueOf(start) + "::" + (start + length - 1) + '>';
    }
}
