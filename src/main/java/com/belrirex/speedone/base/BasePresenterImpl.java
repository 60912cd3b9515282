package com.belrirex.speedone.base;

/**
 * Base of every presenter: keeps the view it is attached to.
 */
public class BasePresenterImpl<V extends BaseView> {
    protected V mView;

    public void attachView(V view) {
        this.mView = view;
    }
}
