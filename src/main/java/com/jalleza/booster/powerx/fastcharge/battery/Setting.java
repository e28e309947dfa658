/*
 * Settings screen activity. In onCreate it applies the flat theme, loads a banner ad and an
 * interstitial ad, and fills a list from SettingAdapter. Taps on the list are dispatched by
 * position to feedback email, about dialog, rating, sharing, or more-apps links. The interstitial
 * and adLoadState are package-private and shared with InterstitialAdListener, which shows the ad
 * on its first successful load. Sharing is started for a result with request code 1000, and
 * onActivityResult uses that code to decide whether to toast.
 */
package com.jalleza.booster.powerx.fastcharge.battery;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.jalleza.booster.powerx.fastcharge.battery.menu.SettingAdapter;
import com.jalleza.booster.powerx.fastcharge.battery.dialog.MessageDialog;
import com.jalleza.booster.powerx.fastcharge.battery.flatui.FlatTheme;

public class Setting extends Activity implements AdapterView.OnItemClickListener {

	/**
	 * Package-private so that InterstitialAdListener can show it and reload it.
	 */
	InterstitialAd interstitialAd;

	/**
	 * 0 until InterstitialAdListener first shows the ad, then 1. Later loads, such as reloads
	 * after a failure, are therefore not shown automatically.
	 */
	int adLoadState = 0;
	
	private String releasever;

	private String device;

	private SettingAdapter settingAdapter;

	private ListView settingList;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// Matches the request code passed to startActivityForResult in the share case.
		case 1000:
			if (resultCode == RESULT_OK) {
				SendSuccessToast sendSuccessToast = new SendSuccessToast(
						Setting.this);
				// onActivityResult already runs on the UI thread, so runOnUiThread runs the toast
				// right away.
				Setting.this.runOnUiThread(sendSuccessToast);
			} else {
				NoOpRunnable noOpRunnable = new NoOpRunnable(
						Setting.this);
				Setting.this.runOnUiThread(noOpRunnable);
			}
			break;

		}
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed already finishes the activity. If the interstitial has loaded, it is
		// then shown over the closing screen, and finish is called again.
		super.onBackPressed();

		if (interstitialAd != null) {
			if (interstitialAd.isLoaded()) {
				// Show the ad (if available).
				interstitialAd.show();
				this.finish();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		FlatTheme.init(this);
		if (getActionBar() != null) {
			// The title is wrapped in an HTML font tag so it is drawn in white.
			getActionBar().setTitle(
					Html.fromHtml("<font color=\"#FFFFFF\">"
							+ getString(R.string.app_name) + "</font>"));
		}
		FlatTheme.setThemeColor(R.color.colorPrimary);
		setContentView(R.layout.setting_activity);

		// For interstitial Ad
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.interstitial_id));
		// The listener gets this activity so it can read adLoadState and show or reload
		// interstitialAd.
		interstitialAd.setAdListener(new InterstitialAdListener(this));
		AdRequest adRequestinterstitial = new AdRequest.Builder().build();
		// Loading starts here. The first successful load makes the listener show the ad at once.
		interstitialAd.loadAd(adRequestinterstitial);

		AdView Ads = (AdView) findViewById(R.id.Ads);
		AdRequest adRequest;

		adRequest = new AdRequest.Builder().build();
		Ads.loadAd(adRequest);

		settingList = (ListView) findViewById(R.id.settingList);
		
		// This activity handles taps itself through onItemClick.
		settingList.setOnItemClickListener(this);

		settingAdapter = new SettingAdapter(this);

		settingList.setAdapter(settingAdapter);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Positions outside 0 to 4 do nothing.
		switch (position) {
		case 0: {
			// Feedback

			try {
				// The OS release and device model go into the subject. For example, model "M1" on
				// release "9" gives "Feedback - Charger Booster [M1-9]".
				releasever = Build.VERSION.RELEASE;
				device = Build.MODEL;
				Intent email = new Intent(Intent.ACTION_SEND);
				// The message/rfc822 type limits the choice to email apps. If none exists,
				// startActivity throws and the catch shows a toast.
				email.setType("message/rfc822");
				email.putExtra(Intent.EXTRA_EMAIL,
						new String[] { "feedback@mail.example" });
				email.putExtra(Intent.EXTRA_SUBJECT,
						"Feedback - Charger Booster" + " [" + device + "-"
								+ releasever + "]");
				email.putExtra(Intent.EXTRA_TEXT, "");
				startActivity(email);
			} catch (Exception ex) {
				Toast.makeText(this, "Plz Install app for email",
						Toast.LENGTH_LONG).show();
			}
			break;
		}
		case 1: {
			// AboutUs

			MessageDialog messageDialog = new MessageDialog(this,
					R.string.AboutUs, R.string.OK);
			// The three strings are joined with newlines into one dialog body.
			messageDialog.setContent(getString(R.string.Battery_Saver_1_0)
					+ "\n"
					+ getString(R.string.Copyright_2014_easy_logics)
					+ "\n"
					+ getString(R.string.All_Rights_Reserved));
			messageDialog.build().show();

			break;
		}
		case 2: {
			// RateThisApp

			Intent i = new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id=com.jalleza.booster.powerx.fastcharge.battery"));
			startActivity(i);
			break;
		}
		case 3: {
			// ShareWithFriends

			String shareBody = " https://play.google.com/store/apps/details?id=com.jalleza.booster.powerx.fastcharge.battery";
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
			// Started for a result so that onActivityResult, with code 1000, can show the success
			// toast when the chooser returns RESULT_OK.
			startActivityForResult(
					Intent.createChooser(sharingIntent, "Share via"), 1000);
			break;
		}
		case 4: {
			// MoreApps

			Intent i = new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
			startActivity(i);
			break;
		}

		}
	}
}
