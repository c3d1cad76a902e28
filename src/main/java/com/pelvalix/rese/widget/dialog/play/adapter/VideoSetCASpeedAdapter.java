package com.pelvalix.rese.widget.dialog.play.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.haigoumall.app.R;
import com.pelvalix.rese.database.entry.play.BFSetSpeedEntry;

import java.util.List;

/** Grid of the stored (AdConfigManager caSpeed) speeds in SpeedPopupWindow; the selected entry is drawn in green. */
public class VideoSetCASpeedAdapter extends RecyclerView.Adapter<VideoSetCASpeedAdapter.SpeedViewHolder> {
    public List<BFSetSpeedEntry> list;

    public final LayoutInflater inflater;
    public Context context;


    public VideoSetCASpeedAdapter(Context context, List<BFSetSpeedEntry> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }


    public class SpeedViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout clickLayout;
        public TextView nameView;


        public SpeedViewHolder(@NonNull View itemView) {
            super(itemView);
            clickLayout = itemView.findViewById(R.id.rl_click);
            nameView = itemView.findViewById(R.id.tv_name);

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public SpeedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SpeedViewHolder(inflater.inflate(R.layout.item_pop_bf_set_speed, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SpeedViewHolder holder, final int position) {
        holder.nameView.setText(list.get(position).getTitle());
        if (list.get(position).isSelector()) {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_42BD56));
        } else {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_666666));
        }
        holder.clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.itemClick(position);
                }
            }
        });
    }

    /**
     * 动态刷新数据
     *
     * @param list
     */
    public void setList(List<BFSetSpeedEntry> list, int selectPosition) {
        this.list = list;
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelector(selectPosition == i);
        }
        notifyDataSetChanged();
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public VideoSetCASpeedAdapter.ItemClickListener clickListener;

    public interface ItemClickListener {
        void itemClick(int position);
    }
}
