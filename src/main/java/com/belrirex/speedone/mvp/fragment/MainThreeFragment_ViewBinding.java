/*
 * Binds MainThreeFragment's checkbox and two row fields from the given root, and routes clicks on
 * both rows to onViewClicked. The clickable views are also kept here so that unbind can remove
 * their listeners as well as clear the fragment's fields.
 */
package com.belrirex.speedone.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrirex.speedone.R;

public class MainThreeFragment_ViewBinding implements Unbinder {
  private MainThreeFragment target;

  /**
   * The row views whose listeners unbind must clear.
   */
  private View aboutSpeedTestClick;
  private View suggestClick;

  @UiThread
  public MainThreeFragment_ViewBinding(final MainThreeFragment target, View source) {
    this.target = target;

    View view;
    target.postMsgCb = Utils.findRequiredViewAsType(source, R.id.post_msg_cb, "field 'postMsgCb'", CheckBox.class);
    // The same view serves as the field value and as the click source, so it is fetched once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.about_speed_test_rl, "field 'aboutSpeedTestRl' and method 'onViewClicked'");
    target.aboutSpeedTestRl = Utils.castView(view, R.id.about_speed_test_rl, "field 'aboutSpeedTestRl'", RelativeLayout.class);
    aboutSpeedTestClick = view;
    // ButterKnife's DebouncingOnClickListener lets one click through and drops further clicks that
    // arrive within the same frame, then forwards the clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Same steps for the suggest row, which shares the one onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.suggest_rl, "field 'suggestRl' and method 'onViewClicked'");
    target.suggestRl = Utils.castView(view, R.id.suggest_rl, "field 'suggestRl'", RelativeLayout.class);
    suggestClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainThreeFragment target = this.target;
    // Throws on a second unbind, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postMsgCb = null;
    target.aboutSpeedTestRl = null;
    target.suggestRl = null;

    // Removing the listeners drops their references to the fragment, so the rows no longer call
    // onViewClicked.
    aboutSpeedTestClick.setOnClickListener(null);
    aboutSpeedTestClick = null;
    suggestClick.setOnClickListener(null);
    suggestClick = null;
  }
}
