/*
 * The constructor sets up the window completely before returning. A click on any id in
 * listenedItems goes to onClick, which passes the dialog along so the listener can dismiss it or
 * check the view's id.
 */
package com.belrirex.speedone.mvp.myview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog of the given layout at the given gravity that reports each click on the listed ids to
 * its listener.
 */
public class ShareDialog extends Dialog implements View.OnClickListener {
    private OnCustomDialogItemClickListener listener;

    public ShareDialog(Context context, int layoutResID, int[] listenedItems, int animationStyle,
                       boolean cancelable, boolean canceledOnTouchOutside, int gravity) {
        super(context);
        // This must come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutResID);
        Window window = getWindow();
        window.setGravity(gravity);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // A value of 0 keeps the default window animation.
        if (animationStyle != 0) {
            window.setWindowAnimations(animationStyle);
        }
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        for (int id : listenedItems) {
            // Each id must exist in the layout, or findViewById returns null and this call throws.
            findViewById(id).setOnClickListener(this);
        }
    }

    public interface OnCustomDialogItemClickListener {
        void OnCustomDialogItemClick(ShareDialog dialog, View view);
    }

    public void setOnDialogItemClickListener(OnCustomDialogItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Clicks made before a listener is set are dropped.
        if (listener != null) {
            listener.OnCustomDialogItemClick(this, view);
        }
    }
}
