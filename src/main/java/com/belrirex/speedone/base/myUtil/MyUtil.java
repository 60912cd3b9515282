/*
 * Stateless static helpers for formatting numbers, reading assets and building multi-colour text.
 */
package com.belrirex.speedone.base.myUtil;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class MyUtil {

    /**
     * Rounds half up to the given number of digits and keeps trailing zeros, e.g. 10.505 -> "10.51".
     */
    public static String keepPrecision(double value, int digits) {
        // BigDecimal.valueOf goes through Double.toString, so 10.505 stays exactly 10.505 rather
        // than the binary value just below it. HALF_UP then gives 10.51.
        return BigDecimal.valueOf(value).setScale(digits, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Reads a UTF-8 text file from assets.
     */
    public static String getJsonFileFromAssets(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            // Any read failure, including a missing file, returns an empty string instead of
            // throwing. Callers therefore cannot tell a failure from an empty file.
            return "";
        }
    }

    public static String getHtmlFilePathFromAssets(String path) {
        // The path is appended unchanged to the asset prefix that a WebView can load, e.g.
        // web/index.html.
        return "file:///android_asset/" + path;
    }

    /**
     * Joins the texts, each shown in the colour at the same index.
     */
    public static SpannableStringBuilder getMoreStyleText(String[] texts, String[] colors) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < texts.length; i++) {
            // start is read before appending, so each span covers only this piece. colors needs an
            // entry for every text, and each entry must be accepted by Color.parseColor, or this
            // throws.
            int start = builder.length();
            builder.append(texts[i]);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor(colors[i])), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
