package com.jalleza.booster.powerx.fastcharge.battery.dialog;

/**
 * Default text colors of a light dialog, dark enough to read on its light background.
 */
public enum LightColors {
    TITLE("#212121"),
    CONTENT("#616161"),
    BUTTON("#2E7D32");

    /**
     * Hex string in #RRGGBB form, as Color.parseColor reads it.
     */
    public final String hex;

    LightColors(String hex) {
        this.hex = hex;
    }
}
