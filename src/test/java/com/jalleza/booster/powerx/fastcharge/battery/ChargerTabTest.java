/*
 * Exercises the CHARGER tab's controls through Robolectric's settings, location, Wi-Fi and
 * Bluetooth support. The rotation and brightness toggles write system settings and swap their
 * icons, while the airplane and GPS taps open settings screens. Icons are reread from settings on
 * resume, and a refused write leaves them unchanged. Start turns Wi-Fi, Bluetooth and sync off,
 * counts up to 100% and hands over to a stop button that turns them back on.
 */
package com.jalleza.booster.powerx.fastcharge.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class ChargerTabTest {
    private ActivityController<? extends Activity> controller;
    private MainActivity activity;
    private ChargerFragment charger;
    private ContentResolver resolver;

    @Before
    public void launch() throws Exception {
        controller = StartApp.launch();
        activity = (MainActivity) controller.get();
        charger = activity.chargeStatusView;
        resolver = activity.getContentResolver();
    }

    /**
     * Gives the drawable resource id the icon's image was created from, so tests can compare it
     * with R.drawable values.
     */
    static int iconOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * The tap goes to the icon's parent view, the one that carries the toggle's click handling.
     */
    private static void tap(View icon) {
        ((View) icon.getParent()).performClick();
    }

    @Test
    public void togglesFlipSettingsAndOpenScreens() {
        // Starting from a known 0 makes the first tap switch auto-rotation on.
        Settings.System.putInt(resolver, Settings.System.ACCELEROMETER_ROTATION, 0);
        tap(charger.rotateIcon);
        assertEquals(1, Settings.System.getInt(resolver, Settings.System.ACCELEROMETER_ROTATION, 0));
        assertEquals(R.drawable.rotation_on, iconOf(charger.rotateIcon));
        tap(charger.rotateIcon);
        // The default of 1 makes this check fail if the second tap had removed the setting instead
        // of writing 0.
        assertEquals(0, Settings.System.getInt(resolver, Settings.System.ACCELEROMETER_ROTATION, 1));

        // Automatic brightness goes to manual on one tap, shown by bright_low, and back to
        // automatic on the next.
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
        tap(charger.brightnessIcon);
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL,
                Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, -1));
        assertEquals(R.drawable.bright_low, iconOf(charger.brightnessIcon));
        tap(charger.brightnessIcon);
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC,
                Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, -1));

        // These taps write no setting here; each one opens a system settings screen, read back
        // from the next started activity.
        tap(charger.airplaneIcon);
        assertEquals(Settings.ACTION_AIRPLANE_MODE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        tap(charger.gpsIcon);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    /** A phone where the app may not write system settings: each write is refused. */
    @Implements(Settings.System.class)
    public static class SettingsWriteRefused extends ShadowSettings.ShadowSystem {
        /**
         * The shadow throws on every system-setting write, which acts as a missing WRITE_SETTINGS
         * permission, while reads still go through the parent shadow.
         */
        @Implementation
        protected static boolean putStringForUser(ContentResolver resolver, String name, String value, int user) {
            throw new SecurityException("WRITE_SETTINGS not granted");
        }
    }

    @Test
    @Config(shadows = SettingsWriteRefused.class)
    public void refusedWritesLeaveTheIcons() {
        // The SecurityException does not escape the tap: rotation stays 0 and the icon stays
        // rotation_off.
        tap(charger.rotateIcon);
        assertEquals(0, Settings.System.getInt(resolver, Settings.System.ACCELEROMETER_ROTATION, 0));
        assertEquals(R.drawable.rotation_off, iconOf(charger.rotateIcon));
        tap(charger.brightnessIcon);
        // The brightness icon likewise keeps bright_auto after its refused write.
        assertEquals(R.drawable.bright_auto, iconOf(charger.brightnessIcon));
    }

    @Test
    public void iconsFollowSettingsOnResume() {
        // All four states are changed without the fragment seeing it, so only a reread on resume
        // can bring the icons into line.
        Settings.System.putInt(resolver, Settings.System.ACCELEROMETER_ROTATION, 1);
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        Settings.System.putInt(resolver, Settings.System.AIRPLANE_MODE_ON, 1);
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);

        // Pause then resume makes the fragment refresh every icon from the current settings.
        controller.pause().resume();

        assertEquals(R.drawable.rotation_on, iconOf(charger.rotateIcon));
        assertEquals(R.drawable.bright_low, iconOf(charger.brightnessIcon));
        assertEquals(R.drawable.airplane_on, iconOf(charger.airplaneIcon));
        assertEquals(R.drawable.gps_off, iconOf(charger.gpsIcon));
    }

    @Test
    public void startSwitchesRadiosOffCountsToStopAndStopRestoresThem() throws Exception {
        // Wi-Fi, Bluetooth and master sync start on, so each can be seen going off at start and
        // coming back at stop.
        WifiManager wifi = (WifiManager) activity.getSystemService(Context.WIFI_SERVICE);
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        wifi.setWifiEnabled(true);
        bluetooth.enable();
        ContentResolver.setMasterSyncAutomatically(true);

        charger.startButton.performClick();
        assertFalse(wifi.isWifiEnabled());
        assertFalse(bluetooth.isEnabled());
        assertFalse(ContentResolver.getMasterSyncAutomatically());
        // The start button stops taking clicks while the count runs, so a second tap cannot start
        // another one.
        assertFalse(charger.startButton.isClickable());

        // Progress advances in real time, so the test polls up to 400 rounds of 50 ms, about 20
        // seconds, and idles the main looper each round until the stop button appears.
        for (int i = 0; i < 400 && charger.stopButton.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("100%", charger.startButton.getText().toString());
        // A finished run leaves the label at 100% and the wheel full at 360 degrees, then swaps
        // start for stop.
        assertEquals(360, charger.progressWheel.spinAngle);
        assertEquals(View.GONE, charger.startButton.getVisibility());
        assertEquals(View.VISIBLE, charger.stopButton.getVisibility());

        // Stop restores all three radios and sync and resets the start button to a clickable START
        // label.
        charger.stopButton.performClick();
        assertTrue(wifi.isWifiEnabled());
        assertTrue(bluetooth.isEnabled());
        assertTrue(ContentResolver.getMasterSyncAutomatically());
        assertEquals(View.VISIBLE, charger.startButton.getVisibility());
        assertEquals("START", charger.startButton.getText().toString());
        assertTrue(charger.startButton.isClickable());
        assertEquals(View.GONE, charger.stopButton.getVisibility());
    }
}
