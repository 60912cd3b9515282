package com.belrirex.speedone.mvp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.lemon.view.CountdownView;

import com.belrirex.speedone.R;
import com.belrirex.speedone.base.Api;
import com.belrirex.speedone.base.HttpManager;
import com.belrirex.speedone.base.myUtil.GsonBinder;
import com.belrirex.speedone.vo.StartPageVo;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * Counts down while it fetches the start page. A start page with openUrl 1 opens the web shell
 * with it; anything else, a failed request or the end of the countdown opens the main screen.
 */
public class SplashActivity extends Activity {
    @BindView(R.id.countdown)
    CountdownView countdown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        countdown.start(3, new CountdownView.OnFinishListener() {
            @Override
            public void onFinish() {
                openNext(null);
            }
        });
        HttpManager.get(Api.START_PAGE).execute(new CallBack<String>() {
            @Override
            public void onSuccess(String json) {
                StartPageVo vo = GsonBinder.toObj(json, StartPageVo.class);
                openNext(vo.getData() != null && vo.getData().getOpenUrl() == 1 ? json : null);
            }

            @Override
            public void onError(ApiException e) {
                openNext(null);
            }
        });
    }

    /**
     * Runs once: the first of the reply and the countdown wins.
     */
    private void openNext(String startPageJson) {
        if (isFinishing()) {
            return;
        }
        countdown.stop();
        Intent intent;
        if (startPageJson != null) {
            intent = new Intent(this, WebActivity.class);
            intent.putExtra("vo", startPageJson);
        } else {
            intent = new Intent(this, MainActivity.class);
        }
        startActivity(intent);
        finish();
    }
}
