/*
 * Action bar that inflates a shared layout with a back icon, a title and a right-hand action
 * button. It keeps references to those three children and exposes setters for their text, colors,
 * images, visibility and click listeners.
 */
package com.branevan.page_caigezhiwang.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.branevan.page_caigezhiwang.R;

/**
 * 公共ActionBar
 */
public class CommonActionBar extends FrameLayout {

    private ImageView backButton;
    private TextView title;
    private TextView actionButton;

    public CommonActionBar(Context context) {
        super(context);
        initViews();
    }

    public CommonActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CommonActionBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        // Inflated without a parent and then added, so the layout's root gets this frame's default
        // layout params instead of any declared in its XML; the lookups below search the subtree
        // only after this addView.
        View actionView = LayoutInflater.from(getContext()).inflate(R.layout.common_action, null);
        addView(actionView);
        backButton = findViewById(R.id.iv_back);
        title = findViewById(R.id.tv_coin_tip);
        actionButton = findViewById(R.id.btn_action_right);
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public TextView getTitle() {
        return title;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * The action setters read actionButton without a null check, so they require the layout to
     * contain btn_action_right.
     */
    public void setActionBg(int resId) {
        actionButton.setBackgroundResource(resId);
    }

    public void setActionButtonOnClickListener(OnClickListener onClickListener) {
        if (actionButton != null) {
            actionButton.setOnClickListener(onClickListener);
        }
    }

    public void setActionColor(int color) {
        actionButton.setTextColor(color);
    }

    public void setActionName(String actionName) {
        actionButton.setText(actionName);
    }

    public void setActionVisable(boolean visable) {
        // GONE rather than INVISIBLE, so a hidden action button also gives up its space.
        actionButton.setVisibility(visable ? VISIBLE : GONE);
    }

    /**
     * Only swaps the reference: later calls to setBackButtonImg and setBackButtonOnClickListener
     * act on the given view, while the inflated back icon stays in the layout unchanged.
     */
    public void setBackButton(ImageView backButton) {
        this.backButton = backButton;
    }

    public void setBackButtonImg(int resourceId) {
        if (this.backButton != null) {
            this.backButton.setImageResource(resourceId);
        }
    }

    public void setBackButtonOnClickListener(OnClickListener onClickListener) {
        if (this.backButton != null) {
            this.backButton.setOnClickListener(onClickListener);
        }
    }

    public void setTextColor(int color) {
        this.title.setTextColor(color);
    }

    /**
     * As with setBackButton, this redirects setTitle(String) and setTextColor to the given view
     * without touching the inflated title.
     */
    public void setTitle(TextView title) {
        this.title = title;
    }

    public void setTitle(String title) {
        if (this.title != null) {
            this.title.setText(title);
        }
    }
}
