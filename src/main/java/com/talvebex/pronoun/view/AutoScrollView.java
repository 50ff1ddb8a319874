/*
 * Scrolls the content down on the view's own message queue. start() posts the first step, each
 * run() posts the next, and stop() clears the flag and any pending step.
 */
package com.talvebex.pronoun.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that scrolls its child down step after step between start() and stop().
 */
public class AutoScrollView extends ScrollView implements Runnable {
    private static final int STEP = 2;
    private static final int STEP_DELAY = 50;
    private boolean running;

    public AutoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        running = true;
        // Removing a pending step first keeps a second start() from running two chains at once,
        // which would double the speed.
        removeCallbacks(this);
        post(this);
    }

    public void stop() {
        running = false;
        removeCallbacks(this);
    }

    @Override
    public void run() {
        // Ends the chain at the bottom, so nothing keeps posting once there is no more content
        // below.
        if (running && canScrollVertically(1)) {
            scrollBy(0, STEP);
            postDelayed(this, STEP_DELAY);
        }
    }
}
