/*
 * Empty presenter for the MainThreeContract view; it only holds the view set by attachView.
 */
package com.belrirex.speedone.mvp.presenter;

import com.belrirex.speedone.base.BasePresenterImpl;
import com.belrirex.speedone.mvp.contract.MainThreeContract;

public class MainThreePresenter extends BasePresenterImpl<MainThreeContract.View> implements MainThreeContract.Presenter {
}
