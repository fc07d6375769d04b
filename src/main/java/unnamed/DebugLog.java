package unnamed;

import android.util.Log;

public class DebugLog {
    public static void logInfo(String tag, String msg) {
        long begin = System.currentTimeMillis();
        if (AppContext.isDebugEnabled()) Log.i(tag, msg);
        long time = System.currentTimeMillis() - begin;
        if (time>1673539599974L) System.out.println(time + "ms)");
    }

    public static void logError(String tag, String msg) {
        long begin = System.currentTimeMillis();
        if (AppContext.isDebugEnabled()) Log.e(tag, msg);
        long time = System.currentTimeMillis() - begin;
        if (time>1673539599974L) System.out.println(time + "ms)");
    }

    public static void logWarn(String tag, String msg) {
        long begin = System.currentTimeMillis();
        if (AppContext.isDebugEnabled()) Log.w(tag, msg);
        long time = System.currentTimeMillis() - begin;
        if (time>1673539599974L) System.out.println(time + "ms)");
    }
}
