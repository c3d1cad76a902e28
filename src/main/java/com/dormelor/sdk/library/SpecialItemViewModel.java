/*
 * Item view model for one collected topic, holding the entry and a check flag bound to its row.
 * Both commands read the owning SCSpecialCategoryViewModel's select mode. itemClick acts only in
 * select mode: it toggles the flag, adds or removes this item in the owner's select list and
 * switches the owner's select-all button text. itemPlayClick acts only outside select mode and
 * asks the owner to open the entry by its id.
 */
package com.dormelor.sdk.library;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.pelvalix.rese.database.entry.video.SpecialMineCollectionEntry;
import com.pelvalix.rese.uibase.wdmine.sc.fragment.SCSpecialCategoryViewModel;

/**
 * One collected topic: in select mode a tap on the check area toggles it, otherwise a tap on the
 * card opens it.
 */
public class SpecialItemViewModel extends BaseItemViewModel<SCSpecialCategoryViewModel> {

    private final SpecialMineCollectionEntry entity;
    private final SCSpecialCategoryViewModel collectionViewModel;
    private final ObservableField<Boolean> checked = new ObservableField<>(false);
    private final ObservableField<String> videoNum = new ObservableField<>();

    private final BindingCommand<Object> itemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!getCollectionViewModel().isSelectMode().get()) {
                return;
            }
            // Boolean.TRUE.equals treats a null flag as unchecked, so a tap on a null or false
            // flag checks it.
            checked.set(!Boolean.TRUE.equals(checked.get()));
            if (Boolean.TRUE.equals(checked.get())) {
                getCollectionViewModel().getSelectList().add(SpecialItemViewModel.this);
                // When every row is selected (for example 5 rows and 5 selected), the button
                // switches to 取消全选.
                if (getCollectionViewModel().getObservableList().size() == getCollectionViewModel().getSelectList().size()) {
                    getCollectionViewModel().getButtonSelect().set("取消全选");
                }
            } else {
                getCollectionViewModel().getSelectList().remove(SpecialItemViewModel.this);
                // Any uncheck means not every row is selected, so the button goes back to 全选.
                getCollectionViewModel().getButtonSelect().set("全选");
            }
        }
    });

    private final BindingCommand<Object> itemPlayClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!getCollectionViewModel().isSelectMode().get()) {
                // Outside select mode a tap opens the topic by the entry's id; in select mode the
                // card tap is ignored.
                getCollectionViewModel().entryPlay(entity.getId());
            }
        }
    });

    public SpecialItemViewModel(@NonNull SCSpecialCategoryViewModel viewModel, SpecialMineCollectionEntry entity) {
        super(viewModel);
        this.collectionViewModel = viewModel;
        this.entity = entity;
    }

    public SpecialMineCollectionEntry getEntity() {
        return entity;
    }

    public SCSpecialCategoryViewModel getCollectionViewModel() {
        return collectionViewModel;
    }

    public ObservableField<Boolean> isChecked() {
        return checked;
    }

    public ObservableField<String> getVideoNum() {
        return videoNum;
    }

    public BindingCommand<Object> getItemClick() {
        return itemClick;
    }

    public BindingCommand<Object> getItemPlayClick() {
        return itemPlayClick;
    }
}
