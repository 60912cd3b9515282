/*
 * Presenter that MainActivity creates; it keeps the attached view, and its method override does
 * nothing.
 */
package com.belrirex.speedone.mvp.presenter;

import com.belrirex.speedone.base.BasePresenterImpl;
import com.belrirex.speedone.mvp.contract.MainContract;

public class MainPresenter extends BasePresenterImpl<MainContract.View> implements MainContract.Presenter {

    @Override
    public void method() {
    }
}
