/*
 * Backs one tag in the feedback form. Every row shares the same items list. A tap clears all other
 * rows through it, then sets this row to the opposite of its state. setChecked writes both the
 * entry's select flag and the observable, so the data and the view stay in step.
 */
package com.dormelor.sdk.library;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.pelvalix.rese.database.entry.feedback.FBTypeEntry;
import com.pelvalix.rese.uibase.fkfeedback.MyFDViewModel;

/**
 * One tag of the feedback form. Tags are single-choice: a tap selects this tag and clears the
 * others; a tap on the selected tag clears it.
 */
public class FeedbackTypeItemViewModel extends BaseItemViewModel<MyFDViewModel> {

    public FBTypeEntry entry;
    public ObservableField<Boolean> isChecked = new ObservableField<>(false);
    /**
     * The list holding every row of the form, this one included; a tap walks it to clear the
     * others.
     */
    private final ObservableList<FeedbackTypeItemViewModel> items;

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Worked out before the loop; a null state counts as unchecked, so the first tap
            // selects.
            boolean check = !Boolean.TRUE.equals(isChecked.get());
            for (FeedbackTypeItemViewModel item : items) {
                if (item != FeedbackTypeItemViewModel.this) {
                    item.setChecked(false);
                }
            }
            setChecked(check);
        }
    });

    public FeedbackTypeItemViewModel(@NonNull MyFDViewModel viewModel, FBTypeEntry entry,
                                     ObservableList<FeedbackTypeItemViewModel> items, int position) {
        super(viewModel);
        this.entry = entry;
        this.items = items;
        isChecked.set(entry.isSelect());
    }

    /**
     * Updates the entry as well as the view.
     */
    private void setChecked(boolean checked) {
        entry.setSelect(checked);
        isChecked.set(checked);
    }
}
