/*
 * Builds the charger page: a progress wheel, START and STOP labels, four toggle tiles and a banner
 * ad. Each tile and button gets a listener that keeps a reference to this fragment and reads its
 * package-visible view fields, so those fields must be assigned here before any click can arrive.
 * onResume re-reads toggle state through DeviceToggles and refreshes the icons and the wheel each
 * time the page comes back.
 */
package com.jalleza.booster.powerx.fastcharge.battery;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ChargerFragment extends Fragment {

    ImageView airplaneIcon;

    ImageView rotateIcon;
    ImageView gpsIcon;
    ImageView brightnessIcon;
    TextView usbText;
    ImageView chargerIcon;

    ProgressWheel progressWheel;

    TextView startButton, stopButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.charger_fragment, container, false);
        progressWheel = (ProgressWheel) view.findViewById(R.id.progressBarTwo);

        startButton = (TextView) view.findViewById(R.id.seekArcStart);


        airplaneIcon = (ImageView) view.findViewById(R.id.airplaneIcon);
        usbText = (TextView) view.findViewById(R.id.usbText);
        chargerIcon = (ImageView) view.findViewById(R.id.chargerIcon);
        LinearLayout airplaneLayout = (LinearLayout) view.findViewById(R.id.airplaneLayout);
        LinearLayout gpsLayout = (LinearLayout) view.findViewById(R.id.gpsLayout);
        LinearLayout rotateLayout = (LinearLayout) view.findViewById(R.id.rotateLayout);
        // The brightness tile and icon are bound to the views with ids dataLayout and dataIcon.
        LinearLayout brightnessLayout = (LinearLayout) view.findViewById(R.id.dataLayout);

        rotateIcon = (ImageView) view.findViewById(R.id.rotateIcon);
        gpsIcon = (ImageView) view.findViewById(R.id.gpsIcon);
        brightnessIcon = (ImageView) view.findViewById(R.id.dataIcon);
        brightnessLayout.setOnClickListener(new BrightnessClickListener(this));
        rotateLayout.setOnClickListener(new RotateClickListener(this));

        gpsLayout.setOnClickListener(new LocationSettingsClickListener(this));


        airplaneLayout.setOnClickListener(new AirplaneClickListener(this));

        stopButton = (TextView) view.findViewById(R.id.seekArcStop);
        // The STOP and START labels are set in code, replacing whatever text the layout gives
        // them.
        stopButton.setText("STOP");
        stopButton.setOnClickListener(new StopClickListener(this));

        startButton.setText("START");
        startButton.setOnClickListener(new StartClickListener(this));
        //Advertisement

        AdView mAdView = (AdView) view.findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad.
        mAdView.loadAd(adRequest);

        return view;
    }


    @Override
    public void onResume() {
        // Any exception from the refresh calls is printed and swallowed, so super.onResume still
        // runs and the page stays up even if one icon cannot be updated.
        try {
            DeviceToggles.saveToggleStates(getActivity());
            DeviceToggles.updateRotationIcon(getActivity(), rotateIcon);
            DeviceToggles.updateBrightnessIcon(getActivity(), brightnessIcon);
            DeviceToggles.updateAirplaneIcon(getActivity(), airplaneIcon);
            DeviceToggles.updateGpsIcon(getActivity(), gpsIcon);
            // The static refresh runs first, then postInvalidate queues a redraw of this
            // particular wheel.
            ProgressWheel.refresh();
            progressWheel.postInvalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
