// Stand-in for RxEasyHttp's CallClazzProxy: pairs the result envelope class (read from the
// anonymous subclass) with the data type R, giving the full Gson type, e.g. CustomApiResult<IpVo>.
package com.zhouyou.http.callback;

import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.model.ApiResult;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class CallClazzProxy<T extends ApiResult<R>, R> {
    private final Type type;

    public CallClazzProxy(Type type) {
        this.type = type;
    }

    public Type getType() {
        return resultType(this, type);
    }

    // First type argument of the proxy's generic superclass, reduced to its raw class.
    static Type resultType(Object proxy, Type data) {
        Type result = ((ParameterizedType) proxy.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        Type raw = result instanceof ParameterizedType ? ((ParameterizedType) result).getRawType() : result;
        return TypeToken.getParameterized(raw, data).getType();
    }
}
