package com.zensara.overtime.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The one Gson that stores and reads the app's JSON settings and records.
 */
public class JsonUtils {

    /**
     * Every stored date is written and read in this one pattern, so changing it changes how saved
     * data is read.
     */
    private static final Gson DATE_GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();

    public static Gson dateGson() {
        return DATE_GSON;
    }
}
