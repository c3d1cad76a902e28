package com.dormelor.sdk.library;

import android.content.Context;

import com.pelvalix.rese.init.MyAppApplication;

/**
 * The application context, for code that has no context of its own at hand.
 */
public class AppContextProvider {

    public static Context getContext() {
        return MyAppApplication.getInstance();
    }
}
