/*
 * Ends a session: shows START again and makes it clickable, hides STOP, and hands the activity to
 * DeviceToggles.restoreToggleStates.
 */
package com.jalleza.booster.powerx.fastcharge.battery;

import android.view.View;

class StopClickListener implements View.OnClickListener {
    final ChargerFragment fragment;

    StopClickListener(ChargerFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.startButton.setVisibility(View.VISIBLE);
        fragment.startButton.setText("START");
        // Undoes the setClickable(false) from StartClickListener.
        fragment.startButton.setClickable(true);
        fragment.stopButton.setVisibility(View.GONE);
        DeviceToggles.restoreToggleStates(fragment.getActivity());
    }

}
