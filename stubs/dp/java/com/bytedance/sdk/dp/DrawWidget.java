package com.bytedance.sdk.dp;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in (see DPSdk): a draw widget whose videos are plain placeholders, one colour and a
 * label each. Showing a page binds its quiz, then reports the page change; a reported quiz result
 * is the page's last answer when it is bound again.
 */
final class DrawWidget implements IDPWidget {
    private static final int[] COLORS = {0xFF37474F, 0xFF4E342E, 0xFF1B5E20, 0xFF283593};

    private final DPWidgetDrawParams params;
    private final Map<Integer, Integer> lastAnswers = new HashMap<>();
    private final DrawFragment fragment = new DrawFragment();
    private int position;
    private boolean playing = true;

    DrawWidget(DPWidgetDrawParams params) {
        this.params = params;
        fragment.widget = this;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public void pause() {
        playing = false;
        fragment.update();
    }

    @Override
    public void resume() {
        playing = true;
        fragment.update();
    }

    @Override
    public void setCurrentPage(int position) {
        if (position < 0) return;
        this.position = position;
        fragment.showPage();
    }

    private void bindPage() {
        IDPDrawListener listener = params.listener;
        if (listener == null) return;
        final int page = position;
        Map<String, Object> pageParams = new HashMap<>();
        // The group id and the two quiz options are fixed values in this stub, whereas the real
        // SDK takes them from the video shown on that page.
        pageParams.put("group_id", 7000L + page);
        if (params.quizMode != 0) {
            List<String> options = Arrays.asList("选项一", "选项二");
            Integer last = lastAnswers.get(page);
            listener.onQuizBindData(fragment.quizView, options, page % options.size(),
                    last == null ? -1 : last, index -> lastAnswers.put(page, index), pageParams);
        }
        listener.onDPPageChange(page, pageParams);
    }

    /** Shows the current video's placeholder. */
    public static final class DrawFragment extends Fragment {
        DrawWidget widget;
        private FrameLayout root;
        private TextView label;
        View quizView;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            root = new FrameLayout(inflater.getContext());
            label = new TextView(inflater.getContext());
            label.setTextColor(Color.WHITE);
            label.setTextSize(20);
            root.addView(label, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
            if (widget != null && widget.params.listener != null) {
                quizView = widget.params.listener.onCreateQuizView(root);
                if (quizView != null) {
                    root.addView(quizView, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
                }
            }
            return root;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            showPage();
        }

        void showPage() {
            if (root == null || widget == null) return;
            update();
            widget.bindPage();
        }

        void update() {
            if (root == null || widget == null) return;
            root.setBackgroundColor(COLORS[widget.position % COLORS.length]);
            label.setText("视频 " + (widget.position + 1) + (widget.playing ? "" : " · 已暂停"));
        }
    }
}
