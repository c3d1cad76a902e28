/*
 * Callback interface receiving the RefreshLayout on which a refresh was triggered.
 */
package com.dormelor.sdk.library;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface RefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
