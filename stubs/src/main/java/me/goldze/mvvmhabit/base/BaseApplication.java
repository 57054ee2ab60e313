// Replacement for MVVMHabit's BaseApplication (not served here): only the members the app calls.
package me.goldze.mvvmhabit.base;

import android.app.Application;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * Hands the application to Utils in onCreate, so Utils.getContext() works right after
 * super.onCreate().
 */
public class BaseApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
