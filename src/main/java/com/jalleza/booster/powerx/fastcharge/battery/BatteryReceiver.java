/*
 * Pushes each battery-changed broadcast into the views of its BatteryFragment, with the same unit
 * conversions that updateBatteryInfo uses there.
 */
package com.jalleza.booster.powerx.fastcharge.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

class BatteryReceiver extends BroadcastReceiver {
    final BatteryFragment fragment;

    BatteryReceiver(BatteryFragment fragment) {
        this.fragment = fragment;
    }

    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Broadcasts with a null action, or with any action other than battery changed, are
        // ignored.
        if (action != null) {
            if (action.equals(Intent.ACTION_BATTERY_CHANGED)) {
                // Get and interpret the battery state
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);    // Get the battery level
                int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);    // Get the temperature of the battery
                float voltageF = intent.getIntExtra(BatteryManager
                        .EXTRA_VOLTAGE, 0);
                // Each view is checked on its own because the fragment's fields stay null until
                // its onCreateView has run; 315 tenths of a degree shows as 31.5 and 4123
                // millivolts as 4.12.
                if (fragment.temperatureText != null)
                    fragment.temperatureText.setText("" + temperature / 10f);
                if (fragment.voltageText != null)
                    fragment.voltageText.setText(String.format("%.2f", voltageF / 1000));
                if (fragment.percentText != null)
                    fragment.percentText.setText(level + "%");
                if (fragment.seekArc != null)
                    fragment.seekArc.setProgress(level);

            }
        }
    }
}
