/*
 * Attaches OtherFragment3's webview field to the ProgressWebview with id webview in a view tree,
 * and clears it again on unbind.
 */
package com.belrirex.speedone.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrirex.speedone.R;
import com.belrirex.speedone.base.myUtil.ProgressWebview;

public class OtherFragment3_ViewBinding implements Unbinder {
  private OtherFragment3 target;

  @UiThread
  public OtherFragment3_ViewBinding(OtherFragment3 target, View source) {
    this.target = target;

    // Throws when source has no view with this id or when that view has another type.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", ProgressWebview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherFragment3 target = this.target;
    // Because target is nulled before the field is cleared, calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
