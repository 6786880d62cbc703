package com.cydabex.customkeyboard.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the speech-to-text spinner position. The default, 18, is English (US) in
 * SpeechToText.LanguagesList, matching SpeechToText's starting code "en".
 */
public class MySharedPrefrenceClass {
    private static final String LANGUAGE_POSITION = "languagePosition";
    private final SharedPreferences preferences;

    public MySharedPrefrenceClass(Context context) {
        preferences = context.getSharedPreferences("speechToText", Context.MODE_PRIVATE);
    }

    public int getLanguageprefs() {
        return preferences.getInt(LANGUAGE_POSITION, 18);
    }

    public void setLanguagePrefs(int position) {
        preferences.edit().putInt(LANGUAGE_POSITION, position).apply();
    }
}
