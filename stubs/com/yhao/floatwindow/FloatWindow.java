/*
 * Stand-in for the floating-window library's FloatWindow, which no registry here serves: views
 * added to the WindowManager as overlay windows, by tag, with only the members this app calls.
 */
package com.yhao.floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Map;

/**
 * One overlay window around a view; built once, then shown and hidden by tag.
 */
public class FloatWindow {
    private static final String DEFAULT_TAG = "default";
    private static final Map<String, FloatWindow> windows = new HashMap<>();
    private final WindowManager windowManager;
    private final View view;
    private boolean showing;

    private FloatWindow(Context context, View view) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.view = view;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static FloatWindow get() {
        return get(DEFAULT_TAG);
    }

    public static FloatWindow get(String tag) {
        return windows.get(tag);
    }

    public void show() {
        if (!showing) {
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                            ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                            : WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            windowManager.addView(view, params);
            showing = true;
        }
    }

    public void hide() {
        if (showing) {
            windowManager.removeView(view);
            showing = false;
        }
    }

    public boolean isShowing() {
        return showing;
    }

    public static class Builder {
        private final Context context;
        private View view;
        private String tag = DEFAULT_TAG;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * Registers the window under its tag; a window built again under the same tag replaces
         * the old one, which is hidden first.
         */
        public void build() {
            FloatWindow old = windows.put(tag, new FloatWindow(context, view));
            if (old != null) {
                old.hide();
            }
        }
    }
}
