/*
 * POST request that wraps the target type or callback of each execute variant in a proxy typed
 * with CustomApiResult<T>. Responses are therefore read through that envelope and its err_code
 * rule.
 */
package com.belrirex.speedone.base;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.CallClazzProxy;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;

public class CustomPostRequest extends PostRequest {
    public CustomPostRequest(String url) {
        super(url);
    }

    @Override
    public <T> Observable<T> execute(Type type) {
        return super.execute(new CallClazzProxy<CustomApiResult<T>, T>(type) {
        });
    }

    @Override
    public <T> Observable<T> execute(Class<T> clazz) {
        return super.execute(new CallClazzProxy<CustomApiResult<T>, T>(clazz) {
        });
    }

    @Override
    public <T> Disposable execute(CallBack<T> callBack) {
        // The callback form wraps the caller's CallBack the same way and returns the Disposable
        // for the running call.
        return super.execute(new CallBackProxy<CustomApiResult<T>, T>(callBack) {
        });
    }
}
