/*
 * Starts a charge session: saves toggle states, starts the countdown on the wheel, locks the START
 * label, then switches off bluetooth, mobile data, sync and wifi.
 */
package com.jalleza.booster.powerx.fastcharge.battery;

import android.view.View;

class StartClickListener implements View.OnClickListener {
    final ChargerFragment fragment;

    StartClickListener(ChargerFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        // Saving runs before the setters below, so whatever it records predates this click's
        // changes.
        DeviceToggles.saveToggleStates(fragment.getActivity());
        CountdownStarter.startCountdown(fragment.startButton, 0, 100.0, "%", 100, fragment.getActivity(), fragment.progressWheel, fragment.stopButton);
        // Clicking stays disabled until StopClickListener makes the label clickable again.
        fragment.startButton.setClickable(false);
        // Turn off bluetooth, mobile data, sync and wifi
        DeviceToggles.setBluetoothEnabled(fragment.getActivity(), false);
        DeviceToggles.setMobileDataEnabled(fragment.getActivity(), false);
        DeviceToggles.setMasterSyncEnabled(fragment.getActivity(), false);
        DeviceToggles.setWifiEnabled(fragment.getActivity(), false);

    }

}
