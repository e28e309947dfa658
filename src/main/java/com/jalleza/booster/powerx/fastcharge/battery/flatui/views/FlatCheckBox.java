/*
 * A CheckBox that tints its box once, in the constructor, with FlatTheme's color, or with its own
 * text color when no theme color is set. Theme changes made later do not reach boxes already
 * created.
 */
package com.jalleza.booster.powerx.fastcharge.battery.flatui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.jalleza.booster.powerx.fastcharge.battery.flatui.FlatTheme;

/**
 * A check box in the flat theme color.
 */
public class FlatCheckBox extends CheckBox {

    public FlatCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setButtonTintList(ColorStateList.valueOf(FlatTheme.color(getCurrentTextColor())));
    }
}
