/*
 * Declares the login screen's MVP roles. View and Presenter share the same four methods: one
 * requests a verification code for a phone, one logs in with phone and code, and two setters take
 * the VerifyVo and LoginVo results.
 */
package com.belrirex.speedone.mvp.contract;

import com.belrirex.speedone.base.BaseView;
import com.belrirex.speedone.vo.LoginVo;
import com.belrirex.speedone.vo.VerifyVo;

public interface LoginContract {


    interface View extends BaseView {
        void getVerify(String phone);
        void setVerify(VerifyVo verifyVo);
        void login(String phone,String code);
        void setLogin(LoginVo loginVo);
    }
    interface Presenter {
        void getVerify(String phone);
        void setVerify(VerifyVo verifyVo);
        void login(String phone,String code);
        void setLogin(LoginVo loginVo);
    }
    /**
     * Model has only the two request methods and no setters for results.
     */
    interface  Model {
        void getVerify(String phone);
        void login(String phone,String code);
    }
}
