/*
 * Bottom dialog with two six-cell speed grids. One grid sets the playback speed of a live
 * VideoView; the other picks a speed value kept through AdConfigManager. Both map cell position
 * 0..5 to 0.5, 1.0, 1.25, 1.5, 2.0 and 3.0. The caller passes in the player, a label and an
 * ObservableField, and the player grid writes to all three, so the caller sees the new speed. The
 * back button and the container row switch between the two grid panels.
 */
package com.pelvalix.rese.widget.dialog.shorta;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelor.sdk.library.AdConfigManager;
import com.dormelor.sdk.library.ToastUtils;
import com.haigoumall.app.R;
import com.pelvalix.rese.database.entry.play.BFSetSpeedEntry;
import com.pelvalix.rese.widget.exo.dkPlayer.player.VideoView;

import java.util.ArrayList;
import java.util.List;

public class VideoSmallSetSpeedPop extends AppCompatDialog implements View.OnClickListener {

    public Context context;
    public RecyclerView speedRecycler;
    public RecyclerView caSpeedRecycler;
    public VideoSmallSetSpeedAdapter speedAdapter;
    public VideoSmallSetCASpeedAdapter caSpeedAdapter;
    public VideoView videoView;
    public TextView speedLabel;
    public ObservableField<Float> speedObservable;
    public TextView speedNameText;
    public ImageView backButton;
    public LinearLayout caSpeedLayout;
    public LinearLayout speedLayout;
    public RelativeLayout caSpeedContainer;

    /**
     * The constructor only stores references and inflates nothing. The view fields stay null until
     * onCreate runs when the dialog is first created.
     */
    public VideoSmallSetSpeedPop(Context context, VideoView videoView, TextView speedLabel, ObservableField<Float> speed) {
        super(context, R.style.dialog_center);
        this.context = context;
        this.videoView = videoView;
        this.speedLabel = speedLabel;
        speedObservable = speed;
    }

