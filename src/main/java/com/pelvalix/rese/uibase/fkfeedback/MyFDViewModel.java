/*
 * Backs a feedback form screen: it fills a list of selectable feedback tags from a comma-separated
 * config value, uploads one optional image, and posts the text, chosen tag and image name to the
 * repository. loadImageFile and submit share the uploading flag and imageUrl. An upload sets the
 * flag until its reply arrives, and submit refuses to send while the flag is set, then sends
 * whatever file name the last successful upload stored. Both network calls run as Singles through
 * the same RxTransformers chain and hand their disposables to addSubscribe. The constructor sets
 * up the toolbar, and its right text opens the feedback record screen.
 */
package com.pelvalix.rese.uibase.fkfeedback;

import android.app.Application;
import android.text.SpannableStringBuilder;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.dormelor.sdk.library.AdConfigManager;
import com.dormelor.sdk.library.BindingCommand;
import com.dormelor.sdk.library.CollectionRepository;
import com.dormelor.sdk.library.FeedbackTypeItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.dormelor.sdk.library.RxTransformers;
import com.dormelor.sdk.library.StringUtils;
import com.dormelor.sdk.library.ToastUtils;
import com.haigoumall.app.R;
import com.pelvalix.rese.database.entry.feedback.FBTypeEntry;
import com.pelvalix.rese.database.entry.feedback.FBUploadFileEntry;
import com.pelvalix.rese.uibase.toolbar.ToolbarCommonViewModel;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import me.mvvm.library.busCommon.event.SingleLiveEvent;
import me.mvvm.library.httpCommon.BaseInitResponse;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MyFDViewModel extends ToolbarCommonViewModel<CollectionRepository> {
    public BindingCommand clearImageCommand;
    public BindingCommand emptyCommand;
    public ObservableField<String> wordCountText = new ObservableField<>("0/200");
    public ObservableField<String> contentText = new ObservableField<>("");
    public ObservableField<Boolean> enabledFlag = new ObservableField<>(Boolean.FALSE);
    public SingleLiveEvent<Void> resetEvent = new SingleLiveEvent<>();
    public ObservableField<Boolean> imageVisible = new ObservableField<>(Boolean.FALSE);
    public ObservableField<SpannableStringBuilder> hintText = new ObservableField<>();
    public SingleLiveEvent<String> messageEvent = new SingleLiveEvent<>();
    /**
     * Set true when an image upload starts and false when it succeeds or fails; while it is true,
     * submit shows a message and returns without sending.
     */
    public boolean uploading = false;
    /**
     * Holds the server file name from the last successful upload and is sent as the imgs field; an
     * empty value means no image, and both clearImage and a failed upload reset it to empty.
     */
    public String imageUrl = "";
    /**
     * Holds the tag rows built by getType; each item gets this list and its own index, and submit
     * reads their isChecked flags.
     */
    public ObservableList<FeedbackTypeItemViewModel> typeItems = new ObservableArrayList<>();
    // 5 is the data-binding variable id the item layout is bound with
    public ItemBinding<FeedbackTypeItemViewModel> itemBinding = ItemBinding.of((binding, position, item) -> binding.set(5, R.layout.item_feedback_type));
    public BindingCommand submitCommand = new BindingCommand(() -> submit());
    /**
     * Fires resetEvent so the observing view can react; the view model itself changes no state
     * here.
     */
    public BindingCommand notifyCommand = new BindingCommand(() -> callResetEvent());

    public MyFDViewModel(@NonNull Application application, CollectionRepository collectionRepository) {
        super(application, collectionRepository);
        this.clearImageCommand = new BindingCommand(() -> clearImage());
        // emptyCommand runs noOp, so a view bound to it does nothing on click.
        this.emptyCommand = new BindingCommand(() -> noOp());
        this.middleTitle.set("意见反馈");
        this.rightTextVisible.set(Boolean.TRUE);
        this.rightTitle.set("反馈记录");
    }

    private static void noOp() {
    }

    private void callResetEvent() {
        this.resetEvent.call();
    }

    /**
     * Hides the image preview and forgets the uploaded name, so a later submit sends an empty imgs
     * value.
     */
    private void clearImage() {
        this.imageVisible.set(Boolean.FALSE);
        this.imageUrl = "";
    }

    @Override // com.pelvalix.rese.uibase.toolbar.ToolbarCommonViewModel
    public void rightTextOnClick() {
        super.rightTextOnClick();
        startActivity(MyFDRecordActivity.class);
    }

    /**
     * Rebuilds typeItems from the comma-separated feedback tags and checks the tag whose index
     * equals type. With tags "a,b,c", type 2 checks c, and type 3 checks none because index 3 does
     * not exist. A type outside 0 to 3 leaves arrayList empty, so typeItems is cleared and stays
     * empty.
     */
    public void getType(int type) {
        List<String> list = new ArrayList<>();
        if (!StringUtils.isEmpty(AdConfigManager.getFeedbackTags())) {
            list = Arrays.asList(AdConfigManager.getFeedbackTags().split(","));
        }
        // When the config holds no tags, the list stays empty and typeItems keeps its current
        // items rather than being cleared.
        if (list.size() > 0) {
            ArrayList<FBTypeEntry> arrayList = new ArrayList<>();
            if (type == 1) {
                for (int i = 0; i < list.size(); i++) {
                    if (i == 1) {
                        arrayList.add(new FBTypeEntry(list.get(i), true));
                    } else {
                        arrayList.add(new FBTypeEntry(list.get(i), false));
                    }
                }
            } else if (type == 2) {
                for (int i = 0; i < list.size(); i++) {
                    if (i == 2) {
                        arrayList.add(new FBTypeEntry(list.get(i), true));
                    } else {
                        arrayList.add(new FBTypeEntry(list.get(i), false));
                    }
                }
            } else if (type == 3) {
                for (int i = 0; i < list.size(); i++) {
                    if (i == 3) {
                        arrayList.add(new FBTypeEntry(list.get(i), true));
                    } else {
                        arrayList.add(new FBTypeEntry(list.get(i), false));
                    }
                }
            } else if (type == 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (i == 0) {
                        arrayList.add(new FBTypeEntry(list.get(i), true));
                    } else {
                        arrayList.add(new FBTypeEntry(list.get(i), false));
                    }
                }
            }
            // Clearing first keeps repeated calls from appending duplicate rows.
            this.typeItems.clear();
            for (int i = 0; i < arrayList.size(); i++) {
                // Each item receives the view model, its entry, the shared list and its position.
                FeedbackTypeItemViewModel typeItem = new FeedbackTypeItemViewModel(this, arrayList.get(i), this.typeItems, i);
                this.typeItems.add(typeItem);
            }
        }
    }

    /**
     * Sends the file as a multipart part named file; the flag is raised before the request so that
     * a submit during the upload is blocked.
     */
    public void loadImageFile(File file) {
        this.uploading = true;
        RequestBody create = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        ((CollectionRepository) model).getMyUploadFile(MultipartBody.Part.createFormData("file", file.getName(), create)).compose(RxTransformers::toSimpleSingle).compose(RxTransformers::exceptionTransformers).subscribe(new SingleObserver<BaseInitResponse<FBUploadFileEntry>>() {
            @Override // io.reactivex.SingleObserver
            public void onError(Throwable e) {
                // A failed upload shows a message and drops the image, so submit sends none.
                MyFDViewModel.this.uploading = false;
                MyFDViewModel.this.clearImage();
                ToastUtils.showCenter("图片上传失败");
            }

            @Override // io.reactivex.SingleObserver
            public void onSubscribe(Disposable d) {
                MyFDViewModel.this.addSubscribe(d);
            }

            @Override // io.reactivex.SingleObserver
            public void onSuccess(BaseInitResponse<FBUploadFileEntry> value) {
                MyFDViewModel.this.uploading = false;
                // A reply that is not ok or carries no result clears the flag but leaves imageUrl
                // as it was and shows no message.
                if (value.isOk() && value.getResult() != null) {
                    MyFDViewModel.this.imageUrl = value.getResult().getFile_name();
                    ToastUtils.showCenter("图片上传成功");
                }
            }
        });
    }

    /**
     * Validates the input, then posts the feedback. The trimmed text must be non-empty and at
     * least 6 characters long: "abc de" trims to 6 characters and passes, while "  abcde " trims
     * to 5 and is rejected. Because of the check order, an empty text reports that first even
     * while an upload is running.
     */
    public void submit() {
        String str = "";
        if (StringUtils.isEmpty(this.contentText.get().trim())) {
            ToastUtils.showCenter("请输入内容");
            return;
        } else if (this.contentText.get().trim().length() < 6) {
            ToastUtils.showCenter("至少输入6个字");
            return;
        } else if (this.uploading) {
            ToastUtils.showCenter("图片正在上传中...");
            return;
        } else {
            // The loop does not stop at the first checked item, so if several are checked the last
            // one's name becomes tags; with none checked, tags is sent as an empty string.
            for (int i = 0; i < this.typeItems.size(); i++) {
                if (this.typeItems.get(i).isChecked.get().booleanValue()) {
                    str = this.typeItems.get(i).entry.getName();
                }
            }
            // The progress dialog opened here is dismissed in both onError and onSuccess.
            showDialog();
            HashMap hashMap = new HashMap();
            hashMap.put("type", 1);
            // content sends the untrimmed text, while the length checks above used the trimmed
            // form.
            hashMap.put("content", this.contentText.get());
            hashMap.put("tags", str);
            hashMap.put("imgs", this.imageUrl);
            ((CollectionRepository) model).getMyFeedBackSubmit(hashMap).compose(RxTransformers::toSimpleSingle).compose(RxTransformers::exceptionTransformers).subscribe(new SingleObserver<BaseInitResponse<String>>() {
                @Override // io.reactivex.SingleObserver
                public void onError(Throwable e) {
                    MyFDViewModel.this.dismissDialog();
                    ToastUtils.showCenter("提交失败");
                }

                @Override // io.reactivex.SingleObserver
                public void onSubscribe(Disposable d) {
                    MyFDViewModel.this.addSubscribe(d);
                }

                @Override // io.reactivex.SingleObserver
                public void onSuccess(BaseInitResponse<String> value) {
                    // The message is shown whenever a response arrives; the screen closes only
                    // when the status is ok.
                    MyFDViewModel.this.dismissDialog();
                    ToastUtils.showCenter(value.getMessage());
                    if (value.isOk()) {
                        MyFDViewModel.this.finish();
                    }
                }
            });
        }
    }

}
