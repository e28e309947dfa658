/*
 * Draws an open arc gauge with a light grey track and a primary-colored arc on top. Both are
 * round-capped strokes of 8 dp that start at the same angle. setProgress stores the value and
 * invalidates, and onDraw turns that value into the colored arc's sweep.
 */
package com.jalleza.booster.powerx.fastcharge.battery;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An open arc gauge: a track of SWEEP degrees with a colored arc over it for a progress from 0 to
 * 100.
 */
public class SeekArc extends View {
    /**
     * Canvas angles run clockwise from three o'clock, so the track runs from 120 to 420 degrees,
     * which is 60 degrees, and leaves a 60 degree gap centred on the bottom.
     */
    private static final int START = 120;
    private static final int SWEEP = 300;

    /**
     * Not clamped: a value below 0 or above 100 draws an arc longer than the track or one running
     * backward.
     */
    private int progress;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();

    public SeekArc(Context context, AttributeSet attrs) {
        super(context, attrs);
        float width = 8 * getResources().getDisplayMetrics().density;
        for (Paint paint : new Paint[]{trackPaint, arcPaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(width);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }
        trackPaint.setColor(Color.LTGRAY);
        arcPaint.setColor(getResources().getColor(R.color.colorPrimary));
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float margin = trackPaint.getStrokeWidth();
        // The stroke is centred on the oval's edge, so insetting by the stroke width keeps it and
        // its round caps inside the view.
        arcBounds.set(margin, margin, getWidth() - margin, getHeight() - margin);
        canvas.drawArc(arcBounds, START, SWEEP, false, trackPaint);
        // Float division keeps fractional sweeps, so progress 57 gives 300 * 57 / 100 = 171
        // degrees.
        canvas.drawArc(arcBounds, START, SWEEP * progress / 100f, false, arcPaint);
    }
}
