/*
 * Builds a bottom share dialog and, separately, an off-screen share card holding a QR code and the
 * video's cover, name, remarks, blurb and a year | tag | type line. The card is rendered to a
 * bitmap at width x height and passed to ShareImageUtils.shareImg with mode 2 for ll_wx or 1 for
 * ll_pyq. The QR bitmap is made synchronously, but the cover loads through Glide. So onClick and
 * the Glide callback share the ready flags and the target flags: a click before the cover arrives
 * dismisses the dialog and shows loadingPopup, and the callback finishes the share once the cover
 * is ready.
 */
package com.pelvalix.rese.widget.dialog.play;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dormelor.sdk.library.QRCodeUtils;
import com.dormelor.sdk.library.NetworkUtils;
import com.dormelor.sdk.library.ToastUtils;
import com.dormelor.sdk.library.DisplayUtils;
import com.dormelor.sdk.library.StringUtils;
import com.dormelor.sdk.library.ViewBitmapUtils;
import com.dormelor.sdk.library.ShareImageUtils;
import com.dormelor.sdk.library.AdLoadingPopup;
import com.haigoumall.app.R;
import com.pelvalix.rese.database.entry.play.BFShareDataEntry;
import com.pelvalix.rese.database.entry.video.VideoDetailEntity;
import com.pelvalix.rese.widget.image.cardbanner.view.RoundedImageView;

public class BFShareDialog extends AppCompatDialog implements View.OnClickListener {
    private Context context;
    public AdLoadingPopup loadingPopup;

    private VideoDetailEntity videoDetail;
    private BFShareDataEntry shareData;
    private Bitmap qrBitmap, coverBitmap;
    /**
     * Set to true once each part of the card is in place and never reset in this class.
     */
    private boolean qrReady = false, coverReady = false;
    /**
     * Records which button was pressed last, so the Glide callback knows which share mode to
     * finish with.
     */
    private boolean wxShare = false, sharingToMoments = false;
    /**
     * Pixel size the off-screen card is drawn at for each share.
     */
    private int width, height;
    private View shareView;
    private LinearLayout wxLayout, pyqLayout;
    private TextView cancelView;

    /**
     * Only stores arguments; every view is created later in onCreate.
     */
    public BFShareDialog(Context context, AdLoadingPopup loadingPopup, VideoDetailEntity videoDetail, BFShareDataEntry shareData, int width, int height) {
        super(context, R.style.dialog_center);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.context = context;
        this.loadingPopup = loadingPopup;
        this.videoDetail = videoDetail;
        this.shareData = shareData;
        this.width = width;
        this.height = height;
    }

