/*
 * Connects OtherFragment2's webview field to the ProgressWebview with id webview in a given view
 * tree, and clears that field again on unbind.
 */
package com.belrirex.speedone.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrirex.speedone.R;
import com.belrirex.speedone.base.myUtil.ProgressWebview;

public class OtherFragment2_ViewBinding implements Unbinder {
  private OtherFragment2 target;

  @UiThread
  public OtherFragment2_ViewBinding(OtherFragment2 target, View source) {
    this.target = target;

    // Throws when the tree has no view with this id or when that view is not a ProgressWebview.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", ProgressWebview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherFragment2 target = this.target;
    // Because target is nulled before the field is cleared, a second unbind call throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
