// Stand-in for RxEasyHttp's CallBack: success/error callbacks; subclass it anonymously so the
// data type argument stays readable by reflection.
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

public abstract class CallBack<T> {
    public abstract void onSuccess(T t);

    public abstract void onError(ApiException e);
}
