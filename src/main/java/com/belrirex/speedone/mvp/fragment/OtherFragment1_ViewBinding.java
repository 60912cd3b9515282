/*
 * Binds OtherFragment1's webview field to the view with id webview in the given root;
 * ButterKnife.bind in the fragment's init returns this object as its Unbinder.
 */
package com.belrirex.speedone.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrirex.speedone.R;
import com.belrirex.speedone.base.myUtil.ProgressWebview;

public class OtherFragment1_ViewBinding implements Unbinder {
  private OtherFragment1 target;

  @UiThread
  public OtherFragment1_ViewBinding(OtherFragment1 target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", ProgressWebview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherFragment1 target = this.target;
    // unbind works once; the second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the field lets the fragment's static instance stop holding the old view.
    target.webview = null;
  }
}
