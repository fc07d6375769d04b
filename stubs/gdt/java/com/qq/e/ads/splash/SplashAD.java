package com.qq.e.ads.splash;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the GDT ad SDK's splash ad. The real SDK fetches its ads from its maker's servers,
 * which are not here. This one knows the placements in PLACEMENTS: for one of them it "loads" a
 * plain placeholder ad (one solid colour with the word AD and a skip button), shows it in the
 * container and counts down the display time, reporting each event to the listener; any other
 * placement answers no-fill. Only the members that the program calls.
 */
public class SplashAD {
    /** The placements that this stand-in serves, as the ad network's console would list them. */
    public static final Set<String> PLACEMENTS = new HashSet<>(Arrays.asList("4090000000000001"));
    /** The ad network's error code for no fill. */
    public static final int NO_FILL = 5004;
    private static final long SHOW_MILLIS = 5000;

    private final Context context;
    private final String placementId;
    private final SplashADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;
    private boolean dismissed;

    public SplashAD(Context context, String placementId, SplashADListener listener, int fetchDelay) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public SplashAD(Context context, String placementId, SplashADListener listener, int fetchDelay, String token) {
        this(context, placementId, listener, fetchDelay);
    }

    public void fetchAdOnly() {
        handler.post(() -> {
            if (PLACEMENTS.contains(placementId)) {
                loaded = true;
                listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60_000);
            } else {
                listener.onNoAD(new AdError(NO_FILL, "no ad for placement " + placementId));
            }
        });
    }

    public void showAd(ViewGroup container) {
        if (!loaded) {
            listener.onNoAD(new AdError(4011, "no ad loaded"));
            return;
        }
        FrameLayout ad = new FrameLayout(context);
        ad.setBackgroundColor(0xFFE65100);
        TextView word = new TextView(context);
        word.setText("AD");
        word.setTextColor(Color.WHITE);
        word.setTextSize(48);
        ad.addView(word, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        TextView skip = new TextView(context);
        skip.setText("跳过");
        skip.setTextColor(Color.WHITE);
        skip.setBackgroundColor(0x99000000);
        skip.setPadding(32, 16, 32, 16);
        FrameLayout.LayoutParams corner = new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END);
        corner.setMargins(0, 48, 32, 0);
        ad.addView(skip, corner);
        ad.setOnClickListener(v -> listener.onADClicked());
        skip.setOnClickListener(v -> dismiss());
        container.removeAllViews();
        container.addView(ad, new ViewGroup.LayoutParams(-1, -1));
        listener.onADPresent();
        listener.onADExposure();
        long end = SystemClock.uptimeMillis() + SHOW_MILLIS;
        tick(end);
    }

    private void tick(long end) {
        if (dismissed) return;
        long left = end - SystemClock.uptimeMillis();
        if (left <= 0) {
            dismiss();
            return;
        }
        listener.onADTick(left);
        handler.postDelayed(() -> tick(end), Math.min(left, 500));
    }

    private void dismiss() {
        if (dismissed) return;
        dismissed = true;
        listener.onADDismissed();
    }

    public int getECPM() {
        return loaded ? 1500 : -1;
    }

    public String getECPMLevel() {
        return loaded ? "A" : "";
    }

    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String winner) {
    }
}
