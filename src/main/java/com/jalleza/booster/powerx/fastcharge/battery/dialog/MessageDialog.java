package com.jalleza.booster.powerx.fastcharge.battery.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * Builder class for a new {@link com.jalleza.booster.powerx.fastcharge.battery.dialog.CustomDialog}.
 *
 *
 * A message/title and a confirm button text are the minimum required arguments.
 */
public class MessageDialog {

    /**
     * Title and confirm text are fixed at construction; everything else is optional.
     */
    final String titleText;
    final String confirmText;
    /**
     * Optional texts default to "" so their views stay hidden. A null here makes build throw.
     */
    String cancelText="";
    String contentText="";
    String neutralText="";
    /**
     * 0 means use the theme's default color.
     */
    int confirmColor = 0;
    int cancelColor = 0;
    int titleColor = 0;
    int contentColor = 0;
    /**
     * Sizes are in sp.
     */
    int titleTextSize = 22;
    int contentTextSize = 18;
    int buttonTextSize = 14;
    boolean dark = false;
    /**
     * When set, CustomDialog moves confirm ahead of cancel.
     */
    boolean confirmFirst = false;
    Alignment titleAlign = Alignment.LEFT;
    Alignment contentAlign = Alignment.LEFT;
    Alignment buttonAlign = Alignment.RIGHT;
    Typeface typeface;
    Drawable buttonBackground;

    final Context context;
    /**
     * Creates a new (but yet to be built) dialog that's using the specified text for the message or title and
     * the confirm button.
     *
     * @param context     a context that this will be displayed in (usually an activity)
     * @param title       string resource for the title/actual confirmation message (e.g. Are you sure you want to delete?)
     * @param confirmText string resource for the confirm button text (e.g. Confirm)
     */
    public MessageDialog(Context context, int title,  int confirmText) {
        // getString throws Resources.NotFoundException for an unknown id.
        this.context = context;
        this.titleText = context.getString(title);
        this.confirmText = context.getString(confirmText);

        // Each builder loads the font from assets; a missing asset file throws.
        this.typeface = Typeface.createFromAsset(context.getResources().getAssets(), "Roboto-Light.ttf");
    }

    /**
     * Sets the dialogs's content.
     *
     * @param content the content text
     * @return a message dialog with content text
     */
    public MessageDialog setContent(String content) {
        // A null content makes build throw.
        this.contentText = content;
        return this;
    }

    /**
     * Every call makes a new dialog, and all view setup runs in its constructor.
     */
    public CustomDialog build() {
        return new CustomDialog(this);
    }
}
