/*
 * Builds its view in code rather than from a layout: a tip line above a ListView one third of the
 * screen high, pinned to the bottom. From construction until dismiss it listens to DLNACastManager
 * and keeps devices and the adapter's names in step, index for index. A tapped row's position
 * therefore picks the matching Device. The tip switches to the choose text when a device appears,
 * and back to the searching text when the last one is removed.
 */
package com.pelvalix.rese.widget.dialog.play;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.cast.dlna.dmc.DLNACastManager;
import com.android.cast.dlna.dmc.OnDeviceRegistryListener;

import org.fourthline.cling.model.meta.Device;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog listing the TVs (DLNA renderers) found while it is open; tapping one hands it to
 * the click listener and closes the dialog.
 */
public class BFClingDeviceDialog extends Dialog {

    public interface DeviceClickListener {
        void click(Device<?, ?, ?> device);
    }

    private DeviceClickListener clickDeviceInfo;
    /**
     * This list runs parallel to the adapter's items: entry i here is shown as row i, and the tap
     * handler depends on that.
     */
    private final List<Device<?, ?, ?>> devices = new ArrayList<>();
    private final ArrayAdapter<String> adapter;
    private final TextView tipText;

    private final OnDeviceRegistryListener deviceListener = new OnDeviceRegistryListener() {
        @Override
        public void onDeviceAdded(Device<?, ?, ?> device) {
            // Skipping a device already held keeps both lists the same length when the registry
            // reports it again.
            if (!devices.contains(device)) {
                devices.add(device);
                adapter.add(device.getDetails().getFriendlyName());
            }
            tipText.setText("选择要投屏的设备");
        }

        @Override
        public void onDeviceRemoved(Device<?, ?, ?> device) {
            // Removing by the same index in both lists keeps them aligned.
            int index = devices.indexOf(device);
            if (index >= 0) {
                devices.remove(index);
                adapter.remove(adapter.getItem(index));
            }
            if (devices.isEmpty()) {
                tipText.setText("正在搜索设备…请确定手机和电视处于同一WIFI下");
            }
        }
    };

    public BFClingDeviceDialog(Activity activity, Context context) {
        super(context);
        setOwnerActivity(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Converts 16 dp to pixels; at density 2.0 that gives 32 px of padding on each side.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        box.setPadding(padding, padding, padding, padding);
        tipText = new TextView(context);
        tipText.setText("正在搜索设备…请确定手机和电视处于同一WIFI下");
        tipText.setTextColor(Color.parseColor("#666666"));
        box.addView(tipText);
        ListView listView = new ListView(context);
        // ArrayAdapter's add and remove change this backing list, so it has to be a mutable
        // ArrayList.
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        // The position indexes devices directly. The dialog closes after a tap even when no
        // listener is set.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (clickDeviceInfo != null) {
                clickDeviceInfo.click(devices.get(position));
            }
            dismiss();
        });
        // A fixed list height of a third of the screen; a screen 2400 px tall gives 800 px.
        box.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                context.getResources().getDisplayMetrics().heightPixels / 3));
        setContentView(box);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Registration happens when the dialog is built, not when it is shown. Dismissing, whether
        // by a tap, cancel or back, removes the listener.
        DLNACastManager.INSTANCE.registerDeviceListener(deviceListener);
        setOnDismissListener(dialog -> DLNACastManager.INSTANCE.unregisterListener(deviceListener));
    }

    public void setClickDeviceInfo(DeviceClickListener clickDeviceInfo) {
        this.clickDeviceInfo = clickDeviceInfo;
    }
}
