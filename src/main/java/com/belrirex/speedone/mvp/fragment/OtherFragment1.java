/*
 * Shows a web page in a ProgressWebview and keeps a record of the pages it finishes loading. One
 * instance is shared through static fields, with baseUrl fixed at first creation and isFirstLoad
 * telling loadMyUrl whether to use baseUrl. loadNowUrl and loadBaseUrl each install a
 * WebViewClient whose onPageFinished appends a finished URL to urls and moves nowUrl to it when it
 * differs from the last one. Back and forward calls go straight to the WebView's own history.
 */
package com.belrirex.speedone.mvp.fragment;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.belrirex.speedone.R;
import com.belrirex.speedone.base.BaseFragment;
import com.belrirex.speedone.base.BasePresenterImpl;
import com.belrirex.speedone.base.myUtil.ProgressWebview;

import java.util.ArrayList;
import java.util.List;

public class OtherFragment1 extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.webview)
    ProgressWebview webview;
    /**
     * Not read or written by any method of this class.
     */
    private int index;
    public static OtherFragment1 otherFragment1;
    /**
     * Set true when newInstance creates the fragment and false on later calls; loadMyUrl also
     * clears it after its first load.
     */
    public static boolean isFirstLoad;

    /**
     * Static, so the first URL passed to newInstance outlives the view and applies to every later
     * use of the instance.
     */
    public static String baseUrl;
    /**
     * Filled only by the WebViewClients set in loadNowUrl and loadBaseUrl. A page equal to nowUrl
     * is skipped, so back-to-back loads of the same URL add it once.
     */
    private List<String> urls = new ArrayList<>();
    /**
     * Null until a page finishes under one of those clients.
     */
    private String nowUrl;

    /**
     * baseUrl is set only on first creation; later calls ignore myUrl and set isFirstLoad to false.
     * For example, newInstance("a") followed by newInstance("b") keeps baseUrl as "a".
     */
    public static OtherFragment1 newInstance(String myUrl) {
        if (otherFragment1 == null) {
            otherFragment1 = new OtherFragment1();
            OtherFragment1.baseUrl = myUrl;
            isFirstLoad=true;
        }else {
            isFirstLoad=false;
        }
        return otherFragment1;
    }

    /**
     * 跳转到指定url
     */
    @Override
    public void loadMyUrl(String myUrl) {
        // On the first load after creation, myUrl is ignored. For example, after newInstance("a"),
        // loadMyUrl("x") loads "a", and a second loadMyUrl("x") loads "x".
        if (isFirstLoad){
            webview.loadUrl(baseUrl);
            isFirstLoad=false;
        }else {
            // No WebViewClient is set here, so this page is recorded in urls only if loadNowUrl or
            // loadBaseUrl already installed one.
            webview.loadUrl(myUrl);
        }
    }

    @Override
    public void loadNowUrl() {
        // Reinstalling the client on every call replaces the earlier one, so there is always at
        // most one recorder.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                if (!url.equals(nowUrl)) {
                    urls.add(url);
                    nowUrl = url;
                }
            }
        });
        // This reloads the last recorded page, which is the one onPageFinished saw last.
        webview.loadUrl(nowUrl);
    }

    @Override
    public void loadBaseUrl() {
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                if (!url.equals(nowUrl)) {
                    urls.add(url);
                    nowUrl = url;
                }
            }
        });
        // Same recorder as loadNowUrl, but it always starts from the static baseUrl.
        webview.loadUrl(baseUrl);
    }

    @Override
    public void loadLeftMyUrl() {
        // Walks the WebView's own history. urls is not trimmed, and nowUrl changes only if a
        // recording client is installed.
        webview.goBack();
    }

    @Override
    public void loadRightMyUrl() {
        webview.goForward();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Binding here keeps the Unbinder, so onDestroyView lets go of the view this shared
        // fragment would otherwise hold after its screen is gone.
        unbinder = ButterKnife.bind(this, mRootView);
        loadMyUrl(baseUrl);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guarded because unbinder is set only once init has run.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public BasePresenterImpl initPresenter() {
        // No presenter is created for this fragment.
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_other1;
    }

    @Override
    public void refreData() {

    }

    @Override
    public void loadMore() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void initData() {

    }
}
