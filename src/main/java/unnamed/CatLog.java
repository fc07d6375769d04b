package unnamed;

import android.util.Log;

public class CatLog {
    public static final String TAG = "pangrowth-luckycat";

    public static int logLevel = 6;

    public static void verboseTagged(String tag, String message) {
        if (null == message) {
            return;
        }
        tag = TAG + "-" + tag;
        if (2 >= logLevel) {
            Log.v(tag, message);
        }
        LogService tl = ServiceLocator.get().getService(LogService.class);
        tl.log(Log.VERBOSE, tag, message, null);
    }

    public static void verbose(String message) {
       verboseTagged(TAG, message);
    }

    public static void verboseThrowable(String tag, String message, Throwable t) {
        if (null == message && null == t) {
            return;
        }
        tag = TAG + "-" + tag;
        if (2 >= logLevel) {
            Log.v(tag, message, t);
        }
        LogService tl = ServiceLocator.get().getService(LogService.class);
        tl.log(Log.VERBOSE, tag, message, t);
    }

    public static void debugTagged(String tag, String message) {
        if (null == message) {
            return;
        }
        tag = TAG + "-" + tag;
        if (3 >= logLevel) {
            Log.d(tag, message);
        }
        LogService tl = ServiceLocator.get().getService(LogService.class);
        tl.log(Log.DEBUG, tag, message, null);
    }

    public static void debug(String message) {
        debugTagged(TAG, message);
    }

    public static void debugThrowable(String tag, String message, Throwable t) {
        if (null == message && null == t) {
            return;
        }
        tag = TAG + "-" + tag;
        if (3 >= logLevel) {
            Log.d(tag, message, t);
        }
        LogService tl = ServiceLocator.get().getService(LogService.class);
        tl.log(Log.DEBUG, tag, message, t);
    }

    public static void infoTagged(String tag, String message) {
        if (null == message) {
            return;
        }
        tag = TAG + "-" + tag;
        if (4 >= logLevel) {
            Log.i(tag, message);
        }
        LogService tl = ServiceLocator.get().getService(LogService.class);
        tl.log(Log.INFO, tag, message, null);

    }

    public static boolean isDebug() {
        return logLevel <= 3;
    }

    public static void info(String message) {
        infoTagged(TAG, message);
    }

    public static void infoThrowable(String tag, String message, Throwable t) {
        if (null == message && null == t) {
            return;
        }
        tag = TAG + "-" + tag;
        if (4 >= logLevel) {
            Log.i(tag, message, t);
        }
        LogService tl = ServiceLocator.get().getService(LogService.class);
        tl.log(Log.INFO, tag, message, t);
    }

    public static void warnTagged(String tag, String message) {
        if (null == message) {
            return;
        }
        tag = TAG + "-" + tag;
        if (5 >= logLevel) {
            Log.w(tag, message);
        }
        LogService tl = ServiceLocator.get().getService(LogService.class);
        tl.log(Log.WARN, tag, message, null);
    }

    public static void warn(String message) {
        warnTagged(TAG, message);
    }

    public static void setLogLevel(int logLevel) {
        CatLog.logLevel = logLevel;
    }

    public static void warnThrowable(String tag, String message, Throwable t) {
        if (null == message && null == t) {
            return;
        }
        tag = TAG + "-" + tag;
        if (5 >= logLevel) {
            Log.w(tag, message, t);
        }
        LogService tl = ServiceLocator.get().getService(LogService.class);
        tl.log(Log.WARN, tag, message, t);
    }

    public static void errorTagged(String tag, String message) {
        if (null == message) {
            return;
        }
        tag = TAG + "-" + tag;
        if (6 >= logLevel) {
            Log.e(tag, message);
        }
        LogService tl = ServiceLocator.get().getService(LogService.class);
        if (null != tl) {
            tl.log(Log.ERROR, tag, message, null);
        }
    }

    public static void error(String message) {
        errorTagged(TAG, message);
    }

    public static void errorThrowable(String tag, String message, Throwable t) {
        if (null == message && null == t) {
            return;
        }
        tag = TAG + "-" + tag;
        if (6 >= logLevel) {
            Log.e(tag, message, t);
        }
        LogService tl = ServiceLocator.get().getService(LogService.class);
        tl.log(Log.ERROR, tag, message, t);
    }

    public static void logStackTrace(String tag, int maxDepth) {
        try {
            throw new Exception();
        } catch (Exception e) {
            StackTraceElement[] elements = e.getStackTrace();
            StringBuilder builder = new StringBuilder();
            for (int i = 1; i < Math.min(maxDepth, elements.length); i++) {
                if (i > 1) {
                    builder.append("\n");
                }
                builder.append(simpleName(elements[i].getClassName()));
                builder.append(".");
                builder.append(elements[i].getMethodName());
            }
            verboseTagged(tag, builder.toString());
        }
    }

    private static String simpleName(String name) {
        int index = name.lastIndexOf('.');
        if (index < 0) return name;
        return name.substring(index + 1);
    }

    public static int getLogLevel() {
        return logLevel;
    }

    public static void logThrowable(Throwable t) {
        if (null == t) {
            return;
        }
        debugThrowable(TAG, t.getMessage(), t);
    }

    public static void rethrowIfDebug(Throwable t) {
        if (null == t) {
            return;
        }
        t.printStackTrace();
        if (isDebug()) {
            throw new RuntimeException("Error! Now in debug, we alert to you to correct it !", t);
        }
    }

    public static void failIfDebug(String errorMsg) {
        if (isDebug()) {
            throw new IllegalStateException(errorMsg);
        }
    }

}
