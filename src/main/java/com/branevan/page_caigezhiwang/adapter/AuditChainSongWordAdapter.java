/*
 * Binds each song-word bean to one text row, showing its word and marking whether it is selected.
 * The selected flag drives both the view's selected state and a choice between two text colors.
 */
package com.branevan.page_caigezhiwang.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.branevan.page_caigezhiwang.R;
import com.branevan.page_caigezhiwang.bean.AuditSongWordBean;

import java.util.List;

public class AuditChainSongWordAdapter extends BaseQuickAdapter<AuditSongWordBean, BaseViewHolder> {
    public AuditChainSongWordAdapter(int layoutResId, @Nullable List<AuditSongWordBean> data) {
        super(layoutResId, data);
    }
    public static AuditChainSongWordAdapter newInstance(List<AuditSongWordBean> data){
        return new AuditChainSongWordAdapter(R.layout.item_audit_chain_song_word,data);
    }
    @Override
    public void convert(BaseViewHolder helper, AuditSongWordBean item) {
        TextView mTvWord = helper.getView(R.id.tv_word);
        mTvWord.setText(item.getWord());
        // The selected state and the color are both set on every bind, selected or not, because
        // rows are reused and would otherwise keep the look of the word bound before.
        mTvWord.setSelected(item.getSelect());
        mTvWord.setTextColor(Color.parseColor(item.getSelect() ? "#6338E0":"#EED6FF"));
    }
}
