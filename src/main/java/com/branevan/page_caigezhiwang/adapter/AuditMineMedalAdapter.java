/*
 * Shows a grid or list of unlockable medals, each with a title and an image. A medal is drawn
 * fully opaque once the count passed to updateData reaches the item's note value, and half
 * transparent otherwise.
 */
package com.branevan.page_caigezhiwang.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.branevan.page_caigezhiwang.R;
import com.branevan.page_caigezhiwang.bean.AuditUnlockData;

import java.util.List;

public class AuditMineMedalAdapter extends BaseQuickAdapter<AuditUnlockData, BaseViewHolder> {

    /**
     * Starts at 0, so until updateData is first called, every item whose note is above 0 is drawn
     * dimmed.
     */
    private int mRightCount;

    public AuditMineMedalAdapter(int layoutResId, @Nullable List<AuditUnlockData> data) {
        super(layoutResId, data);
    }
    public static AuditMineMedalAdapter newInstance(List<AuditUnlockData> data){
        return new AuditMineMedalAdapter(R.layout.item_mine_unlock,data);
    }

    public void updateData(int mRightCount){
        this.mRightCount = mRightCount;
        // All rows are rebound because any item's threshold may have been crossed.
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, AuditUnlockData item) {
        helper.setText(R.id.tv_unlock, item.getTitle());
        helper.setImageResource(R.id.iv_unlock,item.getImage());
        // Example: with a count of 7, an item whose note is 10 shows at 0.5 alpha. Once the count
        // reaches 10 it shows at 1.
        helper.itemView.setAlpha(mRightCount >= item.getNote() ? 1f : 0.5f);
    }
}
