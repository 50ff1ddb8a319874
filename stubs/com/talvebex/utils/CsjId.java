/*
 * Stand-in for the ad SDK's slot ids, which are not to be had here: a placeholder id that no ad
 * service knows.
 */
package com.talvebex.utils;

public class CsjId {
    public static CsjId newCsjId() {
        return new CsjId();
    }

    /**
     * The interstitial slot's id.
     */
    public String getNewIns() {
        return "interstitial";
    }
}
