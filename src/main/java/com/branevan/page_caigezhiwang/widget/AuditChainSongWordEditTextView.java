/*
 * Keeps an ordered list of word beans and shows their words joined together in one text view. add
 * and clear change the list and rebuild the text. The delete button removes the most recently
 * added bean and reports that bean's position to the listener. Layout inflation and the delete
 * button's click wiring come from the base class, which runs init inside the constructor.
 */
package com.branevan.page_caigezhiwang.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;
import android.widget.Toast;

import com.branevan.page_caigezhiwang.R;
import com.branevan.page_caigezhiwang.bean.AuditChainWordEditBean;

import java.util.LinkedList;
import java.util.List;

public class AuditChainSongWordEditTextView extends BaseConstraintLayout {
    private TextView mTvEditWord;
    private OnTextDeleteListener mOnTextDeleteListener;

    /**
     * Insertion order is display order, and the tail is what delete removes: after adding beans
     * with words "ab" and "c", the view shows "abc" and one delete leaves "ab".
     */
    private List<AuditChainWordEditBean> mWordList = new LinkedList<>();

    public interface OnTextDeleteListener {
        void onTextDelete(int position);
    }

    public AuditChainSongWordEditTextView(Context context) {
        super(context);
    }

    public AuditChainSongWordEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AuditChainSongWordEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.audit_chain_song_word_edit_text;
    }

    @Override
    public void init(Context context, AttributeSet attrs) {
        mTvEditWord = findViewById(R.id.edit_text);

        setOnClickListener(R.id.btn_delete);
    }

    @Override
    public void onClick(int viewId) {
        if (viewId == R.id.btn_delete) {
            delete();
        }
    }

    /**
     * On an empty list only a toast is shown and the listener is not called. Otherwise the text is
     * rebuilt before the callback, so a listener reading getEditText sees the shortened text.
     * Removing a null bean shortens the list but triggers no callback.
     */
    private void delete() {
        if(mWordList.isEmpty()){
            Toast.makeText(getContext(),"不能再删啦！",Toast.LENGTH_SHORT).show();
        }else{
            AuditChainWordEditBean wordEditBean = mWordList.remove(mWordList.size() - 1);
            updateText();

            if(wordEditBean != null && mOnTextDeleteListener != null){
                mOnTextDeleteListener.onTextDelete(wordEditBean.getPosition());
            }
        }
    }

    public String getEditText(){
        return mTvEditWord.getText().toString();
    }

    public void add(AuditChainWordEditBean editBean){
        mWordList.add(editBean);
        updateText();
    }

    /**
     * Rebuilt from scratch each time; null beans and beans with empty words add nothing to the
     * text but still take a slot that delete will pop.
     */
    private void updateText(){
        StringBuilder sb = new StringBuilder();
        for(AuditChainWordEditBean bean : mWordList){
            if(bean == null || TextUtils.isEmpty(bean.getWord())){
                continue;
            }
            sb.append(bean.getWord());
        }
        mTvEditWord.setText(sb.toString());
    }

    public void clear(){
        mWordList.clear();
        updateText();
    }

    public void setOnTextDeleteListener(OnTextDeleteListener deleteListener){
        this.mOnTextDeleteListener = deleteListener;
    }
}
