/*
 * Tests CustomDialog through the Setting screen and through MessageDialog. The About Us row opens
 * a light dialog with its title, three content lines and a single OK button laid out alongside
 * with no cancel, and OK closes it. A builder with a cancel label, the dark theme and a centred
 * title lays its buttons out stacked. Its title gets the dark title color, and its confirm button
 * also dismisses the dialog.
 */
package com.jalleza.booster.powerx.fastcharge.battery.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jalleza.booster.powerx.fastcharge.battery.R;
import com.jalleza.booster.powerx.fastcharge.battery.Setting;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Native graphics, so that button labels are measured as they are drawn.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomDialogTest {
    private Setting setting;

    @Before
    public void open() {
        setting = Robolectric.setupActivity(Setting.class);
    }

    private static TextView text(Dialog dialog, int id) {
        return (TextView) dialog.findViewById(id);
    }

    @Test
    public void aboutUsShowsVersionLinesWithOkAlongsideAndOkDismisses() {
        ((ListView) setting.findViewById(R.id.settingList)).performItemClick(null, 1, 0);
        // The most recently shown dialog is the one the About Us row opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("About Us", text(dialog, R.id.dialog_custom_title).getText().toString());
        assertEquals("Battery Saver 1.0\nCopyright 2014 Easy Logics\nAll Rights Reserved",
                text(dialog, R.id.dialog_custom_content).getText().toString());
        // Colors are compared as ints, so the hex string goes through Color.parseColor first.
        assertEquals(Color.parseColor(LightColors.TITLE.hex), text(dialog, R.id.dialog_custom_title).getCurrentTextColor());
        // The single short button sits in the alongside row, while the stacked row and the cancel
        // button stay hidden.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.dialog_custom_alongside_buttons).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_custom_stacked_buttons).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_custom_cancel).getVisibility());

        TextView ok = text(dialog, R.id.dialog_custom_confirm);
        assertEquals("OK", ok.getText().toString());
        ok.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void longLabelsStackInDarkThemeWithGivenAlignment() {
        // The builder's public fields are set before build, which reads them to lay out the
        // dialog.
        MessageDialog builder = new MessageDialog(setting, R.string.AboutUs, R.string.All_Rights_Reserved);
        builder.cancelText = "Cancel";
        builder.dark = true;
        builder.titleAlign = Alignment.CENTER;
        CustomDialog dialog = builder.build();
        dialog.show();

        // With a cancel label and a long confirm label, the buttons move to the stacked row,
        // measured with native text metrics.
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_custom_alongside_buttons).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.dialog_custom_stacked_buttons).getVisibility());
        TextView confirm = text(dialog, R.id.dialog_custom_confirm_stacked);
        assertEquals("ALL RIGHTS RESERVED", confirm.getText().toString());
        assertEquals(View.VISIBLE, text(dialog, R.id.dialog_custom_cancel_stacked).getVisibility());

        TextView title = text(dialog, R.id.dialog_custom_title);
        assertEquals(Color.parseColor(DarkColors.TITLE.hex), title.getCurrentTextColor());
        // Masking keeps only the horizontal gravity bits, so any vertical gravity set on the title
        // does not affect the check.
        assertEquals(Gravity.CENTER_HORIZONTAL, title.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

        // Confirm dismisses the dialog in the stacked layout too.
        confirm.performClick();
        assertFalse(dialog.isShowing());
    }
}
