package com.jalleza.booster.powerx.fastcharge.battery.dialog;

/**
 * Default text colors of a dark dialog, light enough to read on its dark background.
 */
public enum DarkColors {
    TITLE("#FFFFFF"),
    CONTENT("#BDBDBD"),
    BUTTON("#81C784");

    /**
     * Hex string in #RRGGBB form, as Color.parseColor reads it.
     */
    public final String hex;

    DarkColors(String hex) {
        this.hex = hex;
    }
}
