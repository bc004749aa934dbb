/*
 * Wraps Android SharedPreferences in static helpers that read and write values by key, either in a
 * named preferences file or in the "config" file used by every overload that takes no file name.
 * Each call looks the file up again through getSP in private mode, so no SharedPreferences
 * instance is kept between calls. Writes choose the editor method by the runtime type of the value
 * and turn any other object into a JSON string. put saves with commit, while remove and clear go
 * through the support library's apply helper.
 */
package com.zensara.overtime.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.content.SharedPreferencesCompat;

public class SPUtils {

    /**
     * Name of the file that every overload without a preferenceName argument reads and writes.
     */
    public static final String PREFERENCES_CONFIG = "config";

    /**
     * Callers should use these constants rather than retyping keys, because the stored string can
     * differ from the constant name, as with HOSPITAL_WORK_MULTY.
     */
    public static final String WORK_DAY_SETUP = "work_day";
    public static final String ATTENDANCE_CYCLE_SETUP = "attendance_cycle_setup";
    public static final String BASE_WAGE = "base_wage";
    public static final String HOUR_WAGE = "hour_wage";
    public static final String NORMAL_WORK_MULTY = "normal_work_multy";
    public static final String HOSPITAL_WORK_MULTY = "hopital_work_multy";
    public static final String WEEKEND_WORK_MULTY = "weekend_work_multy";
    public static final String ATTENDANCE_DATA = "attendance_data";

    public static SharedPreferences getDefaultSP(Context context) {
        return context.getSharedPreferences(PREFERENCES_CONFIG, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getSP(String preferenceName, Context context) {
        return context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
    }

    /**
     * A getter must match the type the key was stored with; SharedPreferences throws
     * ClassCastException when, for example, getString reads a key that put wrote from an Integer.
     */
    public static String getString(Context context, String preferenceName, String key, String defaultValue) {
        SharedPreferences sp = getSP(preferenceName, context);
        return sp.getString(key, defaultValue);
    }

    /**
     * A missing key comes back as an empty string rather than null, so callers cannot tell an
     * absent key from one saved as empty.
     */
    public static String getString(Context context, String preferenceName, String key) {
        SharedPreferences sp = getSP(preferenceName, context);
        return sp.getString(key, "");
    }

    public static String getString(Context context, String key) {
        return getString(context, PREFERENCES_CONFIG, key);
    }

    public static String getDefString(Context context, String key, String defValue) {
        return getString(context, PREFERENCES_CONFIG, key, defValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return getBoolean(context, PREFERENCES_CONFIG, key, defaultValue);
    }

    public static boolean getBoolean(Context context, String preferenceName, String key, boolean defaultValue) {
        SharedPreferences sp = getSP(preferenceName, context);
        return sp.getBoolean(key, defaultValue);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return getInt(context, PREFERENCES_CONFIG, key, defaultValue);
    }

    public static int getInt(Context context, String preferenceName, String key, int defaultValue) {
        SharedPreferences sp = getSP(preferenceName, context);
        return sp.getInt(key, defaultValue);
    }

    /**
     * The int default is widened to long, so an absent key with a default of 0 yields 0L; a
     * default outside the int range cannot be passed.
     */
    public static long getLong(Context context, String preferenceName, String key, int defaultValue) {
        SharedPreferences sp = getSP(preferenceName, context);
        return sp.getLong(key, defaultValue);
    }

    public static long getLong(Context context, String key, int defaultValue) {
        return getLong(context, PREFERENCES_CONFIG, key, defaultValue);
    }

    /**
     * The int default is widened the same way as in getLong, so a default of 1 becomes 1.0f when
     * the key is absent.
     */
    public static float getFloat(Context context, String preferenceName, String key, int defaultValue) {
        SharedPreferences sp = getSP(preferenceName, context);
        return sp.getFloat(key, defaultValue);
    }

    public static float getFloat(Context context, String key, int defaultValue) {
        return getFloat(context, PREFERENCES_CONFIG, key, defaultValue);
    }

    /**
     * Dispatches on the runtime type of value: an Integer 5 is stored with putInt and must be read
     * back with getInt, while a Double or any other object falls through to a JSON string from
     * JsonUtils.dateGson().
     */
    public static void put(Context context, String preferenceName, String key, Object value) {
        SharedPreferences sp = getSP(preferenceName, context);
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, JsonUtils.dateGson().toJson(value));
        }
        // commit writes synchronously on the calling thread, and its boolean success result is
        // discarded.
        editor.commit();
    }

    public static void put(Context context, String key, Object value) {
        put(context, PREFERENCES_CONFIG, key, value);
    }

    public static void remove(Context context, String preferenceName, String key) {
        SharedPreferences sp = getSP(preferenceName, context);
        SharedPreferences.Editor editor = sp.edit().remove(key);
        // The compat helper applies the removal asynchronously, unlike put, though later reads
        // already see the key gone.
        SharedPreferencesCompat.EditorCompat.getInstance().apply(editor);
    }

    public static void remove(Context context, String key) {
        remove(context, PREFERENCES_CONFIG, key);
    }

    public static void clear(Context context, String preferenceName) {
        SharedPreferences sp = getSP(preferenceName, context);
        // Removes every key of the named file, not only the keys declared above.
        SharedPreferences.Editor editor = sp.edit().clear();
        SharedPreferencesCompat.EditorCompat.getInstance().apply(editor);
    }

    /**
     * Wipes every setting in the config file, including anything stored under ATTENDANCE_DATA.
     */
    public static void clear(Context context) {
        clear(context, PREFERENCES_CONFIG);
    }
}
