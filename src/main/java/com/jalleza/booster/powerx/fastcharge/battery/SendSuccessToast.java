/*
 * Runnable that shows a long "Send Successfully" toast using the Setting activity's application
 * context. Setting posts it when the share chooser returns RESULT_OK.
 */
package com.jalleza.booster.powerx.fastcharge.battery;

import android.widget.Toast;

 class SendSuccessToast implements Runnable {
     final Setting setting;

    SendSuccessToast(Setting setting) {
        this.setting = setting;
       
    }

    @Override
    public void run() {
        Toast.makeText(setting.getApplicationContext(), "Send Successfully", Toast.LENGTH_LONG).show();
    }
}
