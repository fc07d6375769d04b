package com.bytedance.sdk.dp;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

/** Stand-in (see DPSdk): what a draw widget reports. The page params carry "group_id" (a Long). */
public abstract class IDPDrawListener {

    /** The view that shows a video's quiz; null shows none. */
    public View onCreateQuizView(ViewGroup container) {
        return null;
    }

    public void onDPPageChange(int position, Map<String, Object> pageParams) {
    }

    public void onQuizBindData(View view, List<String> options, int answer, int lastAnswer,
                               IDPQuizHandler handler, Map<String, Object> pageParams) {
    }
}
