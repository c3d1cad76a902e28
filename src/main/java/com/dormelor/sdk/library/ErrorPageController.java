/*
 * Fetches an encrypted error-page configuration over HTTP, decrypts and parses it, then fills a
 * caller-supplied layout with link views and attaches a download action to the retry button.
 * initData must run first: it stores the context, views and observable visibility flags in fields
 * and then immediately calls getErrorPageData, which reads those fields. A failed request, a read
 * error or an empty decrypted body all end the same way: loading is hidden, content is shown if
 * that flag was given, and the error state is shown. A parsed entry goes to loadPage on the UI
 * thread, which sets the same three flags before adding views.
 */
package com.dormelor.sdk.library;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.haigoumall.app.R;
import com.pelvalix.rese.database.entry.home.ErrorSYPageEntry;

import java.io.IOException;

import okhttp3.Response;

public class ErrorPageController {
    /** Address of the encrypted error-page configuration; a setting (tests point it at this machine). */
    public static String ERROR_PAGE_URL = "https://cdn.example/common/network_error.png";

    public Context context;
    public Activity activity;
    public LinearLayout container;
    public TextView messageView;
    public Button retryButton;


    public ObservableField<Boolean> errorVisible;
    public ObservableField<Boolean> loadingVisible;

    public DownloadHelper downloader;
    public ObservableField downloadVisible;
    public ObservableField<Boolean> contentVisible;

    /**
     * 获取错误页配置数据
     */
    public void getErrorPageData() {
        // Clears link views added by an earlier loadPage, so calling this again does not stack a
        // second set of links.
        container.removeAllViews();
        String url = ERROR_PAGE_URL;
        HttpClient.doGet(url, new HttpClient.HttpCallback() {
            @Override
            public void onFailure(IOException e) {
                loadingVisible.set(false);
                // contentVisible is the only flag checked for null, because initData accepts it
                // unchecked; errorVisible and loadingVisible are dereferenced directly and must be
                // non-null.
                if (contentVisible != null) {
                    contentVisible.set(true);
                }
                errorVisible.set(true);
            }

            @Override
            public void onSuccess(Response response) {
                try {
                    String errorPageString = response.body().string();
                    // The trimmed body is decrypted, and an empty decrypted result is handled
                    // below like a failed request.
                    errorPageString = CryptoUtils.decrypt(errorPageString.trim());
                    if (!StringUtils.isEmpty(errorPageString)) {
                        ErrorSYPageEntry errorPageEntry = GsonUtils.fromJson(errorPageString, ErrorSYPageEntry.class);
                        // loadPage changes views, so it is posted through the stored activity to
                        // the UI thread.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadPage(errorPageEntry);
                            }
                        });
                    } else {
                        loadingVisible.set(false);
                        if (contentVisible != null) {
                            contentVisible.set(true);
                        }
                        errorVisible.set(true);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    loadingVisible.set(false);
                    if (contentVisible != null) {
                        contentVisible.set(true);
                    }
                    errorVisible.set(true);
                }
            }
        });
    }

    /**
     * Must be called before the other methods, since they read only the fields set here;
     * netContainer becomes the container that receives link views.
     */
    public void initData(Context context, Activity activity, LinearLayout netContainer, TextView messageView, Button retryButton, ObservableField<Boolean> errorVisible,
                         ObservableField<Boolean> loadingVisible, ObservableField downloadVisible, ObservableField<Boolean> contentVisible) {
        this.context = context;
        this.activity = activity;
        this.container = netContainer;
        this.messageView = messageView;
        this.retryButton = retryButton;
        this.errorVisible = errorVisible;
        this.loadingVisible = loadingVisible;
        this.downloadVisible = downloadVisible;
        this.contentVisible = contentVisible;
        getErrorPageData();
    }

    /**
     * The error state is always shown here, and the message text is replaced only when getC is
     * non-empty, so otherwise the view keeps its current text.
     */
    public void loadPage(ErrorSYPageEntry entry) {
        loadingVisible.set(false);
        if (contentVisible != null) {
            contentVisible.set(true);
        }
        errorVisible.set(true);
        if (!StringUtils.isEmpty(entry.getC())) {
            messageView.setText(entry.getC());
        }

        // Each address in getW gets a label of 官网 plus its 1-based index, so two addresses give
        // 官网1 and 官网2. A single layout-params object with margins of 15 and 10 pixels is shared by
        // every added view.
        if (entry.getW() != null && entry.getW().size() > 0) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(15, 10, 15, 10);
            for (int i = 0; i < entry.getW().size(); i++) {
                View netView = LayoutInflater.from(context).inflate(R.layout.item_error_page_net, container, false);
                TextView nameTv = netView.findViewById(R.id.tv_name);
                nameTv.setText("官网" + (i + 1));
                // Copied into a per-iteration local so that each click listener opens its own
                // address rather than the last one.
                String url = entry.getW().get(i);
                nameTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VideoNavigator.gotoBrowser(context, url);
                    }
                });
                container.addView(nameTv, layoutParams);
            }
        }

        // The download handler is attached only when getA is non-empty; the click re-checks it and
        // creates a new DownloadHelper each time, replacing the one held in downloader.
        if (!StringUtils.isEmpty(entry.getA())) {
            downloadVisible.set(true);
            retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!StringUtils.isEmpty(entry.getA())) {
                        downloader = new DownloadHelper();
                        downloader.test(context, activity, entry.getA());
                    } else {
                        ToastUtils.showCenter("下载链接为空");
                    }
                }
            });
        }
    }
}
