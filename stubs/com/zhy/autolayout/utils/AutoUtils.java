// Stand-in for AutoLayout's AutoUtils: the app already designs its rows in dp,
// so autoSize leaves the view as it is.
package com.zhy.autolayout.utils;

import android.view.View;

public class AutoUtils {
    public static void autoSize(View view) {
    }
}
