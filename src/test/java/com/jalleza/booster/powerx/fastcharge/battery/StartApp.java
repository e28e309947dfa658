/*
 * Provides the shared launch used by the tests, plus a test that starts the app and captures its
 * screen. batteryState sends a sticky ACTION_BATTERY_CHANGED so battery readers find a state.
 * launch sets that state first, resolves the launcher activity through the package manager and
 * drives it through setup. start prints each non-empty text on the visible part of the view tree
 * and renders the window into a PNG.
 */
package com.jalleza.booster.powerx.fastcharge.battery;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as the launcher would, under Robolectric: prints the texts on screen and saves
 * the window as target/main-screen.png. Run with mvn -q test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class StartApp {

    /**
     * A phone always holds a sticky battery intent; Robolectric's does not.
     */
    static void batteryState(int level, int temperature, int voltage) {
        // Scale is fixed at 100, so level reads directly as a percent; temperature and voltage go
        // in unchanged, for example 253 and 4150 at launch.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, temperature)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, voltage));
    }

    /**
     * Launches the activity that the manifest names as the launcher's, with a battery state.
     */
    static ActivityController<? extends Activity> launch() throws Exception {
        // The sticky state must exist before the activity starts, so a receiver registered for it
        // gets this intent at once.
        batteryState(57, 253, 4150);
        Application app = RuntimeEnvironment.getApplication();
        // The activity comes from the manifest's launcher entry, so the test starts whatever
        // activity is declared there, which callers cast to MainActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        // setup drives the activity through create, start, resume and making it visible, so views
        // are laid out; idling then runs work already posted to the main looper.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch().get();
        View window = activity.getWindow().getDecorView();
        System.out.println("Title: " + activity.getTitle());
        printTexts(window);
        // The bitmap matches the laid-out window, whose size follows the qualifiers: a 411 by 731
        // dp screen, about 822 by 1462 px at xhdpi density 2.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        File file = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A hidden view or one with no on-screen area is skipped together with its whole subtree,
        // so pages scrolled out of view print nothing.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Empty texts are left out of the printout.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
