/*
 * Renders a ring list whose rows show cover, title, singer, duration, listen count and
 * description. Each row also reflects adapter state: which row is playing, which row has its
 * options panel open, and a like status per position. Callers change that state through
 * updatePlayIndex (by position or by audio URL) and updateLikeStatus, which store it and request a
 * rebind. convert then reads it for the row being bound. onViewRecycled cancels the cover load for
 * rows that leave the screen.
 */
package com.branevan.page_caigezhiwang.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.util.LongSparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.branevan.page_caigezhiwang.R;
import com.branevan.page_caigezhiwang.bean.RingBean;

import java.util.List;

import unnamed.DisplayUtils;
import unnamed.ImageLoader;

public class RingListAdapter extends BaseQuickAdapter<RingBean, BaseViewHolder> {

    /**
     * Values stored in mLikeStatus. A position with no entry reads as STATUS_NORMAL (0) in
     * convert.
     */
    public static final int STATUS_NORMAL = 0;
    public static final int STATUS_LIKE = 1;
    public static final int STATUS_UNLIKE = -1;

    /**
     * -1 means no row. These indexes are compared with holder adapter positions, not with items.
     */
    private int mSelectedIndex = -1;
    private int mPlayIndex = -1;
    /**
     * Only read in updateSetRingSuccessId, where a value below 0 skips refreshing a second row.
     */
    private int mSetRingCrbtIndex = -1;

    /**
     * Keyed by list position, so a status stays with a position rather than with a ring item if
     * the data changes.
     */
    private LongSparseArray<Integer> mLikeStatus = new LongSparseArray<>();

    public RingListAdapter(@Nullable List<RingBean> data) {
        super(R.layout.ringsdk_item_ring, data);
    }

    /**
     * 解析时长
     */
    private String formatRingDuration(int length) {
        // Example: 45 gives "45秒", 60 gives "60秒", and 125 gives "2分5秒" (125/60 = 2, 125%60 = 5).
        // Zero or a negative length shows "0秒".
        if (length <= 60) {
            //如果是60秒及以下提示时长为秒
            return String.format("%d秒", length > 0 ? length : 0);
        }
        //否则提示时长为分+秒格式
        return String.format("%d分%d秒", length / 60, length % 60);
    }

    public int getPlayIndex() {
        return mPlayIndex;
    }

    /**
     * 更新喜欢、不喜欢状态
     */
    public void updateLikeStatus(int position, int likeStatus) {
        // Only the changed row is rebound.
        mLikeStatus.put(position, likeStatus);
        notifyItemChanged(position);
    }

    /**
     * 更新需要播放的对象
     */
    public void updatePlayIndex(int index) {
        // Passing the index that is already playing clears play (-1), and any other index becomes
        // the playing row. Example: with mPlayIndex 3, updatePlayIndex(3) sets it to -1 but leaves
        // mSelectedIndex at 3, so that row stays expanded without the playing look.
        mPlayIndex = (mPlayIndex == index) ? -1 : index;

        // A negative index never clears the selection.
        if (index >= 0 && mSelectedIndex != index) {
            mSelectedIndex = index;
        }
        // The whole list is refreshed because the rows that were playing or selected before must
        // also be rebound.
        notifyDataSetChanged();
    }

    public void updateSetRingSuccessId(int index) {

        if (mSetRingCrbtIndex >= 0) {  //刷新之前设置铃声的条目
            notifyItemChanged(mSetRingCrbtIndex);
        }

        notifyItemChanged(index);

    }


