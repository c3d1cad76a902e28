package com.dormelor.sdk.library;

import androidx.annotation.NonNull;

import me.mvvm.library.baseInit.BaseInitViewModel;

/**
 * Item view model of a list with several item kinds: multiType names the kind, which picks the
 * item's layout (e.g. "TYPE_HOME_VIDEO_SLIDE").
 */
public class BaseListViewModel<VM extends BaseInitViewModel> extends BaseItemViewModel<VM> {

    protected Object multiType;

    public BaseListViewModel(@NonNull VM viewModel) {
        super(viewModel);
    }

    public Object getItemType() {
        return multiType;
    }

    public void multiItemType(@NonNull Object multiType) {
        this.multiType = multiType;
    }
}
