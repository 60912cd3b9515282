/*
 * Entry points for requests: get and post return CustomGetRequest and CustomPostRequest, so calls
 * made through them use the CustomApiResult envelope.
 */
package com.belrirex.speedone.base;

import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

/**
 * @Title: HttpManager
 * @Description: 自定义请求方法
 */
public class HttpManager {
    /**
     * get请求
     */
    public static GetRequest get(String url) {
        return new CustomGetRequest(url);
    }

    /**
     * post请求
     *
     */
    public static PostRequest post(String url) {
        return new CustomPostRequest(url);
    }
}
