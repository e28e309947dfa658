/*
 * Reads and changes device settings (Bluetooth, Wi-Fi, mobile data, master sync, brightness mode,
 * rotation and airplane mode) and sets toggle icons to match. saveToggleStates writes a snapshot
 * of four states into the default SharedPreferences under BLUETOOTH, DATA, SYNC and WIFI.
 * restoreToggleStates reads those same keys back and applies them through the setters here, so
 * both methods must use identical key strings. Mobile data is read and written through reflection
 * on ConnectivityManager. Most icon and toggle methods catch and print exceptions instead of
 * passing them to the caller.
 */
package com.jalleza.booster.powerx.fastcharge.battery;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * NewApi lint is suppressed for the whole class. The Settings.Global read in isAirplaneModeOn is
 * guarded by a runtime SDK check instead.
 */
@SuppressLint("NewApi")
public class DeviceToggles {

	public static void saveToggleStates(Context c) {
		// Collects the current states first and copies them into preferences afterwards.
		ToggleSettings toggleSettings = new ToggleSettings(); 
		
		BluetoothAdapter bta = BluetoothAdapter.getDefaultAdapter();
		
		WifiManager wifi = (WifiManager) c.getSystemService(Context.WIFI_SERVICE);
		
		
		
		// Without a Bluetooth adapter or Wi-Fi service, that setter is skipped, and whatever
		// ToggleSettings holds by default for the value is saved.
		if (bta != null) {
			toggleSettings.setBluetoothEnabled(bta.isEnabled());
		}
		
		if (wifi != null) {
			toggleSettings.setWifiEnabled(wifi.isWifiEnabled());
		}
		
		// Comes from a reflective call, so it is false whenever the hidden getter can't be
		// reached.
		toggleSettings.setMobileDataEnabled(DeviceToggles.isMobileDataEnabled(c));
		toggleSettings.setSyncEnabled(ContentResolver.getMasterSyncAutomatically());
		
		SharedPreferences prefs;
		SharedPreferences.Editor sp;
		
		prefs = PreferenceManager.getDefaultSharedPreferences(c);
		
		sp = prefs.edit();
		
		sp.putBoolean("BLUETOOTH", toggleSettings.getBluetoothEnabled());
		sp.putBoolean("DATA", toggleSettings.getMobileDataEnabled());
		sp.putBoolean("SYNC", toggleSettings.getSyncEnabled());
		sp.putBoolean("WIFI", toggleSettings.getWifiEnabled());
		
		
		// commit writes synchronously, so a restoreToggleStates called right after sees these
		// values.
		sp.commit();
		
		
	}
	
	
	/**
	 * Picks the icon from the brightness mode.
	 */
	public static void updateBrightnessIcon(Context c, ImageView brightnessToggle) {
        // getBrightnessMode falls back to automatic when the setting is missing, so a device with
        // no stored mode shows the auto icon.
        if (DeviceToggles.getBrightnessMode(c) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
        	brightnessToggle.setImageDrawable(c.getResources().getDrawable(R.drawable.bright_auto));
        } else {
        	brightnessToggle.setImageDrawable(c.getResources().getDrawable(R.drawable.bright_low));
        }
	}
	
    @SuppressWarnings("deprecation")
	public static void setBluetoothEnabled(Context c, boolean enable) {
    	BluetoothAdapter bta;
    	
    	bta = BluetoothAdapter.getDefaultAdapter();
    	
    	// A null default adapter means the device has no Bluetooth. The user then gets a toast
    	// instead of a change. When an adapter exists, enable and disable only start the change,
    	// which finishes later.
    	if (bta != null) {
    		if (enable) {
    			bta.enable();
    		} else {
    			bta.disable();
    		}
    	} else {
    		Toast.makeText(c, "Bluetooth is not exist", Toast.LENGTH_LONG).show();
    		
    	}
    }

