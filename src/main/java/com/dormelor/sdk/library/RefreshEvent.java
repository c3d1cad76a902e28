package com.dormelor.sdk.library;

import androidx.databinding.ObservableBoolean;

/**
 * Posted on RxBus when the edit button of a tabbed list page is pressed: type is the index of the
 * page showing, hasSelection that page's select-mode flag.
 */
public class RefreshEvent {

    public final int type;
    public final ObservableBoolean hasSelection;

    public RefreshEvent(int type, ObservableBoolean hasSelection) {
        this.type = type;
        this.hasSelection = hasSelection;
    }
}
