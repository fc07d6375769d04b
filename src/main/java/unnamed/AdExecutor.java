package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs the ad, coin and dialog modules' callbacks on the main thread. */
public final class AdExecutor {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdExecutor() {
    }

    public static void execute(Runnable runnable) {
        MAIN.post(runnable);
    }

    /** Runs it on the main thread after delayMillis. */
    public static void schedule(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }
}
