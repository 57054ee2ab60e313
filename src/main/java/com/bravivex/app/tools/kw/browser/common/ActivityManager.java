package com.bravivex.app.tools.kw.browser.common;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.bravivex.app.tools.kw.news.infostream.app.AbsActivityLifecycleCallbacks;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of the app's open activities.
 */
public class ActivityManager {

    private static final ActivityManager sInstance = new ActivityManager();

    private final List<Activity> activities = new ArrayList<>();
    private Application app;

    public static ActivityManager getInstance() {
        return sInstance;
    }

    public void init(Application app) {
        if (this.app == app) {
            return;
        }
        this.app = app;
        activities.clear();
        app.registerActivityLifecycleCallbacks(new AbsActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // the resumed one goes on top
                activities.remove(activity);
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    public Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** Finishes every open activity. */
    public void exit() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    /** Closes every screen and starts the app again from its launcher activity. */
    public void resetApp() {
        exit();
        if (app == null) {
            return;
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            app.startActivity(intent);
        }
    }
}
