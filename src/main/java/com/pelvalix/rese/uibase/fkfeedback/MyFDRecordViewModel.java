/*
 * Loads the user's feedback records and turns them into row view models for a bound list. The
 * request passes through the two RxTransformers steps and its disposable goes to addSubscribe. The
 * loading dialog shown before the call is dismissed on both success and error. itemBinding picks
 * each row's layout from the row's class, so the order onSuccess builds decides which row gets the
 * heading layout.
 */
package com.pelvalix.rese.uibase.fkfeedback;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.dormelor.sdk.library.CollectionRepository;
import com.dormelor.sdk.library.ItemFeedbackRecordFirstViewModel;
import com.dormelor.sdk.library.ItemFeedbackRecordViewModel;
import com.dormelor.sdk.library.RxTransformers;
import com.dormelor.sdk.library.ToastUtils;
import com.haigoumall.app.R;
import com.pelvalix.rese.database.entry.feedback.FBRecordEntry;
import com.pelvalix.rese.uibase.toolbar.ToolbarCommonViewModel;

import java.util.HashMap;
import java.util.List;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import me.mvvm.library.busCommon.event.SingleLiveEvent;
import me.mvvm.library.httpCommon.BaseInitResponse;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The user's feedback records: a heading, then one row per record, newest first as the server
 * sends them. An empty list shows the page's "暂无反馈记录" text.
 */
public class MyFDRecordViewModel extends ToolbarCommonViewModel<CollectionRepository> {

    public ObservableList<Object> observableList = new ObservableArrayList<>();
    // 5 is the data-binding variable id the item layouts are bound with
    public ItemBinding<Object> itemBinding = ItemBinding.of((binding, position, item) -> {
        // Only the first-row view model type gets its own layout; every other object in the list,
        // including each record row, uses the record layout.
        if (item instanceof ItemFeedbackRecordFirstViewModel) {
            binding.set(5, R.layout.item_feedback_record_first);
        } else {
            binding.set(5, R.layout.item_feedback_record);
        }
    });
    /** A link tapped in a record; the activity opens it in the browser. */
    public SingleLiveEvent<String> openBrowserEvent = new SingleLiveEvent<>();

    public MyFDRecordViewModel(@NonNull Application application, CollectionRepository model) {
        super(application, model);
        middleTitle.set("反馈记录");
    }

    public ObservableList<Object> getObservableList() {
        return observableList;
    }

    public ItemBinding<Object> getItemBinding() {
        return itemBinding;
    }

    /**
     * Calling this again reloads the list. The old rows stay on screen until a response arrives,
     * because the list is only cleared in onSuccess.
     */
    public void loadData() {
        showDialog();
        model.getMyFeedBackRecord(new HashMap<>()).compose(RxTransformers::toSimpleSingle).compose(RxTransformers::exceptionTransformers).subscribe(new SingleObserver<BaseInitResponse<List<FBRecordEntry>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onSuccess(BaseInitResponse<List<FBRecordEntry>> value) {
                dismissDialog();
                // The list is cleared before the checks, so a failed or empty response leaves it
                // empty instead of keeping older rows.
                observableList.clear();
                if (value.isOk() && value.getResult() != null && !value.getResult().isEmpty()) {
                    observableList.add(new ItemFeedbackRecordFirstViewModel(MyFDRecordViewModel.this));
                    List<FBRecordEntry> records = value.getResult();
                    for (int i = 0; i < records.size(); i++) {
                        // The third argument is true only for the record at index 0; with three
                        // records the flags are true, false, false. The heading sits at list
                        // position 0, so record i lands at position i + 1.
                        observableList.add(new ItemFeedbackRecordViewModel(MyFDRecordViewModel.this, records.get(i), i == 0));
                    }
                } else if (!value.isOk()) {
                    ToastUtils.showCenter(value.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // On an error the list is not cleared, so rows from an earlier load stay visible
                // under the toast.
                dismissDialog();
                ToastUtils.showCenter("加载失败，请检查网络");
            }
        });
    }
}
