package com.dormelor.sdk.library;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.pelvalix.rese.database.entry.feedback.FBRecordEntry;
import com.pelvalix.rese.uibase.fkfeedback.MyFDRecordViewModel;

import java.util.regex.Matcher;

/**
 * One feedback record: its time, the user's head image and the text. When the text holds links,
 * the box below shows it with the links tappable; a tap opens the link in the browser.
 */
public class ItemFeedbackRecordViewModel extends BaseItemViewModel<MyFDRecordViewModel> {

    public FBRecordEntry recordEntry;
    public ObservableField<String> headUrl = new ObservableField<>();
    /** The divider above the record; hidden for the first record. */
    public ObservableField<Boolean> visibityFirst = new ObservableField<>(true);
    public ObservableField<SpannableStringBuilder> textBuild = new ObservableField<>();
    public ObservableField<Boolean> showStatus = new ObservableField<>(false);

    public ItemFeedbackRecordViewModel(@NonNull MyFDRecordViewModel viewModel, FBRecordEntry recordEntry, boolean first) {
        super(viewModel);
        this.recordEntry = recordEntry;
        headUrl.set(AdConfigManager.getUserHeadUrl());
        visibityFirst.set(!first);
        String content = recordEntry.getContent() == null ? "" : recordEntry.getContent();
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        Matcher matcher = Patterns.WEB_URL.matcher(content);
        boolean hasLink = false;
        while (matcher.find()) {
            hasLink = true;
            String url = matcher.group();
            String link = url.startsWith("http://") || url.startsWith("https://") ? url : "http://" + url;
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    viewModel.openBrowserEvent.setValue(link);
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textBuild.set(builder);
        showStatus.set(hasLink);
    }
}
