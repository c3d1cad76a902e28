/*
 * Full-screen popup that lists a series' episodes, shows its title, episode-count label and blurb,
 * and reports which episode was chosen. The constructor fills the header from the detail entity,
 * flags the current episode in the caller's list, binds that list to the adapter and scrolls to
 * it. Tapping a row closes the popup, moves the highlight to that row and posts an
 * EpisodeSelectEvent with the row id and position on the RxBus. Tapping the top area only closes
 * it.
 */
package com.pelvalix.rese.widget.dialog.shorta;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelor.sdk.library.EpisodeSelectEvent;
import com.dormelor.sdk.library.StringUtils;
import com.dormelor.sdk.library.RxBus;
import com.haigoumall.app.R;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.pelvalix.rese.database.entry.spdetail.VideoDetailBean;
import com.pelvalix.rese.database.entry.video.VideoDetailEntity;

import java.util.ArrayList;
import java.util.List;

public class VideoSetNumPop extends PopupWindow {
    public List<VideoDetailBean> videoBeans = new ArrayList<>();
    public ShortVideoListPopAdapter listAdapter;
    public RecyclerView episodeRecycler;
    public TextView setNumText;
    public TextView titleText;
    public VideoDetailEntity videoDetail;

    public VideoSetNumPop(Context context, List<VideoDetailBean> list, int xposition, VideoDetailEntity bean) {
        super(context);
        // The list is kept by reference, so the check flags set below change the caller's beans in
        // place.
        this.videoBeans = list;

        this.videoDetail = bean;

        View mView = LayoutInflater.from(context).inflate(R.layout.pop_layout_dj_set_num, null);

        episodeRecycler = (RecyclerView) mView.findViewById(R.id.rv_list);

        titleText = (TextView) mView.findViewById(R.id.tv_collection_name);
        setNumText = (TextView) mView.findViewById(R.id.tv_set_num1);

        titleText.setText(bean.getVod_name());

        // A vod_isend of 1 shows the total episode count as a complete label; any other value
        // shows the latest serial number as an update label.
        if (bean.getVod_isend() == 1) {
            setNumText.setText(bean.getVod_total() + "集全");
        } else {
            setNumText.setText("更新至"+bean.getVod_serial() + "集");
        }

        ExpandableTextView expandText = mView.findViewById(R.id.expand_text_view);
        // The blurb is set only when it is non-empty; otherwise the view keeps its layout text.
        if (!StringUtils.isEmpty(bean.getVod_blurb())) {
            expandText.setText(bean.getVod_blurb());
        }


        episodeRecycler.setLayoutManager(new LinearLayoutManager(context));

        //选中颜色控制
        for (int i = 0; i < videoBeans.size(); i++) {
            // Exactly one bean is flagged: for xposition 3, only index 3 is checked. An xposition
            // outside 0..size-1 leaves every bean unchecked.
            if (xposition == i) {
                videoBeans.get(i).setCheck(true);
            } else {
                videoBeans.get(i).setCheck(false);
            }
        }

        listAdapter = new ShortVideoListPopAdapter(context, videoBeans, bean);
        episodeRecycler.setAdapter(listAdapter);

        // Dismiss runs first, then the adapter re-marks row p, and the event carries the row id
        // and position p to subscribers.
        listAdapter.setClickListener((p, id) -> {
            dismiss();
            listAdapter.setList(videoBeans, p);
            RxBus.getDefault().post(new EpisodeSelectEvent(id, p));
        });

        mView.findViewById(R.id.rl_top1).setOnClickListener(v -> {
            dismiss();
        });

        //设置弹窗的View
        this.setContentView(mView);
        //设置弹窗的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹窗的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹窗可点击
        this.setTouchable(true);
        //点击弹窗外部时可响应
        this.setOutsideTouchable(true);
        //设置是否获取焦点
        this.setFocusable(true);
        //设置弹窗动画效果
        this.setAnimationStyle(R.style.pop_shop_anim);
        //设置背景
        this.setBackgroundDrawable(context.getResources().getDrawable(R.color.popupwindow_background));
        // Scrolling to xposition makes the current episode visible when the popup opens.
        listAdapter.setList(videoBeans, xposition);
        episodeRecycler.scrollToPosition(xposition);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // The height is recomputed only on API 24 and later: screen height minus the anchor's
        // visible bottom, plus 100 px. For example, a 2000 px screen with the anchor bottom at 600
        // gives 1500. Earlier versions keep MATCH_PARENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h + 100);
        }
        super.showAsDropDown(anchor);
    }
}
