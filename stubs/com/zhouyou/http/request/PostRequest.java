// Stand-in for RxEasyHttp's PostRequest: params go into a UTF-8 form body.
package com.zhouyou.http.request;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;

public class PostRequest extends BaseRequest<PostRequest> {
    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected Request buildRequest(HttpUrl url) {
        // Form fields only; the library can also post JSON bodies.
        FormBody.Builder body = new FormBody.Builder(StandardCharsets.UTF_8);
        for (Map.Entry<String, String> e : params.entrySet()) {
            body.add(e.getKey(), e.getValue());
        }
        return new Request.Builder().url(url).post(body.build()).build();
    }
}
