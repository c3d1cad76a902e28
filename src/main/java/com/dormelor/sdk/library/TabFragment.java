package com.dormelor.sdk.library;

import me.mvvm.library.baseInit.BaseInitFragment;

/** A page of a tab bar: the main screen's bottom tabs and the home channel tabs. */
public interface TabFragment {

    BaseInitFragment<?, ?> getFragment();

    void onMenuItemClick();
}
