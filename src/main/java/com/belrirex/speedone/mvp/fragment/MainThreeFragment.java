/*
 * Shows a settings-style screen made of a checkbox and two clickable rows. Like the other main
 * tabs, it hands out one shared instance from newInstance and supplies its layout and presenter to
 * BaseFragment. In init, a listener is attached to the checkbox, but its callback body is empty.
 * onViewClicked, wired by ButterKnife to the two rows, opens AboutTestActivity or SuggestActivity
 * depending on which row was tapped.
 */
package com.belrirex.speedone.mvp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belrirex.speedone.R;
import com.belrirex.speedone.base.BaseFragment;
import com.belrirex.speedone.mvp.AboutTestActivity;
import com.belrirex.speedone.mvp.SuggestActivity;
import com.belrirex.speedone.mvp.contract.MainThreeContract;
import com.belrirex.speedone.mvp.presenter.MainThreePresenter;

/**
 * 我的Fragment
 */
public class MainThreeFragment extends BaseFragment<MainThreePresenter> implements MainThreeContract.View {


    /**
     * Static holder for the single instance that newInstance returns.
     */
    private static MainThreeFragment mainThreeFragment;
    @BindView(R.id.post_msg_cb)
    CheckBox postMsgCb;
    @BindView(R.id.about_speed_test_rl)
    RelativeLayout aboutSpeedTestRl;
    @BindView(R.id.suggest_rl)
    RelativeLayout suggestRl;
    Unbinder unbinder;

    public MainThreeFragment() {
        // Required empty public constructor
    }

    /**
     * Only the first call constructs the fragment; every later call returns the stored one.
     */
    public static MainThreeFragment newInstance() {
        if (mainThreeFragment == null) {
            mainThreeFragment = new MainThreeFragment();
        }
        return mainThreeFragment;
    }


    @Override
    public MainThreePresenter initPresenter() {
        return new MainThreePresenter();
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Checking or unchecking post_msg_cb reaches this listener, but the callback does nothing
        // with isChecked.
        postMsgCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_main_three;
    }

    @Override
    public void refreData() {

    }

    @Override
    public void loadMore() {

    }

    /**
     * One method serves both rows: the clicked view's id picks the target activity, and an id
     * outside these two cases leaves the Intent unused.
     */
    @OnClick({R.id.about_speed_test_rl, R.id.suggest_rl})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.about_speed_test_rl:
                // getContext() supplies the context for the explicit Intent, so the fragment must
                // be attached when a row is clicked.
                intent.setClass(getContext(), AboutTestActivity.class);
                startActivity(intent);
                break;
            case R.id.suggest_rl:
                intent.setClass(getContext(), SuggestActivity.class);
                startActivity(intent);
                break;
        }
    }
}
