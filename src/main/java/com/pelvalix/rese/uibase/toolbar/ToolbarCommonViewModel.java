package com.pelvalix.rese.uibase.toolbar;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dormelor.sdk.library.BindingCommand;

import me.mvvm.library.baseInit.BaseInitViewModel;

/**
 * View model of the screens with the common top bar (actionbar_back_top): the left side goes back,
 * the middle shows the title, and the right text (hidden unless rightTextVisible is set) calls
 * rightTextOnClick().
 */
public class ToolbarCommonViewModel<M> extends BaseInitViewModel<M> {

    public ObservableField<String> leftTitle = new ObservableField<>("");
    public ObservableField<String> middleTitle = new ObservableField<>("");
    public ObservableField<String> rightTitle = new ObservableField<>("");
    public ObservableBoolean toobarVisible = new ObservableBoolean(true);
    public ObservableBoolean rightTextVisible = new ObservableBoolean(false);

    public BindingCommand leftClick = new BindingCommand(() -> finish());
    public BindingCommand rightClick = new BindingCommand(() -> rightTextOnClick());

    /** The top bar's own variable (toolbarViewModel) is bound to this view model. */
    public ToolbarCommonViewModel toolbarViewModel;

    public ToolbarCommonViewModel(@NonNull Application application, M model) {
        super(application, model);
        toolbarViewModel = this;
    }

    /** Tap on the right text; screens that show it override this. */
    public void rightTextOnClick() {
    }
}
