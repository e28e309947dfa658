/*
 * Covers MainActivity's wiring. Tapping a tab moves both the pager and the strip's indicator
 * position. Power connect and disconnect broadcasts switch the charger label and icon. The single
 * options item opens Setting.
 */
package com.jalleza.booster.powerx.fastcharge.battery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private MainActivity activity;

    @Before
    public void launch() throws Exception {
        activity = (MainActivity) StartApp.launch().get();
    }

    @Test
    public void tappingBatteryTabMovesPagerAndIndicator() {
        PagerSlidingTabStrip strip = (PagerSlidingTabStrip) activity.findViewById(R.id.tabs);
        // Tabs follow the adapter's page titles in page order, with CHARGER first.
        assertEquals("CHARGER", ((TextView) strip.tabsContainer.getChildAt(0)).getText().toString());
        assertEquals("BATTERY", ((TextView) strip.tabsContainer.getChildAt(1)).getText().toString());

        strip.tabsContainer.getChildAt(1).performClick();
        // One second of looper time lets the pager run the scroll steps it has posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The pager's scroll moves on as it draws.
        activity.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));

        // The pager and the strip's currentPosition must both be on page 1 once scrolling settles.
        assertEquals(1, strip.viewPager.getCurrentItem());
        assertEquals(1, strip.currentPosition);
    }

    @Test
    public void powerBroadcastsSwitchChargerLabelAndIcon() {
        ChargerFragment charger = activity.chargeStatusView;
        // The broadcast is queued, and idling the looper delivers it to the receiver registered in
        // onCreate.
        activity.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        // A plain ACTION_POWER_CONNECTED intent with no extras is enough to switch to the USB
        // label and usb icon.
        assertEquals("USB", charger.usbText.getText().toString());
        assertEquals(R.drawable.usb, ChargerTabTest.iconOf(charger.chargerIcon));

        activity.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        // Disconnecting returns the label to NOT CHARGE and the icon to battery_icon.
        assertEquals("NOT CHARGE", charger.usbText.getText().toString());
        assertEquals(R.drawable.battery_icon, ChargerTabTest.iconOf(charger.chargerIcon));
    }

    @Test
    public void menuItemOpensSettings() {
        // RoboMenu gives a menu outside any action bar, so onCreateOptionsMenu can be called
        // directly.
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        // Exactly one item is added, and selecting it must start Setting, checked by class name.
        assertEquals(1, menu.size());
        activity.onOptionsItemSelected(menu.getItem(0));
        assertEquals(Setting.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