	public static void restoreToggleStates(Context c) {
		boolean wifiSetting;
		boolean bluetoothSetting;
		boolean syncSetting;
		boolean mobileDataSetting;
		
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(c);
		
		// Defaults for keys that were never saved: Wi-Fi on, everything else off. So a restore
		// before any save turns Wi-Fi on and turns Bluetooth, sync and mobile data off.
		wifiSetting = prefs.getBoolean("WIFI", true);
		bluetoothSetting = prefs.getBoolean("BLUETOOTH", false);
		syncSetting = prefs.getBoolean("SYNC", false);
		mobileDataSetting = prefs.getBoolean("DATA", false);
		
		
		
		// Each setter runs on its own. A failure in the Bluetooth, sync or mobile data setter does
		// not stop the ones after it, because the Bluetooth and mobile data setters report
		// failures themselves.
		DeviceToggles.setBluetoothEnabled(c, bluetoothSetting);

		
		DeviceToggles.setWifiEnabled(c, wifiSetting);
		
		DeviceToggles.setMasterSyncEnabled(c, syncSetting);
		
		DeviceToggles.setMobileDataEnabled(c, mobileDataSetting);
		
	}
	
	public static void setWifiEnabled(Context c, boolean status) {
		WifiManager mainWifi;
		
		mainWifi = (WifiManager) c.getSystemService(Context.WIFI_SERVICE);
		
		// The WifiManager is cast and used without a null check, unlike in saveToggleStates.
		mainWifi.setWifiEnabled(status);
	}
	
    public static void updateAirplaneIcon(Context c, ImageView airPlaneToggle) {
		boolean isEnabled;
		
		try {
    		// AIRPLANE_MODE_ON is read from Settings.System, where 1 means on. A missing value
    		// counts as 0, so the off icon is shown.
    		isEnabled = Settings.System.getInt(c.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0) == 1;
    		
    		if (isEnabled) {
    			airPlaneToggle.setImageDrawable(c.getResources().getDrawable(R.drawable.airplane_on));
    		} else {
    			airPlaneToggle.setImageDrawable(c.getResources().getDrawable(R.drawable.airplane_off));
    		}
    	} catch (Exception ex) {
    		ex.printStackTrace();
    	}
	}
	
    public static void updateGpsIcon(Context c, ImageView gpsToggle) {
    	LocationManager manager;
    	
    	try {
    		
    		manager = (LocationManager) c.getSystemService( Context.LOCATION_SERVICE );

            // Only the GPS provider is checked. Network-based location does not affect this icon.
            if (manager.isProviderEnabled( LocationManager.GPS_PROVIDER )) {
            	gpsToggle.setImageDrawable(c.getResources().getDrawable(R.drawable.gps_on));
            } else {
            	gpsToggle.setImageDrawable(c.getResources().getDrawable(R.drawable.gps_off));
            }
    		
    	} catch (Exception ex) {
    		ex.printStackTrace();
    	}
    }
    
