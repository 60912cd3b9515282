/*
 * Binds the feedback screen's header, three text inputs and confirm button into SuggestActivity
 * fields, and sends confirm clicks to its onViewClicked method. All lookups happen in the
 * constructor and throw if a required view is missing or mistyped. unbind reverses the work once:
 * it nulls the fields, removes the listener and marks the binding cleared.
 */
package com.belrirex.speedone.mvp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrirex.speedone.R;

public class SuggestActivity_ViewBinding implements Unbinder {
  private SuggestActivity target;

  /**
   * Kept so unbind can remove the listener after target.sureBtn has been nulled.
   */
  private View sureBtnView;

  @UiThread
  public SuggestActivity_ViewBinding(SuggestActivity target) {
    // The decor view covers the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuggestActivity_ViewBinding(final SuggestActivity target, View source) {
    this.target = target;

    View view;
    target.backLl = Utils.findRequiredViewAsType(source, R.id.backLl, "field 'backLl'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.subTitleTv = Utils.findRequiredViewAsType(source, R.id.subTitleTv, "field 'subTitleTv'", TextView.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", EditText.class);
    // Found once as a View, then cast, so that the field and the listener share one instance; the
    // message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", Button.class);
    sureBtnView = view;
    // Debounced, so taps arriving before the listener re-enables itself do not call onViewClicked
    // again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestActivity target = this.target;
    // Guards against a second unbind: the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backLl = null;
    target.titleTv = null;
    target.subTitleTv = null;
    target.nameEt = null;
    target.phoneEt = null;
    target.contentEt = null;
    target.sureBtn = null;

    // The listener captures the activity, so removing it stops the button from keeping the
    // activity reachable.
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
  }
}
