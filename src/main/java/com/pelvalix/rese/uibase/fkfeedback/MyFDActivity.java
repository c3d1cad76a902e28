/*
 * Runs a feedback form. initBaseData fills the text box from the launching Intent's "content" and
 * "flag" extras, then copies every edit into the view model's contentText and wordCountText
 * fields. When the view model fires resetEvent, a photo picker popup opens; item 1 goes to the
 * gallery and item 2 to the camera. Each path checks its runtime permission and asks for it if
 * missing; once granted it launches the picker with request code 101 or 102. onActivityResult then
 * decodes the image, compresses it into a file, shows it and passes the file to the view model.
 */
package com.pelvalix.rese.uibase.fkfeedback;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dormelor.sdk.library.FeedbackMessageEvent;
import com.dormelor.sdk.library.AppManager;
import com.dormelor.sdk.library.RepositoryProvider;
import com.dormelor.sdk.library.RxBus;
import com.dormelor.sdk.library.StatusBarUtils;
import com.dormelor.sdk.library.StringUtils;
import com.dormelor.sdk.library.ToastUtils;
import com.dormelor.sdk.library.KeyboardUtils;
import com.dormelor.sdk.library.VideoNavigator;
import com.dormelor.sdk.library.PhotoPickUtils;
import com.dormelor.sdk.library.PhotoPickerPopup;
import com.dormelor.sdk.library.StoragePermissionUtils;
import com.dormelor.sdk.library.SoftKeyboardStateHelper;
import com.haigoumall.app.R;
import com.pelvalix.rese.databinding.ActivityFeedbackBinding;
import com.pelvalix.rese.init.BaseInitActivity;

import java.io.File;

import me.mvvm.library.baseInit.BaseInitApplication;

public class MyFDActivity extends BaseInitActivity<ActivityFeedbackBinding, MyFDViewModel> implements SoftKeyboardStateHelper.SoftKeyboardStateListener {

    /**
     * Permission request codes that onRequestPermissionsResult switches on. Their literal
     * initializers make them constants, which lets them serve as case labels, so they must stay
     * distinct.
     */
    public final int zeroCode = 0;
    public final int oneCode = 1;

    public int flag;
    public String content;

    /**
     * Resolved once when the activity is constructed. The self-check and the request both use it,
     * so both always name the same permission.
     */
    public final String picPermission = StoragePermissionUtils.getReadImgPermission();

    /**
     * Created on the first resetEvent and reused after that; onDestroy dismisses it and clears the
     * field.
     */
    public PhotoPickerPopup pickerPopup;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public int initVariableId() {
        return 5;
    }

