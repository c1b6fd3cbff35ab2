package com.syravio.sossecours.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings, such as "first" once a user has logged in or confirmed a sign-up.
 */
public class PrefManager {
    private final SharedPreferences pref;

    public PrefManager(Context context) {
        pref = context.getSharedPreferences("SOS_SECOURS", Context.MODE_PRIVATE);
    }

    public void setString(String key, String value) {
        pref.edit().putString(key, value).apply();
    }
}
