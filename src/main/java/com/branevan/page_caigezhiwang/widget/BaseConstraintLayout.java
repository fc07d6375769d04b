/*
 * Base for compound views: each constructor inflates the subclass's layout attached to this view
 * and then calls init. Child clicks registered through setOnClickListener(int) arrive as the
 * child's id at onClick(int). Because init runs inside this constructor, a subclass field assigned
 * there must not have an initializer, since initializers run afterwards and would overwrite it.
 */
package com.branevan.page_caigezhiwang.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public abstract class BaseConstraintLayout extends ConstraintLayout implements View.OnClickListener {
    public abstract int getLayoutId();

    public BaseConstraintLayout(Context context) {
        super(context);
        baseInit(context, null);
    }

    public abstract void init(Context context, AttributeSet attrs);

    private void baseInit(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        init(context, attrs);
    }

    /**
     * 转发到 {@link #onClick(int)}，子类请通过 {@link #setOnClickListener(int)} 注册点击
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The subclass handler runs first, then the click is reported to the Sensors Data tracker.
        onClick(v.getId());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public abstract void onClick(@IdRes int id);

    /**
     * 找不到对应 id 的 View 时不做处理
     *
     * @param id
     */
    public void setOnClickListener(@IdRes int id) {
        // Looks only in this view's own tree, so it finds children once the layout has been
        // inflated, that is, from init onward.
        View view = findViewById(id);
        if (view == null) {
            return;
        }
        view.setOnClickListener(this);
    }

    public BaseConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        baseInit(context, attrs);
    }

    public BaseConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        baseInit(context, attrs);
    }
}
