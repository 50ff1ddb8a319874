/*
 * Stand-in for the pop-window library's PopWindow, which no registry here serves: a bottom
 * dialog of actions, with only the members this app calls.
 */
package com.hmy.popwindow;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows its actions as rows at the bottom of the screen; a click closes it and runs the
 * action's listener.
 */
public class PopWindow {
    public enum PopWindowStyle {
        PopUp
    }

    private final Dialog dialog;

    private PopWindow(Dialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        private final Activity activity;
        private final Dialog dialog;
        private final LinearLayout actions;

        public Builder(Activity activity) {
            this.activity = activity;
            dialog = new Dialog(activity);
            actions = new LinearLayout(activity);
            actions.setOrientation(LinearLayout.VERTICAL);
            actions.setBackgroundColor(Color.WHITE);
        }

        /**
         * This stub ignores the style, so every window is a bottom dialog; in the pop-window
         * library, the style chooses how the window is shown.
         */
        public Builder setStyle(PopWindowStyle style) {
            return this;
        }

        public Builder addItemAction(final PopItemAction action) {
            TextView row = new TextView(activity);
            row.setText(action.text);
            row.setGravity(Gravity.CENTER);
            row.setMinHeight((int) (48 * activity.getResources().getDisplayMetrics().density));
            row.setTextColor(action.style == PopItemAction.PopItemStyle.Warning ? Color.RED
                    : action.style == PopItemAction.PopItemStyle.Cancel ? Color.GRAY : Color.BLACK);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (action.listener != null) {
                        action.listener.onClick();
                    }
                }
            });
            actions.addView(row);
            return this;
        }

        public PopWindow create() {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(actions);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            return new PopWindow(dialog);
        }
    }
}
