/*
 * Ties RankingFragment's twelve view fields to views in a given tree by id, routes clicks on the
 * register and ranking buttons to onViewClicked, and undoes both in unbind. The two button views
 * are also kept here so their listeners can be removed later.
 */
package com.belrirex.speedone.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrirex.speedone.R;

public class RankingFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private RankingFragment target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View registerBtnView;

  private View rankingBtnView;

  @UiThread
  public RankingFragment_ViewBinding(final RankingFragment target, View source) {
    this.target = target;

    // Throws when the id is missing from source or when the view has another type.
    target.tip1 = Utils.findRequiredViewAsType(source, R.id.tip1, "field 'tip1'", TextView.class);
    target.tip2 = Utils.findRequiredViewAsType(source, R.id.tip2, "field 'tip2'", TextView.class);
    View view;
    // Looked up once as a plain View, then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.register_btn, "field 'registerBtn' and method 'onViewClicked'");
    target.registerBtn = Utils.castView(view, R.id.register_btn, "field 'registerBtn'", Button.class);
    registerBtnView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding the view to
    // onViewClicked, which picks its branch by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Same pattern as the register button, sharing the one onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.ranking_btn, "field 'rankingBtn' and method 'onViewClicked'");
    target.rankingBtn = Utils.castView(view, R.id.ranking_btn, "field 'rankingBtn'", Button.class);
    rankingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio3, "field 'radio3'", RadioButton.class);
    target.radio4 = Utils.findRequiredViewAsType(source, R.id.radio4, "field 'radio4'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.rclview = Utils.findRequiredViewAsType(source, R.id.rclview, "field 'rclview'", RecyclerView.class);
    target.serviceProviderTv = Utils.findRequiredViewAsType(source, R.id.service_provider_tv, "field 'serviceProviderTv'", TextView.class);
    target.ipTv = Utils.findRequiredViewAsType(source, R.id.ip_tv, "field 'ipTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingFragment target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tip1 = null;
    target.tip2 = null;
    target.registerBtn = null;
    target.rankingBtn = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radio3 = null;
    target.radio4 = null;
    target.radioGroup = null;
    target.rclview = null;
    target.serviceProviderTv = null;
    target.ipTv = null;

    // Removing the listeners drops the fragment references they capture before the views
    // themselves are released.
    registerBtnView.setOnClickListener(null);
    registerBtnView = null;
    rankingBtnView.setOnClickListener(null);
    rankingBtnView = null;
  }
}
