// Replacement for MVVMHabit's Utils (not served here): only the members the app calls.
package me.goldze.mvvmhabit.utils;

import android.content.Context;

/**
 * Keeps the application context that BaseApplication hands over in onCreate.
 */
public final class Utils {
    private static Context context;

    private Utils() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    /**
     * @throws IllegalStateException when init has not run yet
     */
    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("Utils.init(context) has not been called");
        }
        return context;
    }
}
