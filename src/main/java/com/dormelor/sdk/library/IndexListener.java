package com.dormelor.sdk.library;

public interface IndexListener {
    /**
     * Reports a current index together with the total size.
     */
    void onCurrentIndex(int index,int size);
}
