package com.jalleza.booster.powerx.fastcharge.battery.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalleza.booster.powerx.fastcharge.battery.R;

/**
 * The custom dialog. Depending on the length of the button labels, the buttons will be laid out in a horizontal
 * fashion (if the buttons are short) or stacked one on top of each other (if they're long).
 */
public class CustomDialog extends BaseDialog {

    private Context context;
    /**
     * Fixed slot order: 0 title, 1 content, 2 confirm, 3 cancel, 4 neutral. texts, textSizes and
     * the listeners all follow it.
     */
    private View[] views = new View[5];
    private View rootView;
    /**
     * Same slot order as views. An empty string hides that slot's view.
     */
    private String[] texts = new String[]{
            "", "", "", "", ""
    };
    private LinearLayout[] buttonContainers = new LinearLayout[2];
    private Theme theme = Theme.LIGHT;
    /**
     * 0 title, 1 content, 2 and 3 button labels. The neutral button reuses index 2.
     */
    private int[] textSizes = new int[4];

    DialogListener listener;

    private Alignment titleAlign = Alignment.LEFT;
    private Alignment contentAlign = Alignment.LEFT;
    private Alignment buttonAlign = Alignment.RIGHT;

    private Typeface typeface;

    /**
     * 0 means unset and falls back to the theme color, so an explicit 0 can never be applied.
     */
    private int confirmColor;
    private int cancelColor;
    private int titleColor;
    private int contentColor;

    private final boolean confirmFirst;
    Drawable buttonBackground;

    CustomDialog(MessageDialog builder) {
        super(new ContextThemeWrapper(builder.context, builder.dark ? R.style.LDialogs_Dark
                : R.style.LDialogs_Light));

        context = builder.context;
        this.theme = builder.dark ? Theme.DARK : Theme.LIGHT;

        this.texts[0] = builder.titleText;
        this.texts[1] = builder.contentText;
        this.texts[2] = builder.confirmText;
        this.texts[3] = builder.cancelText;
        this.texts[4] = builder.neutralText;

        confirmColor = builder.confirmColor;
        cancelColor = builder.cancelColor;
        titleColor = builder.titleColor;
        contentColor = builder.contentColor;

        titleAlign = builder.titleAlign;

        textSizes[0] = builder.titleTextSize;
        textSizes[1] = builder.contentTextSize;
        textSizes[2] = builder.buttonTextSize;
        // The cancel label uses the same size as confirm.
        textSizes[3] = textSizes[2];

        contentAlign = builder.contentAlign;
        buttonAlign = builder.buttonAlign;

        typeface = builder.typeface;


        // When true, populateViews moves the confirm button to the front of its container.
        confirmFirst = builder.confirmFirst;

        buttonBackground = builder.buttonBackground;


        // Order matters. Text must be set before measureButtons reads it. setStacked re-points
        // slots 2 to 4, so listeners and colors are attached afterwards to the buttons that are
        // actually shown.
        inflateViews();
        populateViews(views, texts);
        measureButtons();
        setListeners();
        applyColors();



    }

    /**
     * Converts an integer measurement in DP to pixels (PX) depending on the current screen density.
     *
     * @param dp the density-independent pixels (DP)
     * @return the DP in pixels
     */
    private float dpToPx(float dp) {
        // For example, at density 2.0, 56dp gives 112px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Matches by identity. An unknown view maps to slot 0.
     */
    private int indexOfButton(View view) {
        for (int i = 0; i < views.length; i++) {
            if (views[i] == view) {
                return i;
            }
        }

        return 0;
    }

    /**
     * Inflates all the views.
     */
    private void inflateViews() {
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_custom, null);
        views[0] = rootView.findViewById(R.id.dialog_custom_title);
        views[1] = rootView.findViewById(R.id.dialog_custom_content);
        views[2] = rootView.findViewById(R.id.dialog_custom_confirm);
        views[3] = rootView.findViewById(R.id.dialog_custom_cancel);
        views[4]=  rootView.findViewById(R.id.dialog_custom_neotral);

        buttonContainers[0] = (LinearLayout) rootView.findViewById(R.id.dialog_custom_alongside_buttons);
        buttonContainers[1] = (LinearLayout) rootView.findViewById(R.id.dialog_custom_stacked_buttons);

        // Both containers get the same gravity because measureButtons decides later which one is
        // visible.
        buttonContainers[0].setGravity(toGravity(buttonAlign) | Gravity.CENTER_VERTICAL);
        buttonContainers[1].setGravity(toGravity(buttonAlign) | Gravity.CENTER_VERTICAL);

        ((TextView) views[0]).setGravity(toGravity(titleAlign) | Gravity.CENTER_VERTICAL);
        ((TextView) views[1]).setGravity(toGravity(contentAlign) | Gravity.CENTER_VERTICAL);

        super.setView(rootView);
    }

