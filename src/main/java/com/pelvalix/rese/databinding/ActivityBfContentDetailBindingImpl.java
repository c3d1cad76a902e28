/*
 * Binds a content-detail screen's views to a BFContentDetailViewModel through Android data
 * binding. Each observable the view model exposes is registered in a numbered listener slot, and a
 * change in slot n sets dirty bit 1 << n. Setting a new view model sets bit 0x8000000,
 * invalidateAll sets bit 0x10000000, and each of these then requests a rebind. executeBindings
 * takes and clears the bits, re-reads only the view-model values whose masks are hit, and writes
 * them to text, visibility, image, click-command and RecyclerView-adapter bindings. The two
 * verification text fields are two-way: their inverse listeners copy typed text back into the view
 * model, which sets the matching dirty bit again. Every read or write of the dirty bits is done
 * under synchronized(this).
 */
package com.pelvalix.rese.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelor.sdk.library.BfCollectionItemViewModel;
import com.dormelor.sdk.library.BfCommentItemViewModel;
import com.dormelor.sdk.library.BindingCommand;
import com.dormelor.sdk.library.VarietyItemViewModel;
import com.dormelor.sdk.library.VideoItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.dormelor.sdk.library.ViewBindingAdapters;
import com.dormelor.sdk.library.ImageBindingAdapters;
import com.pelvalix.rese.uibase.play.BFContentDetailViewModel;
import com.pelvalix.rese.widget.image.CircularImageView;

import me.mvvm.library.binding.viewadapter.recyclerview.ViewAdapter;
import me.mvvm.library.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Keeps the views that mapBindings found, the listener slots for the view model's observables, and
 * the 64-bit dirty mask that tells executeBindings which parts of the screen to refresh. The
 * meaning of each bit is listed in the flag-mapping block at the end of the class.
 */
public class ActivityBfContentDetailBindingImpl extends ActivityBfContentDetailBinding  {

    /**
     * Null because this layout includes no other layouts, so mapBindings only has to place tagged
     * views and the ids listed below.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression. The table gives each of them a fixed slot, 40
     * to 60, after the tagged views in slots 0 to 39, and together they fill the 61-slot array
     * that the constructor reads from.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each put pairs a resource id with an array index. The index, not the id's value, decides
        // which constructor argument receives the view, so a changed index must also change the
        // cast position in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.haigoumall.app.R.id.tv_no_net, 40);
        sViewsWithIds.put(com.haigoumall.app.R.id.ll_error_page, 41);
        sViewsWithIds.put(com.haigoumall.app.R.id.rl_video_top, 42);
        sViewsWithIds.put(com.haigoumall.app.R.id.exo_play_context_id, 43);
        sViewsWithIds.put(com.haigoumall.app.R.id.iv_back, 44);
        sViewsWithIds.put(com.haigoumall.app.R.id.refresh_layout, 45);
        // This id comes from a different resource class than the others. mapBindings only needs it
        // to equal the id of a view in the inflated layout.
        sViewsWithIds.put(cn.jy.ad.sdk.R.id.scrollView, 46);
        sViewsWithIds.put(com.haigoumall.app.R.id.tv_source_name, 47);
        sViewsWithIds.put(com.haigoumall.app.R.id.iv_image_share, 48);
        sViewsWithIds.put(com.haigoumall.app.R.id.iv_video_set_right, 49);
        sViewsWithIds.put(com.haigoumall.app.R.id.iv_video_set_right_variety, 50);
        sViewsWithIds.put(com.haigoumall.app.R.id.rl_comment, 51);
        sViewsWithIds.put(com.haigoumall.app.R.id.tv1, 52);
        sViewsWithIds.put(com.haigoumall.app.R.id.img_loading, 53);
        sViewsWithIds.put(com.haigoumall.app.R.id.iv_comment_head, 54);
        sViewsWithIds.put(com.haigoumall.app.R.id.rl_content, 55);
        sViewsWithIds.put(com.haigoumall.app.R.id.progressBar1, 56);
        sViewsWithIds.put(com.haigoumall.app.R.id.wb_verify, 57);
        sViewsWithIds.put(com.haigoumall.app.R.id.rl_content1, 58);
        sViewsWithIds.put(com.haigoumall.app.R.id.tv_verify_getcode, 59);
        sViewsWithIds.put(com.haigoumall.app.R.id.bt_verify_submit, 60);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llRoot;
    /**
     * Slot 1. Shown or hidden through ViewBindingAdapters.isVisible with the current value of
     * isNoNet.
     */
    @NonNull
    public final android.widget.RelativeLayout rlRoot;
    /**
     * Slot 10. Clicks run the view model's uploadVideoClick command.
     */
    @NonNull
    public final LinearLayout llUploadVideo;
    /**
     * Slot 11. Loads uploadHeadUrl through ImageBindingAdapters.setImageUri and passes a default
     * head drawable resource with it.
     */
    @NonNull
    public final CircularImageView ivUserHead;
    @NonNull
    public final TextView tvNickName;
    /**
     * Slot 13. Its text comes from commentNumStr, while its click runs scrollCommentClick. Text
     * and click are refreshed under different dirty masks.
     */
    @NonNull
    public final TextView tvCommentNum;
    /**
     * Slot 2. Runs the back command, which it shares with ivBackTop and ivClose.
     */
    @NonNull
    public final ImageView ivBack;
    /**
     * Slot 20. Its visibility always matches videoSetRecycler because both are set from the same
     * isTvAndComic value. Clicks run onDialogTvAndComicClick.
     */
    @NonNull
    public final RelativeLayout rlTvAndComic;
    @NonNull
    public final TextView tvVideoSetNum;
    /**
     * Slot 22. Shown and hidden together with varietyRecycler from isVariety. Clicks run
     * onDialogVarietyClick.
     */
    @NonNull
    public final RelativeLayout rlVariety;
    /**
     * Slot 27. Shows commentNum, not commentNumStr, so it can differ from tvCommentNum.
     */
    @NonNull
    public final TextView tvCommentCount;
    /**
     * Slot 3. Clicks run onNoNetLoad.
     */
    @NonNull
    public final Button btnRetry;
    @NonNull
    public final RelativeLayout rlCommentEmpty;
    /**
     * Slot 32. Visibility follows isLoading.
     */
    @NonNull
    public final RelativeLayout rlLoading;
    @NonNull
    public final RelativeLayout rlComment;
    /**
     * Slot 34. Visibility follows isSlideVerify.
     */
    @NonNull
    public final RelativeLayout rlSlideVerify;
    @NonNull
    public final ImageView ivClose;
    /**
     * Slot 36. Visibility follows isPhoneVerify.
     */
    @NonNull
    public final RelativeLayout rlPhoneVerify;
    /**
     * Slot 5. Shows name, the same text written to tvNameHeader. Clicks run onDialogClick, which
     * llDialog also runs.
     */
    @NonNull
    public final TextView tvName;
    /**
     * Slot 6. Clicks run changeUrlSourceClick.
     */
    @NonNull
    public final RelativeLayout rlChangeSource;
    @NonNull
    public final LinearLayout llDialog;
    /**
     * Slot 8. Shows videoScore.
     */
    @NonNull
    public final TextView tvVideoScore;
    /**
     * Slot 9. Shows yearTime.
     */
    @NonNull
    public final TextView tvYearTime;

