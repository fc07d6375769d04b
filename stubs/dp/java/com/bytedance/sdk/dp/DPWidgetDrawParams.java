package com.bytedance.sdk.dp;

import android.view.View;

/** Stand-in (see DPSdk): the settings of a draw widget. */
public final class DPWidgetDrawParams {
    int quizMode;
    boolean hideClose;
    View.OnClickListener closeListener;
    boolean showGuide = true;
    boolean enableRefresh = true;
    IDPDrawListener listener;

    private DPWidgetDrawParams() {
    }

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    /** 0: no quiz; otherwise each video carries a quiz that the listener binds. */
    public DPWidgetDrawParams quizMode(int mode) {
        quizMode = mode;
        return this;
    }

    public DPWidgetDrawParams hideClose(boolean hide, View.OnClickListener listener) {
        hideClose = hide;
        closeListener = listener;
        return this;
    }

    public DPWidgetDrawParams showGuide(boolean show) {
        showGuide = show;
        return this;
    }

    public DPWidgetDrawParams enableRefresh(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    public DPWidgetDrawParams listener(IDPDrawListener listener) {
        this.listener = listener;
        return this;
    }
}
