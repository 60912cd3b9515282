/*
 * Binds the register screen's views into fields of RegisterActivity and sends sign-in button
 * clicks to its onViewClicked method. The constructor does all lookups at once and fails fast if a
 * required view is missing or has the wrong type. unbind must be called at most once: it nulls
 * every bound field, detaches the click listener and marks the binding cleared.
 */
package com.belrirex.speedone.mvp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrirex.speedone.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind, which uses null as the "already cleared"
   * marker.
   */
  private RegisterActivity target;

  /**
   * Held apart from target.signInBtn so unbind can still reach the view to remove its listener
   * after the target fields are nulled.
   */
  private View signInBtnView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Looks views up from the whole window, so the activity's content view must be set before this
    // runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookup throws IllegalStateException when the id is absent or the
    // view is of another type; the quoted text names the field in that message.
    target.backLl = Utils.findRequiredViewAsType(source, R.id.backLl, "field 'backLl'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.subTitleTv = Utils.findRequiredViewAsType(source, R.id.subTitleTv, "field 'subTitleTv'", TextView.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.pswEt = Utils.findRequiredViewAsType(source, R.id.psw_et, "field 'pswEt'", EditText.class);
    target.pswSelectCb = Utils.findRequiredViewAsType(source, R.id.psw_select_cb, "field 'pswSelectCb'", CheckBox.class);
    target.ensurePswEt = Utils.findRequiredViewAsType(source, R.id.ensure_psw_et, "field 'ensurePswEt'", EditText.class);
    target.ensurePswSelectCb = Utils.findRequiredViewAsType(source, R.id.ensure_psw_select_cb, "field 'ensurePswSelectCb'", CheckBox.class);
    // The button is found once as a plain View so that the same instance gets both the typed field
    // and the click listener.
    view = Utils.findRequiredView(source, R.id.sign_in_btn, "field 'signInBtn' and method 'onViewClicked'");
    target.signInBtn = Utils.castView(view, R.id.sign_in_btn, "field 'signInBtn'", Button.class);
    signInBtnView = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself, so a fast
    // double tap calls onViewClicked once.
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
    RegisterActivity target = this.target;
    // A second unbind call lands here because the target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backLl = null;
    target.titleTv = null;
    target.subTitleTv = null;
    target.phoneEt = null;
    target.pswEt = null;
    target.pswSelectCb = null;
    target.ensurePswEt = null;
    target.ensurePswSelectCb = null;
    target.signInBtn = null;

    // The anonymous listener holds the target activity, so it is removed here to stop the view
    // keeping that activity reachable.
    signInBtnView.setOnClickListener(null);
    signInBtnView = null;
  }
}
