/*
 * Shows a ranking list read from the bundled testdata.txt asset, together with the user's network
 * location and IP. The presenter fetches the IP details and hands them back through setIpVo, which
 * posts to a Handler that fills two text views. The register button opens registration. The
 * ranking button shows a random rank toast when Api.ISLOGIN is set, or otherwise opens the login
 * screen. One shared instance is kept in a static field.
 */
package com.belrirex.speedone.mvp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrirex.speedone.R;
import com.belrirex.speedone.base.Api;
import com.belrirex.speedone.base.BaseFragment;
import com.belrirex.speedone.base.BaseRclAdapter;
import com.belrirex.speedone.base.myUtil.GsonBinder;
import com.belrirex.speedone.base.myUtil.MyUtil;
import com.belrirex.speedone.mvp.LoginActivity;
import com.belrirex.speedone.mvp.RegisterActivity;
import com.belrirex.speedone.mvp.adapter.RankingAdapter;
import com.belrirex.speedone.mvp.contract.RankingFragmentContract;
import com.belrirex.speedone.mvp.presenter.RankingFragmentPresenter;
import com.belrirex.speedone.vo.IpVo;
import com.belrirex.speedone.vo.RankingVo;
import com.vondear.rxtools.view.RxToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

//*****************************************************************************************************************************************************************************************************************************************************************
//                 排行榜页面的fragment
//****************************************************************************************************************************************************************************************************************************************************************
public class RankingFragment extends BaseFragment<RankingFragmentPresenter> implements RankingFragmentContract.View {

    @BindView(R.id.register_btn)
    Button registerBtn;
    /**
     * Shared instance handed out by newInstance; it is created on the first call and reused
     * afterwards.
     */
    private static RankingFragment fragment;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radio3)
    RadioButton radio3;
    @BindView(R.id.radio4)
    RadioButton radio4;
    @BindView(R.id.tip1)
    TextView tip1;
    @BindView(R.id.tip2)
    TextView tip2;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.rclview)
    RecyclerView rclview;
    /**
     * Replaced wholesale by initData with the list parsed from the asset file.
     */
    private List<RankingVo> datas = new ArrayList<>();
    /**
     * Created on the first notifyAdapter call; whether it exists decides if later calls only push
     * new data.
     */
    private RankingAdapter rankingAdapter;
    @BindView(R.id.ranking_btn)
    Button rankingBtn;
    @BindView(R.id.service_provider_tv)
    TextView serviceProviderTv;
    @BindView(R.id.ip_tv)
    TextView ipTv;
    /**
     * Latest non-null IP details from the presenter, read when the handler message is processed.
     */
    private IpVo ipVo;

    public static RankingFragment newInstance() {
        if (fragment == null) {
            fragment = new RankingFragment();
        }
        return fragment;
    }

    @Override
    public RankingFragmentPresenter initPresenter() {
        return new RankingFragmentPresenter();
    }

    /**
     * Reads testdata.txt from the app assets, turns it into a list of RankingVo, then shows it
     * through notifyAdapter.
     */
    @Override

    protected void initData() {
        datas = GsonBinder.toList(MyUtil.getJsonFileFromAssets(getContext(), "testdata.txt"), RankingVo.class);
        notifyAdapter();
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // Starts the IP lookup; setIpVo is where the result is received.
        mPresenter.getIpVo();
    }

    private void notifyAdapter() {
        // The first call sets the layout manager, attaches the adapter and adds a footer whose
        // click only shows a toast; later calls pass the current datas to the existing adapter.
        if (rankingAdapter == null) {
            rankingAdapter = new RankingAdapter(getContext(), datas);
            rclview.setLayoutManager(new LinearLayoutManager(getContext()));
            rclview.setAdapter(rankingAdapter);

            rankingAdapter.setFooterView(R.layout.layout_footer);
            rankingAdapter.setOnFooterClickListener(new BaseRclAdapter.OnFooterClickListener() {
                @Override
                public void onFooterClick(View view) {
                    RxToast.showToast("已经没有更多数据");
                }
            });

        } else {
            rankingAdapter.notifyMyDataChanged(datas);
        }
    }

    @Override
    public void loadMore() {
    }

    @Override
    public void refreData() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void setIpVo(IpVo ipVo) {
        // A null result is ignored, leaving any earlier details and text unchanged.
        if (ipVo == null) return;
        this.ipVo = ipVo;
        // The text views are updated in handleMessage on the handler's Looper rather than in this
        // callback.
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any queued message 0 so handleMessage cannot write to the views after the
        // fragment is destroyed.
        handler.removeMessages(0);
    }

    /**
     * Created with the Looper of the thread that constructs the fragment; it handles message 0 by
     * writing ipVo to the two text views.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Reads this.ipVo when the message is handled, so two quick setIpVo calls both show
            // the later details. The three text pieces and three colour codes are passed as
            // parallel arrays.
            serviceProviderTv.setText(MyUtil.getMoreStyleText(new String[]{"所在地：", ipVo.getData().getRegion(), "    " + ipVo.getData().getIsp()}, new String[]{"#959595", "#02aa32", "#959595"}));
            ipTv.setText("上网IP：" + ipVo.getData().getIp());

        }
    };

    @OnClick({R.id.register_btn, R.id.ranking_btn})
    public void onViewClicked(View view) {


        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.register_btn:
                intent.setClass(getContext(), RegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.ranking_btn:
                // Login state comes from the static Api.ISLOGIN flag.
                if (Api.ISLOGIN) {
                    Random random = new Random();
                    // nextInt(7) returns 0 to 6, so the shown rank is 8 to 14; for example, 3
                    // gives 11. The value is not stored.
                    int number = 8 + random.nextInt(7);
                    Toast toast = RxToast.success(getContext(), "您此次排名是：" + number + "\n未进入到排行榜");
                    // Centres the toast on screen before showing it.
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    // When not logged in, the same Intent is sent to LoginActivity instead.
                    intent.setClass(getContext(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_ranking;
    }

}
