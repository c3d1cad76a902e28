/*
 * Shows the feedback record list. initBaseData asks the view model to load the data once, and each
 * string the view model emits on openBrowserEvent opens in a browser through VideoNavigator.
 */
package com.pelvalix.rese.uibase.fkfeedback;

import android.os.Bundle;

import com.dormelor.sdk.library.AppManager;
import com.dormelor.sdk.library.RepositoryProvider;
import com.dormelor.sdk.library.StatusBarUtils;
import com.dormelor.sdk.library.VideoNavigator;
import com.haigoumall.app.R;
import com.pelvalix.rese.databinding.ActivityFeedbackRecordBinding;
import com.pelvalix.rese.init.BaseInitActivity;

import me.mvvm.library.baseInit.BaseInitApplication;

public class MyFDRecordActivity extends BaseInitActivity<ActivityFeedbackRecordBinding, MyFDRecordViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feedback_record;
    }

    @Override
    public int initVariableId() {
        return 5;
    }

    @Override
    public void exitNetChangeDialog() {
        super.exitNetChangeDialog();

        // As on the feedback form, leaving the network-change dialog exits the whole app.
        AppManager.getAppManager().AppExit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.transparencyBar(this);
        StatusBarUtils.StatusBarLightMode(this);
    }

    @Override
    public void initBaseData() {
        super.initBaseData();
        // Data loads once during base init; nothing in this activity loads it again.
        viewModel.loadData();
    }

    @Override
    public void initBaseViewObservable() {
        super.initBaseViewObservable();

        viewModel.openBrowserEvent.observe(this, s -> VideoNavigator.gotoBrowser(MyFDRecordActivity.this, s));
    }

    @Override
    public void netChangeListener() {
        super.netChangeListener();
        // Only the foreground activity shows the network-change dialog.
        if (AppManager.getAppManager().currentActivity() == this) {
            showNetChangeDialog();
        }
    }

    @Override
    public MyFDRecordViewModel initBaseViewModel() {
        // Built with the application instance and the repository from RepositoryProvider, the same
        // way the feedback form builds its view model.
        return new MyFDRecordViewModel(BaseInitApplication.getInstance(), RepositoryProvider.provideRepository());
    }
}
