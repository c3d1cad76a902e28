/*
 * Shows one invited user in the invite record list. The constructor copies nickname, join time and
 * head image from the entry into observable fields, and the getters hand those fields to data
 * binding. Later changes to the entry do not reach these fields.
 */
package com.dormelor.sdk.library;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.pelvalix.rese.database.entry.fx.ExtensionRecordEntry;
import com.pelvalix.rese.uibase.fxshare.inivted.FXRecordViewModel;

/**
 * One invited user in the invite record: nickname, head image and the time the user joined.
 */
public class FXRecordItemViewModel extends BaseItemViewModel<FXRecordViewModel> {

    private final ObservableField<String> name = new ObservableField<>();
    private final ObservableField<String> createTime = new ObservableField<>();
    private final ObservableField<String> headUrl = new ObservableField<>();

    public FXRecordItemViewModel(@NonNull FXRecordViewModel viewModel, ExtensionRecordEntry.InvitedList entry) {
        super(viewModel);
        name.set(entry.getNickname());
        createTime.set(entry.getCreate_time());
        headUrl.set(entry.getHead_img());
    }

    public ObservableField<String> getName() {
        return name;
    }

    public ObservableField<String> getCreateTime() {
        return createTime;
    }

    public ObservableField<String> getHeadUrl() {
        return headUrl;
    }
}
