/*
 * Turns objects into JSON through one shared, default-configured Gson instance, made when the
 * class loads.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils;

import com.google.gson.Gson;

/**
 * Gson工具
 */
public class GsonUtils {
    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }
}
