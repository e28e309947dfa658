/*
 * Supplies the rows of a settings list, built from string resources and kept in a static list that
 * every adapter instance shares. The constructor gets the default shared preferences and the
 * notification service, then fills the list, so getCount, getItem and getView already have rows
 * when a list view asks for them. Each bound row shows its title in a light font, plus a checkbox
 * whose checked state comes from the "Notification" preference and which is visible only on a row
 * titled "notification".
 */
package com.jalleza.booster.powerx.fastcharge.battery.menu;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.jalleza.booster.powerx.fastcharge.battery.R;
import com.jalleza.booster.powerx.fastcharge.battery.flatui.views.FlatCheckBox;
import com.jalleza.booster.powerx.fastcharge.battery.flatui.views.FlatTextView;

import java.util.ArrayList;

public class SettingAdapter extends ArrayAdapter {
LayoutInflater inflater;
SharedPreferences preferences;
SharedPreferences.Editor editor;


    /**
     * Static and reassigned by each constructor call, so it holds the service from the most
     * recently built adapter's context.
     */
    public static NotificationManager notificationManager;




    private Typeface regularTypeface;
    private Typeface lightTypeface;
    private static int sessionFlag = 1;
    Context context;
    /**
     * Shared by all instances; loadItems clears it first, so building a second adapter replaces
     * the rows instead of duplicating them.
     */
    public static ArrayList items = new ArrayList();
    public SettingAdapter(Context context) {
        // Resource id 0 is passed because getView inflates setting_item itself instead of using
        // ArrayAdapter's layout handling.
        super(context, 0);
        this.context = context;

        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        editor = preferences.edit();
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        inflater = LayoutInflater.from(context);
        loadItems();


    }

    /**
     * Casts the raw list element; a position outside 0 to getCount() minus 1 throws from
     * ArrayList.get.
     */
    public MenuItem itemAt(int position) {
        return (MenuItem) items.get(position);
    }

    /**
     * Rebuilds five rows in display order, each with an empty summary and every flag false.
     */
    public void loadItems() {

        items.clear();


        items.add(new MenuItem(context.getString(R.string.Feedback), "", false, false, false));
        items.add(new MenuItem(context.getString(R.string.AboutUs), "", false, false, false));
        items.add(new MenuItem(context.getString(R.string.Rate_Us), "", false, false, false));
        items.add(new MenuItem(context.getString(R.string.Share), "", false, false, false));
        items.add(new MenuItem(context.getString(R.string.more_apps), "", false, false, false));



    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return itemAt(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so rows can be told apart only by position.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row view when given one, and inflates a fresh row with no parent only
        // when convertView is null.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.setting_item, null);
        }

        FlatTextView title_texts = (FlatTextView) convertView.findViewById(R.id.title_texts);
        FlatCheckBox mCheckbox_unchecked_enabled = (FlatCheckBox) convertView.findViewById(R.id.checkbox_unchecked_enabled);

        // Read on every bind, with false when the preference is absent, so the checkbox follows
        // the stored value.
        mCheckbox_unchecked_enabled.setChecked(preferences.getBoolean("Notification", false));
        lightTypeface = Typeface.createFromAsset(context.getAssets(), "Roboto-Light.ttf");
        regularTypeface = Typeface.createFromAsset(context.getAssets(), "Roboto-Regular.ttf");
        title_texts.setTypeface(lightTypeface);
        title_texts.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        MenuItem item = itemAt(position);
        title_texts.setText(item.title);

        // Case-insensitive match on the resolved title, so the checkbox shows only when a row's
        // string resource reads "notification".
        if (item.title.equalsIgnoreCase("notification")){
            mCheckbox_unchecked_enabled.setVisibility(View.VISIBLE);
        }else{
            mCheckbox_unchecked_enabled.setVisibility(View.GONE);
        }

        title_texts.getAttributes().setThemeColor(R.array.grass, context.getResources());


        return convertView;
    }


}