    @Override
    public void exitNetChangeDialog() {
        super.exitNetChangeDialog();
        // Leaving the network-change dialog exits the whole app through AppManager, not just this
        // screen.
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
        // flag defaults to 0 when the extra is absent. content may be null, which
        // StringUtils.isEmpty checks before any prefill.
        content = getIntent().getStringExtra("content");
        flag = getIntent().getIntExtra("flag", 0);
        // Branch order matters. Flag 1 with content appends a request to find the title. Flag 3
        // only sets an account hint and ignores content. Any other flag with content appends a
        // playback-problem note. Flag 1 with empty content prefills nothing.
        if (flag == 1 && !StringUtils.isEmpty(content)) {
            binding.etContent.setText(content + "  影视没找到，帮我找下，谢谢");
            // Puts the cursor after the prefilled text so typing continues from there.
            binding.etContent.setSelection(binding.etContent.length());
            // Set directly because the TextWatcher is attached later, so the setText above never
            // reaches the view model.
            viewModel.contentText.set(content + "  影视没找到，帮我找下，谢谢");
        } else if (flag == 3) {
            binding.etContent.setHint("请输入你的账号，方便我们查找");
        } else if (!StringUtils.isEmpty(content)) {
            binding.etContent.setText(content + " 播放有问题，帮我看下，谢谢");
            binding.etContent.setSelection(binding.etContent.length());
            viewModel.contentText.set(content + " 播放有问题，帮我看下，谢谢");
        }
        binding.etContent.requestFocus();
        // Watches the scroll view for keyboard changes; opening the keyboard calls
        // changeScrollView.
        new SoftKeyboardStateHelper(binding.scrollView).addSoftKeyboardStateListener(this);
        viewModel.getType(flag);
        binding.etContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The view model gets the trimmed text, but the counter uses the untrimmed length.
                // For example, "  ab " stores "ab" but shows "5/200".
                viewModel.contentText.set(s.toString().trim());
                // Only shows a warning at 200 or more characters; nothing here cuts the text.
                if (s.toString().length() >= 200) {
                    ToastUtils.showShort("最多输入200个");
                }
                viewModel.wordCountText.set(s.toString().length() + "/200");
            }
        });
    }

    @Override
    public void initBaseViewObservable() {
        super.initBaseViewObservable();
        // showMessage from each FeedbackMessageEvent drives enabledFlag. addDisposable registers
        // the subscription with the base activity.
        addDisposable(RxBus.getDefault().toObservableSticky(FeedbackMessageEvent.class).subscribe(itemClickBeans -> {
            viewModel.enabledFlag.set(itemClickBeans.showMessage);
        }));
        viewModel.resetEvent.observe(this, unused -> {
            // The keyboard is closed first so the popup shown at the bottom of the window isn't
            // hidden behind it.
            KeyboardUtils.getInstance().closeKeybord(this);
            if (pickerPopup == null) {
                pickerPopup = new PhotoPickerPopup(MyFDActivity.this);
            }
            pickerPopup.showAtLocation(binding.etContent, Gravity.BOTTOM, 0, 0);
            // The listener is set again on every show and passes the chosen index to camera().
            pickerPopup.setItemClickListener(new PhotoPickerPopup.OnItemClickListener() {

                @Override
                public void ItemClik(int index) {
                    camera(index);
                }
            });
        });
        viewModel.messageEvent.observe(this, s -> VideoNavigator.gotoBrowser(MyFDActivity.this, s));
    }

    /**
     * Index 1 takes the gallery path (request 102) and index 2 the camera path (request 101); any
     * other index does nothing.
     */
    public void camera(int index) {
        if (index == 1) {
            checkPicPermission();
        } else if (index == 2) {
            checkCameraPermission();
        }
    }

    @Override
    public void netChangeListener() {
        super.netChangeListener();
        // Only the activity in the foreground shows the dialog.
        if (AppManager.getAppManager().currentActivity() == this) {
            showNetChangeDialog();
        }
    }

    private void checkCameraPermission() {
        // -1 is PackageManager.PERMISSION_DENIED. In that case CAMERA is requested under zeroCode
        // and the flow resumes in onRequestPermissionsResult. Otherwise the picker starts in mode
        // "1" with code 101, which onActivityResult treats as a camera shot.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == -1) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, zeroCode);
        } else {
            PhotoPickUtils.requirePermission(MyFDActivity.this, "1", 101);
        }
    }

    private void checkPicPermission() {
        // Same pattern as the camera check, using picPermission, oneCode, mode "2" and code 102.
        if (ContextCompat.checkSelfPermission(this, picPermission) == -1) {
            ActivityCompat.requestPermissions(this, new String[]{picPermission}, oneCode);
        } else {
            PhotoPickUtils.requirePermission(MyFDActivity.this, "2", 102);
        }
    }

    @Override
    public void onSoftKeyboardOpened(int keyboardHeightInPx) {
        changeScrollView();
    }

    @Override
    public void onSoftKeyboardClosed() {

    }

    private void changeScrollView() {
        // Delayed 100 ms so the layout has resized for the keyboard first. ScrollView clamps
        // scrollTo, so y=1000 lands at the bottom whenever the content is shorter than that.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.scrollView.scrollTo(0, 1000);
            }
        }, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap bitmap = null;
        // Cancelled picks are ignored. Each result gets a new file named from the current millis
        // plus "img.jpg" in the app-specific DCIM directory.
        if (resultCode == RESULT_OK) {
            File fileImg = new File(getExternalFilesDir(Environment.DIRECTORY_DCIM), "/" + System.currentTimeMillis() + "img.jpg");
            if (requestCode == 101) {
                // camera result
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    bitmap = PhotoPickUtils.getBitmapFromUri(this, PhotoPickUtils.getUri(this));
                } else {
                    bitmap = PhotoPickUtils.getBitmapFromUri(this, Uri.fromFile(PhotoPickUtils.cameraFile));
                }
                // The compressed copy in fileImg is what the view model receives; the preview
                // shows the decoded bitmap.
                PhotoPickUtils.qualityCompress(bitmap, fileImg);
                binding.ivImage.setImageBitmap(bitmap);
                viewModel.imageVisible.set(true);
                viewModel.loadImageFile(fileImg);
            } else if (requestCode == 102) {
                // gallery result
                bitmap = PhotoPickUtils.getBitmapFromUri(this, data.getData());
                PhotoPickUtils.qualityCompress(bitmap, fileImg);
                binding.ivImage.setImageBitmap(bitmap);
                viewModel.imageVisible.set(true);
                viewModel.loadImageFile(fileImg);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array means the permission dialog was interrupted, so nothing happens.
        if (grantResults.length == 0) {
            return;
        }
        // On grant, makes the same picker call that checkCameraPermission and checkPicPermission
        // make when permission is already held.
        switch (requestCode) {
            case zeroCode:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PhotoPickUtils.requirePermission(MyFDActivity.this, "1", 101);
                } else {
                    ToastUtils.showCenter("请开启相机权限");
                }
                break;
            case oneCode:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PhotoPickUtils.requirePermission(MyFDActivity.this, "2", 102);
                } else {
                    // The denial toast depends on StoragePermissionUtils.isSdkInt33(), matching
                    // where picPermission came from.
                    if (StoragePermissionUtils.isSdkInt33()) {
                        ToastUtils.showCenter("请开启图片权限");
                    } else {
                        ToastUtils.showCenter("请开启存储权限");
                    }
                }
                break;
        }
    }

    @Override
    public MyFDViewModel initBaseViewModel() {
        return new MyFDViewModel(BaseInitApplication.getInstance(), RepositoryProvider.provideRepository());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissed so the popup window doesn't outlive the activity that hosts it.
        if (pickerPopup != null) {
            if (pickerPopup.isShowing()) {
                pickerPopup.dismiss();
            }
            pickerPopup = null;
        }
    }
}
