package com.jalleza.booster.powerx.fastcharge.battery.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;

/**
 * Base class-holder for all types of dialogs. Its constructor is package-private, so it cannot be extended
 * outside this package.
 */
public abstract class BaseDialog extends AlertDialog {
    BaseDialog(Context context) {
        super(context);
    }

    /**
     * Any unlisted value falls back to LEFT. A null align throws NullPointerException at the
     * switch.
     */
    static int toGravity(Alignment align) {
        switch (align) {
            case LEFT:
                return Gravity.LEFT;
            case CENTER:
                return Gravity.CENTER;
            case RIGHT:
                return Gravity.RIGHT;
            default:
                return Gravity.LEFT;
        }
    }
}
