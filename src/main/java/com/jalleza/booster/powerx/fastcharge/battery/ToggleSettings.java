package com.jalleza.booster.powerx.fastcharge.battery;

/**
 * Plain holder for four toggle flags; all are false until set.
 */
public class ToggleSettings {
    private boolean airplaneEnabled;
    private boolean gpsEnabled;
    private boolean rotateEnabled;
    private boolean dataEnabled;

    public ToggleSettings() {

    }

    public void setAirplaneEnabled(boolean enabled) {
        airplaneEnabled = enabled;
    }

    public boolean getAirplaneEnabled() {
        return airplaneEnabled;
    }

    public void setGpsEnabled(boolean enabled) {
        gpsEnabled = enabled;
    }

    public boolean getGpsEnabled() {
        return gpsEnabled;
    }

    public void setRotateEnabled(boolean enabled) {
        rotateEnabled = enabled;
    }

    public boolean getRotateEnabled() {
        return rotateEnabled;
    }

    public void setDataEnabled(boolean enabled) {
        dataEnabled = enabled;
    }

    public boolean getDataEnabled() {
        return dataEnabled;
    }
}
