package com.talvebex.pronoun.utils;

import android.app.Activity;
import android.view.WindowManager;

import com.talvebex.pronoun.R;

/**
 * Gives the activity's status bar the colour of the app's title bars.
 */
public class getWindows {
    public getWindows(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.title_bar));
    }
}
