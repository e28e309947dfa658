package com.jalleza.booster.powerx.fastcharge.battery;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * A round wheel: a grey rim and an arc of spinAngle degrees, redrawn through spinHandler.
 */
public class ProgressWheel extends View {

    /**
     * The wheel created last, which refresh() redraws.
     */
    private static WeakReference<ProgressWheel> shown = new WeakReference<ProgressWheel>(null);

    /**
     * The arc's sweep, 0 to 360 degrees.
     */
    int spinAngle = 0;
    boolean spinning = false;
    int spinStep = 10;
    int spinDelay = 20;
    final SpinHandler spinHandler = new SpinHandler(this);

    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        float width = 12 * getResources().getDisplayMetrics().density;
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(width);
        rimPaint.setColor(Color.LTGRAY);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(width);
        barPaint.setColor(getResources().getColor(R.color.colorPrimary));
        // Each new wheel becomes refresh()'s target in place of the last. The reference is weak,
        // so a discarded wheel can still be collected.
        shown = new WeakReference<ProgressWheel>(this);
    }

    /**
     * Redraws the wheel on screen through its handler, which also carries on a spin if one is set.
     */
    public static void refresh() {
        ProgressWheel wheel = shown.get();
        // No wheel has been made yet, or the last one was collected, so there is nothing to
        // redraw.
        if (wheel != null) {
            wheel.spinHandler.sendEmptyMessage(0);
        }
    }

    /**
     * Sets the arc to progress degrees, 360 being a full wheel.
     */
    public void setProgress(int progress) {
        spinAngle = progress;
        // The redraw goes through the handler rather than invalidate(), so a running spin carries
        // on too.
        spinHandler.sendEmptyMessage(0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = rimPaint.getStrokeWidth();
        // A stroke straddles its path, so a full-width inset keeps the whole ring inside the view
        // with room to spare.
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, 0, 360, false, rimPaint);
        // Starts at -90, straight up, and sweeps clockwise. A progress of 90 draws the top-right
        // quarter.
        canvas.drawArc(bounds, -90, spinAngle, false, barPaint);
    }
}
