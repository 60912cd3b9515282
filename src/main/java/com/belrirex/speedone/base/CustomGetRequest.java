/*
 * GET request that wraps the target type or callback of each execute variant in a proxy typed with
 * CustomApiResult<T>. The response is therefore read as that envelope, with T as its payload.
 */
package com.belrirex.speedone.base;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.CallClazzProxy;
import com.zhouyou.http.request.GetRequest;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;

public class CustomGetRequest extends GetRequest {
    public CustomGetRequest(String url) {
        super(url);
    }

    @Override
    public <T> Observable<T> execute(Type type) {
        // The empty braces create an anonymous subclass, which keeps the generic arguments in its
        // class signature where reflection can read them.
        return super.execute(new CallClazzProxy<CustomApiResult<T>, T>(type) {});
    }

    @Override
    public <T> Observable<T> execute(Class<T> clazz) {
        return super.execute(new CallClazzProxy<CustomApiResult<T>, T>(clazz) {});
    }

    @Override
    public <T> Disposable execute(CallBack<T> callBack) {
        return super.execute(new CallBackProxy<CustomApiResult<T>, T>(callBack) {});
    }
}
