/*
 * Starts a repeating Timer whose CountdownTask runs first after interval milliseconds and again
 * every interval milliseconds. It passes along the views, bounds and label the countdown needs.
 */
package com.jalleza.booster.powerx.fastcharge.battery;

import android.app.Activity;
import android.widget.TextView;

import java.util.Timer;

public class CountdownStarter {
    public static void startCountdown(
            TextView counterView,
            int startValue,
            double maximumValue,
            String unit,
            int interval,
            Activity act,
            ProgressWheel progressWheel,
            TextView percentView) {

        CountdownTask countdownTask;
        Timer timer;

        timer = new Timer();

        // The step is always 2, whatever arguments are passed in.
        countdownTask = new CountdownTask(startValue, unit, act, maximumValue, counterView, progressWheel, percentView, timer, 2);
        // Timer.schedule takes milliseconds for both the first delay and the period. For example,
        // interval 50 gives ticks at 50, 100, 150 ms and so on, until the timer is cancelled.
        timer.schedule(countdownTask, interval, interval);
    }
}
