package com.jalleza.booster.powerx.fastcharge.battery;

import android.view.View;

/**
 * Switches brightness mode on tap; the dataIcon field shows that state despite its name.
 */
class DataClickListener implements View.OnClickListener {
    final ChargerFragment fragment;

    DataClickListener(ChargerFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        DeviceToggles.toggleBrightnessMode(fragment.getActivity(), fragment.dataIcon);
    }

}
