/*
 * Adds a horizontal ProgressBar as a child of the SDK WebView and drives it from the chrome
 * client's progress callbacks.
 */
package com.belrirex.speedone.base.myUtil;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * WebView that shows the page's load progress as a thin bar along its top edge.
 */
public class ProgressWebview extends WebView {
    private ProgressBar progressbar;

    public ProgressWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressbar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // This is 3 dp in pixels, e.g. density 2.0 gives a 6 px bar; the cast drops any fraction.
        int height = (int) (3 * context.getResources().getDisplayMetrics().density);
        progressbar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height));
        addView(progressbar);
        // This replaces any chrome client set earlier, and a later setWebChromeClient call would
        // stop the bar from updating.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressbar.setProgress(newProgress);
                // The bar is hidden at 100 and shown again when a new load reports less.
                progressbar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                super.onProgressChanged(view, newProgress);
            }
        });
    }
}
