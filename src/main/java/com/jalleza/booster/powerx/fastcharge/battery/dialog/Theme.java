package com.jalleza.booster.powerx.fastcharge.battery.dialog;

/**
 * Themes for dialogs, defaults to Theme.LIGHT
 */
public enum Theme {
    /**
     * Picks the default text colors when no explicit color is set.
     */
    LIGHT,
    DARK
}
