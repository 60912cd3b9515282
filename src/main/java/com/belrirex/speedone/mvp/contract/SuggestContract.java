/*
 * Declares View, Presenter and Model roles, each with one no-argument method().
 */
package com.belrirex.speedone.mvp.contract;

import com.belrirex.speedone.base.BaseView;

public interface SuggestContract {

    interface View extends BaseView {
        void method();
    }

    interface Presenter{
        void method();
    }

    interface Model{
        void method();
    }

}