    //实例化控件
    private void initView(View contentView) {

        speedRecycler = contentView.findViewById(R.id.rv_list);
        caSpeedRecycler = contentView.findViewById(R.id.rv_cn_list);
        backButton = contentView.findViewById(R.id.iv_back);
        caSpeedLayout = contentView.findViewById(R.id.ll_ca_speed);
        speedLayout = contentView.findViewById(R.id.ll_speed);
        caSpeedContainer = contentView.findViewById(R.id.rl_ca_speed);
        speedNameText = contentView.findViewById(R.id.tv_speed_name);


        //设置指定RecyclerView的LayoutManager为了创建网格。
        speedRecycler.setLayoutManager(new GridLayoutManager(context, 6));
        caSpeedRecycler.setLayoutManager(new GridLayoutManager(context, 6));

        //获取数据源数据。
        List<BFSetSpeedEntry> speedList = setList();
        // The two lists are built separately. The first always starts with its normal cell
        // selected; the second marks the cell that matches the stored speed.
        List<BFSetSpeedEntry> caSpeedList = setList1();

        //实例化创建适配器。
        speedAdapter = new VideoSmallSetSpeedAdapter(context, speedList);
        //为RecyclerView设置适配器。
        speedRecycler.setAdapter(speedAdapter);
        //实例化创建适配器。
        caSpeedAdapter = new VideoSmallSetCASpeedAdapter(context, caSpeedList);
        //为RecyclerView设置适配器。
        caSpeedRecycler.setAdapter(caSpeedAdapter);
        // The panel label shows the stored speed as read, with X appended.
        speedNameText.setText(AdConfigManager.getCaSpeed() + "X");
        //适配器已经创建，因此可以为其设置点击事件，使用监听器进行监听。
        caSpeedAdapter.setClickListener(p -> {
            //刷新适配器的选中项。
            caSpeedAdapter.setList(caSpeedList, p);

            // p is the adapter position 0..5, one below the entry ids 1..6 from setList1. For
            // example, tapping the third cell gives p 2 and stores 1.25. This handler leaves the
            // panel open and does not touch the player.
            if (p == 0) {
                speedNameText.setText("0.5X");
                AdConfigManager.setCaSpeed(0.5f);
            } else if (p == 1) {
                speedNameText.setText("1.0X");
                AdConfigManager.setCaSpeed(1.0f);
            } else if (p == 2) {
                speedNameText.setText("1.25X");
                AdConfigManager.setCaSpeed(1.25f);
            } else if (p == 3) {
                speedNameText.setText("1.5X");
                AdConfigManager.setCaSpeed(1.5f);
            } else if (p == 4) {
                speedNameText.setText("2.0X");
                AdConfigManager.setCaSpeed(2.0f);
            } else if (p == 5) {
                speedNameText.setText("3.0X");
                AdConfigManager.setCaSpeed(3.0f);
            }
        });

        //适配器已经创建，因此可以为其设置点击事件，使用监听器进行监听。
        speedAdapter.setClickListener(p -> {
            // With no player, or a player that is not playing, the tap is ignored. The highlight
            // does not move and the dialog stays open.
            if (videoView == null || !videoView.isPlaying()) {
                return;
            }
            //刷新适配器的选中项。
            speedAdapter.setList(speedList, p);

            // Each branch sets the player speed, the shared observable, the caller's label and a
            // toast. At p 1 (normal speed) the label returns to its default text instead of
            // showing 1.0x. A p outside 0..5 matches no branch, but the dialog still closes.
            if (p == 0) {
                //调用播放器的setSpeed，设置播放倍速。
                videoView.setSpeed(0.5f);
                //改变标签的文字为所设置的倍速值（单位：x）。
                speedLabel.setText("0.5x");
                speedObservable.set(0.5f);
                ToastUtils.showCenter("为您切换0.5x播放");
            } else if (p == 1) {
                //调用播放器的setSpeed，设置播放倍速。
                videoView.setSpeed(1.0f);
                //同步倍速值并恢复标签的默认文字。
                speedObservable.set(1.0f);
                speedLabel.setText("倍速");
                ToastUtils.showCenter("为您切换1.0x播放");

            } else if (p == 2) {
                //调用播放器的setSpeed，设置播放倍速。
                videoView.setSpeed(1.25f);
                //改变标签的文字为所设置的倍速值（单位：x）。
                speedObservable.set(1.25f);
                speedLabel.setText("1.25x");
                ToastUtils.showCenter("为您切换1.25x播放");

            } else if (p == 3) {
                //调用播放器的setSpeed，设置播放倍速。
                videoView.setSpeed(1.5f);
                //改变标签的文字为所设置的倍速值（单位：x）。
                speedObservable.set(1.5f);

                speedLabel.setText("1.5x");
                ToastUtils.showCenter("为您切换1.5x播放");

            } else if (p == 4) {
                //调用播放器的setSpeed，设置播放倍速。
                videoView.setSpeed(2.0f);
                //改变标签的文字为所设置的倍速值（单位：x）。
                speedObservable.set(2.0f);

                speedLabel.setText("2.0x");
                ToastUtils.showCenter("为您切换2.0x播放");

            } else if (p == 5) {
                //调用播放器的setSpeed，设置播放倍速。
                videoView.setSpeed(3.0f);
                //改变标签的文字为所设置的倍速值（单位：x）。
                speedObservable.set(3.0f);
                speedLabel.setText("3.0x");
                ToastUtils.showCenter("为您切换3.0x播放");

            }
            //设置完播放速度以后关闭视图。
            dismiss();
        });


        // The back button and the container toggle between the two panels, and exactly one panel
        // is visible after either tap.
        backButton.setOnClickListener(v -> {
            caSpeedLayout.setVisibility(View.GONE);
            speedLayout.setVisibility(View.VISIBLE);
        });

        caSpeedContainer.setOnClickListener(v -> {
            caSpeedLayout.setVisibility(View.VISIBLE);
            speedLayout.setVisibility(View.GONE);
        });
    }

