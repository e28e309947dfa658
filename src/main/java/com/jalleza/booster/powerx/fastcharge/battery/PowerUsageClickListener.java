/*
 * Opens the system power usage summary screen when the battery label is tapped, starting it
 * through the owning fragment.
 */
package com.jalleza.booster.powerx.fastcharge.battery;

import android.content.Intent;
import android.view.View;

class PowerUsageClickListener implements View.OnClickListener {
    final BatteryFragment fragment;

    PowerUsageClickListener(BatteryFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_POWER_USAGE_SUMMARY);
        fragment.startActivity(intent);
    }

}
