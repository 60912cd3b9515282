/*
 * Adds a token parameter to the request parameters when access-token signing is enabled on this
 * interceptor; the TreeMap keeps the keys sorted.
 */
package com.belrirex.speedone.base;

import com.zhouyou.http.interceptor.BaseDynamicInterceptor;

import java.util.TreeMap;

public class CustomSignInterceptor extends BaseDynamicInterceptor<CustomSignInterceptor> {
    @Override
    public TreeMap<String, String> dynamic(TreeMap<String, String> params) {
        if (isAccessToken()) {
            params.put("token", Api.Token);
        }
        return params;
    }
}
