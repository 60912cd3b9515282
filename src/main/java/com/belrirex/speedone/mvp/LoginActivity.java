/*
 * get_code_btn sends the phone to LoginPresenter.getVerify, and login_btn sends the phone and code
 * to LoginPresenter.login. The presenter answers through setVerify and setLogin, with either the
 * parsed reply or one built from the error. The view's own getVerify and login only forward to the
 * presenter.
 */
package com.belrirex.speedone.mvp;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.belrirex.speedone.R;
import com.belrirex.speedone.base.Api;
import com.belrirex.speedone.base.BaseActivity;
import com.belrirex.speedone.mvp.contract.LoginContract;
import com.belrirex.speedone.mvp.presenter.LoginPresenter;
import com.belrirex.speedone.vo.LoginVo;
import com.belrirex.speedone.vo.VerifyVo;
import com.vondear.rxtools.view.RxToast;

/**
 * Phone and verify code login. A successful login keeps the token for later requests and closes
 * the screen.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
    EditText phoneEt;
    EditText codeEt;

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Views are looked up by hand in init, which BaseActivity calls after setting the content
        // view.
        phoneEt = findViewById(R.id.phone_et);
        codeEt = findViewById(R.id.code_et);
        findViewById(R.id.get_code_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read at click time, so an empty phone is still sent and the server's
                // refusal comes back as a toast.
                getVerify(phoneEt.getText().toString());
            }
        });
        findViewById(R.id.login_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login(phoneEt.getText().toString(), codeEt.getText().toString());
            }
        });
    }

    @Override
    public void getVerify(String phone) {
        mPresenter.getVerify(phone);
    }

    @Override
    public void setVerify(VerifyVo verifyVo) {
        // msg is shown whether the code was sent or refused, because errors also arrive here
        // carrying the exception message.
        RxToast.showToast(verifyVo.getMsg());
    }

    @Override
    public void login(String phone, String code) {
        mPresenter.login(phone, code);
    }

    @Override
    public void setLogin(LoginVo loginVo) {
        // Only 100 counts as success. The token goes to Api.Token for the request interceptor, and
        // finish returns to the screen that opened login.
        if (loginVo.getErr_code() == 100) {
            Api.Token = loginVo.getData().getToken();
            Api.ISLOGIN = true;
            finish();
        } else {
            RxToast.showToast(loginVo.getMsg());
        }
    }

    @Override
    protected void initEventAndData() {
    }

    @Override
    protected String getTitleStr() {
        return getResources().getString(R.string.login);
    }

    @Override
    public LoginPresenter initPresenter() {
        return new LoginPresenter();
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
