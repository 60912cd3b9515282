/*
 * Feedback screen whose layout and title come from resources and whose confirm button closes the
 * activity. The view fields are filled by SuggestActivity_ViewBinding, and a SuggestPresenter is
 * created for it through initPresenter.
 */
package com.belrirex.speedone.mvp;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrirex.speedone.R;
import com.belrirex.speedone.base.BaseActivity;
import com.belrirex.speedone.mvp.contract.SuggestContract;
import com.belrirex.speedone.mvp.presenter.SuggestPresenter;

public class SuggestActivity extends BaseActivity<SuggestPresenter> implements SuggestContract.View {


    /**
     * These fields are assigned by the matching binding class and nulled when it is unbound, so
     * they are only valid between those two points.
     */
    @BindView(R.id.backLl)
    LinearLayout backLl;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.subTitleTv)
    TextView subTitleTv;
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.content_et)
    EditText contentEt;
    @BindView(R.id.sure_btn)
    Button sureBtn;


    @Override
    protected int getLayout() {
        return R.layout.activity_suggest;
    }

    @Override
    public void init(Bundle savedInstanceState) {


    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected String getTitleStr() {
        return getResources().getString(R.string.suggest);
    }

    @Override
    public SuggestPresenter initPresenter() {
        return new SuggestPresenter();
    }


    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void refreData() {

    }

    @Override
    public void method() {

    }

    @Override
    public void loadMore() {

    }

    @OnClick(R.id.sure_btn)
    public void onViewClicked() {
        finish();
    }




}
