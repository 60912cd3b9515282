/*
 * Presenter for the SuggestContract view; it keeps the attached view, and its method override does
 * nothing.
 */
package com.belrirex.speedone.mvp.presenter;

import com.belrirex.speedone.base.BasePresenterImpl;
import com.belrirex.speedone.mvp.contract.SuggestContract;

public class SuggestPresenter extends BasePresenterImpl<SuggestContract.View> implements SuggestContract.Presenter {

    @Override
    public void method() {
    }
}
