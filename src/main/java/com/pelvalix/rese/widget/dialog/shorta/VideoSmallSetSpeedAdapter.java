package com.pelvalix.rese.widget.dialog.shorta;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.haigoumall.app.R;
import com.pelvalix.rese.database.entry.play.BFSetSpeedEntry;

import java.util.List;

/** The grid of play speeds applied to the current player. */
public class VideoSmallSetSpeedAdapter extends RecyclerView.Adapter<VideoSmallSetSpeedAdapter.SpeedViewHolder> {

    public final LayoutInflater inflater;
    public List<BFSetSpeedEntry> items;
    public Context context;

    public ItemClickListener clickListener;

    public interface ItemClickListener {
        void itemClick(int position);
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public VideoSmallSetSpeedAdapter(Context context, List<BFSetSpeedEntry> list) {
        this.context = context;
        this.items = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public SpeedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SpeedViewHolder(inflater.inflate(R.layout.item_pop_bf_land_selector_play, parent, false));
    }

    @Override
    public void onBindViewHolder(SpeedViewHolder holder, int position) {
        holder.nameView.setText(items.get(position).getTitle());
        holder.nameView.setTextColor(context.getResources().getColor(items.get(position).isSelector() ? R.color.color_42BD56 : R.color.black));
        holder.clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.itemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class SpeedViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout clickLayout;
        public TextView nameView;

        public SpeedViewHolder(View itemView) {
            super(itemView);
            clickLayout = itemView.findViewById(R.id.rl_click);
            nameView = itemView.findViewById(R.id.tv_name);
        }
    }

    /** Selects the entry at clickPosition and clears the others. */
    public void setList(List<BFSetSpeedEntry> list, int clickPosition) {
        this.items = list;
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelector(clickPosition == i);
        }
        notifyDataSetChanged();
    }
}
