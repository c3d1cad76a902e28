package com.pelvalix.rese.widget.dialog.shorta;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.haigoumall.app.R;
import com.pelvalix.rese.database.entry.spdetail.VideoDetailBean;
import com.pelvalix.rese.database.entry.video.VideoDetailEntity;

import java.util.List;

/** The rows of the short-drama episode list; the checked row is the episode playing. */
public class ShortVideoListPopAdapter extends RecyclerView.Adapter<ShortVideoListPopAdapter.ShortVideoViewHolder> {

    public final LayoutInflater inflater;
    public List<VideoDetailBean> items;
    public Context context;
    public VideoDetailEntity videoDetail;

    public ItemClickListener clickListener;

    public interface ItemClickListener {
        /** position: the row; id: the episode's place in the play list (its adPosition). */
        void itemClick(int position, int id);
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public ShortVideoListPopAdapter(Context context, List<VideoDetailBean> videoDetailBeanList, VideoDetailEntity videoDetail) {
        this.context = context;
        this.items = videoDetailBeanList;
        this.videoDetail = videoDetail;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ShortVideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShortVideoViewHolder(inflater.inflate(R.layout.item_pop_bf_land_selector_play, parent, false));
    }

    @Override
    public void onBindViewHolder(ShortVideoViewHolder holder, int position) {
        VideoDetailBean item = items.get(position);
        holder.nameView.setText(videoDetail.getVod_name() + " " + item.getTitle());
        holder.nameView.setTextColor(context.getResources().getColor(item.isCheck() ? R.color.color_42BD56 : R.color.black));
        holder.clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.itemClick(position, item.getAdPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ShortVideoViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout clickLayout;
        public TextView nameView;

        public ShortVideoViewHolder(View itemView) {
            super(itemView);
            clickLayout = itemView.findViewById(R.id.rl_click);
            nameView = itemView.findViewById(R.id.tv_name);
        }
    }

    /** Checks the row at clickPosition and unchecks the others. */
    public void setList(List<VideoDetailBean> videoDetailBeanList, int clickPosition) {
        this.items = videoDetailBeanList;
        for (int i = 0; i < videoDetailBeanList.size(); i++) {
            videoDetailBeanList.get(i).setCheck(clickPosition == i);
        }
        notifyDataSetChanged();
    }
}
