package com.talvebex.pronoun.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that scrolls its own text upward, step after step on the view's handler, until the
 * end of the text.
 */
public class TextViewScroll extends TextView implements Runnable {
    /**
     * setScrollType's value for the upward scroll.
     */
    public static final int SCROLL_UP = 3;
    private static final int STEP_DELAY = 50;
    private boolean scrollStatus;
    private int scrollType;
    /**
     * Pixels per step, 1 to 10.
     */
    private int speed = 1;

    public TextViewScroll(Context context) {
        super(context);
    }

    public TextViewScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollStatus(boolean scrollStatus) {
        this.scrollStatus = scrollStatus;
        removeCallbacks(this);
        if (scrollStatus) {
            post(this);
        }
    }

    /**
     * Sets the kind of scroll and switches it on.
     */
    public void setScrollType(int scrollType) {
        this.scrollType = scrollType;
        setScrollStatus(true);
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    @Override
    public void run() {
        if (!scrollStatus || scrollType != SCROLL_UP || getLayout() == null) {
            return;
        }
        int end = getLayout().getHeight() + getTotalPaddingTop() + getTotalPaddingBottom() - getHeight();
        if (getScrollY() < end) {
            scrollTo(0, Math.min(getScrollY() + speed, end));
            postDelayed(this, STEP_DELAY);
        }
    }
}
