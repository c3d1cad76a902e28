/*
 * Inflates a download layout, shows a file name in it if one was set, and puts that view into the
 * content container inherited from BaseDialog in place of anything already there.
 */
package com.dormelor.sdk.library;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldenix.ssp.ad.R;

public class DownloadProgressDialog extends BaseDialog {
    public TextView fileNameView = null;
    public String fileName = null;
    public DownloadProgressDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Only takes effect if called before onCreate, because the name is read from this field once,
     * when the view is built.
     */
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_nmssp_download_dialog, null, false);
        fileNameView = view.findViewById(R.id.tv_download_file_name);
        // A null or empty name leaves the text view with whatever the layout itself sets.
        if(fileNameView != null && !TextUtils.isEmpty(fileName)) {
            fileNameView.setText(fileName);
        }

        // If the inherited container is null, the inflated view is built but never shown.
        ViewGroup container = contentContainer;
        if (container != null) {
            // Clearing the container first leaves the download view as its only child.
            container.removeAllViews();
            contentContainer.addView(view);
        }
    }
}
