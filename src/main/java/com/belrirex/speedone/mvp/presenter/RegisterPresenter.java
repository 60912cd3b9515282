/*
 * Empty presenter for the RegisterContract view; it only holds the view set by attachView.
 */
package com.belrirex.speedone.mvp.presenter;

import com.belrirex.speedone.base.BasePresenterImpl;
import com.belrirex.speedone.mvp.contract.RegisterContract;

public class RegisterPresenter extends BasePresenterImpl<RegisterContract.View> implements RegisterContract.Presenter {
}
