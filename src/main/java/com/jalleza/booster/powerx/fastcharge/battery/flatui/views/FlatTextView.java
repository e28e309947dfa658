/*
 * A TextView that takes FlatTheme's color once, in the constructor, or keeps its current color
 * when no theme color is set. getAttributes returns an Attributes wrapper through which the text
 * color can be reset later from a color array.
 */
package com.jalleza.booster.powerx.fastcharge.battery.flatui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.jalleza.booster.powerx.fastcharge.battery.flatui.Attributes;
import com.jalleza.booster.powerx.fastcharge.battery.flatui.FlatTheme;

/**
 * A text view in the flat theme color.
 */
public class FlatTextView extends TextView {
    private final Attributes attributes = new Attributes(this);

    public FlatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(FlatTheme.color(getCurrentTextColor()));
    }

    public Attributes getAttributes() {
        return attributes;
    }
}
