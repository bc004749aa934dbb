/*
 * One lazily created, process-wide instance holds a map of named boolean switches; both creation
 * and writes are synchronized.
 */
package com.example.youqhsbyb.util.config;

import java.util.HashMap;
import java.util.Map;

/**
 * 应用内的开关参数，仅保存在内存中
 */
public class SystemParams {
    private static SystemParams instance;
    private final Map<String, Boolean> params = new HashMap<>();

    private SystemParams() {
    }

    public static synchronized SystemParams getInstance() {
        if (instance == null) {
            instance = new SystemParams();
        }
        return instance;
    }

    public synchronized void setBoolean(String key, boolean value) {
        // Setting an existing key replaces its earlier value.
        params.put(key, value);
    }
}
