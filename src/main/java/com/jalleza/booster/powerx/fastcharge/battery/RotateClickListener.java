/*
 * Click handler that passes the owning fragment's activity and its rotateIcon view to
 * DeviceToggles.toggleRotation.
 */
package com.jalleza.booster.powerx.fastcharge.battery;

import android.view.View;

class RotateClickListener implements View.OnClickListener {
    final ChargerFragment fragment;

    RotateClickListener(ChargerFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {

        DeviceToggles.toggleRotation(fragment.getActivity(), fragment.rotateIcon);
    }

}
