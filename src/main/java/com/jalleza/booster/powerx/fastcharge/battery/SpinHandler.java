/*
 * Drives the wheel's spin animation: each message redraws it and, while spinning is true, advances
 * spinAngle by spinStep and posts the next message after spinDelay, so one message keeps the loop
 * going until spinning turns false.
 */
package com.jalleza.booster.powerx.fastcharge.battery;

import android.os.Handler;
import android.os.Message;

class SpinHandler extends Handler {
    final ProgressWheel wheel;

    SpinHandler(ProgressWheel wheel) {
        this.wheel = wheel;
    }

    public void handleMessage(Message msg) {
        wheel.invalidate();
        if (wheel.spinning) {
            wheel.spinAngle += wheel.spinStep;
            // Past 360 the angle restarts at 0, dropping any overshoot.
            if (wheel.spinAngle > 360) {
                wheel.spinAngle = 0;
            }
            wheel.spinHandler.sendEmptyMessageDelayed(0, wheel.spinDelay);
        }
    }

}
