/*
 * Binds the five RelativeLayout row fields of MainTwoFragment by id from the given root, and gives
 * each row a debouncing click listener that calls the fragment's onViewClicked with the clicked
 * view. Each row view is also kept in its own field, which unbind uses to detach the listeners
 * after nulling the fragment's fields. The constructor has to run before unbind, and unbind can
 * run only once.
 */
package com.belrirex.speedone.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrirex.speedone.R;

public class MainTwoFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks that the binding has been
   * cleared.
   */
  private MainTwoFragment target;

  /**
   * One reference per clickable row, needed only so that unbind can remove the listener set on it.
   */
  private View broadbandAccessSpeedClick;
  private View LDNSpeedClick;
  private View webOpenSpeedClick;
  private View speedRankingClick;
  private View speedTestMeasurementClick;

  @UiThread
  public MainTwoFragment_ViewBinding(final MainTwoFragment target, View source) {
    this.target = target;

    View view;
    // The error text names both the field and the method, because this view fills the field and
    // also carries the click listener.
    view = Utils.findRequiredView(source, R.id.broadband_access_speed_rl, "field 'broadbandAccessSpeedRl' and method 'onViewClicked'");
    target.broadbandAccessSpeedRl = Utils.castView(view, R.id.broadband_access_speed_rl, "field 'broadbandAccessSpeedRl'", RelativeLayout.class);
    broadbandAccessSpeedClick = view;
    // DebouncingOnClickListener from ButterKnife passes on one click and drops further clicks that
    // arrive before the next frame, which stops rapid double taps from starting RankingActivity
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Same three steps for the LDN row: look up, cast into the field, keep it for unbind.
    view = Utils.findRequiredView(source, R.id.LDN_speed_rl, "field 'LDNSpeedRl' and method 'onViewClicked'");
    target.LDNSpeedRl = Utils.castView(view, R.id.LDN_speed_rl, "field 'LDNSpeedRl'", RelativeLayout.class);
    LDNSpeedClick = view;
    // Clicks on this row still reach onViewClicked, which has no case for its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Same pattern for the web-open-speed row.
    view = Utils.findRequiredView(source, R.id.web_open_speed_rl, "field 'webOpenSpeedRl' and method 'onViewClicked'");
    target.webOpenSpeedRl = Utils.castView(view, R.id.web_open_speed_rl, "field 'webOpenSpeedRl'", RelativeLayout.class);
    webOpenSpeedClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This is the only row whose id onViewClicked acts on.
    view = Utils.findRequiredView(source, R.id.speed_ranking_rl, "field 'speedRankingRl' and method 'onViewClicked'");
    target.speedRankingRl = Utils.castView(view, R.id.speed_ranking_rl, "field 'speedRankingRl'", RelativeLayout.class);
    speedRankingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The fifth and last row follows the same steps.
    view = Utils.findRequiredView(source, R.id.speed_test_measurement_rl, "field 'speedTestMeasurementRl' and method 'onViewClicked'");
    target.speedTestMeasurementRl = Utils.castView(view, R.id.speed_test_measurement_rl, "field 'speedTestMeasurementRl'", RelativeLayout.class);
    speedTestMeasurementClick = view;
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
    MainTwoFragment target = this.target;
    // Reading target into a local first means this check runs before anything else is cleared; a
    // repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.broadbandAccessSpeedRl = null;
    target.LDNSpeedRl = null;
    target.webOpenSpeedRl = null;
    target.speedRankingRl = null;
    target.speedTestMeasurementRl = null;

    // Listeners are detached one view at a time, and then each reference is dropped, so none of
    // the five views keeps the anonymous listener that points at the fragment.
    broadbandAccessSpeedClick.setOnClickListener(null);
    broadbandAccessSpeedClick = null;
    LDNSpeedClick.setOnClickListener(null);
    LDNSpeedClick = null;
    webOpenSpeedClick.setOnClickListener(null);
    webOpenSpeedClick = null;
    speedRankingClick.setOnClickListener(null);
    speedRankingClick = null;
    speedTestMeasurementClick.setOnClickListener(null);
    speedTestMeasurementClick = null;
  }
}
