/*
 * Settings row that inflates a layout with title, description, right-side content text, left icon,
 * right arrow, switch and bottom divider, and configures them from XML attributes at construction.
 * All three constructors end in the three-argument one, which reads the styled attributes once.
 * The title and content colors picked from XML are kept in fields so that setEnabled can grey the
 * texts out and later restore them. Setters for title, description, content, icon and checked
 * state also force the matching child visible, and click listeners are wrapped so each click is
 * tracked.
 */
package com.branevan.page_caigezhiwang.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.branevan.page_caigezhiwang.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.DisplayUtils;

public class SettingItemSwitchView extends RelativeLayout {
    /**
     * 标题
     */
    private TextView titleView;
    /**
     * 描述
     */
    private TextView desView;
    /**
     * 右侧内容
     */
    private TextView contentView;
    /**
     * 左侧图标
     */
    private ImageView iconView;
    /**
     * 右侧箭头图标
     */
    private ImageView arrowView;
    /**
     * 右侧switch按钮
     */
    private Switch switchButton;
    /**
     * 底部分割线
     */
    private View dividerView;
    /**
     * 标题的颜色
     */
    private int titleColor = Color.parseColor("#ffffff");
    /**
     * 标题文字尺寸
     */
    private int titleSize = 14;
    /**
     * 描述的颜色
     */
    private int desColor = Color.parseColor("#909090");
    /**
     * 描述文字尺寸
     */
    private int desSize = 13;
    /**
     * 右侧内容字体颜色
     */
    private int contentColor = Color.parseColor("#00acff");
    /**
     * 内容文字尺寸
     */
    private int contentSize = 14;

    public SettingItemSwitchView(Context context) {
        this(context, null);
    }

