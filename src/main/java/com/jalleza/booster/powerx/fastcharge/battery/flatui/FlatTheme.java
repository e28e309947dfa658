package com.jalleza.booster.powerx.fastcharge.battery.flatui;

import android.content.Context;
import android.content.res.Resources;

/**
 * Holds the default color that flat views take when they are created.
 */
public class FlatTheme {
    private static Resources resources;
    private static int themeColor;

    public static void init(Context context) {
        // Takes the application's resources, so this static field holds no activity.
        resources = context.getApplicationContext().getResources();
    }

    /**
     * Sets the color resource that flat views created from now on take.
     */
    public static void setThemeColor(int colorRes) {
        themeColor = colorRes;
    }

    /**
     * The default color, or fallback while no theme color is set.
     */
    public static int color(int fallback) {
        // 0 stands for no theme color, since no resource has id 0. Any other value needs init to
        // have been called first.
        return themeColor == 0 ? fallback : resources.getColor(themeColor);
    }
}
