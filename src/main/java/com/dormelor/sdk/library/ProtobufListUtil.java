package com.dormelor.sdk.library;

import com.google.protobuf.Internal;

/**
 * Protobuf 数组
 *
 */
public final class ProtobufListUtil {
    /**
     * Returns LongList.mutableCopyWithCapacity_2 called with the requested capacity.
     */
    public static Internal.ProtobufList copyWithCapacity(Internal.LongList list, int i) {
        return list.mutableCopyWithCapacity_2(i);
    }
}
