/*
 * Thin wrapper over the default SharedPreferences that the managers use to persist values by key.
 */
package com.velraria.torontozoo.extras;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class StorageManager {
    private Application app;
    SharedPreferences.Editor editor;
    SharedPreferences prefs;

    public StorageManager(Application _app) {
        this.app = _app;

        // One editor is created up front and reused; each put applies at once, updating memory
        // immediately and writing to disk in the background.
        editor = PreferenceManager.getDefaultSharedPreferences(app.getApplicationContext()).edit();
        prefs = PreferenceManager.getDefaultSharedPreferences(app.getApplicationContext());
    }

    // String Store/Setter
    public void putString(String key, String value) {
        editor.putString(key, value);
        editor.apply();
    }

    public String getString(String key) {
        // Absent keys give null here, 0 for ints and false for booleans, so a stored 0 or false
        // cannot be told apart from a missing key.
        return prefs.getString(key, null);
    }

    //Integer Setter/Getter
    public void putInt(String key, Integer value) {
        // A null value fails on unboxing before anything is written.
        editor.putInt(key, value);
        editor.apply();
    }

    public Integer getInt(String key) {
        return prefs.getInt(key, 0);
    }

    //Bool Setter/Getter
    public void putBool(String key, Boolean value) {
        editor.putBoolean(key, value);
        editor.apply();
    }

    public Boolean getBool(String key) {
        return prefs.getBoolean(key, false);
    }
}
