/*
 * Stand-in for the ad SDK's interstitial-ad wrapper, which is not to be had here: it shows no ad.
 */
package com.talvebex.sdk;

import android.app.Activity;
import android.content.Context;

public class FullandInsert {
    public FullandInsert(Context context, String codeId, Activity activity) {
    }
}
