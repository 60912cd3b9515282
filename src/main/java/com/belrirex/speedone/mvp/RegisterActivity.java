package com.belrirex.speedone.mvp;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrirex.speedone.R;
import com.belrirex.speedone.base.BaseActivity;
import com.belrirex.speedone.base.myUtil.GsonBinder;
import com.belrirex.speedone.mvp.contract.RegisterContract;
import com.belrirex.speedone.mvp.presenter.RegisterPresenter;
import com.belrirex.speedone.vo.UserVo;
import com.vondear.rxtools.RxSPTool;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {
    @BindView(R.id.backLl)
    LinearLayout backLl;
    @BindView(R.id.ensure_psw_et)
    EditText ensurePswEt;
    @BindView(R.id.ensure_psw_select_cb)
    CheckBox ensurePswSelectCb;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.psw_et)
    EditText pswEt;
    @BindView(R.id.psw_select_cb)
    CheckBox pswSelectCb;
    @BindView(R.id.sign_in_btn)
    Button signInBtn;
    @BindView(R.id.subTitleTv)
    TextView subTitleTv;
    @BindView(R.id.titleTv)
    TextView titleTv;

    public void init(Bundle savedInstanceState) {
    }

    public RegisterPresenter initPresenter() {
        return new RegisterPresenter();
    }

    protected void initEventAndData() {
    }

    protected String getTitleStr() {
        return getResources().getString(R.string.register);
    }

    protected int getLayout() {
        return R.layout.activity_register;
    }

    @OnClick({R.id.sign_in_btn})
    public void onViewClicked() {
        UserVo vo = new UserVo();
        vo.setUserName(this.phoneEt.getText().toString());
        vo.setPsw(this.pswEt.getText().toString());
        RxSPTool.putString(this.context, "users", GsonBinder.toJsonStr(vo));
        startActivity(new Intent(this, LoginActivity.class));
        finish();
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
