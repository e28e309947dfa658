package com.jalleza.booster.powerx.fastcharge.battery;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * The location setting can't be changed here, so the system settings screen is opened instead.
 */
class LocationSettingsClickListener implements View.OnClickListener {

    final ChargerFragment fragment;

    LocationSettingsClickListener(ChargerFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {

        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The activity is started from a Context obtained via getActivity(), so a new task flag is added.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        fragment.getActivity().startActivity(intent);
    }

}