    /**
     * 引入自定义布局
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Listeners are bound in initView before the view becomes content, then the window is
        // sized, and only then is the card built and the cover load started.
        ViewGroup viewGroup = (ViewGroup) View.inflate(context, R.layout.dialog_bf_share, null);
        initView(viewGroup);
        setContentView(viewGroup);
        setLayout();
        showShareImage();
    }

    public void showShareImage() {
        // The card is never attached to a window; it exists only to be drawn into a bitmap at
        // width x height.
        shareView = LayoutInflater.from(context).inflate(R.layout.view_bf_extension_share_image, null);
        RoundedImageView image = shareView.findViewById(R.id.iv_img);
        TextView name = shareView.findViewById(R.id.tv_name);
        TextView desc = shareView.findViewById(R.id.tv_desc);
        TextView content = shareView.findViewById(R.id.tv_content);
        TextView tag = shareView.findViewById(R.id.tv_tag);
        ImageView qrcode = shareView.findViewById(R.id.iv_qrcode);
        // With no shareData, qrReady stays false, so every share click takes the loading path.
        if (shareData != null) {
            // QR encodes the wx app URL as a 90 dp square converted to pixels, with the launcher
            // icon bitmap passed to the generator.
            qrBitmap = QRCodeUtils.createQRCode(shareData.getWx_app_url(), DisplayUtils.dip2px(context, 90.0F), DisplayUtils.dip2px(context, 90.0F), BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
            qrcode.setImageBitmap(qrBitmap);
            qrReady = true;
        }
        if (videoDetail != null) {
            // The load is asynchronous, so the callback can run after a click has already
            // dismissed this dialog.
            Glide.with(context).asBitmap().load(videoDetail.getVod_pic()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    coverBitmap = resource;
                    image.setImageBitmap(coverBitmap);
                    coverReady = true;
                    // a share was requested before the cover loaded: finish it now
                    if (qrReady && loadingPopup.isShowing()) {
                        loadingPopup.loadingAnim.stop();
                        loadingPopup.dismiss();
                        // The mode number mirrors the matching button branch in onClick: 2 for
                        // ll_wx, 1 for ll_pyq.
                        if (wxShare) {
                            ShareImageUtils.shareImg(context, ViewBitmapUtils.getBitmap(shareView, width, height), 2);
                        } else if (sharingToMoments) {
                            ShareImageUtils.shareImg(context, ViewBitmapUtils.getBitmap(shareView, width, height), 1);
                        }
                    }
                }
            });
            name.setText(videoDetail.getVod_name());
            content.setText(videoDetail.getVod_blurb());
            // Empty remarks hide the field instead of leaving a blank line.
            if (!StringUtils.isEmpty(videoDetail.getRemarks())) {
                desc.setText(videoDetail.getRemarks());
            } else {
                desc.setVisibility(View.GONE);
            }
            String type = "";
            // Only type_pid 1, 2, 3, 4 and 31 get a category label; any other value leaves the
            // type part empty.
            if (videoDetail.getType_pid() == 1) {
                type = "电影";
            } else if (videoDetail.getType_pid() == 2) {
                type = "电视剧";
            } else if (videoDetail.getType_pid() == 3) {
                type = "综艺";
            } else if (videoDetail.getType_pid() == 4) {
                type = "动漫";
            } else if (videoDetail.getType_pid() == 31) {
                type = "短剧";
            } else {
                type = "";
            }
            // Empty year or tag is replaced by the unknown placeholder; e.g. year "2021", empty
            // tag and type_pid 99 give "2021 | <placeholder> | " with nothing after the last bar.
            tag.setText((StringUtils.isEmpty(videoDetail.getVod_year()) ? "未知" : videoDetail.getVod_year()) + " | " + (StringUtils.isEmpty(videoDetail.getVod_tag()) ? "未知" : videoDetail.getVod_tag()) + " | " + type);
        }
    }

    /**
     * 初始化控件
     */
    private void initView(View view) {
        wxLayout = view.findViewById(R.id.ll_wx);
        pyqLayout = view.findViewById(R.id.ll_pyq);
        cancelView = view.findViewById(R.id.tv_cancel);
        wxLayout.setOnClickListener(this);
        pyqLayout.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }

    /**
     * 设置窗口属性
     */
    private void setLayout() {
        Window window = getWindow();
        // Together with MATCH_PARENT width and WRAP_CONTENT height, this shows the dialog as a
        // full-width sheet along the bottom edge.
        window.setGravity(Gravity.BOTTOM);   //此处可以设置dialog显示的位置
        WindowManager m = window.getWindowManager();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;   //宽度填满全屏
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(p);
        setCancelable(true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_wx) {
            // Without any network, no flag changes and the dialog stays open.
            if (!NetworkUtils.isNetworkAvailable(context)) {
                ToastUtils.showCenter("无网络可用");
            } else {
                // Both flags are set so that only one target stays pending for the Glide callback.
                wxShare = true;
                sharingToMoments = false;
                // With both parts ready the share happens at once; otherwise the dialog closes and
                // loadingPopup stays up until the cover callback completes the share.
                if (qrReady && coverReady) {
                    ShareImageUtils.shareImg(context, ViewBitmapUtils.getBitmap(shareView, width, height), 2);
                    dismiss();
                } else {
                    dismiss();
                    // Without a loadingPopup the click only dismisses the dialog.
                    if (loadingPopup != null) {
                        loadingPopup.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
                        loadingPopup.loadingAnim.start();
                    }
                }
            }
        } else if (id == R.id.ll_pyq) {
            if (!NetworkUtils.isNetworkAvailable(context)) {
                ToastUtils.showCenter("无网络可用");
            } else {
                // Same flow as the ll_wx branch, but with mode 1 and sharingToMoments as the
                // pending target.
                sharingToMoments = true;
                wxShare = false;
                if (qrReady && coverReady) {
                    ShareImageUtils.shareImg(context, ViewBitmapUtils.getBitmap(shareView, width, height), 1);
                    dismiss();
                } else {
                    dismiss();
                    if (loadingPopup != null) {
                        loadingPopup.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
                        loadingPopup.loadingAnim.start();
                    }
                }
            }
        } else if (id == R.id.tv_cancel) {
            dismiss();
        }
    }
}
