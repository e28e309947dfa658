/*
 * Checks the BATTERY tab. It shows the sticky battery state that StartApp sends before launch. It
 * follows later ACTION_BATTERY_CHANGED broadcasts while the activity is resumed and stops
 * following them once it is paused. Tapping its battery text opens the power usage screen.
 */
package com.jalleza.booster.powerx.fastcharge.battery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BatteryTabTest {
    private ActivityController<? extends Activity> controller;
    private MainActivity activity;

    @Before
    public void launch() throws Exception {
        controller = StartApp.launch();
        activity = (MainActivity) controller.get();
    }

    private void assertShows(String percent, String temperature, String voltage) {
        BatteryFragment battery = activity.batteryMonitor;
        assertEquals(percent, battery.percentText.getText().toString());
        assertEquals(temperature, battery.temperatureText.getText().toString());
        assertEquals(voltage, battery.voltageText.getText().toString());
    }

    @Test
    public void showsStickyStateThenFollowsBroadcastsOnlyWhileResumed() {
        // The launch state of 57, 253 and 4150 shows as 57%, 25.3 and 4.15, so temperature arrives
        // in tenths of a degree and voltage in millivolts.
        assertShows("57%", "25.3", "4.15");

        StartApp.batteryState(80, 301, 3900);
        // Idling the main looper delivers the queued sticky broadcast before the texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertShows("80%", "30.1", "3.90");

        controller.pause();
        StartApp.batteryState(20, 280, 3600);
        shadowOf(Looper.getMainLooper()).idle();
        // The texts still hold the resumed values, which shows the fragment stopped listening on
        // pause.
        assertShows("80%", "30.1", "3.90");
    }

    @Test
    public void batteryTextOpensUsageScreen() {
        activity.findViewById(R.id.BatteryText).performClick();
        assertEquals(Intent.ACTION_POWER_USAGE_SUMMARY, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