    /**
     * mapBindings walks the inflated tree. It puts each view with a binding tag at its tag's index
     * and each id from sViewsWithIds at its mapped index, in an array of 61 entries that the
     * private constructor then reads by fixed position.
     */
    public ActivityBfContentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private ActivityBfContentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 26 passed up is the number of observable listener slots, 0 to 25, that
        // updateRegistration and onFieldChange use. The views that follow must be in the order the
        // base class declares its fields, and each index must match the layout, or the cast fails
        // at inflation.
        super(bindingComponent, root, 26
            , (android.widget.Button) bindings[60]
            , (android.widget.Button) bindings[4]
            , (com.pelvalix.rese.widget.ClearableEditTexUtil) bindings[37]
            , (android.widget.EditText) bindings[38]
            , (com.bfq.library.widget.VideoPlayerView) bindings[43]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[17]
            , (com.pelvalix.rese.widget.image.CircularImageView) bindings[54]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.ProgressBar) bindings[56]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.pelvalix.rese.widget.ObservableScrollView) bindings[46]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[19]
            , (android.webkit.WebView) bindings[57]
            );
        // The layout's binding tags were needed only by mapBindings. Clearing them leaves each
        // bound view's tag null for other code to use.
        this.errorLayout.setTag(null);
        this.etVerifyPhone.setTag(null);
        this.etVerifyCode.setTag(null);
        this.ivCollection.setTag(null);
        this.ivDownload.setTag(null);
        this.ivFeedback.setTag(null);
        this.ivBackTop.setTag(null);
        this.clickView.setTag(null);
        this.adContainer.setTag(null);
        // Fields declared in this class are taken from the same array as the base-class views.
        // Their indexes come from the layout tags, so a layout change that renumbers tags must be
        // mirrored here.
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.rlRoot = (android.widget.RelativeLayout) bindings[1];
        this.rlRoot.setTag(null);
        this.llUploadVideo = (LinearLayout) bindings[10];
        this.llUploadVideo.setTag(null);
        this.ivUserHead = (CircularImageView) bindings[11];
        this.ivUserHead.setTag(null);
        this.tvNickName = (TextView) bindings[12];
        this.tvNickName.setTag(null);
        this.tvCommentNum = (TextView) bindings[13];
        this.tvCommentNum.setTag(null);
        this.ivBack = (ImageView) bindings[2];
        this.ivBack.setTag(null);
        this.rlTvAndComic = (RelativeLayout) bindings[20];
        this.rlTvAndComic.setTag(null);
        this.tvVideoSetNum = (TextView) bindings[21];
        this.tvVideoSetNum.setTag(null);
        this.rlVariety = (RelativeLayout) bindings[22];
        this.rlVariety.setTag(null);
        this.tvCommentCount = (TextView) bindings[27];
        this.tvCommentCount.setTag(null);
        this.btnRetry = (Button) bindings[3];
        this.btnRetry.setTag(null);
        this.rlCommentEmpty = (RelativeLayout) bindings[31];
        this.rlCommentEmpty.setTag(null);
        this.rlLoading = (RelativeLayout) bindings[32];
        this.rlLoading.setTag(null);
        this.rlComment = (RelativeLayout) bindings[33];
        this.rlComment.setTag(null);
        this.rlSlideVerify = (RelativeLayout) bindings[34];
        this.rlSlideVerify.setTag(null);
        this.ivClose = (ImageView) bindings[35];
        this.ivClose.setTag(null);
        this.rlPhoneVerify = (RelativeLayout) bindings[36];
        this.rlPhoneVerify.setTag(null);
        this.tvName = (TextView) bindings[5];
        this.tvName.setTag(null);
        this.rlChangeSource = (RelativeLayout) bindings[6];
        this.rlChangeSource.setTag(null);
        this.llDialog = (LinearLayout) bindings[7];
        this.llDialog.setTag(null);
        this.tvVideoScore = (TextView) bindings[8];
        this.tvVideoScore.setTag(null);
        this.tvYearTime = (TextView) bindings[9];
        this.tvYearTime.setTag(null);
        this.sharePopLayout.setTag(null);
        this.collectionRecycler.setTag(null);
        this.rvComment.setTag(null);
        this.videoSetRecycler.setTag(null);
        this.varietyRecycler.setTag(null);
        this.hotFilterText.setTag(null);
        this.newFilterText.setTag(null);
        this.tvNameHeader.setTag(null);
        // Links the root view to this binding object, so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with only the full-rebind bit and
        // schedules the first executeBindings. Only a pass with that bit installs the text
        // watchers and layout managers.
        invalidateAll();
    }

    /**
     * Assigns 0x10000000 rather than OR-ing it in. Dropping other pending bits is harmless because
     * every read and write mask in executeBindings includes this bit, so the next pass re-reads
     * everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work when any dirty bit is set. sIncludes is null, so there are no included
     * bindings to ask as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable ids 1 (adapter) and 5 (viewModel) belong to this layout. Any other id returns
     * false so the caller can tell that the variable was not accepted, and no state changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.pelvalix.rese.uibase.play.BFContentDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference only. No dirty bit is set and no rebind is requested.
     */
    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.adapter = Adapter;
    }
    /**
     * Sets bit 0x8000000, which is part of every read mask, so the next pass refetches all
     * commands and fields and re-registers every listener slot against the new object. With a null
     * view model, every text gets null and every isVisible input gets null. The int-visibility
     * views become GONE because safeUnbox turns null into false.
     */
    @Override
    public void setViewModel(@Nullable com.pelvalix.rese.uibase.play.BFContentDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to take the flags, so
            // it is not lost if a pass is already running.
            mDirtyFlags |= 0x8000000L;
        }
        // Tells observers of this binding that variable 5 changed before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number earlier passed to updateRegistration, and the case casts the
     * object back to the type stored in that slot. An unknown slot returns false. A true result
     * means a dirty bit was set and the base class schedules a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelYearTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCollection((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCommentNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLoadCommentEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCollectionDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeViewModelUploadHeadUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelObservableCollectionList((androidx.databinding.ObservableArrayList<com.dormelor.sdk.library.BfCollectionItemViewModel>) object, fieldId);
            case 7 :
                return onChangeViewModelIsPhoneVerify((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelObservableVideoList((androidx.databinding.ObservableArrayList<com.dormelor.sdk.library.VideoItemViewModel>) object, fieldId);
            case 9 :
                return onChangeViewModelIsShowSharePop((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelPhoneCodeVerify((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelObservableVarietyList((androidx.databinding.ObservableArrayList<com.dormelor.sdk.library.VarietyItemViewModel>) object, fieldId);
            case 13 :
                return onChangeViewModelCommentNumStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelIsErrorBtnDownload((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelVideoSetNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelUploadNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelObservableCommentList((androidx.databinding.ObservableArrayList<com.dormelor.sdk.library.BfCommentItemViewModel>) object, fieldId);
            case 18 :
                return onChangeViewModelIsSlideVerify((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeViewModelIsVariety((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeViewModelAdShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeViewModelPhoneVerifyContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelVideoScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeViewModelIsNoNet((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 25 :
                return onChangeViewModelIsTvAndComic((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler follows the same pattern: only fieldId 0, the whole-value change that
     * ObservableField.set reports, sets the slot's bit and returns true. Other field ids return
     * false and do not trigger a rebind. For example, slot 0 sets 0x1, and slot 13 sets 1 << 13 =
     * 0x2000.
     */
    private boolean onChangeViewModelYearTime(androidx.databinding.ObservableField<java.lang.String> ViewModelYearTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2. A change refreshes only collectionRecycler's visibility, not its adapter,
     * because the adapter uses bit 0x40.
     */
    private boolean onChangeViewModelIsCollection(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCollection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentNum(androidx.databinding.ObservableField<java.lang.String> ViewModelCommentNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadCommentEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoadCommentEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCollectionDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelCollectionDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUploadHeadUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelUploadHeadUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40. A change to the list sets this bit, and the next pass calls setAdapter
     * again for collectionRecycler with the current item binding and list.
     */
    private boolean onChangeViewModelObservableCollectionList(androidx.databinding.ObservableArrayList<com.dormelor.sdk.library.BfCollectionItemViewModel> ViewModelObservableCollectionList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPhoneVerify(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPhoneVerify, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100. Feeds videoSetRecycler's adapter.
     */
    private boolean onChangeViewModelObservableVideoList(androidx.databinding.ObservableArrayList<com.dormelor.sdk.library.VideoItemViewModel> ViewModelObservableVideoList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowSharePop(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowSharePop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800. phoneCodeVerifyListener sets this field, so each edit in etVerifyCode
     * comes back here and sets this bit.
     */
    private boolean onChangeViewModelPhoneCodeVerify(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneCodeVerify, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000. Feeds varietyRecycler's adapter.
     */
    private boolean onChangeViewModelObservableVarietyList(androidx.databinding.ObservableArrayList<com.dormelor.sdk.library.VarietyItemViewModel> ViewModelObservableVarietyList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentNumStr(androidx.databinding.ObservableField<java.lang.String> ViewModelCommentNumStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsErrorBtnDownload(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsErrorBtnDownload, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoSetNum(androidx.databinding.ObservableField<java.lang.String> ViewModelVideoSetNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUploadNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelUploadNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000. Feeds rvComment's adapter.
     */
    private boolean onChangeViewModelObservableCommentList(androidx.databinding.ObservableArrayList<com.dormelor.sdk.library.BfCommentItemViewModel> ViewModelObservableCommentList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSlideVerify(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSlideVerify, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVariety(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVariety, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAdShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, bit 0x400000. phoneVerifyListener writes this field, so every edit in etVerifyPhone
     * passes through here.
     */
    private boolean onChangeViewModelPhoneVerifyContent(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneVerifyContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoScore(androidx.databinding.ObservableField<java.lang.String> ViewModelVideoScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNoNet(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsNoNet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25, bit 0x2000000, is the last slot. Bit 26 is not used by any slot, and bit 27 belongs
     * to the view model itself.
     */
    private boolean onChangeViewModelIsTvAndComic(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsTvAndComic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives while views
        // are being written then sets a fresh bit and is handled in a later pass instead of being
        // cleared with this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once, so this whole pass uses a single object even if setViewModel
        // runs meanwhile.
        BFContentDetailViewModel viewModel = this.viewModel;
        // Every local starts as null, or 0 for the visibility ints. A local whose mask is not hit
        // keeps its default, but the write step below uses the same mask, so a default is never
        // written to a view.
        BindingCommand viewModelShareClick = null;
        BindingCommand viewModelOnDialogTvAndComicClick = null;
        BindingCommand viewModelBack = null;
        BindingCommand viewModelOnDialogClick = null;
        BindingCommand viewModelOnDialogVarietyClick = null;
        BindingCommand viewModelAlertShareClick = null;
        BindingCommand viewModelScrollCommentClick = null;
        BindingCommand viewModelUploadVideoClick = null;
        BindingCommand viewModelHotClick = null;
        BindingCommand viewModelNewClick = null;
        BindingCommand viewModelOnNoNetLoad = null;
        BindingCommand viewModelCommentClick = null;
        BindingCommand viewModelDownloadClick = null;
        BindingCommand viewModelChangeUrlSourceClick = null;
        BindingCommand viewModelFeedbackClick = null;
        BindingCommand viewModelCollectionClick = null;
        String viewModelYearTimeGet = null;
        int viewModelIsCollectionVisibility = 0;
        ItemBinding viewModelItemCollectionBinding = null;
        ObservableArrayList<BfCollectionItemViewModel> viewModelObservableCollectionList = null;
        String viewModelCommentNumGet = null;
        ItemBinding viewModelItemCommentBinding = null;
        ObservableArrayList<BfCommentItemViewModel> viewModelObservableCommentList = null;
        Boolean viewModelLoadCommentEmptyGet = null;
        Drawable viewModelCollectionDrawableGet = null;
        String viewModelUploadHeadUrlGet = null;
        Boolean viewModelIsPhoneVerifyGet = null;
        ObservableArrayList<VideoItemViewModel> viewModelObservableVideoList = null;
        ItemBinding viewModelItemVideoBinding = null;
        Boolean viewModelIsShowSharePopGet = null;
        String viewModelNameGet = null;
        String viewModelPhoneCodeVerifyGet = null;
        ObservableArrayList<VarietyItemViewModel> viewModelObservableVarietyList = null;
        ItemBinding viewModelItemVarietyBinding = null;
        String viewModelCommentNumStrGet = null;
        Boolean viewModelIsErrorBtnDownloadGet = null;
        String viewModelVideoSetNumGet = null;
        String viewModelUploadNickNameGet = null;
        Boolean viewModelIsSlideVerifyGet = null;
        Boolean viewModelIsLoadingGet = null;
        int viewModelIsVarietyVisibility = 0;
        int viewModelAdShowVisibility = 0;
        String viewModelPhoneVerifyContentGet = null;
        String viewModelVideoScoreGet = null;
        Boolean viewModelIsNoNetGet = null;
        int viewModelIsTvAndComicVisibility = 0;

        // 0x1bffffff covers bits 0 to 25 plus 27 and 28, so any field change, a new view model or
        // a full invalidate enters the read step.
        if ((dirtyFlags & 0x1bffffffL) != 0) {

            // Commands are plain getters, not observables, so they are refetched only for a new
            // view model or a full invalidate (0x18000000). With a null view model they stay null
            // and are passed as null to onClickCommand.
            if (((dirtyFlags & 0x18000000L) != 0) && (viewModel) != null) {
                viewModelShareClick = viewModel.getShareClick();
                viewModelOnDialogTvAndComicClick = viewModel.getOnDialogTvAndComicClick();
                viewModelBack = viewModel.getBack();
                viewModelOnDialogClick = viewModel.getOnDialogClick();
                viewModelOnDialogVarietyClick = viewModel.getOnDialogVarietyClick();
                viewModelAlertShareClick = viewModel.getAlertShareClick();
                viewModelScrollCommentClick = viewModel.getScrollCommentClick();
                viewModelUploadVideoClick = viewModel.getUploadVideoClick();
                viewModelHotClick = viewModel.getHotClick();
                viewModelNewClick = viewModel.getNewClick();
                viewModelOnNoNetLoad = viewModel.getOnNoNetLoad();
                viewModelCommentClick = viewModel.getCommentClick();
                viewModelDownloadClick = viewModel.getDownloadClick();
                viewModelChangeUrlSourceClick = viewModel.getChangeUrlSourceClick();
                viewModelFeedbackClick = viewModel.getFeedbackClick();
                viewModelCollectionClick = viewModel.getCollectionClick();
            }
            // Each field uses a mask made of three parts. For yearTime, 0x18000001 = 0x10000000
            // (full) | 0x8000000 (view model) | 0x1 (its own slot).
            if ((dirtyFlags & 0x18000001L) != 0) {
                ObservableField<String> viewModelYearTime = null;
                if (viewModel != null) {
                    // read yearTime
                    viewModelYearTime = viewModel.getYearTime();
                }
                // Moves slot 0's listener onto whatever ObservableField the view model now
                // returns, dropping the old registration, or clears the slot when it is null. This
                // is why a new view model's fields are watched from then on.
                updateRegistration(0, viewModelYearTime);
                if (viewModelYearTime != null) {
                    viewModelYearTimeGet = viewModelYearTime.get();
                }
            }
            if ((dirtyFlags & 0x18000002L) != 0) {
                ObservableField<Boolean> viewModelIsCollection = null;
                if (viewModel != null) {
                    // read isCollection
                    viewModelIsCollection = viewModel.isCollection();
                }
                updateRegistration(1, viewModelIsCollection);
                // safeUnbox turns a null field or a null value into false. For example,
                // isCollection unset gives false, so collectionRecycler gets View.GONE, and true
                // gives View.VISIBLE.
                boolean viewModelIsCollectionBoolean = ViewDataBinding.safeUnbox(viewModelIsCollection != null ? viewModelIsCollection.get() : null);
                if ((dirtyFlags & 0x18000002L) != 0) {
                    if (viewModelIsCollectionBoolean) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                // read isCollection.get() ? View.VISIBLE : View.GONE
                viewModelIsCollectionVisibility = viewModelIsCollectionBoolean ? View.VISIBLE : View.GONE;
            }
            // The item binding and the list are read together because setAdapter needs both. Only
            // the list is registered, in slot 6, so replacing the item binding alone is not
            // noticed until the next view-model or full pass.
            if ((dirtyFlags & 0x18000040L) != 0) {
                if (viewModel != null) {
                    viewModelItemCollectionBinding = viewModel.getItemCollectionBinding();
                    viewModelObservableCollectionList = viewModel.getObservableCollectionList();
                }
                updateRegistration(6, viewModelObservableCollectionList);
            }
            // Slot 2, mask 0x18000004. This value goes to tvCommentCount only.
            if ((dirtyFlags & 0x18000004L) != 0) {
                ObservableField<String> viewModelCommentNum = null;
                if (viewModel != null) {
                    // read commentNum
                    viewModelCommentNum = viewModel.getCommentNum();
                }
                updateRegistration(2, viewModelCommentNum);
                if (viewModelCommentNum != null) {
                    viewModelCommentNumGet = viewModelCommentNum.get();
                }
            }
            // Mask 0x18020000 joins bit 17 (the comment list) with the view-model and full bits. A
            // new view model therefore rebuilds rvComment's adapter with its list.
            if ((dirtyFlags & 0x18020000L) != 0) {
                if (viewModel != null) {
                    viewModelItemCommentBinding = viewModel.getItemCommentBinding();
                    viewModelObservableCommentList = viewModel.getObservableCommentList();
                }
                updateRegistration(17, viewModelObservableCommentList);
            }
            // Slot 3. The Boolean is kept boxed and passed to isVisible as it is, so a null value
            // reaches that adapter unchanged.
            if ((dirtyFlags & 0x18000008L) != 0) {
                ObservableField<Boolean> viewModelLoadCommentEmpty = null;
                if (viewModel != null) {
                    // read loadCommentEmpty
                    viewModelLoadCommentEmpty = viewModel.getLoadCommentEmpty();
                }
                updateRegistration(3, viewModelLoadCommentEmpty);
                if (viewModelLoadCommentEmpty != null) {
                    viewModelLoadCommentEmptyGet = viewModelLoadCommentEmpty.get();
                }
            }
            // Slot 4. The drawable is read here and set on ivCollection later in the write step.
            if ((dirtyFlags & 0x18000010L) != 0) {
                ObservableField<Drawable> viewModelCollectionDrawable = null;
                if (viewModel != null) {
                    // read collectionDrawable
                    viewModelCollectionDrawable = viewModel.getCollectionDrawable();
                }
                updateRegistration(4, viewModelCollectionDrawable);
                if (viewModelCollectionDrawable != null) {
                    viewModelCollectionDrawableGet = viewModelCollectionDrawable.get();
                }
            }
            // Slot 5. The head URL is kept as is, including null, for setImageUri.
            if ((dirtyFlags & 0x18000020L) != 0) {
                ObservableField<String> viewModelUploadHeadUrl = null;
                if (viewModel != null) {
                    // read uploadHeadUrl
                    viewModelUploadHeadUrl = viewModel.getUploadHeadUrl();
                }
                updateRegistration(5, viewModelUploadHeadUrl);
                if (viewModelUploadHeadUrl != null) {
                    viewModelUploadHeadUrlGet = viewModelUploadHeadUrl.get();
                }
            }
            if ((dirtyFlags & 0x18000080L) != 0) {
                ObservableField<Boolean> viewModelIsPhoneVerify = null;
                if (viewModel != null) {
                    // read isPhoneVerify
                    viewModelIsPhoneVerify = viewModel.isPhoneVerify();
                }
                updateRegistration(7, viewModelIsPhoneVerify);
                if (viewModelIsPhoneVerify != null) {
                    viewModelIsPhoneVerifyGet = viewModelIsPhoneVerify.get();
                }
            }
            // Same pattern as the collection list, with the list in slot 8 and mask 0x18000100
            // feeding videoSetRecycler.
            if ((dirtyFlags & 0x18000100L) != 0) {
                if (viewModel != null) {
                    viewModelObservableVideoList = viewModel.getObservableVideoList();
                    viewModelItemVideoBinding = viewModel.getItemVideoBinding();
                }
                updateRegistration(8, viewModelObservableVideoList);
            }
            if ((dirtyFlags & 0x18000200L) != 0) {
                ObservableField<Boolean> viewModelIsShowSharePop = null;
                if (viewModel != null) {
                    // read isShowSharePop
                    viewModelIsShowSharePop = viewModel.isShowSharePop();
                }
                updateRegistration(9, viewModelIsShowSharePop);
                if (viewModelIsShowSharePop != null) {
                    viewModelIsShowSharePopGet = viewModelIsShowSharePop.get();
                }
            }
            // Slot 10. One read serves both tvName and tvNameHeader.
            if ((dirtyFlags & 0x18000400L) != 0) {
                ObservableField<String> viewModelName = null;
                if (viewModel != null) {
                    // read name
                    viewModelName = viewModel.getName();
                }
                updateRegistration(10, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                }
            }
            // Slot 11, mask 0x18000800. This text is written back to etVerifyCode, which closes
            // the two-way loop with phoneCodeVerifyListener.
            if ((dirtyFlags & 0x18000800L) != 0) {
                ObservableField<String> viewModelPhoneCodeVerify = null;
                if (viewModel != null) {
                    // read phoneCodeVerify
                    viewModelPhoneCodeVerify = viewModel.getPhoneCodeVerify();
                }
                updateRegistration(11, viewModelPhoneCodeVerify);
                if (viewModelPhoneCodeVerify != null) {
                    viewModelPhoneCodeVerifyGet = viewModelPhoneCodeVerify.get();
                }
            }
            // The variety list is registered in slot 12, and mask 0x18001000 drives
            // varietyRecycler's adapter.
            if ((dirtyFlags & 0x18001000L) != 0) {
                if (viewModel != null) {
                    viewModelObservableVarietyList = viewModel.getObservableVarietyList();
                    viewModelItemVarietyBinding = viewModel.getItemVarietyBinding();
                }
                updateRegistration(12, viewModelObservableVarietyList);
            }
            // Slot 13. This value goes to tvCommentNum only.
            if ((dirtyFlags & 0x18002000L) != 0) {
                ObservableField<String> viewModelCommentNumStr = null;
                if (viewModel != null) {
                    // read commentNumStr
                    viewModelCommentNumStr = viewModel.getCommentNumStr();
                }
                updateRegistration(13, viewModelCommentNumStr);
                if (viewModelCommentNumStr != null) {
                    viewModelCommentNumStrGet = viewModelCommentNumStr.get();
                }
            }
            // Slot 14. The boxed value goes to errorLayout through isVisible.
            if ((dirtyFlags & 0x18004000L) != 0) {
                ObservableField<Boolean> viewModelIsErrorBtnDownload = null;
                if (viewModel != null) {
                    // read isErrorBtnDownload
                    viewModelIsErrorBtnDownload = viewModel.isErrorBtnDownload();
                }
                updateRegistration(14, viewModelIsErrorBtnDownload);
                if (viewModelIsErrorBtnDownload != null) {
                    viewModelIsErrorBtnDownloadGet = viewModelIsErrorBtnDownload.get();
                }
            }
            if ((dirtyFlags & 0x18008000L) != 0) {
                ObservableField<String> viewModelVideoSetNum = null;
                if (viewModel != null) {
                    // read videoSetNum
                    viewModelVideoSetNum = viewModel.getVideoSetNum();
                }
                updateRegistration(15, viewModelVideoSetNum);
                if (viewModelVideoSetNum != null) {
                    viewModelVideoSetNumGet = viewModelVideoSetNum.get();
                }
            }
            if ((dirtyFlags & 0x18010000L) != 0) {
                ObservableField<String> viewModelUploadNickName = null;
                if (viewModel != null) {
                    // read uploadNickName
                    viewModelUploadNickName = viewModel.getUploadNickName();
                }
                updateRegistration(16, viewModelUploadNickName);
                if (viewModelUploadNickName != null) {
                    viewModelUploadNickNameGet = viewModelUploadNickName.get();
                }
            }
            // Slot 18. The boxed value controls rlSlideVerify.
            if ((dirtyFlags & 0x18040000L) != 0) {
                ObservableField<Boolean> viewModelIsSlideVerify = null;
                if (viewModel != null) {
                    // read isSlideVerify
                    viewModelIsSlideVerify = viewModel.isSlideVerify();
                }
                updateRegistration(18, viewModelIsSlideVerify);
                if (viewModelIsSlideVerify != null) {
                    viewModelIsSlideVerifyGet = viewModelIsSlideVerify.get();
                }
            }
            // Slot 19. The boxed value controls rlLoading.
            if ((dirtyFlags & 0x18080000L) != 0) {
                ObservableField<Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    // read isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateRegistration(19, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            }
            if ((dirtyFlags & 0x18100000L) != 0) {
                ObservableField<Boolean> viewModelIsVariety = null;
                if (viewModel != null) {
                    // read isVariety
                    viewModelIsVariety = viewModel.isVariety();
                }
                updateRegistration(20, viewModelIsVariety);
                // As with isCollection, null becomes false and then GONE. The single int is used
                // for both rlVariety and varietyRecycler.
                boolean viewModelIsVarietyBoolean = ViewDataBinding.safeUnbox(viewModelIsVariety != null ? viewModelIsVariety.get() : null);
                if ((dirtyFlags & 0x18100000L) != 0) {
                    if (viewModelIsVarietyBoolean) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                // read isVariety.get() ? View.VISIBLE : View.GONE
                viewModelIsVarietyVisibility = viewModelIsVarietyBoolean ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18200000L) != 0) {
                ObservableField<Boolean> viewModelAdShow = null;
                if (viewModel != null) {
                    // read adShow
                    viewModelAdShow = viewModel.getAdShow();
                }
                updateRegistration(21, viewModelAdShow);
                // adShow is turned into an int visibility here, and adContainer.setVisibility is
                // called with it directly. A null field or value hides the container with GONE.
                boolean viewModelAdShowBoolean = ViewDataBinding.safeUnbox(viewModelAdShow != null ? viewModelAdShow.get() : null);
                if ((dirtyFlags & 0x18200000L) != 0) {
                    if (viewModelAdShowBoolean) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // read adShow.get() ? View.VISIBLE : View.GONE
                viewModelAdShowVisibility = viewModelAdShowBoolean ? View.VISIBLE : View.GONE;
            }
            // Slot 22, mask 0x18400000 = 0x10000000 | 0x8000000 | 0x400000. This value is written
            // into etVerifyPhone.
            if ((dirtyFlags & 0x18400000L) != 0) {
                ObservableField<String> viewModelPhoneVerifyContent = null;
                if (viewModel != null) {
                    // read phoneVerifyContent
                    viewModelPhoneVerifyContent = viewModel.getPhoneVerifyContent();
                }
                updateRegistration(22, viewModelPhoneVerifyContent);
                if (viewModelPhoneVerifyContent != null) {
                    viewModelPhoneVerifyContentGet = viewModelPhoneVerifyContent.get();
                }
            }
            if ((dirtyFlags & 0x18800000L) != 0) {
                ObservableField<String> viewModelVideoScore = null;
                if (viewModel != null) {
                    // read videoScore
                    viewModelVideoScore = viewModel.getVideoScore();
                }
                updateRegistration(23, viewModelVideoScore);
                if (viewModelVideoScore != null) {
                    viewModelVideoScoreGet = viewModelVideoScore.get();
                }
            }
            // Mask 0x19000000 = 0x10000000 | 0x8000000 | 0x1000000, the isNoNet slot 24.
            if ((dirtyFlags & 0x19000000L) != 0) {
                ObservableField<Boolean> viewModelIsNoNet = null;
                if (viewModel != null) {
                    // read isNoNet
                    viewModelIsNoNet = viewModel.isNoNet();
                }
                updateRegistration(24, viewModelIsNoNet);
                if (viewModelIsNoNet != null) {
                    viewModelIsNoNetGet = viewModelIsNoNet.get();
                }
            }
            // Mask 0x1a000000 = 0x10000000 | 0x8000000 | 0x2000000, the isTvAndComic slot 25.
            if ((dirtyFlags & 0x1a000000L) != 0) {
                ObservableField<Boolean> viewModelIsTvAndComic = null;
                if (viewModel != null) {
                    // read isTvAndComic
                    viewModelIsTvAndComic = viewModel.isTvAndComic();
                }
                updateRegistration(25, viewModelIsTvAndComic);
                // null becomes false, so both rlTvAndComic and videoSetRecycler get GONE.
                boolean viewModelIsTvAndComicBoolean = ViewDataBinding.safeUnbox(viewModelIsTvAndComic != null ? viewModelIsTvAndComic.get() : null);
                if ((dirtyFlags & 0x1a000000L) != 0) {
                    if (viewModelIsTvAndComicBoolean) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                // read isTvAndComic.get() ? View.VISIBLE : View.GONE
                viewModelIsTvAndComicVisibility = viewModelIsTvAndComicBoolean ? View.VISIBLE : View.GONE;
            }
        }
        // Write step. Each view is written under exactly the mask its value was read under, so the
        // value used is never a stale default.
        if ((dirtyFlags & 0x18004000L) != 0) {
            ViewBindingAdapters.isVisible(errorLayout, viewModelIsErrorBtnDownloadGet);
        }
        if ((dirtyFlags & 0x18400000L) != 0) {
            // One half of the two-way link: the view model's phoneVerifyContent is pushed into the
            // edit text.
            TextViewBindingAdapter.setText(etVerifyPhone, viewModelPhoneVerifyContentGet);
        }
        if ((dirtyFlags & 0x10000000L) != 0) {
            // This sets up a two-way link. An edit in etVerifyPhone goes through
            // phoneVerifyListener into viewModel.phoneVerifyContent, which marks bit 0x400000 and
            // feeds the text back through the setText above. setText skips text equal to what the
            // view already shows, so the round trip does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(etVerifyPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
            (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,
            phoneVerifyListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(etVerifyCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
            (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,
            phoneCodeVerifyListener);
            // Runs only in a pass that carries the full-invalidate bit, so the layout managers are
            // set once per invalidateAll and not again for a new view model. The collection,
            // video-set and variety lists use horizontal, non-reversed linear layouts. rvComment
            // uses the library's default linear layout.
            ViewAdapter.setLayoutManager(collectionRecycler, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            ViewAdapter.setLayoutManager(rvComment, LayoutManagers.linear());
            ViewAdapter.setLayoutManager(videoSetRecycler, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            ViewAdapter.setLayoutManager(varietyRecycler, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
        }
        // The other half of etVerifyCode's two-way link: phoneCodeVerify is written back into the
        // view.
        if ((dirtyFlags & 0x18000800L) != 0) {
            TextViewBindingAdapter.setText(etVerifyCode, viewModelPhoneCodeVerifyGet);
        }
        // Uses the drawable from slot 4. A null drawable is passed on to the adapter as it is.
        if ((dirtyFlags & 0x18000010L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(ivCollection, viewModelCollectionDrawableGet);
        }
        // All click commands are re-bound together, only for a new view model or a full
        // invalidate, because a field change does not replace command objects. The same command
        // can be bound to several views.
        if ((dirtyFlags & 0x18000000L) != 0) {
            ViewBindingAdapters.onClickCommand(ivCollection, viewModelCollectionClick, false);
            ViewBindingAdapters.onClickCommand(ivDownload, viewModelDownloadClick, false);
            ViewBindingAdapters.onClickCommand(ivFeedback, viewModelFeedbackClick, false);
            ViewBindingAdapters.onClickCommand(ivBackTop, viewModelBack, false);
            ViewBindingAdapters.onClickCommand(clickView, viewModelShareClick, false);
            ViewBindingAdapters.onClickCommand(llUploadVideo, viewModelUploadVideoClick, false);
            ViewBindingAdapters.onClickCommand(tvCommentNum, viewModelScrollCommentClick, false);
            // ivBack, ivBackTop and ivClose all run the same back command.
            ViewBindingAdapters.onClickCommand(ivBack, viewModelBack, false);
            ViewBindingAdapters.onClickCommand(rlTvAndComic, viewModelOnDialogTvAndComicClick, false);
            ViewBindingAdapters.onClickCommand(rlVariety, viewModelOnDialogVarietyClick, false);
            ViewBindingAdapters.onClickCommand(btnRetry, viewModelOnNoNetLoad, false);
            ViewBindingAdapters.onClickCommand(rlComment, viewModelCommentClick, false);
            ViewBindingAdapters.onClickCommand(ivClose, viewModelBack, false);
            // tvName and llDialog both run onDialogClick.
            ViewBindingAdapters.onClickCommand(tvName, viewModelOnDialogClick, false);
            ViewBindingAdapters.onClickCommand(rlChangeSource, viewModelChangeUrlSourceClick, false);
            ViewBindingAdapters.onClickCommand(llDialog, viewModelOnDialogClick, false);
            // sharePopLayout runs alertShareClick, while its visibility is driven separately by
            // isShowSharePop.
            ViewBindingAdapters.onClickCommand(sharePopLayout, viewModelAlertShareClick, false);
            ViewBindingAdapters.onClickCommand(hotFilterText, viewModelHotClick, false);
            ViewBindingAdapters.onClickCommand(newFilterText, viewModelNewClick, false);
        }
        if ((dirtyFlags & 0x18200000L) != 0) {
            // adContainer takes the already computed int visibility directly. It does not go
            // through the isVisible adapter.
            adContainer.setVisibility(viewModelAdShowVisibility);
        }
        if ((dirtyFlags & 0x19000000L) != 0) {
            // rlRoot is the only view driven by isNoNet, with the boxed value passed to isVisible.
            ViewBindingAdapters.isVisible(rlRoot, viewModelIsNoNetGet);
        }
        if ((dirtyFlags & 0x18000020L) != 0) {
            // The third argument is a drawable resource passed together with the URL, whatever the
            // URL holds.
            ImageBindingAdapters.setImageUri(ivUserHead, viewModelUploadHeadUrlGet, com.haigoumall.app.R.drawable.ic_wd_head_default);
        }
        if ((dirtyFlags & 0x18010000L) != 0) {
            TextViewBindingAdapter.setText(tvNickName, viewModelUploadNickNameGet);
        }
        if ((dirtyFlags & 0x18002000L) != 0) {
            TextViewBindingAdapter.setText(tvCommentNum, viewModelCommentNumStrGet);
        }
        // One visibility value drives two views, so the header and its list are always shown or
        // hidden together.
        if ((dirtyFlags & 0x1a000000L) != 0) {
            rlTvAndComic.setVisibility(viewModelIsTvAndComicVisibility);
            videoSetRecycler.setVisibility(viewModelIsTvAndComicVisibility);
        }
        if ((dirtyFlags & 0x18008000L) != 0) {
            TextViewBindingAdapter.setText(tvVideoSetNum, viewModelVideoSetNumGet);
        }
        // Same pairing for variety: the header row and the horizontal list share one visibility
        // value.
        if ((dirtyFlags & 0x18100000L) != 0) {
            rlVariety.setVisibility(viewModelIsVarietyVisibility);
            varietyRecycler.setVisibility(viewModelIsVarietyVisibility);
        }
        if ((dirtyFlags & 0x18000004L) != 0) {
            TextViewBindingAdapter.setText(tvCommentCount, viewModelCommentNumGet);
        }
        if ((dirtyFlags & 0x18000008L) != 0) {
            ViewBindingAdapters.isVisible(rlCommentEmpty, viewModelLoadCommentEmptyGet);
        }
        if ((dirtyFlags & 0x18080000L) != 0) {
            ViewBindingAdapters.isVisible(rlLoading, viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x18040000L) != 0) {
            ViewBindingAdapters.isVisible(rlSlideVerify, viewModelIsSlideVerifyGet);
        }
        if ((dirtyFlags & 0x18000080L) != 0) {
            ViewBindingAdapters.isVisible(rlPhoneVerify, viewModelIsPhoneVerifyGet);
        }
        // The same name text goes to two views in one write.
        if ((dirtyFlags & 0x18000400L) != 0) {
            TextViewBindingAdapter.setText(tvName, viewModelNameGet);
            TextViewBindingAdapter.setText(tvNameHeader, viewModelNameGet);
        }
        if ((dirtyFlags & 0x18800000L) != 0) {
            TextViewBindingAdapter.setText(tvVideoScore, viewModelVideoScoreGet);
        }
        if ((dirtyFlags & 0x18000001L) != 0) {
            TextViewBindingAdapter.setText(tvYearTime, viewModelYearTimeGet);
        }
        if ((dirtyFlags & 0x18000200L) != 0) {
            ViewBindingAdapters.isVisible(sharePopLayout, viewModelIsShowSharePopGet);
        }
        // Visibility comes from isCollection, while the adapter below comes from the list. Either
        // can change without the other being rewritten.
        if ((dirtyFlags & 0x18000002L) != 0) {
            collectionRecycler.setVisibility(viewModelIsCollectionVisibility);
        }
        if ((dirtyFlags & 0x18000040L) != 0) {
            // The four trailing nulls are the optional arguments of setAdapter. Only the item
            // binding and the observable list are supplied, and this runs again whenever bit 0x40
            // marks a list change.
            BindingRecyclerViewAdapters.setAdapter(collectionRecycler, viewModelItemCollectionBinding, viewModelObservableCollectionList, null, null, null, null);
        }
        if ((dirtyFlags & 0x18020000L) != 0) {
            // rvComment gets the comment item binding and the list from slot 17.
            BindingRecyclerViewAdapters.setAdapter(rvComment, viewModelItemCommentBinding, viewModelObservableCommentList, null, null, null, null);
        }
        if ((dirtyFlags & 0x18000100L) != 0) {
            // videoSetRecycler gets the video list from slot 8.
            BindingRecyclerViewAdapters.setAdapter(videoSetRecycler, viewModelItemVideoBinding, viewModelObservableVideoList, null, null, null, null);
        }
        if ((dirtyFlags & 0x18001000L) != 0) {
            // varietyRecycler gets the variety list from slot 12.
            BindingRecyclerViewAdapters.setAdapter(varietyRecycler, viewModelItemVarietyBinding, viewModelObservableVarietyList, null, null, null, null);
        }
    }
    // Listener Stub Implementations
    public InverseBindingListener phoneVerifyListener = new InverseBindingListener() {
        // Runs on each text change of etVerifyPhone and copies the current text into
        // viewModel.phoneVerifyContent. If the viewModel or the field is null, the edit is dropped
        // and nothing in the viewModel changes.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneVerifyContent.get()
            //         is viewModel.phoneVerifyContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVerifyPhone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.pelvalix.rese.uibase.play.BFContentDetailViewModel viewModel = ActivityBfContentDetailBindingImpl.this.viewModel;
            // viewModel.phoneVerifyContent
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneVerifyContent = null;
            // viewModel.phoneVerifyContent != null
            boolean viewModelPhoneVerifyContentJav = false;

            // The text has already been read from the view before this check. When the view model
            // is null, that text is simply not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // The field is fetched again on every edit, so the text goes to whatever
                // ObservableField the current view model holds.
                viewModelPhoneVerifyContent = (viewModel).getPhoneVerifyContent();

                viewModelPhoneVerifyContentJav = (viewModelPhoneVerifyContent) != (null);
                // A null field drops the edit. The view keeps the typed text, but the view model
                // does not change.
                if (viewModelPhoneVerifyContentJav) {

                    // Setting the field reports local field 22, so the next bind writes the same
                    // text back to etVerifyPhone.
                    viewModelPhoneVerifyContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like phoneVerifyListener, but for etVerifyCode and viewModel.phoneCodeVerify (slot 11,
     * bit 0x800). It is installed in the full-invalidate pass, and a null view model or field
     * drops the edit.
     */
    public InverseBindingListener phoneCodeVerifyListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneCodeVerify.get()
            //         is viewModel.phoneCodeVerify.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVerifyCode);
            // localize variables for thread safety
            // viewModel.phoneCodeVerify != null
            boolean viewModelPhoneCodeVerifyJavaLangOb = false;
            // viewModel
            com.pelvalix.rese.uibase.play.BFContentDetailViewModel viewModel = ActivityBfContentDetailBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneCodeVerify
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneCodeVerify = null;

            // Reads the binding's current view model at callback time, so the edit goes to the
            // view model bound at the moment of typing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // The field is looked up on every edit, so a replaced ObservableField in the view
                // model is still the one written to.
                viewModelPhoneCodeVerify = (viewModel).getPhoneCodeVerify();

                viewModelPhoneCodeVerifyJavaLangOb = (viewModelPhoneCodeVerify) != (null);
                // Storing the text sets bit 0x800 through onChangeViewModelPhoneCodeVerify, which
                // schedules the pass that writes the same text back.
                if (viewModelPhoneCodeVerifyJavaLangOb) {

                    // The next bind writes this text back to etVerifyCode, where setText leaves
                    // unchanged text alone.
                    viewModelPhoneCodeVerify.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.yearTime
        flag 1 (0x2L): viewModel.isCollection
        flag 2 (0x4L): viewModel.commentNum
        flag 3 (0x8L): viewModel.loadCommentEmpty
        flag 4 (0x10L): viewModel.collectionDrawable
        flag 5 (0x20L): viewModel.uploadHeadUrl
        flag 6 (0x40L): viewModel.observableCollectionList
        flag 7 (0x80L): viewModel.isPhoneVerify
        flag 8 (0x100L): viewModel.observableVideoList
        flag 9 (0x200L): viewModel.isShowSharePop
        flag 10 (0x400L): viewModel.name
        flag 11 (0x800L): viewModel.phoneCodeVerify
        flag 12 (0x1000L): viewModel.observableVarietyList
        flag 13 (0x2000L): viewModel.commentNumStr
        flag 14 (0x4000L): viewModel.isErrorBtnDownload
        flag 15 (0x8000L): viewModel.videoSetNum
        flag 16 (0x10000L): viewModel.uploadNickName
        flag 17 (0x20000L): viewModel.observableCommentList
        flag 18 (0x40000L): viewModel.isSlideVerify
        flag 19 (0x80000L): viewModel.isLoading
        flag 20 (0x100000L): viewModel.isVariety
        flag 21 (0x200000L): viewModel.adShow
        flag 22 (0x400000L): viewModel.phoneVerifyContent
        flag 23 (0x800000L): viewModel.videoScore
        flag 24 (0x1000000L): viewModel.isNoNet
        flag 25 (0x2000000L): viewModel.isTvAndComic
        flag 27 (0x8000000L): viewModel
        flag 28 (0x10000000L): null
        flag 29 (0x20000000L): viewModel.adShow.get() ? View.VISIBLE : View.GONE
        flag 30 (0x40000000L): viewModel.adShow.get() ? View.VISIBLE : View.GONE
        flag 31 (0x80000000L): viewModel.isTvAndComic.get() ? View.VISIBLE : View.GONE
        flag 32 (0x100000000L): viewModel.isTvAndComic.get() ? View.VISIBLE : View.GONE
        flag 33 (0x200000000L): viewModel.isCollection.get() ? View.VISIBLE : View.GONE
        flag 34 (0x400000000L): viewModel.isCollection.get() ? View.VISIBLE : View.GONE
        flag 35 (0x800000000L): viewModel.isVariety.get() ? View.VISIBLE : View.GONE
        flag 36 (0x1000000000L): viewModel.isVariety.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
