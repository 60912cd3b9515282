/*
 * Empty presenter for the MainOneContract view; it only holds the view set by attachView.
 */
package com.belrirex.speedone.mvp.presenter;

import com.belrirex.speedone.base.BasePresenterImpl;
import com.belrirex.speedone.mvp.contract.MainOneContract;

public class MainOnePresenter extends BasePresenterImpl<MainOneContract.View> implements MainOneContract.Presenter {
}
