/*
 * Builds a popup holding two three-column grids of six speed choices and wires their clicks. The
 * main grid sets the passed player's playback rate, updates the passed label, shows a toast and
 * closes the popup. The second grid only saves a rate through AdConfigManager and shows it in
 * speedNameText, leaving the popup open. A back button and a toggle row switch between the two
 * layouts. setList and setList1 build the entry lists, and showAsDropDown stretches the height to
 * the space below the anchor.
 */
package com.dormelor.sdk.library;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.haigoumall.app.R;
import com.pelvalix.rese.database.entry.play.BFSetSpeedEntry;
import com.pelvalix.rese.widget.dialog.play.adapter.VideoSetCASpeedAdapter;
import com.pelvalix.rese.widget.dialog.play.adapter.VideoSetSpeedAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Popup with two six-item speed grids. One changes the player's rate directly; the other stores a
 * rate in AdConfigManager. Only one grid's layout is visible at a time.
 */
public class SpeedPopupWindow extends PopupWindow {
    /**
     * Views are looked up once in the constructor from the inflated layout, and the click
     * listeners reach them through these fields.
     */
    public RecyclerView caSpeedList, speedList;
    public LinearLayout speedLayout, caSpeedLayout;
    public RelativeLayout caSpeedToggle;
    public ImageView backButton;
    public TextView speedNameText;
    public VideoSetCASpeedAdapter caSpeedAdapter;
    public VideoSetSpeedAdapter speedAdapter;

