/*
 * Stand-in for the ad SDK's reward-video wrapper, which is not to be had here: it shows no ad.
 */
package com.talvebex.sdk;

import android.app.Activity;
import android.content.Context;

public class RewardVideoActivity {
    public RewardVideoActivity(Context context, Activity activity) {
    }
}
