package com.jalleza.booster.powerx.fastcharge.battery;

import android.view.View;

/**
 * Runnable that advances one CountdownTask by one step each time it runs, updating its text and
 * wheel and cancelling its timer on reaching the target.
 */
class ProgressTicker implements Runnable {
    final CountdownTask counter;

    ProgressTicker(CountdownTask counter1) {
        counter = counter1;
    }

    public void run() {
        // Clamp the counter to the target once it goes past it
        if (counter.counter > counter.target)
            counter.counter = (int) counter.target;

        counter.counterView.setText(counter.counter + counter.displayText);
        // The wheel spans 360 units for 100 percent, so 50 maps to 180 and 100 to 360; integer
        // division drops fractions.
        int progress = (counter.counter * 360) / 100;
        counter.progressWheel.setProgress(progress);

        // Finish counting
        if (counter.counter == counter.target) {
            counter.counterView.setVisibility(View.GONE);
            counter.percentView.setVisibility(View.VISIBLE);
            counter.timer.cancel();
        }
        // The step is added even after finishing, so the next run clamps the value back to the
        // target.
        counter.counter += counter.runCount;
    }
}
