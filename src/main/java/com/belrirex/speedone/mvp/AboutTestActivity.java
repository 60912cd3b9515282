/*
 * A static screen on BaseActivity: it only names its layout, its title string and an
 * AboutTestPresenter. Every other hook is empty because nothing is loaded or handled here.
 */
package com.belrirex.speedone.mvp;

import android.os.Bundle;

import com.belrirex.speedone.R;
import com.belrirex.speedone.base.BaseActivity;
import com.belrirex.speedone.mvp.contract.AboutTestContract;
import com.belrirex.speedone.mvp.presenter.AboutTestPresenter;

/**
 * The title bar and a text about the speed test; both come from the layout and strings.
 */
public class AboutTestActivity extends BaseActivity<AboutTestPresenter> implements AboutTestContract.View {

    @Override
    protected int getLayout() {
        return R.layout.activity_about_test;
    }

    @Override
    public void init(Bundle savedInstanceState) {
    }

    @Override
    protected void initEventAndData() {
    }

    @Override
    protected String getTitleStr() {
        return getResources().getString(R.string.about_test);
    }

    @Override
    public AboutTestPresenter initPresenter() {
        // The presenter is attached but never called, since this screen starts no requests.
        return new AboutTestPresenter();
    }

    @Override
    public void refreData() {
    }

    @Override
    public void loadMore() {
    }

    @Override
    public void useNightMode(boolean isNight) {
    }

    @Override
    public void showError(String msg) {
    }
}
