/*
 * Factory contract for building a RefreshHeaderAdapter from a context and a RefreshLayout. Both
 * the arguments and the result are annotated non-null.
 */
package com.dormelor.sdk.library;

import android.content.Context;

import androidx.annotation.NonNull;

public interface RefreshHeaderFactory {

    @NonNull
    RefreshHeaderAdapter createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout);

}
