/*
 * Lists media renderer devices found by DLNACastManager in a popup and hands the one the user taps
 * to a listener. The constructor inflates the layout, sets up the adapter and registers
 * deviceListener. After that, discovery callbacks add and remove adapter entries and switch
 * between the loading, empty and list layouts. A tap, made while on Wi-Fi, passes the device to
 * clickDeviceInfo, unregisters deviceListener and dismisses the popup. showAsDropDown resizes the
 * height before showing.
 */
package com.pelvalix.rese.widget.dialog.play;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.cast.dlna.dmc.DLNACastManager;
import com.android.cast.dlna.dmc.OnDeviceRegistryListener;
import com.dormelor.sdk.library.GlideImageLoader;
import com.dormelor.sdk.library.NetworkUtils;
import com.dormelor.sdk.library.ToastUtils;
import com.haigoumall.app.R;
import com.pelvalix.rese.uibase.play.BFContentDetailActivity;

import org.fourthline.cling.model.meta.Device;

public class BFClingDevicePopup extends PopupWindow implements View.OnClickListener {
    /**
     * Receives the tapped device; when null, a tap still unregisters discovery and dismisses.
     */
    public BFClingDeviceDialog.DeviceClickListener clickDeviceInfo;
    private ImageView loadingImage;
    private Context context;
    private BFContentDetailActivity activity;
    private ListView listView;
    private LinearLayout emptyLayout;
    private TextView tipText;
    private LinearLayout loadingLayout;
    /**
     * Sole data source for the list; its count decides whether the list or the empty layout is
     * shown.
     */
    private CastDeviceAdapter adapter;

    public BFClingDeviceDialog.DeviceClickListener getClickDeviceInfo() {
        return clickDeviceInfo;
    }

    public void setClickDeviceInfo(BFClingDeviceDialog.DeviceClickListener clickDeviceInfo) {
        this.clickDeviceInfo = clickDeviceInfo;
    }

    /**
     * Discovery starts here, not on show, so devices can arrive and fill the adapter before the
     * popup is displayed.
     */
    public BFClingDevicePopup(BFContentDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_layout_bf_cling_device_horizal, null);
        listView = view.findViewById(R.id.rv_list);
        emptyLayout = view.findViewById(R.id.llEmpty);
        tipText = view.findViewById(R.id.tv_tig);
        loadingLayout = view.findViewById(R.id.ll_loading);
        loadingImage = view.findViewById(R.id.iv_loading);

        GlideImageLoader.show(context, R.drawable.ic_sp_lelink_loading, loadingImage,true);
        adapter = new CastDeviceAdapter(context);
        listView.setAdapter(adapter);
        DLNACastManager.INSTANCE.registerDeviceListener(deviceListener);
        // Without Wi-Fi no TV can be found.
        if (!NetworkUtils.isWifi(context)) {
            loadingLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Wi-Fi is checked again at tap time because the network can change after
                // construction.
                if (!NetworkUtils.isWifi(context)) {
                    ToastUtils.showShort("请确定设备和电视处于同一WIFI下");
                } else {
                    Device<?, ?, ?> mediaRenderItem = adapter.getItem(position);
                    if (mediaRenderItem == null) {
                        return;
                    } else {
                        if (clickDeviceInfo != null)
                            clickDeviceInfo.click(mediaRenderItem);
                        // Nulling the field after unregistering keeps a later tap from
                        // unregistering the same listener a second time.
                        if (deviceListener != null) {
                            DLNACastManager.INSTANCE.unregisterListener(deviceListener);
                            deviceListener = null;
                        }
                        dismiss();

                    }
                }
            }
        });
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        this.setFocusable(false);
        this.setBackgroundDrawable(context.getResources().getDrawable(R.color.translucent));//设置背景透明
        this.getContentView().setSystemUiVisibility(5894);//全屏
        // Measuring with UNSPECIFIED gives the content view a measured size before the first show.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        update();
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Stretches from the anchor's bottom edge to the screen bottom plus 100 px; e.g.
        // heightPixels 1920 and rect.bottom 400 give 1920 - 400 + 100 = 1620.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom + 100;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    public OnDeviceRegistryListener deviceListener = new OnDeviceRegistryListener() {

        @Override
        public void onDeviceAdded(@NonNull Device<?, ?, ?> device) {
            adapter.add(device);
            // A count of exactly 1 marks the first device, so the switch from loading to the list
            // happens once and later additions only grow the adapter.
            if (adapter.getCount() == 1) {
                listView.setVisibility(View.VISIBLE);
                listView.setVisibility(View.VISIBLE);
                tipText.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.GONE);
            }
        }

        @Override
        public void onDeviceRemoved(@NonNull Device<?, ?, ?> device) {
            adapter.remove(device);
            // When the last device leaves, the empty layout is shown and loading stays hidden,
            // because discovery has already answered once.
            if (adapter.getCount() == 0) {

                listView.setVisibility(View.GONE);
                tipText.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }
    };


}
