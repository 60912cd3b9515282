/*
 * Same flow for the RankingContract view: a GET of Api.IP is parsed into an IpVo and handed to
 * setIpVo, or the exception message goes to showError.
 */
package com.belrirex.speedone.mvp.presenter;

import com.belrirex.speedone.base.Api;
import com.belrirex.speedone.base.BasePresenterImpl;
import com.belrirex.speedone.base.HttpManager;
import com.belrirex.speedone.base.myUtil.GsonBinder;
import com.belrirex.speedone.mvp.contract.RankingContract;
import com.belrirex.speedone.vo.IpVo;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * Asks the server where the caller's address is and hands the reply to the view.
 */
public class RankingPresenter extends BasePresenterImpl<RankingContract.View> implements RankingContract.Presenter {

    @Override
    public void getIpVo() {
        HttpManager.get(Api.IP).execute(new CallBack<String>() {
            @Override
            public void onSuccess(String json) {
                // mView is used without a null check, so the view must already be attached when
                // the reply arrives.
                setIpVo(GsonBinder.toObj(json, IpVo.class));
            }

            @Override
            public void onError(ApiException e) {
                mView.showError(e.getMessage());
            }
        });
    }

    @Override
    public void setIpVo(IpVo ipVo) {
        mView.setIpVo(ipVo);
    }
}
