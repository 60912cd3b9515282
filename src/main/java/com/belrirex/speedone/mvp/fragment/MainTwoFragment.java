/*
 * Shows a list of five tappable rows and uses one click handler for all of them. The base fragment
 * gets the layout and presenter from the overrides, and newInstance shares one instance the same
 * way as the other main tabs. Of the five rows that ButterKnife wires to onViewClicked, only
 * speed_ranking_rl starts an activity (RankingActivity); clicks on the other four reach the switch
 * and match no case.
 */
package com.belrirex.speedone.mvp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belrirex.speedone.R;
import com.belrirex.speedone.base.BaseFragment;
import com.belrirex.speedone.mvp.RankingActivity;
import com.belrirex.speedone.mvp.contract.MainTwoContract;
import com.belrirex.speedone.mvp.presenter.MainTwoPresenter;

/**
 *排名Fragment
 */
public class MainTwoFragment extends BaseFragment<MainTwoPresenter> implements MainTwoContract.View {


    /**
     * The one instance that newInstance creates and then keeps returning.
     */
    private static MainTwoFragment mainTwoFragment;
    @BindView(R.id.broadband_access_speed_rl)
    RelativeLayout broadbandAccessSpeedRl;
    @BindView(R.id.LDN_speed_rl)
    RelativeLayout LDNSpeedRl;
    @BindView(R.id.web_open_speed_rl)
    RelativeLayout webOpenSpeedRl;
    @BindView(R.id.speed_ranking_rl)
    RelativeLayout speedRankingRl;
    @BindView(R.id.speed_test_measurement_rl)
    RelativeLayout speedTestMeasurementRl;
    Unbinder unbinder;

    /**
     * The first call builds the fragment, and later calls return the same object.
     */
    public static MainTwoFragment newInstance() {
        if (mainTwoFragment == null) {
            mainTwoFragment = new MainTwoFragment();
        }
        return mainTwoFragment;
    }


    @Override
    public MainTwoPresenter initPresenter() {
        return new MainTwoPresenter();
    }


    @Override
    protected void initData() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_main_two;
    }

    @Override
    public void refreData() {

    }

    @Override
    public void loadMore() {

    }

    /**
     * Every id listed here is routed to this method by the binding class.
     */
    @OnClick({R.id.LDN_speed_rl, R.id.broadband_access_speed_rl, R.id.web_open_speed_rl, R.id.speed_ranking_rl, R.id.speed_test_measurement_rl})
    public void onViewClicked(View view) {
        Intent intent =new Intent();
        // Only speed_ranking_rl has a case, so for the other four rows the new Intent is built and
        // then dropped.
        switch (view.getId()) {
            case R.id.speed_ranking_rl:
                // getActivity() is the Intent's context, so a click must happen while the fragment
                // is attached.
                intent.setClass(getActivity(),RankingActivity.class);
                startActivity(intent);
                break;
        }
    }
}
