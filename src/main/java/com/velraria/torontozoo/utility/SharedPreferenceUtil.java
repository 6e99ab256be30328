/*
 * A static wrapper around one private SharedPreferences file, held in static fields for the whole
 * app. init must run before any other method, because every getter and setter uses the instance
 * and the single Editor it creates; later init calls keep the first instance. Every write calls
 * apply, so values reach disk asynchronously but are visible to reads in this process at once.
 */
package com.velraria.torontozoo.utility;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceUtil {
    /**
     * For saving data into shared pref
     */
    private static final String PREF_USERDATA = "PREF_USERDATA";
    private static final String MY_PREFERENCE = "FindYourCommunityPreference";
    public static final String INTRO_ACTIVITY_SEEN = "isIntroActivitySeen";
    public static final String USER_ID = "userId";
    public static final String FCM_TOKEN = "fcmToken";
    private static final String ACCESS_TOKEN = "AccessToken";
    private static final String SCORE = "score";
    public static final String USER_PROFILE_OBJECT = "UserProfileObject";
    private static SharedPreferences sharedPreferences;
    /**
     * One Editor is reused for all writes. Because each write calls apply, pending changes are
     * saved on that call and don't pile up.
     */
    private static SharedPreferences.Editor editor;

    public static void init(Context mcontext) {
        if (sharedPreferences == null) {
            sharedPreferences = mcontext.getSharedPreferences(MY_PREFERENCE, Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();
        }
    }

    public static void putValue(String key, String value) {
        editor.putString(key, value);
        editor.apply();
    }

    public static void putValue(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void setFcmToken(String token) {
        SharedPreferenceUtil.putValue(FCM_TOKEN, token);
    }

    public static String getFcmToken() {
        // When no token has been stored, this returns a fixed fallback text rather than null.
        return sharedPreferences.getString(FCM_TOKEN, "dummy_token");
    }

    /**
     * Removes every key in the file, including the intro-seen flag and the score. clearPreference,
     * by contrast, removes only the user id, the profile object and the access token.
     */
    public static void logout() {
        editor.clear();
        editor.apply();
    }

    public static void setAccessToken(String accessToken) {
        editor.putString(ACCESS_TOKEN, accessToken);
        editor.apply();
    }

    public static String getAccessToken() {
        return sharedPreferences.getString(ACCESS_TOKEN, "");
    }

    /**
     * Coordinates are stored as strings under short keys; getLat and getLng return an empty string
     * when none have been set.
     */
    public static void setLat(String latitude) {
        editor.putString("lt", latitude);
        editor.apply();
    }

    public static void setLng(String longitude) {
        editor.putString("ln", longitude);
        editor.apply();
    }

    public static void setScore(int score) {
        editor.putInt(SCORE, score);
        editor.apply();
    }

    public static int getScore() {
        return sharedPreferences.getInt(SCORE, 0);
    }

    public static void clearPreference() {
        editor.remove(USER_ID);
        editor.remove(USER_PROFILE_OBJECT);
        editor.remove(ACCESS_TOKEN);
        editor.apply();
    }

    /**
     * The generic readers return an empty string and false for missing keys. A key stored with
     * another type makes SharedPreferences throw ClassCastException.
     */
    public static String getString(String key) {
        return sharedPreferences.getString(key, "");
    }

    public static boolean getBoolean(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    public static String getLat() {
        return sharedPreferences.getString("lt", "");
    }

    public static String getLng() {
        return sharedPreferences.getString("ln", "");
    }
}