    /**
     * label is final so the main grid's listener can update it; context is used for inflation, the
     * grid layout managers, the adapters and the background drawable.
     */
    public SpeedPopupWindow(Context context, VideoPlayer player, final TextView label) {
        super(context);
        View popupLayout = LayoutInflater.from(context).inflate(R.layout.pop_layout_bf_detail_set_speed, null);
        backButton = (ImageView) popupLayout.findViewById(R.id.iv_back);
        caSpeedLayout = (LinearLayout) popupLayout.findViewById(R.id.ll_ca_speed);
        speedLayout = (LinearLayout) popupLayout.findViewById(R.id.ll_speed);
        caSpeedToggle = (RelativeLayout) popupLayout.findViewById(R.id.rl_ca_speed);
        speedNameText = (TextView) popupLayout.findViewById(R.id.tv_speed_name);
        speedList = (RecyclerView) popupLayout.findViewById(R.id.rv_list);
        // Three columns over six entries give two rows in each grid.
        speedList.setLayoutManager(new GridLayoutManager(context, 3));
        caSpeedList = (RecyclerView) popupLayout.findViewById(R.id.rv_cn_list);
        caSpeedList.setLayoutManager(new GridLayoutManager(context, 3));

        // The lists are final so the click listeners can hand the same list back to setList
        // together with the newly clicked position.
        final List<BFSetSpeedEntry> speedEntries = setList();
        final List<BFSetSpeedEntry> caSpeedEntries = setList1();
        speedAdapter = new VideoSetSpeedAdapter(context, speedEntries);
        speedList.setAdapter(speedAdapter);
        caSpeedAdapter = new VideoSetCASpeedAdapter(context, caSpeedEntries);
        caSpeedList.setAdapter(caSpeedAdapter);
        // Shows the saved rate as a float, so 1 reads 1.0X and 1.25 reads 1.25X, matching the
        // texts the listener writes below.
        speedNameText.setText(AdConfigManager.getCaSpeed() + "X");
        caSpeedAdapter.setClickListener(new VideoSetCASpeedAdapter.ItemClickListener() {
            @Override
            public void itemClick(int position) {
                // Positions 0 to 5 map to 0.5, 1, 1.25, 1.5, 2 and 3, the same order as the
                // entries built in setList1; a position outside that range only updates the
                // selection.
                caSpeedAdapter.setList(caSpeedEntries, position);
                if (position == 0) {
                    getSpeedNameText(SpeedPopupWindow.this).setText("0.5X");
                    AdConfigManager.setCaSpeed(0.5f);
                } else if (position == 1) {
                    getSpeedNameText(SpeedPopupWindow.this).setText("1.0X");
                    AdConfigManager.setCaSpeed(1f);
                } else if (position == 2) {
                    getSpeedNameText(SpeedPopupWindow.this).setText("1.25X");
                    AdConfigManager.setCaSpeed(1.25f);
                } else if (position == 3) {
                    getSpeedNameText(SpeedPopupWindow.this).setText("1.5X");
                    AdConfigManager.setCaSpeed(1.5f);
                } else if (position == 4) {
                    getSpeedNameText(SpeedPopupWindow.this).setText("2.0X");
                    AdConfigManager.setCaSpeed(2f);
                } else if (position == 5) {
                    getSpeedNameText(SpeedPopupWindow.this).setText("3.0X");
                    AdConfigManager.setCaSpeed(3f);
                }
            }
        });

        speedAdapter.setClickListener(new VideoSetSpeedAdapter.ItemClickListener() {
            @Override
            public void itemClick(int position) {
                // Selection is updated before the null check on player, so the grid reflects the
                // click even when no rate can be applied.
                speedAdapter.setList(speedEntries, position);
                if (player != null) {
                    if (position == 0) {
                        // The second argument stays 1 for every choice, so only the first value
                        // differs between options.
                        player.setPlaybackParameters(0.5f, 1f);
                        label.setText("0.5x");
                        ToastUtils.showCenter("为您切换0.5x播放");
                    } else if (position == 1) {
                        player.setPlaybackParameters(1f, 1f);
                        // Normal speed puts a word in the label instead of 1.0x, while the toast
                        // still names 1.0x.
                        label.setText("倍速");
                        ToastUtils.showCenter("为您切换1.0x播放");
                    } else if (position == 2) {
                        player.setPlaybackParameters(1.25f, 1f);
                        label.setText("1.25x");
                        ToastUtils.showCenter("为您切换1.25x播放");
                    } else if (position == 3) {
                        player.setPlaybackParameters(1.5f, 1f);
                        label.setText("1.5x");
                        ToastUtils.showCenter("为您切换1.5x播放");
                    } else if (position == 4) {
                        player.setPlaybackParameters(2.0f, 1f);
                        label.setText("2.0x");
                        ToastUtils.showCenter("为您切换2.0x播放");
                    } else if (position == 5) {
                        player.setPlaybackParameters(3.0f, 1f);
                        label.setText("3.0x");
                        ToastUtils.showCenter("为您切换3.0x播放");
                    }
                    // Only the main grid closes the popup, and only when a player exists; the
                    // second grid's listener leaves it open so the saved rate stays visible in
                    // speedNameText.
                    dismiss();
                }
            }
        });

        // The toggle row opens the second grid and the back button returns to the main one; each
        // click sets both visibilities, so exactly one layout shows.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caSpeedLayout.setVisibility(View.GONE);
                speedLayout.setVisibility(View.VISIBLE);
            }
        });

        caSpeedToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caSpeedLayout.setVisibility(View.VISIBLE);
                speedLayout.setVisibility(View.GONE);
            }
        });
        setContentView(popupLayout);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(false);
        setBackgroundDrawable(context.getResources().getDrawable(R.color.translucent));
        getContentView().setSystemUiVisibility(5894);// 完全隐藏菜单栏
        // Passing 0 for both measure specs means unspecified size, so the layout computes its
        // natural size before update() applies the window settings.
        popupLayout.measure(0, 0);
        setSoftInputMode(3);
        update();
    }

    /**
     * Static accessor used by the second grid's click listener to reach the name label.
     */
    public static TextView getSpeedNameText(SpeedPopupWindow popup) {
        return popup.speedNameText;
    }

    /**
     * The main grid always starts with id 2 selected, whatever the player's current rate is; ids
     * run from 1 to 6, one more than the click position.
     */
    public List<BFSetSpeedEntry> setList() {
        List<BFSetSpeedEntry> list = new ArrayList<>();
        BFSetSpeedEntry ff1 = new BFSetSpeedEntry(1, "0.5X", false);
        list.add(ff1);
        BFSetSpeedEntry ff2 = new BFSetSpeedEntry(2, "正常", true);
        list.add(ff2);
        BFSetSpeedEntry ff3 = new BFSetSpeedEntry(3, "1.25X", false);
        list.add(ff3);
        BFSetSpeedEntry ff4 = new BFSetSpeedEntry(4, "1.5X", false);
        list.add(ff4);
        BFSetSpeedEntry ff5 = new BFSetSpeedEntry(5, "2.0X", false);
        list.add(ff5);
        BFSetSpeedEntry ff6 = new BFSetSpeedEntry(6, "3.0X", false);
        list.add(ff6);

        return list;
    }

    /**
     * Selection follows the saved rate by exact float equality; a rate matching none of the six
     * values leaves chooseId at 0, so no entry is selected.
     */
    public List<BFSetSpeedEntry> setList1() {
        List<BFSetSpeedEntry> list = new ArrayList<>();
        int chooseId = 0;
        if (AdConfigManager.getCaSpeed() == 0.5f) {
            chooseId = 1;
        } else if (AdConfigManager.getCaSpeed() == 1f) {
            chooseId = 2;
        } else if (AdConfigManager.getCaSpeed() == 1.25f) {
            chooseId = 3;
        } else if (AdConfigManager.getCaSpeed() == 1.5f) {
            chooseId = 4;
        } else if (AdConfigManager.getCaSpeed() == 2.0f) {
            chooseId = 5;
        } else if (AdConfigManager.getCaSpeed() == 3f) {
            chooseId = 6;
        }

        BFSetSpeedEntry ff1 = new BFSetSpeedEntry(1, "0.5X", false);
        if (ff1.getId() == chooseId) {
            ff1.setSelector(true);
        }
        list.add(ff1);
        BFSetSpeedEntry ff2 = new BFSetSpeedEntry(2, "正常", false);
        if (ff2.getId() == chooseId) {
            ff2.setSelector(true);
        }
        list.add(ff2);
        BFSetSpeedEntry ff3 = new BFSetSpeedEntry(3, "1.25X", false);
        if (ff3.getId() == chooseId) {
            ff3.setSelector(true);
        }
        list.add(ff3);
        BFSetSpeedEntry ff4 = new BFSetSpeedEntry(4, "1.5X", false);
        if (ff4.getId() == chooseId) {
            ff4.setSelector(true);
        }
        list.add(ff4);
        BFSetSpeedEntry ff5 = new BFSetSpeedEntry(5, "2.0X", false);
        if (ff5.getId() == chooseId) {
            ff5.setSelector(true);
        }
        list.add(ff5);
        BFSetSpeedEntry ff6 = new BFSetSpeedEntry(6, "3.0X", false);
        if (ff6.getId() == chooseId) {
            ff6.setSelector(true);
        }
        list.add(ff6);

        return list;
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Example: with a display height of 1920 pixels and an anchor whose visible bottom is at
        // 600, the height becomes 1320 + 100 = 1420. On older versions the MATCH_PARENT height set
        // in the constructor is kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h + 100);
        }
        super.showAsDropDown(anchor);
    }
}