    public static void updateRotationIcon(Context c, ImageView rotateToggle) {
    	boolean isEnabled;
    	
    	try {
    		// ACCELEROMETER_ROTATION is 1 when auto-rotate is on. A missing value reads as 0,
    		// which gives the rotation_off icon.
    		isEnabled = Settings.System.getInt(c.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
    		
    		if (isEnabled) {
    			rotateToggle.setImageDrawable(c.getResources().getDrawable(R.drawable.rotation_on));
    		} else {
    			rotateToggle.setImageDrawable(c.getResources().getDrawable(R.drawable.rotation_off));
    		}
    	} catch (Exception ex) {
    		ex.printStackTrace();
    	}

	}
	
	/**
	 * The mode is written before the icon is set, so a refused write leaves the icon as it was.
	 */
	public static void toggleBrightnessMode(Context c, ImageView brightnessToggle) {
        
		try {
        // Each tap flips the mode: automatic becomes manual with the low icon, and anything else
        // becomes automatic.
        if (DeviceToggles.getBrightnessMode(c) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
            DeviceToggles.setBrightnessManual(c); 
        	brightnessToggle.setImageDrawable(c.getResources().getDrawable(R.drawable.bright_low));
        } else {
        	DeviceToggles.setBrightnessAuto(c);
        	brightnessToggle.setImageDrawable(c.getResources().getDrawable(R.drawable.bright_auto));
        }
		} catch (Exception ex) {
			ex.printStackTrace();
		}
    }

    
    public static void toggleRotation(Context c, ImageView rotateToggle) {
    	try {
    		// The value is flipped between 1 and 0. A missing value counts as 0, so the first call
    		// on such a device turns rotation on.
    		if (Settings.System.getInt(c.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
    			Settings.System.putInt(c.getContentResolver(), 
    	                Settings.System.ACCELEROMETER_ROTATION, 0);
    			rotateToggle.setImageDrawable(c.getResources().getDrawable(R.drawable.rotation_off));
    		} else {
    			Settings.System.putInt(c.getContentResolver(), 
    	                Settings.System.ACCELEROMETER_ROTATION, 1);
    			rotateToggle.setImageDrawable(c.getResources().getDrawable(R.drawable.rotation_on));
    		}
    	} catch (Exception ex) {
    		ex.printStackTrace();
    	}

	}
    
    public static void toggleAirplaneMode(Context c) {
    	
    	try {
    		boolean isEnabled;
    		
    		// From Jelly Bean on, the method only opens the system airplane mode settings screen
    		// for the user. NEW_TASK is needed because c may not be an Activity. Older releases
    		// write the value directly and broadcast the change.
    		if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)) 
			{
				try 
				{
					Intent intentSetting = new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
					intentSetting.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					c.startActivity(intentSetting);
				} 
				catch (ActivityNotFoundException ex) 
				{
					Log.e("ChargerBooster", "Setting screen not found due to: " + ex.fillInStackTrace());
				}
			}
			else
			{
				// The current state is read first, so the written value and the broadcast both
				// carry its inverse. For example, a current value of 1 writes 0 and broadcasts
				// state=false.
				isEnabled = (isAirplaneModeOn(c));
		    	
		    	Settings.System.putInt(c.getContentResolver(), 
		                Settings.System.AIRPLANE_MODE_ON, isEnabled? 0 : 1);
		    	
		    	Intent intent = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
		    	// The broadcast's "state" extra tells receivers the new airplane mode, which is
		    	// the inverse of the state read above.
		    	intent.putExtra("state", !isEnabled);
		    	c.sendBroadcast(intent);
			}
    	} catch (Exception ex) {
    		ex.printStackTrace();
    	}
    }
    
    public static void setMasterSyncEnabled(Context c, boolean enabled) {
    	// Sets the one global sync switch that covers every account. The context argument plays no
    	// part.
    	ContentResolver.setMasterSyncAutomatically(enabled);
    }
    
