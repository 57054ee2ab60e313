/*
 * Starts the local backend and suggestion servers and publishes their addresses and the feed file
 * through system properties. It then resolves the launcher activity from the package manager and
 * builds it through Robolectric, pumping the main looper for about two seconds so background
 * results can arrive. It collects the activity's window and every showing dialog-fragment window.
 * printTexts walks each window depth-first to print the visible texts, and the windows are drawn
 * in order onto one bitmap that is written as the PNG. Both servers are stopped after the
 * screenshot is saved.
 */
package com.bravivex.app.tools.kw;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import com.bravivex.stubs.backend.BackendServer;
import com.bravivex.stubs.suggest.SuggestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command: runs the app as Android would, under Robolectric. It creates the manifest's
 * Application, starts the manifest's launcher activity, prints the texts the screen shows and saves a screenshot
 * as target/screenshot.png. Not a test: surefire's default run leaves it out; `-Dtest=AppStart` runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // the replacement servers and the feed data file from stubs/ (the working directory is app/)
        BackendServer.start(new File("../stubs/data"), 0);
        // System properties are JVM-wide, so app code running in this same process can read these
        // addresses.
        System.setProperty("kw.backend.url", BackendServer.url());
        // SuggestServer.start returns its port, which becomes the suggestion base URL with a
        // trailing slash.
        System.setProperty("kw.suggest.url", "http://127.0.0.1:" + SuggestServer.start(new File("../stubs/data/words.txt"), 0) + "/");
        System.setProperty("kw.feed.file", new File("../stubs/data/feed.json").getAbsolutePath());
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // getLaunchIntentForPackage returns null when the manifest declares no MAIN/LAUNCHER
        // activity, which is handled just below.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ComponentName component = launch == null ? null : launch.getComponent();
        if (component == null) {
            fail("the manifest names no launcher activity");
        }
        Class<? extends Activity> launcher;
        try {
            // A named class that is not an Activity ends the run with a ClassCastException from
            // asSubclass.
            launcher = Class.forName(component.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            fail("the launcher activity " + component.getClassName() + " is not built yet (see the README's exclude list)");
            // fail always throws; the return is there so the compiler sees launcher as assigned on
            // every path that continues.
            return;
        }
        System.out.println("Launcher: " + launcher.getName());
        // setup() drives create, start, postCreate, resume and visible, so the views are attached
        // and laid out before anything is read.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Twenty rounds of a 100 ms sleep followed by idling the main looper give background work
        // about two seconds and run whatever it posts back.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        List<View> windows = new ArrayList<>();
        windows.add(activity.getWindow().getDecorView());
        // A DialogFragment draws in its own window, outside the activity's decor view, so each
        // dialog that is showing is added as a separate window.
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                Dialog dialog = f instanceof DialogFragment ? ((DialogFragment) f).getDialog() : null;
                if (dialog != null && dialog.isShowing()) {
                    windows.add(dialog.getWindow().getDecorView());
                }
            }
        }
        System.out.println("Texts on the screen:");
        for (View window : windows) {
            printTexts(window);
        }
        File out = new File("target/screenshot.png");
        out.getParentFile().mkdirs();
        // 1080 x 1920 px is the configured 360 x 640 dp at xxhdpi's density of 3.
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View window : windows) {
            // a dialog's window sits at the bottom of the screen, over the activity's
            int top = window == windows.get(0) ? 0 : Math.max(0, 1920 - window.getHeight());
            // save and restore undo the translate, so each window is positioned from the bitmap's
            // origin.
            canvas.save();
            canvas.translate(0, top);
            window.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
        BackendServer.stop();
        SuggestServer.stop();
    }

    /**
     * Skips any view that is not VISIBLE, together with its whole subtree. For a TextView it
     * prints the text, or the hint when the text is empty, and it never prints an empty line.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() == 0) {
                text = ((TextView) view).getHint();
            }
            // The hint may be null, which is why the null check applies to text only after that
            // fallback.
            if (text != null && text.length() > 0) {
                System.out.println("  " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
