package com.belrirex.speedone.base;

import android.app.Application;

import com.belrirex.speedone.R;
import com.vondear.rxtools.RxTool;
import com.zhouyou.http.EasyHttp;

/**
 * Sets up RxTools and the HTTP entry point: the server's base URL from the base_url setting, and
 * the interceptor that signs every request with the login token.
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        RxTool.init(this);
        EasyHttp.init(this);
        EasyHttp.getInstance().setBaseUrl(getString(R.string.base_url))
                .addInterceptor(new CustomSignInterceptor().accessToken(true));
    }
}
