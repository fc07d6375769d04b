/*
 * Shows a list of ExpandItem entries as a single-choice RecyclerView list. Each bound row reads
 * its item's isSelect flag to pick the selected or unselected background, text colour and check
 * icon. A row click clears every flag, marks the clicked item, stores its index in mSelectPosition
 * and redraws all rows. The flags live in the list passed to the constructor, so the caller's list
 * itself carries the choice. updateSelectStatus clears every flag but leaves mSelectPosition
 * unchanged.
 */
package com.telmeno.core.debugtools.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telmeno.core.debugtools.R;
import com.telmeno.core.debugtools.model.subitem.ExpandItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.StringDecoder;

public class ChangeItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Held by reference, not copied; a null list yields an item count of 0, so no row is ever
     * bound.
     */
    private List<ExpandItem> mItemList;
    // 被选中的item
    private int mSelectPosition;


    public ChangeItemAdapter(List<ExpandItem> list) {
        this.mItemList =  list;
    }

    @Override
    public int getItemCount() {
        return mItemList != null ? mItemList.size() : 0;
    }

    /**
     * Starts at 0 before any click and is not reset by updateSelectStatus, so it can name an item
     * whose flag is false.
     */
    public int getSelectPosition() {
        return mSelectPosition;
    }

    /**
     * Binding is driven purely by the item's isSelect flag, so whatever the click handler or
     * updateSelectStatus wrote is what the row shows on the next refresh.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        viewHolder.getTitleView().setText(mItemList.get(position).showTitle());
        // 选中的条目背景
        if(mItemList.get(position).isSelect) {
            viewHolder.itemView.setBackground(holder.itemView.getResources().getDrawable(R.drawable.bg_item_server_select));
            viewHolder.getTitleView().setTextColor(Color.parseColor(StringDecoder.decrypt("Bz0nQ0RcUQ==")));
            viewHolder.getSelectIcon().setVisibility(View.VISIBLE);
        }
        // 背景颜色 未选中
        else {
            viewHolder.itemView.setBackground(holder.itemView.getResources().getDrawable(R.drawable.bg_item_server_unselect));
            viewHolder.getTitleView().setTextColor(Color.parseColor(StringDecoder.decrypt("B09SRENYWg==")));
            viewHolder.getSelectIcon().setVisibility(View.GONE);
        }
        // The listener captures the bind-time position; because every click triggers a full
        // rebind, each row's captured index is refreshed before it can be clicked again.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Clearing all flags first keeps at most one item selected, even if several were
                // flagged before.
                for (ExpandItem selectedItem : mItemList) {
                    selectedItem.isSelect = false;
                }
                mItemList.get(position).isSelect = true;
                mSelectPosition = position;
                // A full refresh is needed because the previously selected row may sit elsewhere
                // in the list and must repaint as unselected.
                notifyDataSetChanged();
                // Reports the click to the analytics auto-track helper after the selection change.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_change,parent,false);
        ItemViewHolder holder = new ItemViewHolder(v);
        return holder;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder{

        private TextView titleView;
        private ImageView selectIcon;

        private ItemViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_item_title);
            selectIcon = itemView.findViewById(R.id.iv_select);
        }
         public TextView getTitleView() {
            return titleView;
        }

        public ImageView getSelectIcon() {
            return selectIcon;
        }
    }

    /**
     * With items present, clears every selection flag and redraws; an empty or null list returns
     * early without notifying.
     */
    public void updateSelectStatus() {
        if(getItemCount() == 0) {
            return ;
        }
        for (ExpandItem selectedItem : mItemList) {
            selectedItem.isSelect = false;
        }
        notifyDataSetChanged();
    }
}
