// Stand-in for RxEasyHttp's BaseRequest: collects params, runs the call with EasyHttp's OkHttpClient
// on the io scheduler, parses the envelope with Gson and delivers data on the main thread.
package com.zhouyou.http.request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.CallClazzProxy;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseRequest<R extends BaseRequest<R>> {
    private static final Gson GSON = new Gson();
    private static final Scheduler MAIN =
            Schedulers.from(runnable -> new Handler(Looper.getMainLooper()).post(runnable));

    protected final String url;
    protected final Map<String, String> params = new LinkedHashMap<>();

    public BaseRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    protected abstract Request buildRequest(HttpUrl url);

    public <T> Observable<T> execute(Type type) {
        return execute(new CallClazzProxy<ApiResult<T>, T>(type) {});
    }

    public <T> Observable<T> execute(Class<T> clazz) {
        return execute(new CallClazzProxy<ApiResult<T>, T>(clazz) {});
    }

    public <T> Disposable execute(CallBack<T> callBack) {
        return execute(new CallBackProxy<ApiResult<T>, T>(callBack) {});
    }

    @SuppressWarnings("unchecked")
    public <T> Observable<T> execute(CallClazzProxy<? extends ApiResult<T>, T> proxy) {
        return load(proxy.getType()).map(holder -> (T) holder[0]);
    }

    @SuppressWarnings("unchecked")
    public <T> Disposable execute(CallBackProxy<? extends ApiResult<T>, T> proxy) {
        CallBack<T> callBack = proxy.getCallBack();
        return load(proxy.getType()).subscribe(holder -> callBack.onSuccess((T) holder[0]),
                error -> callBack.onError((ApiException) error));
    }

    // Emits a one-element array holding the data (which may be null).
    private Observable<Object[]> load(Type resultType) {
        return Observable.fromCallable(() -> fetch((ParameterizedType) resultType))
                .subscribeOn(Schedulers.io())
                .observeOn(MAIN);
    }

    private Object[] fetch(ParameterizedType resultType) throws ApiException {
        Type data = resultType.getActualTypeArguments()[0];
        boolean text = data == String.class;
        try {
            HttpUrl full = HttpUrl.get(EasyHttp.getInstance().getBaseUrl()).resolve(url);
            Response response = EasyHttp.getInstance().getOkHttpClient().newCall(buildRequest(full)).execute();
            String body = response.body().string();
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + response.message());
            }
            Type type = text ? TypeToken.getParameterized(resultType.getRawType(), JsonElement.class).getType() : resultType;
            ApiResult<?> result = GSON.fromJson(body, type);
            if (!result.isOk()) {
                throw new ApiException(result.getCode(), result.getMsg());
            }
            return new Object[]{text ? body : result.getData()};
        } catch (IOException | RuntimeException e) {
            // Every connection, HTTP-status or parsing failure ends here with code -1, unlike the
            // library's ApiException, which gives such failures their own error codes.
            throw new ApiException(-1, e.getMessage());
        }
    }
}
