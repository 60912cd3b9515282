/*
 * Declares the same shape as RankingContract: Presenter and Model fetch an IpVo, and View and
 * Presenter receive it.
 */
package com.belrirex.speedone.mvp.contract;

import com.belrirex.speedone.base.BaseView;
import com.belrirex.speedone.vo.IpVo;

public interface RankingFragmentContract {


    interface View extends BaseView {
        void setIpVo(IpVo ipVo);
    }
    interface Presenter {
        void getIpVo();
        void setIpVo(IpVo ipVo);
    }
    interface  Model {
        void getIpVo();
    }
}
