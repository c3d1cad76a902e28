/*
 * Holds the body of a PNG acTL chunk: readBody reads two ints in sequence, first the frame count
 * and then the play count.
 */
package com.dormelor.sdk.library;

import java.io.IOException;

/**
 * PNG Chunk acTL
 */

public class AnimationControlChunk extends ChunkHeader {

    public static final int CHUNK_TYPE = ChunkHeader.fourCcToInt("acTL");

    public int numFrames;
    public int numPlays;

    @Override
    public void readBody(ChunkReader pngBuf) throws IOException {
        // The order of the reads matters, because the frame count comes first in the body.
        numFrames = pngBuf.readInt();
        numPlays = pngBuf.readInt();
    }
}
