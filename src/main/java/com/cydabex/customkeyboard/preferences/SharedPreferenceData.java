package com.cydabex.customkeyboard.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * String sets kept by key, such as the chosen keyboard languages' names and codes.
 */
public class SharedPreferenceData {
    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("keyboardLanguages", Context.MODE_PRIVATE);
    }

    /**
     * The saved set under key, or null when nothing was saved.
     */
    public static Set<String> getString(String key, Context context) {
        Set<String> saved = preferences(context).getStringSet(key, null);
        return saved == null ? null : new HashSet<>(saved);
    }

    public static void setString(String key, Set<String> values, Context context) {
        preferences(context).edit().putStringSet(key, new HashSet<>(values)).apply();
    }

    public static void delete(String key, String value, Context context) {
        Set<String> values = getString(key, context);
        if (values != null && values.remove(value)) {
            setString(key, values, context);
        }
    }
}
