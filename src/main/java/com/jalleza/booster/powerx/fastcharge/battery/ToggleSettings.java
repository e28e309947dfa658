/*
 * Plain holder for four on/off flags: bluetooth, mobile data, sync and wifi. Each flag has a
 * setter and a getter with no checks or side effects, and all four start false until set, since
 * that is Java's default for boolean fields.
 */
package com.jalleza.booster.powerx.fastcharge.battery;

public class ToggleSettings {
    private boolean bluetoothEnabled;
    private boolean mobileDataEnabled;
    private boolean syncEnabled;
    private boolean wifiEnabled;

    public ToggleSettings() {

    }

    public void setBluetoothEnabled(boolean enabled) {
        bluetoothEnabled = enabled;
    }

    public boolean getBluetoothEnabled() {
        return bluetoothEnabled;
    }

    public void setMobileDataEnabled(boolean enabled) {
        mobileDataEnabled = enabled;
    }

    public boolean getMobileDataEnabled() {
        return mobileDataEnabled;
    }

    public void setSyncEnabled(boolean enabled) {
        syncEnabled = enabled;
    }

    public boolean getSyncEnabled() {
        return syncEnabled;
    }

    public void setWifiEnabled(boolean enabled) {
        wifiEnabled = enabled;
    }

    public boolean getWifiEnabled() {
        return wifiEnabled;
    }
}
