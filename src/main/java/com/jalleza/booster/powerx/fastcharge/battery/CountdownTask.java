/*
 * Holds the state of one countdown run: the fixed settings it was built with, plus a changeable
 * counter and display text. On each timer tick, run builds a ProgressTicker around this task and
 * posts it to the activity's UI thread. The ticker only gets this object, so everything it needs
 * has to live in these fields.
 */
package com.jalleza.booster.powerx.fastcharge.battery;

import android.app.Activity;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

final class CountdownTask extends TimerTask {
    final int startValue;
    final String label;
    final Activity activity;
    final double target;
    final TextView counterView;
    final ProgressWheel progressWheel;
    final TextView percentView;
    /**
     * Kept so that code given this task can reach the Timer that drives it.
     */
    final Timer timer;
    final int step;
    /**
     * Not final, unlike the settings above. It starts at startValue.
     */
    int counter;
    String displayText;

    CountdownTask(
            int startValue,
            String label,
            Activity act,
            double maximumValue,
            TextView counterView,
            ProgressWheel progressWheel,
            TextView percentView,
            Timer timer,
            int step) {

        this.startValue = startValue;
        this.label = label;
        activity = act;
        this.target = maximumValue;
        this.counterView = counterView;
        this.progressWheel = progressWheel;
        this.percentView = percentView;
        this.timer = timer;
        this.step = step;


        this.counter = startValue;
        // The display text starts out as the bare label.
        this.displayText = label;
    }

    @Override
    public void run() {
        ProgressTicker runnable;

        runnable = new ProgressTicker(this);
        // TimerTask.run executes on the Timer's own thread, but views may only be touched on the
        // UI thread, so every tick posts a new ProgressTicker there.
        this.activity.runOnUiThread(runnable);
    }
}
