package com.jalleza.booster.powerx.fastcharge.battery.flatui;

import android.content.res.Resources;
import android.widget.TextView;

/**
 * The theme colors of one flat view.
 */
public class Attributes {
    private final TextView view;

    public Attributes(TextView view) {
        this.view = view;
    }

    /**
     * Reads the shades of a color array, darkest first, and colors the view's text with the
     * darkest.
     */
    public void setThemeColor(int arrayRes, Resources resources) {
        // Only index 0 is taken. An empty array throws ArrayIndexOutOfBoundsException.
        view.setTextColor(resources.getIntArray(arrayRes)[0]);
    }
}
