// Stand-in for RxEasyHttp's EasyHttp: holds the base URL and one shared OkHttpClient
// that carries the registered interceptors.
package com.zhouyou.http;

import android.app.Application;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class EasyHttp {
    private static EasyHttp instance;
    private String baseUrl;
    private OkHttpClient client = new OkHttpClient();

    /**
     * The Application is ignored here, unlike RxEasyHttp, whose init keeps it as the library's
     * context.
     */
    public static void init(Application app) {
        instance = new EasyHttp();
    }

    public static synchronized EasyHttp getInstance() {
        if (instance == null) {
            instance = new EasyHttp();
        }
        return instance;
    }

    public EasyHttp setBaseUrl(String url) {
        baseUrl = url;
        return this;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public EasyHttp addInterceptor(Interceptor interceptor) {
        client = client.newBuilder().addInterceptor(interceptor).build();
        return this;
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }
}
