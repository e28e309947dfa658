/*
 * Click handler that hands the hosting activity of its ChargerFragment to
 * DeviceToggles.toggleAirplaneMode on every tap.
 */
package com.jalleza.booster.powerx.fastcharge.battery;

import android.view.View;

class AirplaneClickListener implements View.OnClickListener {
    final ChargerFragment fragment;

    AirplaneClickListener(ChargerFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        DeviceToggles.toggleAirplaneMode(fragment.getActivity());
    }

}
