/*
 * Shows a local HTML page in a ProgressWebview bound by ButterKnife. The base fragment gets the
 * layout from getLayoutResId and the presenter from initPresenter, and init loads html/index.html
 * from the app's assets into the bound view. The remaining overrides are empty.
 */
package com.belrirex.speedone.mvp.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.belrirex.speedone.R;
import com.belrirex.speedone.base.BaseFragment;
import com.belrirex.speedone.base.myUtil.MyUtil;
import com.belrirex.speedone.base.myUtil.ProgressWebview;
import com.belrirex.speedone.mvp.contract.MainOneContract;
import com.belrirex.speedone.mvp.presenter.MainOnePresenter;

/**
 * 首页Fragment
 */
public class MainOneFragment extends BaseFragment<MainOnePresenter> implements MainOneContract.View {

    /**
     * Holds the one shared instance that newInstance hands out.
     */
    private static MainOneFragment mainOneFragment;
    @BindView(R.id.progress_webview)
    ProgressWebview progressWebview;

    public MainOneFragment() {
        // Required empty public constructor
    }

    /**
     * Creates the fragment on the first call and returns that same object on every later call.
     */
    public static MainOneFragment newInstance() {
        if (mainOneFragment == null) {
            mainOneFragment = new MainOneFragment();
        }
        return mainOneFragment;
    }


    @Override
    public MainOnePresenter initPresenter() {
        return new MainOnePresenter();
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The page path is resolved by MyUtil.getHtmlFilePathFromAssets. progressWebview must
        // already be bound when init runs, or this call has no view to load into.
        progressWebview.loadUrl(MyUtil.getHtmlFilePathFromAssets("html/index.html"));

    }

    @Override
    protected void initData() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_main_one;
    }

    @Override
    public void refreData() {

    }

    @Override
    public void loadMore() {

    }
}
