/*
 * Reflects power connect and disconnect broadcasts on the charger page, setting its label to USB
 * or NOT CHARGE and swapping the charger icon to match.
 */
package com.jalleza.booster.powerx.fastcharge.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class PowerStateReceiver extends BroadcastReceiver {
    final MainActivity activity;

    PowerStateReceiver(MainActivity activity) {
        this.activity = activity;
    }

    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Actions are compared ignoring case; any action other than these two leaves the page
        // unchanged.
        if (action.equalsIgnoreCase(Intent.ACTION_POWER_CONNECTED)) {
            // chargeStatusView stays null until ChargePagerAdapter creates the charger page, and
            // its views stay null until that page's onCreateView, so early broadcasts change
            // nothing.
            if (activity.chargeStatusView != null) {
                if (activity.chargeStatusView.usbText != null)
                    activity.chargeStatusView.usbText.setText("USB");
                if (activity.chargeStatusView.chargerIcon != null)
                    activity.chargeStatusView.chargerIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.usb));
            }
        } else if (action.equalsIgnoreCase(Intent.ACTION_POWER_DISCONNECTED)) {
            if (activity.chargeStatusView != null) {
                if (activity.chargeStatusView.usbText != null)
                    activity.chargeStatusView.usbText.setText("NOT CHARGE");
                if (activity.chargeStatusView.chargerIcon != null)
                    activity.chargeStatusView.chargerIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.battery_icon));
            }
        }
    }
}
