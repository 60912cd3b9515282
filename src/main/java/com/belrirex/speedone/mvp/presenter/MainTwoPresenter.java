/*
 * Empty presenter for the MainTwoContract view; it only holds the view set by attachView.
 */
package com.belrirex.speedone.mvp.presenter;

import com.belrirex.speedone.base.BasePresenterImpl;
import com.belrirex.speedone.mvp.contract.MainTwoContract;

public class MainTwoPresenter extends BasePresenterImpl<MainTwoContract.View> implements MainTwoContract.Presenter {
}
