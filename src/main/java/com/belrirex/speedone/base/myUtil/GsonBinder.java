/*
 * Static wrappers over one shared Gson instance. toList builds the List<T> type at runtime,
 * because a plain Class cannot carry the element type.
 */
package com.belrirex.speedone.base.myUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * JSON to objects and back with one shared Gson.
 */
public class GsonBinder {
    private static final Gson gson = new Gson();

    public static <T> T toObj(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public static <T> List<T> toList(String json, Class<T> clazz) {
        return gson.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }

    public static String toJsonStr(Object obj) {
        return gson.toJson(obj);
    }
}