    /**
     * Decide whether or not to use the stacked layout (if the button labels are too long) or the horizontal
     * layout (if the button labels are short enough).
     * <br>
     * <br>
     * When it's stacked, the confirm and cancel button operate on the stacked layout. In a horizontal layout, they
     * operate on the horizontal buttons instead.
     *
     * @param stacked whether or not to use stacked layout
     */
    private void setStacked(boolean stacked) {
        // Swaps the button slots for the ones in the chosen container, then repopulates them,
        // since those views have no text yet.
        views[2] = rootView.findViewById(stacked ? R.id.dialog_custom_confirm_stacked :
                R.id.dialog_custom_confirm);
        views[3] = rootView.findViewById(stacked ? R.id.dialog_custom_cancel_stacked :
                R.id.dialog_custom_cancel);
        views[4] = rootView.findViewById(stacked ? R.id.dialog_custom_neotral_stacked :
                R.id.dialog_custom_neotral);

        populateViews(views, texts);
    }

    /**
     * Sets text for all the views.
     *
     * @param views the views
     * @param texts the text for the views, respectively
     */
    private void populateViews(View[] views, String[] texts) {
        // Views here is this.views, so index equals i. index / 2 is 0 for title and content, 1 for
        // confirm and cancel, and 2 for neutral.
        int index;

        for (int i = 0; i < views.length; i++) {
            index = indexOfButton(views[i]);

            // A null text throws here. The builder defaults the optional texts to "" so they start
            // hidden.
            this.views[index].setVisibility(texts[i].equals("") ? View.GONE : View.VISIBLE);

            this.texts[index] = texts[i];

            if (index / 2 > 0) {
                int dex = index / 2;
                Button button = (Button) this.views[index];
                // Only the displayed label is upper-cased; texts keeps the original case.
                button.setText(this.texts[index].toUpperCase());
                button.setTypeface(typeface);
                // Neutral (index 4) uses textSizes[2], since textSizes has only four entries.
                if(dex ==2) {
                    button.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizes[dex]);
                }else {
                    button.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizes[index]);
                }
            } else {
                TextView textView = (TextView) this.views[index];
                textView.setText(this.texts[index]);
                textView.setTypeface(typeface);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizes[index]);
            }
        }

        // Expects confirm and cancel to share one container. Removing first is required because
        // addView throws for a view that already has a parent.
        if (confirmFirst) {
            ((ViewGroup) this.views[3].getParent()).removeView(this.views[2]);
            ((ViewGroup) this.views[3].getParent()).addView(this.views[2], 0);
        }
    }

    /**
     * Sets listeners for the confirm, cancel and neutral actions.
     */
    private void setListeners() {
        // Runs after setStacked, so the listeners land on the visible buttons.
        views[2].setOnClickListener(new ConfirmClickListener(this));
        views[3].setOnClickListener(new CancelClickListener(this));
        views[4].setOnClickListener(new NeutralClickListener(this));
    }

    /**
     * This method measures whether or not the buttons fit alongside each other horizontally, and if they don't,
     * the buttons will be stacked on top of each other. Specifically, we use {@link android.graphics.Paint#measureText(String)}
     * and figure out whether they can comfortably fit.
     * <p/>
     * Depending on the result, one of the button containers is set to {@link View#GONE} and the other to VISIBLE.
     */
    private void measureButtons() {
        // Stacks when the confirm or cancel label is wider than 56dp; the neutral label is not
        // measured. Both labels use the confirm Paint, which has the same typeface and size. At
        // density 3.0 the limit is 168px.
        boolean stacked = ((Button) views[2]).getPaint().measureText(((Button) views[2]).getText().toString()) > dpToPx(56f) ||
                ((Button) views[2]).getPaint().measureText(((Button) views[3]).getText().toString()) > dpToPx(56f);

        buttonContainers[0].setVisibility(stacked ? View.GONE : View.VISIBLE);
        buttonContainers[1].setVisibility(stacked ? View.VISIBLE : View.GONE);

        setStacked(stacked);
    }

    /**
     * Applies user-set colors to the dialog, or else defaults to dark/light theme for text colors.
     * The neutral button uses the cancel color.
     */
    private void applyColors() {
        ((TextView) views[0]).setTextColor(titleColor != 0 ? titleColor :
                theme == Theme.LIGHT ? Color.parseColor(LightColors.TITLE.hex) : Color.parseColor(DarkColors.TITLE.hex));
        ((TextView) views[1]).setTextColor(contentColor != 0 ? contentColor :
                theme == Theme.LIGHT ? Color.parseColor(LightColors.CONTENT.hex) : Color.parseColor(DarkColors.CONTENT.hex));
        ((Button) views[2]).setTextColor(confirmColor != 0 ? confirmColor :
                theme == Theme.LIGHT ? Color.parseColor(LightColors.BUTTON.hex) : Color.parseColor(DarkColors.BUTTON.hex));
        ((Button) views[3]).setTextColor(cancelColor != 0 ? cancelColor :
                theme == Theme.LIGHT ? Color.parseColor(LightColors.BUTTON.hex) : Color.parseColor(DarkColors.BUTTON.hex));
        ((Button) views[4]).setTextColor(cancelColor != 0 ? cancelColor :
                theme == Theme.LIGHT ? Color.parseColor(LightColors.BUTTON.hex) : Color.parseColor(DarkColors.BUTTON.hex));

        // Only the confirm button gets the custom background.
        if (buttonBackground != null) {
            views[2].setBackgroundDrawable(buttonBackground);
        }
    }
}
