package com.dormelor.sdk.library;

/**
 * A Token to add bits of information. Simply contains the data to add and the number of elements to add to the
 * stream.
 */
public final class BitsToken extends Token2 {
    public final short bits;
    public final short bitCount;

    public BitsToken(Token2 previous, int value, int bitCount) {
        super(previous);
        // Only the low 16 bits of value and bitCount are kept.
        this.bits = (short) value;
        this.bitCount = (short) bitCount;
    }

    @Override
    public void appendTo(BitWriter bitArray, byte[] text) {
        bitArray.appendBits(bits, bitCount);

    }

    @Override
    public String toString() {

        short bits = this.bits;
        int len = bitCount;

        int value = bits & ((1 << len) - 1);
        value |= 1 << len;
        // Setting bit len and dropping it keeps leading zeros. bits=5, len=4 gives 10101, printed
        // as <0101>.
        return '<' + Integer.toBinaryString(value | (1 << len)).substring(1) + '>';
    }
}