    // Calls the hidden setMobileDataEnabled of the connectivity service through reflection
    public static void setMobileDataEnabled(Context c, boolean enabled) 
    {
    	try 
    	{

    		// The reflective chain runs from the ConnectivityManager instance, to its mService
    		// field, to the setMobileDataEnabled(boolean) method on that object. Each lookup
    		// prints its own checked exception. A null left by a failed step makes the next step
    		// throw, and the outer catch prints that.
    		ConnectivityManager dataManager = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);

    		Class connectivityManagerClazz;
    		try {
    			// Class.forName on the runtime class name gives the concrete class, so the lookups
    			// below search that class and not its superclasses.
    			connectivityManagerClazz = Class.forName(dataManager.getClass().getName());
    		} catch (ClassNotFoundException e) {
    			e.printStackTrace();
    			connectivityManagerClazz = null;
    		}
    		Field iConnectivityManagerField;
    		try {
    			// getDeclaredField sees only fields declared on that exact class, including
    			// private ones. setAccessible below is what allows reading a private field.
    			iConnectivityManagerField = connectivityManagerClazz.getDeclaredField("mService");
    		} catch (NoSuchFieldException e) {
    			e.printStackTrace();
    			iConnectivityManagerField = null;
    		}
    		iConnectivityManagerField.setAccessible(true);

    		Object iConnectivityManagerObject = null;
    		try {
    			iConnectivityManagerObject = iConnectivityManagerField.get(dataManager);
    		} catch (IllegalAccessException e) {
    			e.printStackTrace();
    		} catch (IllegalArgumentException e) {
    			e.printStackTrace();
    		}
    		
    		Class iConnectivityManagerClass;
    		try {
    			// The method is looked up on the runtime class of the service object that mService
    			// holds.
    			iConnectivityManagerClass = Class.forName(iConnectivityManagerObject.getClass().getName());
    		} catch (ClassNotFoundException e) {
    			e.printStackTrace();
    			iConnectivityManagerClass = null;
    		}
    		
    		Method setMobileDataEnabledMethod = null;
    		try {
    			setMobileDataEnabledMethod = iConnectivityManagerClass.getDeclaredMethod("setMobileDataEnabled", Boolean.TYPE);
    		} catch (NoSuchMethodException e) {
    			e.printStackTrace();
    		}
    		setMobileDataEnabledMethod.setAccessible(true);
    		
    		try {
    			// Both branches pass the same boolean as enabled to the hidden method.
    			if(enabled)
    				setMobileDataEnabledMethod.invoke(iConnectivityManagerObject,true);
    			else
    				setMobileDataEnabledMethod.invoke(iConnectivityManagerObject,false);
    		} catch (IllegalAccessException e) {
    			e.printStackTrace();
    		} catch (IllegalArgumentException e) {
    			e.printStackTrace();
    		} catch (InvocationTargetException e) {
    			e.printStackTrace();
    		}

    	} catch (Exception e) {
    		e.printStackTrace();
    	}  
    }
    
    public static boolean isMobileDataEnabled(Context c) {
    	// Stays false unless the reflective call succeeds, so any failure reads as "disabled".
    	boolean mobileDataEnabled = false; // Assume disabled
    	ConnectivityManager cm;

    	try {
    		cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
    	} catch (Exception e) {
    		e.printStackTrace();
    		return false;
    	}

    	try {
    		Class cmClass = Class.forName(cm.getClass().getName());
    		// getMobileDataEnabled is a non-public ConnectivityManager method, found on the
    		// runtime class and made callable with setAccessible. Every exception from this block
    		// is swallowed silently.
    		Method method = cmClass.getDeclaredMethod("getMobileDataEnabled");
    		method.setAccessible(true); // Make the method callable
    		// get the setting for "mobile data"
    		mobileDataEnabled = (Boolean)method.invoke(cm);
    	} catch (Exception e) {
    		// Some problem accessible private API
    	}
    	return mobileDataEnabled;
    }
    
    
   	public static int getBrightnessMode(Context c) {
   		// When SCREEN_BRIGHTNESS_MODE is missing, the result is automatic, and callers branch on
   		// that value.
   		return Settings.System.getInt(c.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
   	}
   	
   	public static void setBrightnessManual(Context c) {
   		// Writing system settings needs the app to be allowed to modify them. Otherwise putInt
   		// throws, which toggleBrightnessMode catches.
   		Settings.System.putInt(c.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
   	}

   	public static void setBrightnessAuto(Context c) {
   		Settings.System.putInt(c.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
   	}
   	
    
    /**
     * Checks if is airplane mode on.
     *
     * @param context
     *            the context
     *            
     * @return true, if is airplane mode on
     */
    public static boolean isAirplaneModeOn(Context context) {
		boolean airplaneMode = false;
		
		try {
			// Above Jelly Bean (API 17 and later) airplane mode is read from Settings.Global.
			// Earlier releases keep it in Settings.System. A missing value reads as off.
			if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.JELLY_BEAN) {
				airplaneMode = (android.provider.Settings.Global.getInt(
						context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) == 1);
			} else {
				// Do it the old fashioned way
				airplaneMode = android.provider.Settings.System.getInt(
						context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0) == 1;
			}
		} catch (Exception ex) {
    		ex.printStackTrace();
    	}
		
		// Also false if the read threw.
		return airplaneMode;
	}

  
}