    public SettingItemSwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingItemSwitchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingItemSwitchView);
        // Inflation and every child lookup happen only inside this check; the other methods
        // dereference the child fields and so depend on it having passed.
        if (typedArray != null) {
            View view = LayoutInflater.from(context).inflate(R.layout.setting_item_switch_view, null);
            // Added with MATCH_PARENT width and height, because the layout was inflated without a
            // parent and its root's own layout params were dropped.
            addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

            titleView = view.findViewById(R.id.tv_title);
            desView = view.findViewById(R.id.tv_des);
            contentView = view.findViewById(R.id.tv_content);
            iconView = view.findViewById(R.id.iv_icon);
            arrowView = view.findViewById(R.id.iv_right_arrow);
            switchButton = view.findViewById(R.id.switch_btn);
            dividerView = view.findViewById(R.id.view_divide);

            // getIndexCount and getIndex cover only the attributes actually given in XML or style,
            // so any attribute left out keeps the layout's own setting and the field defaults
            // above.
            for (int i = 0; i < typedArray.getIndexCount(); i++) {
                int attr = typedArray.getIndex(i);
                // Text attributes make their view visible only when the text is non-empty; an
                // empty value leaves the view as the layout defines it.
                if (attr == R.styleable.SettingItemSwitchView_item_title) {
                    String text = typedArray.getString(attr);
                    if (!TextUtils.isEmpty(text)) {
                        titleView.setText(text);
                        titleView.setVisibility(View.VISIBLE);
                    }
                } else if (attr == R.styleable.SettingItemSwitchView_title_color) {
                    // -1 is the fallback passed to getColor, so this branch updates the stored
                    // color and the view only when getColor returns something else.
                    int titleColor = typedArray.getColor(attr, -1);
                    if (titleColor != -1) {
                        this.titleColor = titleColor;
                        titleView.setTextColor(titleColor);
                    }
                } else if (attr == R.styleable.SettingItemSwitchView_title_size) {
                    // getDimensionPixelSize yields pixels, while TextView.setTextSize(float) takes
                    // sp, so the size is converted with px2sp; the stored field holds that sp
                    // value.
                    int textSize = typedArray.getDimensionPixelSize(attr, -1);
                    if (textSize != -1) {
                        // 标题字体尺寸，默认是14sp
                        int sp = DisplayUtils.Companion.px2sp(context, textSize);
                        this.titleSize = sp;
                        titleView.setTextSize(sp);
                    }
                } else if (attr == R.styleable.SettingItemSwitchView_item_des) {
                    String text = typedArray.getString(attr);
                    if (!TextUtils.isEmpty(text)) {
                        desView.setText(text);
                        desView.setVisibility(View.VISIBLE);
                    }
                } else if (attr == R.styleable.SettingItemSwitchView_des_color) {
                    int desColor = typedArray.getColor(attr, -1);
                    if (desColor != -1) {
                        this.desColor = desColor;
                        desView.setTextColor(desColor);
                    }
                } else if (attr == R.styleable.SettingItemSwitchView_des_size) {
                    int textSize = typedArray.getDimensionPixelSize(attr, -1);
                    if (textSize != -1) {
                        // 描述字体尺寸，默认是13sp
                        int sp = DisplayUtils.Companion.px2sp(context, textSize);
                        this.desSize = sp;
                        desView.setTextSize(sp);
                    }
                } else if (attr == R.styleable.SettingItemSwitchView_item_content) {
                    String text = typedArray.getString(attr);
                    if (!TextUtils.isEmpty(text)) {
                        contentView.setText(text);
                        contentView.setVisibility(View.VISIBLE);
                    }
                } else if (attr == R.styleable.SettingItemSwitchView_content_color) {
                    int contentColor = typedArray.getColor(attr, -1);
                    if (contentColor != -1) {
                        this.contentColor = contentColor;
                        contentView.setTextColor(contentColor);
                    }
                } else if (attr == R.styleable.SettingItemSwitchView_content_size) {
                    int textSize = typedArray.getDimensionPixelSize(attr, -1);
                    if (textSize != -1) {
                        // 内容字体尺寸，默认是14sp
                        int sp = DisplayUtils.Companion.px2sp(context, textSize);
                        this.contentSize = sp;
                        contentView.setTextSize(sp);
                    }
                } else if (attr == R.styleable.SettingItemSwitchView_item_icon) {
                    // getResourceId falls back to -1 here, so the icon is shown only when a
                    // resource is given.
                    int icon = typedArray.getResourceId(attr, -1);
                    if (icon != -1) {
                        iconView.setVisibility(View.VISIBLE);
                        iconView.setImageResource(icon);
                    }
                } else if (attr == R.styleable.SettingItemSwitchView_show_arrow) {
                    // 默认是不显示箭头的
                    boolean isShow = typedArray.getBoolean(attr, false);
                    arrowView.setVisibility(isShow ? VISIBLE : GONE);
                } else if (attr == R.styleable.SettingItemSwitchView_show_switch) {
                    // 默认不显示switch按钮
                    boolean isShow = typedArray.getBoolean(attr, false);
                    switchButton.setVisibility(isShow ? VISIBLE : GONE);
                } else if (attr == R.styleable.SettingItemSwitchView_checked) {
                    // 默认switch是未选中状态
                    boolean checked = typedArray.getBoolean(attr, false);
                    // This sets only the checked state; whether the switch is visible depends on
                    // show_switch alone.
                    switchButton.setChecked(checked);
                }

            }
            // Recycling returns the array for reuse, so it must not be read after this line.
            typedArray.recycle();
        }
    }

    public CharSequence getContent() {
        return contentView.getText();
    }

    public CharSequence getDes() {
        return desView.getText();
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    /**
     * Null-checked, so it does nothing if the layout has no view_divide child.
     */
    public void hideDivider() {
        if (dividerView != null) {
            dividerView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the content view before setting the text, so it becomes visible even for empty
     * content.
     */
    public void showContent(CharSequence content, boolean redPoint) {
        contentView.setVisibility(View.VISIBLE);
        contentView.setText(content);
    }

    public void showTitle(CharSequence title, boolean redPoint) {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
    }

    public boolean isChecked() {
        // Reads the switch's state even while it is hidden.
        return switchButton.isChecked();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    public void setChecked(boolean checked) {
        // Unlike the checked XML attribute, this also makes the switch visible.
        switchButton.setVisibility(VISIBLE);
        switchButton.setChecked(checked);
    }

    public void setContent(CharSequence content) {
        contentView.setVisibility(View.VISIBLE);
        contentView.setText(content);
    }

    /**
     * 设置描述的文字
     *
     * @param des 文字
     */
    public void setDes(CharSequence des) {
        desView.setVisibility(View.VISIBLE);
        desView.setText(des);
    }


    /**
     * 设置可用
     *
     * @param enabled
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabling greys the title and content to a fixed color; enabling restores titleColor and
        // contentColor, which hold the XML colors or the field defaults. The description keeps its
        // color in both cases.
        if (enabled) {
            titleView.setTextColor(titleColor);
            contentView.setTextColor(contentColor);
        } else {
            titleView.setTextColor(Color.parseColor("#909090"));
            contentView.setTextColor(Color.parseColor("#909090"));
        }

    }

    public void setIcon(int resId) {
        // Makes the icon visible first, so an icon hidden by the layout shows once set.
        iconView.setVisibility(VISIBLE);
        iconView.setImageResource(resId);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // The given listener is wrapped so each click is tracked after it runs. A null listener
        // clears the click handler.
        if (listener == null) {
            super.setOnClickListener(null);
            return;
        }
        super.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                listener.onClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 设置标题的文字
     *
     * @param title 文字
     */
    public void setTitle(CharSequence title) {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
    }

}
