/*
 * Tests the Setting screen's list. It has five rows in a fixed order, with titles in the first
 * shade of the grass array, and its interstitial load state is checked. Each row's click is
 * checked too: Feedback sends a mail intent, or shows a toast when no mail app exists. Rate Us and
 * More apps open store links. Share starts a chooser for a result, and the toast that follows
 * depends on the result code.
 */
package com.jalleza.booster.powerx.fastcharge.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    private Setting setting;
    private ListView list;

    @Before
    public void open() {
        setting = Robolectric.setupActivity(Setting.class);
        list = (ListView) setting.findViewById(R.id.settingList);
    }

    private Intent clickRow(int position) {
        // A null view and id 0 are enough for the click; the position selects the row.
        list.performItemClick(null, position, 0);
        // Null when the click started no activity.
        return shadowOf(setting).getNextStartedActivity();
    }

    @Test
    public void listsFiveRowsInClickOrderInFlatColorAndShowsLoadedInterstitial() {
        String[] titles = {"Feedback", "About Us", "Rate Us", "Share", "More apps"};
        assertEquals(titles.length, list.getAdapter().getCount());
        for (int i = 0; i < titles.length; i++) {
            TextView title = (TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.title_texts);
            assertEquals(titles[i], title.getText().toString());
            // Each title must have the darkest shade, index 0 of the grass array, which is the
            // same element Attributes.setThemeColor applies.
            assertEquals(setting.getResources().getIntArray(R.array.grass)[0], title.getCurrentTextColor());
        }
        assertEquals(1, setting.adLoadState);
    }

    @Test
    public void feedbackSendsMailWithDeviceInSubjectOrToastsWithoutMailApp() {
        Intent mail = clickRow(0);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        String subject = mail.getStringExtra(Intent.EXTRA_SUBJECT);
        // The subject must end with the device model and Android release in brackets; the subject
        // is also the failure message, so a mismatch shows it.
        assertTrue(subject, subject.endsWith("[" + Build.MODEL + "-" + Build.VERSION.RELEASE + "]"));

        // With activity checking on, an intent that no installed activity can handle is not
        // started, so the click shows a toast and no activity is recorded.
        shadowOf(setting.getApplication()).checkActivities(true);
        assertNull(clickRow(0));
        assertEquals("Plz Install app for email", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateUsAndMoreAppsOpenStoreLinks() {
        Intent rate = clickRow(2);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rating link ends with this app's own package id.
        assertTrue(rate.getDataString().endsWith("details?id=" + setting.getPackageName()));
        Intent more = clickRow(4);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        // More apps opens a developer page rather than one app's page.
        assertTrue(more.getDataString().contains("/developer?id="));
    }

    @Test
    public void shareToastsOnlyWhenChooserReturnsOk() {
        list.performItemClick(null, 3, 0);
        ShadowActivity.IntentForResult share = shadowOf(setting).getNextStartedActivityForResult();
        // Share is started for a result with request code 1000, wrapped in a chooser.
        assertEquals(1000, share.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, share.intent.getAction());

        // A cancelled chooser must not produce a toast.
        shadowOf(setting).receiveResult(share.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getLatestToast());

        // A second share is started to check the OK path, because the first request was already
        // taken off the queue.
        list.performItemClick(null, 3, 0);
        share = shadowOf(setting).getNextStartedActivityForResult();
        shadowOf(setting).receiveResult(share.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Send Successfully", ShadowToast.getTextOfLatestToast());
    }
}