    @Override
    public void convert(BaseViewHolder helper, RingBean item) {
        ImageView ivCover = (ImageView) helper.getView(R.id.iv_ring_cover);
        TextView tvLike = (TextView) helper.getView(R.id.tv_like);
        TextView tvUnlinke = (TextView) helper.getView(R.id.tv_unlike);
        ImageView ivPlay = (ImageView) helper.getView(R.id.iv_ring_play);
        // Playback looks are set and cleared in every bind, since a reused view may still carry a
        // running animation from its previous row.
        AnimationDrawable playDrawable = (AnimationDrawable) ivPlay.getDrawable();
        ImageLoader.loadRoundedImage(ivCover.getContext(), item.getImgurl(), ivCover, DisplayUtils.dpToPx(getContext(), 6), 0, R.mipmap.img_ringsdk_default_ring_cover, R.mipmap.img_ringsdk_default_ring_cover);
        helper.setText(R.id.tv_ring_title, item.getTitle());
        helper.setText(R.id.tv_ring_author, item.getSinger());
        helper.setText(R.id.tv_ring_time, formatRingDuration(item.getDuration()));
        helper.setText(R.id.tv_ring_listen_count, item.getListencount());
        helper.setText(R.id.tv_ring_desc, item.getAword());
        // Rows at the playing position show the pause icon and the animated play view. All other
        // rows show the play icon and stop any running animation.
        if (mPlayIndex == helper.getAdapterPosition()) {
            //正在播放 | 准备播放
            helper.setImageResource(R.id.iv_more, R.mipmap.img_item_ring_pause);
            ivPlay.setVisibility(View.VISIBLE);
            helper.setGone(R.id.fl_ring_play, false);
            if (playDrawable != null) {
                playDrawable.start();
            }
        } else {
            //未播放
            helper.setImageResource(R.id.iv_more, R.mipmap.img_item_ring_play);
            ivPlay.setVisibility(View.GONE);
            helper.setGone(R.id.fl_ring_play, true);
            if (playDrawable != null && playDrawable.isRunning()) {
                playDrawable.stop();
            }
        }

        // Only the selected row shows its options panel, and that row hides its bottom divider
        // line.
        if (mSelectedIndex == helper.getAdapterPosition()) {
            helper.setGone(R.id.cl_ring_options, false);
            helper.setVisible(R.id.line_bottom, false);
        } else {
            helper.setGone(R.id.cl_ring_options, true);
            helper.setVisible(R.id.line_bottom, true);
        }
        //喜欢、不喜欢按钮
        if (mLikeStatus.get(helper.getAdapterPosition(), 0) == STATUS_LIKE) {
            tvLike.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.img_ring_like_sel, 0, 0);
            tvUnlinke.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.img_ring_unlike_nor, 0, 0);
        } else if (mLikeStatus.get(helper.getAdapterPosition(), 0) == STATUS_UNLIKE) {
            tvLike.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.img_ring_like_nor, 0, 0);
            tvUnlinke.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.img_ring_unlike_sel, 0, 0);
        } else {
            // mLikeStatus.get defaults to 0, so a position never passed to updateLikeStatus falls
            // here with both icons unselected.
            tvLike.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.img_ring_like_nor, 0, 0);
            tvUnlinke.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.img_ring_unlike_nor, 0, 0);
        }

    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        ImageView ivCover = (ImageView) holder.getView(R.id.iv_ring_cover);
        if (ivCover != null) {
            // Clearing the Glide request keeps a pending cover load from landing in this view
            // after it is reused for another ring.
            Glide.with(ivCover.getContext()).clear(ivCover);
        }
    }

    /**
     * 根据正在播放的url重新计算当前播放的下标
     *
     * @param url 正在播放的url
     */
    public void updatePlayIndex(String url) {
        // The first ring whose audio URL equals url becomes both the playing and the selected row.
        // With no match, both indexes reset to -1, so no row shows as playing or expanded.
        List<RingBean> playList = getData();
        for (int i = 0; i < playList.size(); i++) {
            RingBean bean = playList.get(i);
            if (url.equals(bean.getAudiourl())) {
                mPlayIndex = i;
                if (mSelectedIndex != i) {
                    mSelectedIndex = i;
                }
                notifyDataSetChanged();
                return;
            }
        }
        mSelectedIndex = -1;
        mPlayIndex = -1;
        notifyDataSetChanged();
    }

}
