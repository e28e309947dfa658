/*
 * One tick of a countdown: shows the counter, moves the wheel, and on reaching the target hides
 * the counter, shows the percent view and cancels the timer.
 */
package com.jalleza.booster.powerx.fastcharge.battery;

import android.view.View;

class ProgressTicker implements Runnable {
    final CountdownTask task;

    ProgressTicker(CountdownTask task) {
        this.task = task;
    }

    public void run() {
        // Clamp the counter to the target once it goes past it
        if (task.counter > task.target)
            task.counter = (int) task.target;

        task.counterView.setText(task.counter + task.displayText);
        // Maps 0 to 100 onto 0 to 360 degrees with integer division, so 33 gives 118.
        int progress = (task.counter * 360) / 100;
        task.progressWheel.setProgress(progress);

        // Finish counting
        if (task.counter == task.target) {
            task.counterView.setVisibility(View.GONE);
            task.percentView.setVisibility(View.VISIBLE);
            task.timer.cancel();
        }
        task.counter += task.step;
    }
}
