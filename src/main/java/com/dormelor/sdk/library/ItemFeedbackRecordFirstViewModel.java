package com.dormelor.sdk.library;

import androidx.annotation.NonNull;

import com.pelvalix.rese.uibase.fkfeedback.MyFDRecordViewModel;

/** The "反馈记录" heading above the user's feedback records. */
public class ItemFeedbackRecordFirstViewModel extends BaseItemViewModel<MyFDRecordViewModel> {

    public ItemFeedbackRecordFirstViewModel(@NonNull MyFDRecordViewModel viewModel) {
        super(viewModel);
    }
}
