/*
 * Declares empty View, Presenter and Model roles; View extends BaseView.
 */
package com.belrirex.speedone.mvp.contract;

import com.belrirex.speedone.base.BaseView;

public interface MainTwoContract {

    interface View extends BaseView {
    }

    interface Presenter{
    }

    interface Model{
    }

}
