/*
 * Extends IoBuffer with access to a java.nio ByteBuffer and a directness query. Every other method
 * here has @Override, so each repeats an IoBuffer member with the same signature. Only
 * declarations are shown, so all behavior comes from implementations. Callers reading, writing, or
 * moving indices should rely on IoBuffer's contract rather than on anything added here.
 */
package com.dormelor.sdk.library;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public interface MutableByteBuffer extends IoBuffer
{
    ByteBuffer getByteBuffer();

    @Override
    void setGetIndex(int index);

    @Override
    int putIndex();

    @Override
    void setPutIndex(int putIndex);

    @Override
    void setMarkIndex(int markIndex);

    /**
     * The second member added beyond IoBuffer.
     */
    boolean isDirect();

    @Override
    byte[] array();

    @Override
    byte[] asArray();

    @Override
    IoBuffer asImmutableBuffer();

    @Override
    IoBuffer asMutableBuffer();

    @Override
    IoBuffer asNonVolatileBuffer();

    @Override
    IoBuffer asReadOnlyBuffer();

    @Override
    IoBuffer buffer();

    @Override
    int capacity();

    @Override
    void clear();

    @Override
    void compact();

    @Override
    boolean equalsIgnoreCase(IoBuffer buffer);

    /**
     * get has three overloads: one byte, into an array range returning an int, and as an IoBuffer
     * from an int argument.
     */
    @Override
    byte get();

    @Override
    int get(byte[] bytes, int offset, int length);

    @Override
    IoBuffer get(int length);

    @Override
    int getIndex();

    @Override
    boolean hasContent();

    @Override
    boolean isImmutable();

    @Override
    boolean isReadOnly();

    @Override
    boolean isVolatile();

    @Override
    int length();

    @Override
    void mark();

    @Override
    void mark(int offset);

    @Override
    int markIndex();

    /**
     * peek takes four shapes, and the index forms take an explicit position rather than the get
     * index.
     */
    @Override
    byte peek();

    @Override
    byte peek(int index);

    @Override
    int peek(int index, byte[] bytes, int offset, int length);

    @Override
    IoBuffer peek(int index, int length);

    /**
     * poke returns an int for IoBuffer and array sources but nothing for a single byte.
     */
    @Override
    int poke(int index, IoBuffer src);

    @Override
    int poke(int index, byte[] bytes, int offset, int length);

    @Override
    void poke(int index, byte value);

    @Override
    int put(IoBuffer src);

    @Override
    int put(byte[] bytes);

    @Override
    int put(byte[] bytes, int offset, int length);

    @Override
    void put(byte value);

    /**
     * Besides writeTo, this is the only member declared to throw IOException, so stream errors
     * reach the caller.
     */
    @Override
    int readFrom(InputStream in, int max) throws IOException;

    @Override
    void reset();

    @Override
    int skip(int count);

    @Override
    IoBuffer slice();

    @Override
    IoBuffer sliceFromMark();

    @Override
    IoBuffer sliceFromMark(int length);

    @Override
    int space();

    @Override
    String toDetailString();

    /**
     * The charset can be given as a name or as a Charset object.
     */
    @Override
    String toString(String charset);

    @Override
    String toString(Charset charset);

    @Override
    void writeTo(OutputStream out) throws IOException;

}
