// Stand-in for RxTools' RxToast: plain short Toasts.
package com.vondear.rxtools.view;

import android.content.Context;
import android.widget.Toast;

import com.vondear.rxtools.RxTool;

public class RxToast {
    public static void showToast(String text) {
        Toast.makeText(RxTool.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    // Not shown: the caller adjusts it and calls show().
    public static Toast success(Context context, String text) {
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }
}
