package com.jalleza.booster.powerx.fastcharge.battery.dialog;

/**
 * DialogListener for {@link DialogListener#onConfirm()}, {@link DialogListener#onCancel()} and
 * {@link DialogListener#onNeutral()} callbacks.
 */
public interface DialogListener {

    /**
     * Each callback runs before the dialog dismisses itself.
     */
    void onConfirm();

    void onCancel();

    void onNeutral();
}
