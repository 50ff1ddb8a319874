package com.talvebex.pronoun.utils;

/**
 * Reading time of a dialogue.
 */
public class NumTimeUtil {
    /**
     * Minutes to read that many characters aloud at 200 characters a minute, to one decimal.
     */
    public static double NumTimeUtil(int num) {
        return Math.round(num / 20.0) / 10.0;
    }
}
