// Stand-in for RxEasyHttp's BaseDynamicInterceptor: lets dynamic() rewrite the GET query
// parameters or POST form fields (sorted in a TreeMap) before the request goes out.
package com.zhouyou.http.interceptor;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseDynamicInterceptor<R extends BaseDynamicInterceptor<R>> implements Interceptor {
    /**
     * Only the accessToken switch exists in this stub; the library's interceptor also offers sign
     * and timeStamp switches that its dynamic() implementations can read.
     */
    private boolean accessToken;

    public boolean isAccessToken() {
        return accessToken;
    }

    @SuppressWarnings("unchecked")
    public R accessToken(boolean accessToken) {
        this.accessToken = accessToken;
        return (R) this;
    }

    public abstract TreeMap<String, String> dynamic(TreeMap<String, String> params);

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        TreeMap<String, String> params = new TreeMap<>();
        if ("GET".equals(request.method())) {
            HttpUrl url = request.url();
            for (String name : url.queryParameterNames()) {
                params.put(name, url.queryParameter(name));
            }
            HttpUrl.Builder builder = url.newBuilder().query(null);
            for (Map.Entry<String, String> e : dynamic(params).entrySet()) {
                builder.addQueryParameter(e.getKey(), e.getValue());
            }
            request = request.newBuilder().url(builder.build()).build();
        } else if ("POST".equals(request.method()) && request.body() instanceof FormBody) {
            FormBody form = (FormBody) request.body();
            for (int i = 0; i < form.size(); i++) {
                params.put(form.name(i), form.value(i));
            }
            FormBody.Builder builder = new FormBody.Builder(StandardCharsets.UTF_8);
            for (Map.Entry<String, String> e : dynamic(params).entrySet()) {
                builder.add(e.getKey(), e.getValue());
            }
            request = request.newBuilder().post(builder.build()).build();
        }
        return chain.proceed(request);
    }
}
