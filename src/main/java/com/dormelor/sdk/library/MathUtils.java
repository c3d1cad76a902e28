/*
 * Index helpers for scrolling lists: wrapIndex maps a large virtual index onto a list position
 * when scrolling is infinite, and isValidIndex checks bounds.
 */
package com.dormelor.sdk.library;

import java.util.Collection;

public class MathUtils {

    public static int wrapIndex(boolean isInfiniteScroll, int index, int listSize) {
        // An empty list returns the index unchanged, which also avoids a modulo by zero.
        if (listSize == 0) {
            return index;
        }
        if (isInfiniteScroll) {
            int REALLY_BIG_NUMBER = Integer.MAX_VALUE / 2;
            // Offsets are measured from Integer.MAX_VALUE / 2 (1073741823), so that virtual index
            // maps to 0. With listSize 5, index 1073741826 gives offset 3 and result 3. Index
            // 1073741821 gives offset -2, remainder 2, and result 5 - 2 = 3.
            int offset = index - REALLY_BIG_NUMBER;
            int remainder = Math.abs(offset) % listSize;
            if (offset < 0) {
                if (remainder == 0) {
                    return remainder;
                }
                return listSize - remainder;
            }
            return remainder;
        } else {
            return index;
        }
    }

    public static boolean isValidIndex(int selectedIndex, Collection<?> collection) {
        return selectedIndex >= 0 && selectedIndex < collection.size();
    }

}
