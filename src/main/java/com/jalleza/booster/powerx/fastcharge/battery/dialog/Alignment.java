package com.jalleza.booster.powerx.fastcharge.battery.dialog;

/**
 * Alignment for title, content and buttons in a custom dialog.
 */
public enum Alignment {
    /**
     * Turned into Gravity flags by BaseDialog.toGravity.
     */
    LEFT,
    CENTER,
    RIGHT
}
