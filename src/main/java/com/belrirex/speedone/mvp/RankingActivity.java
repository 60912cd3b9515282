/*
 * Ranking screen run by RankingPresenter. init asks the presenter for the device's IP details, and
 * initEventAndData fills a RecyclerView from a JSON list in the assets file testdata.txt. The
 * presenter returns its result through setIpVo, which stores it and posts a message so that
 * handleMessage writes the region, provider and IP into two text views on the Handler's thread.
 * The register and ranking buttons each open another activity.
 */
package com.belrirex.speedone.mvp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrirex.speedone.R;
import com.belrirex.speedone.base.BaseActivity;
import com.belrirex.speedone.base.BaseRclAdapter;
import com.belrirex.speedone.base.myUtil.GsonBinder;
import com.belrirex.speedone.base.myUtil.MyUtil;
import com.belrirex.speedone.mvp.adapter.RankingAdapter;
import com.belrirex.speedone.mvp.contract.RankingContract;
import com.belrirex.speedone.mvp.presenter.RankingPresenter;
import com.belrirex.speedone.vo.IpVo;
import com.belrirex.speedone.vo.RankingVo;
import com.vondear.rxtools.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class RankingActivity extends BaseActivity<RankingPresenter> implements RankingContract.View {
    @BindView(R.id.backLl)
    LinearLayout backLl;
    @BindView(R.id.ip_tv)
    TextView ipTv;
    private IpVo ipVo;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radio3)
    RadioButton radio3;
    @BindView(R.id.radio4)
    RadioButton radio4;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    private RankingAdapter rankingAdapter;
    @BindView(R.id.ranking_btn)
    Button rankingBtn;
    @BindView(R.id.rclview)
    RecyclerView rclview;
    @BindView(R.id.register_btn)
    Button registerBtn;
    @BindView(R.id.service_provider_tv)
    TextView serviceProviderTv;
    @BindView(R.id.subTitleTv)
    TextView subTitleTv;
    @BindView(R.id.tip1)
    TextView tip1;
    @BindView(R.id.tip2)
    TextView tip2;
    @BindView(R.id.titleTv)
    TextView titleTv;
    /**
     * Starts as an empty list, and initEventAndData then replaces it with the list parsed from the
     * assets file.
     */
    private List<RankingVo> datas = new ArrayList<>();
    /**
     * Made with the no-argument constructor, so it runs on the looper of the thread that builds
     * the activity. That lets setIpVo be called from any thread while the text views are updated
     * there.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Three text pieces with three colour strings in matching order: grey label, green
            // region, grey provider, with four spaces before the provider. handleMessage reads
            // ipVo, so the field must be set before the message is sent.
            serviceProviderTv.setText(MyUtil.getMoreStyleText(new String[]{"所在地：", ipVo.getData().getRegion(), "    " + ipVo.getData().getIsp()}, new String[]{"#959595", "#02aa32", "#959595"}));
            ipTv.setText("上网IP：" + ipVo.getData().getIp());
        }
    };

    public RankingPresenter initPresenter() {
        return new RankingPresenter();
    }

    public void init(Bundle savedInstanceState) {
        mPresenter.getIpVo();
    }

    protected String getTitleStr() {
        return getResources().getString(R.string.web_speed_ranking);
    }

    protected void initEventAndData() {
        // Reads the ranking rows from a bundled JSON file, not from the presenter, then shows them
        // through notifyAdapter.
        datas = GsonBinder.toList(MyUtil.getJsonFileFromAssets(context, "testdata.txt"), RankingVo.class);
        notifyAdapter();
    }

    private void notifyAdapter() {
        // The first call builds the adapter, layout manager and footer once. Later calls only pass
        // the new list to the existing adapter, so the footer and its listener are not added
        // twice.
        if (rankingAdapter == null) {
            rankingAdapter = new RankingAdapter(context, datas);
            rclview.setLayoutManager(new LinearLayoutManager(context));
            rclview.setAdapter(rankingAdapter);
            rankingAdapter.setFooterView(R.layout.layout_footer);
            rankingAdapter.setOnFooterClickListener(new BaseRclAdapter.OnFooterClickListener() {
                public void onFooterClick(View v) {
                    RxToast.showToast("已经没有更多数据");
                }
            });
            return;
        }
        // The adapter is given the current datas list each time, because initEventAndData may have
        // replaced that list.
        rankingAdapter.notifyMyDataChanged(datas);
    }

    protected int getLayout() {
        return R.layout.activity_ranking;
    }

    public void setIpVo(IpVo data) {
        // A null result is ignored, and the previous ipVo and text stay as they were.
        if (data != null) {
            ipVo = data;
            // The message carries no data; handleMessage reads ipVo, which was set just above.
            handler.sendEmptyMessage(0);
        }
    }

    @OnClick({R.id.register_btn, R.id.ranking_btn})
    public void onViewClicked(View view) {
        // One intent is reused, and each case sets its own target class.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.register_btn:
                intent.setClass(this, RegisterActivity.class);
                startActivity(intent);
                return;
            case R.id.ranking_btn:
                intent.setClass(this, LoginActivity.class);
                startActivity(intent);
                return;
            default:
                return;
        }
    }

    public void refreData() {
    }

    public void loadMore() {
    }

    public void useNightMode(boolean isNight) {
    }

    public void showError(String errorMsg) {
    }
}
