/*
 * Empty presenter for the about screen; it only keeps the view it is attached to.
 */
package com.belrirex.speedone.mvp.presenter;

import com.belrirex.speedone.base.BasePresenterImpl;
import com.belrirex.speedone.mvp.contract.AboutTestContract;

public class AboutTestPresenter extends BasePresenterImpl<AboutTestContract.View> implements AboutTestContract.Presenter {
}
