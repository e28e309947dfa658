package com.jalleza.booster.powerx.fastcharge.battery;

import android.view.View;

/**
 * Switches brightness mode on tap and refreshes the brightness icon.
 */
class BrightnessClickListener implements View.OnClickListener {
    final ChargerFragment fragment;

    BrightnessClickListener(ChargerFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        // The icon field is read at tap time and passed along, so the toggle can show the new mode
        // on the view the fragment holds then.
        DeviceToggles.toggleBrightnessMode(fragment.getActivity(), fragment.brightnessIcon);
    }

}
