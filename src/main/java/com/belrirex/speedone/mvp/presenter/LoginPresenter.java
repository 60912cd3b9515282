/*
 * Each request posts form params through HttpManager and parses the raw JSON string with
 * GsonBinder. Both the success and the error path end in the matching set method, which passes the
 * result to the view, so attachView must have run before any reply arrives.
 */
package com.belrirex.speedone.mvp.presenter;

import com.belrirex.speedone.base.Api;
import com.belrirex.speedone.base.BasePresenterImpl;
import com.belrirex.speedone.base.HttpManager;
import com.belrirex.speedone.base.myUtil.GsonBinder;
import com.belrirex.speedone.mvp.contract.LoginContract;
import com.belrirex.speedone.vo.LoginVo;
import com.belrirex.speedone.vo.VerifyVo;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * Asks the server for a verify code and logs in with it. A refused request reaches the view as a
 * reply that carries the server's msg.
 */
public class LoginPresenter extends BasePresenterImpl<LoginContract.View> implements LoginContract.Presenter {

    @Override
    public void getVerify(String phone) {
        HttpManager.post(Api.VERIFY).params("phone", phone).execute(new CallBack<String>() {
            @Override
            public void onSuccess(String json) {
                setVerify(GsonBinder.toObj(json, VerifyVo.class));
            }

            @Override
            public void onError(ApiException e) {
                VerifyVo verifyVo = new VerifyVo();
                // The exception message takes the place of the server's msg, so the view shows it
                // like any other reply.
                verifyVo.setMsg(e.getMessage());
                setVerify(verifyVo);
            }
        });
    }

    @Override
    public void setVerify(VerifyVo verifyVo) {
        mView.setVerify(verifyVo);
    }

    @Override
    public void login(String phone, String code) {
        HttpManager.post(Api.LOGIN).params("phone", phone).params("code", code).execute(new CallBack<String>() {
            @Override
            public void onSuccess(String json) {
                setLogin(GsonBinder.toObj(json, LoginVo.class));
            }

            @Override
            public void onError(ApiException e) {
                LoginVo loginVo = new LoginVo();
                // The view branches on err_code, so the exception's code and message are copied
                // into a fresh LoginVo whose data stays null.
                loginVo.setErr_code(e.getCode());
                loginVo.setMsg(e.getMessage());
                setLogin(loginVo);
            }
        });
    }

    @Override
    public void setLogin(LoginVo loginVo) {
        mView.setLogin(loginVo);
    }
}
