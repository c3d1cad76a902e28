package com.dormelor.sdk.library;

import androidx.annotation.NonNull;

import me.mvvm.library.baseInit.BaseInitViewModel;

/**
 * Base of the view model of one list item; it keeps the view model of the page that holds the list.
 */
public class BaseItemViewModel<VM extends BaseInitViewModel> {

    protected VM viewModel;

    public BaseItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
