/*
 * Runnable whose run does nothing. It holds a Setting activity but never reads it.
 */
package com.jalleza.booster.powerx.fastcharge.battery;

 class NoOpRunnable implements Runnable {
     final Setting setting;

    NoOpRunnable(Setting setting) {
        this.setting = setting;
        
    }

    @Override
    public void run() {
    }
}
