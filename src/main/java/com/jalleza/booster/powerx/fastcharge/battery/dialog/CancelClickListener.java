/*
 * Click handler for the dialog's cancel button: it calls the dialog listener's onCancel when one
 * is set, then always dismisses the dialog.
 */
package com.jalleza.booster.powerx.fastcharge.battery.dialog;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final CustomDialog dialog;

    CancelClickListener(CustomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            dialog.listener.onCancel();
        }

        dialog.dismiss();
    }
}
