// Stand-in for RxTools' RxSPTool: string values in one private SharedPreferences file.
package com.vondear.rxtools;

import android.content.Context;
import android.content.SharedPreferences;

public class RxSPTool {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("RxSPTool", Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
