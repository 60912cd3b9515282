/*
 * Shows one ProgressWebview page in a fragment held as a single static instance, starting at the
 * static baseUrl. initData binds the views first and then makes the first load through loadMyUrl.
 * loadMyUrl and loadBaseUrl each install a page-finished listener that appends newly finished
 * addresses to urls and remembers the latest in nowUrl, which loadNowUrl reloads. Back and forward
 * use the WebView's history.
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

public class OtherFragment3 extends BaseFragment {
    /**
     * Each finished page whose address differs from the previous one adds an entry; nothing here
     * removes entries.
     */
    private ArrayList<String> urls = new ArrayList<>();
    /**
     * Shared by all instances and set only when newInstance creates the instance.
     */
    public static String baseUrl;
    private int index;
    /**
     * Last address recorded by the listener; it is null until the first page finishes.
     */
    private String nowUrl;

    @BindView(R.id.webview)
    ProgressWebview webview;

    Unbinder unbinder;


    public static boolean isFirstLoad = false;

    public static OtherFragment3 otherFragment3;

    /**
     * Only the first call sets baseUrl and isFirstLoad; later urls are ignored.
     */
    public static OtherFragment3 newInstance(String url) {
        if (otherFragment3 == null) {
            otherFragment3 = new OtherFragment3();
            baseUrl = url;
            isFirstLoad = true;
        } else {
            isFirstLoad = false;
        }
        return otherFragment3;
    }

    @Override
    public void loadMyUrl(String url) {
        // Installed on every call so that pages opened through this method are recorded in urls.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {

                if (!url.equals(nowUrl)) {
                    urls.add(url);
                    nowUrl = url;
                }
            }
        });
        // isFirstLoad is true only for the first call, from initData, which loads baseUrl. Every
        // later call loads its argument.
        if (isFirstLoad) {
            webview.loadUrl(baseUrl);
            isFirstLoad = false;
        } else {
            webview.loadUrl(url);
        }
    }

    @Override
  public void loadNowUrl() {

        // No listener is installed here, so the page finishes into whichever listener loadMyUrl or
        // loadBaseUrl left on the view.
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
        webview.loadUrl(baseUrl);
    }

    @Override
    public void loadLeftMyUrl() {
        // Navigates the WebView's history; urls is not consulted.
        webview.goBack();
    }

    @Override
    public void loadRightMyUrl() {
        webview.goForward();
    }

    @Override
    public void initData() {
        // Binding must come before loadMyUrl, which uses webview; the unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, mRootView);
    // The first load goes through loadMyUrl, which loads baseUrl and clears isFirstLoad.
    loadMyUrl(baseUrl);
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_other3;
    }

    @Override
    public BasePresenterImpl initPresenter() {
        return null;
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
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, webview is null, so no load method may run until initData binds again.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