    //重设自定义视图的位置和尺寸。
    private void setLayout() {
        // The dialog sits at the bottom, spans the full width and is as tall as its content. Being
        // cancelable, with cancel on outside touch, lets a back press or an outside tap close it.
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager windowManager = getWindow().getWindowManager();
        WindowManager.LayoutParams params = getWindow().getAttributes();

        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        getWindow().setAttributes(params);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    //实例化自定义视图。
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView wires the inflated tree before it becomes the content view. setLayout then runs
        // to apply the window size and gravity.
        ViewGroup view = (ViewGroup) View.inflate(context, R.layout.pop_layout_dj_set_speed, null);
        initView(view);
        setContentView(view);
        setLayout();
    }


    /**
     * Builds the player-speed cells with ids 1..6. The normal-speed entry is always the selected
     * one here, whatever speed the player currently has; selection changes only through the click
     * handler's setList call.
     */
    public List<BFSetSpeedEntry> setList() {
        //初始化数据源。
        List<BFSetSpeedEntry> list = new ArrayList<>();
        //列表保存每一个RecyclerView单元格的数据。
        list.add(new BFSetSpeedEntry(1, "0.5x", false));
        list.add(new BFSetSpeedEntry(2, "正常", true));
        list.add(new BFSetSpeedEntry(3, "1.25x", false));
        list.add(new BFSetSpeedEntry(4, "1.5x", false));
        list.add(new BFSetSpeedEntry(5, "2.0x", false));
        list.add(new BFSetSpeedEntry(6, "3.0x", false));
        return list;
    }


    public List<BFSetSpeedEntry> setList1() {
        //初始化数据源。
        List<BFSetSpeedEntry> list = new ArrayList<>();
        //根据当前保存的倍速确定选中项的id，未匹配时为0。
        int xPossion = 0;
        // Each check compares the stored speed with == against the six values. A value outside
        // them, such as 0.75, leaves xPossion at 0, which matches no id, so no cell is selected.
        // For 1.25 the id is 3, and the third cell is selected.
        if (AdConfigManager.getCaSpeed() == 0.5f) {
            xPossion = 1;
        } else if (AdConfigManager.getCaSpeed() == 1.0f) {
            xPossion = 2;
        } else if (AdConfigManager.getCaSpeed() == 1.25f) {
            xPossion = 3;
        } else if (AdConfigManager.getCaSpeed() == 1.5f) {
            xPossion = 4;
        } else if (AdConfigManager.getCaSpeed() == 2.0f) {
            xPossion = 5;
        } else if (AdConfigManager.getCaSpeed() == 3.0f) {
            xPossion = 6;
        }

        // The entries are added in id order, so list index equals id minus 1, matching the
        // position p the click handler receives.
        BFSetSpeedEntry entry01 = new BFSetSpeedEntry(1, "0.5X", false);
        if (entry01.getId() == xPossion) {
            entry01.setSelector(true);
        }
        list.add(entry01);

        BFSetSpeedEntry entry02 = new BFSetSpeedEntry(2, "正常", false);
        if (entry02.getId() == xPossion) {
            entry02.setSelector(true);
        }
        list.add(entry02);

        BFSetSpeedEntry entry03 = new BFSetSpeedEntry(3, "1.25X", false);
        if (entry03.getId() == xPossion) {
            entry03.setSelector(true);
        }
        list.add(entry03);

        BFSetSpeedEntry entry04 = new BFSetSpeedEntry(4, "1.5X", false);
        if (entry04.getId() == xPossion) {
            entry04.setSelector(true);
        }
        list.add(entry04);

        BFSetSpeedEntry entry05 = new BFSetSpeedEntry(5, "2.0X", false);
        if (entry05.getId() == xPossion) {
            entry05.setSelector(true);
        }
        list.add(entry05);

        BFSetSpeedEntry entry06 = new BFSetSpeedEntry(6, "3.0X", false);
        if (entry06.getId() == xPossion) {
            entry06.setSelector(true);
        }
        list.add(entry06);
        return list;
    }

    @Override
    public void onClick(View view) {

    }
}
