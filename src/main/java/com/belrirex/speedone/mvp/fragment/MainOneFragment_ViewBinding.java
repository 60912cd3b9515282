/*
 * Binds MainOneFragment's progressWebview field to the view with id progress_webview inside the
 * given root, and clears that field again on unbind.
 */
package com.belrirex.speedone.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrirex.speedone.R;
import com.belrirex.speedone.base.myUtil.ProgressWebview;

public class MainOneFragment_ViewBinding implements Unbinder {
  private MainOneFragment target;

  @UiThread
  public MainOneFragment_ViewBinding(MainOneFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id, checks the view's type, and uses the quoted field
    // name in its error if the view is missing.
    target.progressWebview = Utils.findRequiredViewAsType(source, R.id.progress_webview, "field 'progressWebview'", ProgressWebview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainOneFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressWebview = null;
  }
}
