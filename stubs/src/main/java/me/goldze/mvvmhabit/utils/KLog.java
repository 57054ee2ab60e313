// Replacement for MVVMHabit's KLog (not served here): only the members the app calls.
package me.goldze.mvvmhabit.utils;

import android.util.Log;

/**
 * Writes through android.util.Log. Nothing is written until init(true) turns logging on.
 * With a tag, the remaining arguments are joined with spaces.
 */
public final class KLog {
    private static final String DEFAULT_TAG = "KLog";
    private static volatile boolean enabled = false;

    private KLog() {
    }

    public static void init(boolean isShowLog) {
        enabled = isShowLog;
    }

    public static void d(Object msg) {
        log(Log.DEBUG, DEFAULT_TAG, msg);
    }

    public static void d(String tag, Object... msg) {
        log(Log.DEBUG, tag, join(msg));
    }

    public static void i(Object msg) {
        log(Log.INFO, DEFAULT_TAG, msg);
    }

    public static void i(String tag, Object... msg) {
        log(Log.INFO, tag, join(msg));
    }

    public static void e(Object msg) {
        log(Log.ERROR, DEFAULT_TAG, msg);
    }

    public static void e(String tag, Object... msg) {
        log(Log.ERROR, tag, join(msg));
    }

    private static String join(Object[] parts) {
        if (parts == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(text(parts[i]));
        }
        return sb.toString();
    }

    private static String text(Object o) {
        if (o instanceof Throwable) {
            return Log.getStackTraceString((Throwable) o);
        }
        return String.valueOf(o);
    }

    private static void log(int priority, String tag, Object msg) {
        if (!enabled) {
            return;
        }
        Log.println(priority, tag == null ? DEFAULT_TAG : tag, text(msg));
    }
}
