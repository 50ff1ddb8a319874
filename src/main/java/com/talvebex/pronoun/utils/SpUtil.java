package com.talvebex.pronoun.utils;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores lists of strings in SharedPreferences, one JSON array per key, order kept.
 */
public class SpUtil {
    private static final String NAME = "pronoun";

    public static List<String> getList(Context context, String key) {
        List<String> list = new ArrayList<>();
        // The pager hands a fragment its visibility before attaching it, so the context may
        // still be null; nothing can be read then.
        if (context == null) {
            return list;
        }
        try {
            JSONArray array = new JSONArray(context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "[]"));
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    public static void putList(Context context, String key, List<String> list) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, new JSONArray(list).toString()).apply();
    }
}
