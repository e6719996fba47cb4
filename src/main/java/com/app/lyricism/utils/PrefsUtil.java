/*
 * Wraps one app-wide SharedPreferences file named "MyPrefs" behind a lazily built singleton.
 * with(context) creates the instance on first use and opens the file through the application
 * context. The instance's typed write and read methods then all work on that one file, with the
 * public key constants naming its entries. The static user-hint pair bypasses the singleton and
 * uses whichever preferences file the caller names. Writes use apply(), so reads through the same
 * object see a new value at once while the disk write finishes in the background.
 */
package com.app.lyricism.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

@SuppressWarnings("unused")
public class PrefsUtil {

    /**
     * Fallbacks returned by the one-argument read methods when a key is absent; a missing boolean
     * reads as true and a missing float as -1.0f.
     */
    private static final float DEFAULT_FLOAT = -1.0f;
    private static final int DEFAULT_INT = 0;
    private static final boolean DEFAULT_BOOLEAN = true;
    private static final String DEFAULT_STRING = "";

    public static String BACKGROUND_SERVICE_INTENT = "BACKGROUND_SERVICE_INTENT";
    public static String SAVE_FILE_FLAG = "SAVE_FILE_FLAG";
    public static String SAVE_FILE_PATH = "SAVE_FILE_PATH";
    public static String FLAG_BACKGROUND_SERVICE = "FLAG_BACKGROUND_SERVICE";
    public static String TEXT_DIRECTION = "TEXT_DIRECTION";
    public static String BOOLEAN_LEFT_RIGHT = "BOOLEAN_LEFT_RIGHT";
    public static String THEME_SELECT = "THEME_SELECT";
    public static String TEXT_COLOR = "TEXT_COLOR";
    public static String TEXT_BG_COLOR = "TEXT_BG_COLOR";
    public static String SELECTED_AUDIO_PATH = "SELECTED_AUDIO_PATH";
    public static String SELECTED_SONG_NAME = "SELECTED_SONG_NAME";
    public static String LYRICS = "LYRICS";
    public static String COLOR = "COLOR";
    public static String CREATE_VIDEO_PATH = "CREATE_VIDEO_PATH";
    public static String IMAGES_PATH = "IMAGES_PATH";
    public static String TEMP_IMAGES_PATH = "TEMP_IMAGES_PATH";
    public static String ORIGINAL_IMAGES_PATH = "ORIGINAL_IMAGES_PATH";
    public static String LYRICS_VIDEO_PATH = "LYRICS_VIDEO_PATH";
    public static String IMAGE_TRANSFORM = "IMAGE_TRANSFORM";
    public static String RATE_US = "RATE_US";
    public static String SET_USER_HINT = "SET_USER_HINT";
    public static String LANGUAGE = "LANGUAGE";
    public static String SELECTED_LANGUAGE = "SELECTED_LANGUAGE";
    private static PrefsUtil prefsUtil = null;
    private static SharedPreferences sharedPreferences = null;

    private PrefsUtil(Context context) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getApplicationContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        }
    }


    /**
     * Only the first caller's context is used to open the file; later calls ignore their argument
     * and return that first instance.
     */
    public static PrefsUtil with(Context context) {
        if (prefsUtil == null) {
            prefsUtil = new PrefsUtil(context);
        }
        return prefsUtil;
    }

    /**
     * Stores in the caller-named file rather than "MyPrefs", so clearPrefs() leaves this flag
     * alone.
     */
    public static void setUserHint(Activity activity, String prefsName, Boolean hint) {
        SharedPreferences pref = activity.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        pref.edit().putBoolean(SET_USER_HINT, hint).apply();
    }

    public static Boolean getUserHint(Activity activity, String prefsName) {
        SharedPreferences pref = activity.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // An absent hint reads as true, the same as DEFAULT_BOOLEAN.
        return pref.getBoolean(SET_USER_HINT, true);
    }

    public void write(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public void write(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public void write(String key, float value) {
        sharedPreferences.edit().putFloat(key, value).apply();
    }

    public void write(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }


    public int readInt(String key) {
        return sharedPreferences.getInt(key, DEFAULT_INT);
    }

    /**
     * Unlike readInt, lets the caller choose the absent-key value; Utils uses it so unset colours
     * fall back to its own defaults rather than 0.
     */
    public int readIntWithDefaultValue(String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    public String readString(String key) {
        return sharedPreferences.getString(key, DEFAULT_STRING);
    }

    public float readFloat(String key) {
        return sharedPreferences.getFloat(key, DEFAULT_FLOAT);
    }

    public boolean readBoolean(String key) {
        return sharedPreferences.getBoolean(key, DEFAULT_BOOLEAN);
    }

    public boolean readBooleanWithDefaultValue(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }


    /**
     * Removes every key in "MyPrefs", lyrics and settings alike; files written by setUserHint are
     * untouched.
     */
    public void clearPrefs() {
        sharedPreferences.edit().clear().apply();
    }


}
