/*
 * Binds each guess-song question bean to a row whose look depends on its answer state. Idle and
 * tips rows hide the result icon and get their own background and text color. Right and wrong rows
 * show the icon and switch icon, background and color on whether the state is RIGHT. The song name
 * is then set, with a smaller font for long names.
 */
package com.branevan.page_caigezhiwang.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.branevan.page_caigezhiwang.R;
import com.branevan.page_caigezhiwang.bean.GuessSongQuestionBean;

import java.util.List;

public class AuditGuessSongQuestionAdapter extends BaseQuickAdapter<GuessSongQuestionBean, BaseViewHolder> {
    public AuditGuessSongQuestionAdapter(int layoutResId, @Nullable List<GuessSongQuestionBean> data) {
        super(layoutResId, data);
    }
    public static AuditGuessSongQuestionAdapter newInstance(List<GuessSongQuestionBean> data){
        return new AuditGuessSongQuestionAdapter(R.layout.item_audit_guess_song_question,data);
    }

    @Override
    public void convert(BaseViewHolder helper, GuessSongQuestionBean item) {
        // The state is compared against the AnswerState codes declared at the end of this class.
        TextView mTvName = helper.getView(R.id.tv_name);
        //答题状态:0代表空闲状态,1代表正确,2代表错误,3代表提示项
        if (item.getState() == AnswerState.IDLE){//空闲状态
            helper.setVisible(R.id.iv_result,false);
            helper.setBackgroundResource(R.id.view_item,R.drawable.bg_audit_guess_song_question_idle);
            mTvName.setTextColor(Color.parseColor("#D8AAFF"));
        }else if (item.getState() == AnswerState.TIPS){//提示状态
            helper.setVisible(R.id.iv_result,false);
            helper.setBackgroundResource(R.id.view_item,R.drawable.bg_audit_guess_song_question_tips);
            mTvName.setTextColor(Color.parseColor("#FD9107"));
        }else{//正确答案状态和错误答案状态
            // Any state other than IDLE or TIPS lands here, and only RIGHT gets the right-answer
            // icon, background and color. So WRONG, and any unknown value, show the wrong-answer
            // look.
            helper.setVisible(R.id.iv_result,true);
            helper.setImageResource(R.id.iv_result,item.getState() == AnswerState.RIGHT ? R.mipmap.img_audit_guess_song_right:R.mipmap.img_audit_guess_song_wrong);
            helper.setBackgroundResource(R.id.view_item,item.getState() == AnswerState.RIGHT ? R.drawable.bg_audit_guess_song_question_right:R.drawable.bg_audit_guess_song_question_wrong);
            mTvName.setTextColor(Color.parseColor(item.getState() == AnswerState.RIGHT ? "#6338E0":"#4A0A01"));
        }
        // Both branches set a size because rows are reused. A name of 9 characters gets 12sp, and
        // one of 8 or fewer gets 15sp.
        String text = item.getSongName();
        mTvName.setText(text);
        if(text.length() > 8){
            mTvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }else{
            mTvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        }
    }

    /**
     * Integer codes matched against GuessSongQuestionBean.getState() in convert. The value 2 has
     * no branch of its own and is drawn through the shared right/wrong branch.
     */
    public interface AnswerState{
        /**
         * IDLE:空闲状态
         * RIGHT:正确
         * WRONG:错误
         * TIPS:提示
         * */
        int IDLE = 0;
        int RIGHT = 1;
        int WRONG = 2;
        int TIPS = 3;
    }
}
