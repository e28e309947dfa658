/*
 * Shows the battery's charge level, temperature and voltage on one pager page. onCreateView
 * inflates the layout, starts a banner ad load, caches the text views and arc, then fills them
 * once through updateBatteryInfo. While the fragment is resumed, a BatteryReceiver rewrites the
 * same package-visible fields on every battery broadcast, so both paths must agree on units and
 * formats.
 */
package com.jalleza.booster.powerx.fastcharge.battery;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.BatteryManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class BatteryFragment extends Fragment {

    SeekArc seekArc;

    TextView temperatureText;
    TextView percentText;
    TextView voltageText;

    /**
     * Created once per fragment instance, so the very object registered in onResume is the one
     * unregistered in onPause.
     */
    BroadcastReceiver batteryReceiver = new BatteryReceiver(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.battery_fragment, container, false);
        AdView mAdView = (AdView) view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad.
        mAdView.loadAd(adRequest);

        TextView batteryText = (TextView) view.findViewById(R.id.BatteryText);
        batteryText.setOnClickListener(new PowerUsageClickListener(this));

        percentText = (TextView) view.findViewById(R.id.seekArcProgress);
        percentText.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "AMERSN.ttf"));
        seekArc = (SeekArc) view.findViewById(R.id.seekArc);
        temperatureText = (TextView) view.findViewById(R.id.temperature);
        voltageText = (TextView) view.findViewById(R.id.voltage);

        // Runs only after every view field is assigned, because updateBatteryInfo writes to
        // seekArc and percentText without null checks.
        updateBatteryInfo();
        return view;
    }

    public void updateBatteryInfo() {

        // Passing a null receiver only returns the last sticky battery broadcast; nothing is
        // registered, so nothing has to be unregistered later.
        Intent batteryStatus = getActivity().registerReceiver(null,
                new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);    // Get the battery level
        int temperature = batteryStatus.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);    // Get the temperature of the battery
        // The extra is in tenths of a degree Celsius, so 315 becomes 31.5.
        float temp_in_centigrade = temperature / 10f;
        if (temperatureText != null) {
            temperatureText.setText("" + temp_in_centigrade);
        }
        float voltageF = batteryStatus.getIntExtra(BatteryManager
                .EXTRA_VOLTAGE, 0);
        if (voltageText != null) {
            // Voltage arrives in millivolts; 4123 is shown as 4.12.
            voltageText.setText(String.format("%.2f", voltageF / 1000));
        }

        // If the level extra is missing, -1 reaches both the arc and the label, which reads "-1%".
        seekArc.setProgress(level);
        percentText.setText(level + "%");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration here is matched by unregistration in onPause(), keeping live updates to the span
        // between them.
        getActivity().registerReceiver(this.batteryReceiver,
                new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    @Override
    public void onPause() {
        getActivity().unregisterReceiver(this.batteryReceiver);
        super.onPause();
    }

}
