/*
 * Binds RankingActivity's view fields to views found by id under a root view, and routes clicks on
 * the register and ranking buttons to onViewClicked. The constructor fills every field at once.
 * unbind reverses that by nulling the same fields and detaching the two click listeners, and it
 * may run only once per binding.
 */
package com.belrirex.speedone.mvp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrirex.speedone.R;

public class RankingActivity_ViewBinding implements Unbinder {
    private RankingActivity target;
    /**
     * Kept so that unbind can remove the click listener from this view after the target's fields
     * are cleared.
     */
    private View registerBtnView;
    private View rankingBtnView;

    @UiThread
    public RankingActivity_ViewBinding(RankingActivity target) {
        // Searches from the window's decor view, so any view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RankingActivity_ViewBinding(final RankingActivity target, View source) {
        this.target = target;
        target.tip1 = Utils.findRequiredViewAsType(source, R.id.tip1, "field 'tip1'", TextView.class);
        target.tip2 = Utils.findRequiredViewAsType(source, R.id.tip2, "field 'tip2'", TextView.class);
        target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
        target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
        target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio3, "field 'radio3'", RadioButton.class);
        target.radio4 = Utils.findRequiredViewAsType(source, R.id.radio4, "field 'radio4'", RadioButton.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
        target.rclview = Utils.findRequiredViewAsType(source, R.id.rclview, "field 'rclview'", RecyclerView.class);
        target.serviceProviderTv = Utils.findRequiredViewAsType(source, R.id.service_provider_tv, "field 'serviceProviderTv'", TextView.class);
        target.ipTv = Utils.findRequiredViewAsType(source, R.id.ip_tv, "field 'ipTv'", TextView.class);
        target.backLl = Utils.findRequiredViewAsType(source, R.id.backLl, "field 'backLl'", LinearLayout.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
        target.subTitleTv = Utils.findRequiredViewAsType(source, R.id.subTitleTv, "field 'subTitleTv'", TextView.class);
        // The two buttons are looked up as plain views first, so the same view object can be cast
        // into the field, stored for unbinding and given a click listener.
        View view = Utils.findRequiredView(source, R.id.register_btn, "field 'registerBtn' and method 'onViewClicked'");
        target.registerBtn = Utils.castView(view, R.id.register_btn, "field 'registerBtn'", Button.class);
        registerBtnView = view;
        // The debouncing listener drops extra clicks that arrive before the last one finishes. A
        // double tap therefore starts one activity, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ranking_btn, "field 'rankingBtn' and method 'onViewClicked'");
        target.rankingBtn = Utils.castView(view, R.id.ranking_btn, "field 'rankingBtn'", Button.class);
        rankingBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @CallSuper
    public void unbind() {
        // Copied to a local variable so that this.target can be cleared before the fields are
        // nulled.
        RankingActivity target = this.target;
        if (target == null) {
            // A second unbind finds target already null and throws, so a binding is released once
            // only.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tip1 = null;
        target.tip2 = null;
        target.radio1 = null;
        target.radio2 = null;
        target.radio3 = null;
        target.radio4 = null;
        target.radioGroup = null;
        target.rclview = null;
        target.serviceProviderTv = null;
        target.ipTv = null;
        target.backLl = null;
        target.titleTv = null;
        target.subTitleTv = null;
        target.registerBtn = null;
        target.rankingBtn = null;
        // The listeners are removed as well, because they hold a reference to the activity through
        // their inner classes.
        registerBtnView.setOnClickListener(null);
        registerBtnView = null;
        rankingBtnView.setOnClickListener(null);
        rankingBtnView = null;
    }
}
