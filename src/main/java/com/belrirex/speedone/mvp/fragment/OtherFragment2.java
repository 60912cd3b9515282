/*
 * Hosts a single ProgressWebview page inside a fragment kept as one shared static instance, whose
 * starting address lives in the static baseUrl. initData makes the first load through loadMyUrl.
 * loadBaseUrl and loadNowUrl also install a page-finished listener that appends each newly
 * finished address to urls and tracks it in nowUrl. Back and forward use the WebView's own
 * history, and the view binding made in onCreateView is released in onDestroyView.
 */
package com.belrirex.speedone.mvp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public class OtherFragment2 extends BaseFragment {
    /**
     * Grows by one entry for each finished page whose address differs from the previous one and is
     * never cleared here, so visiting A, B, then A again adds three entries.
     */
    private List<String> urls = new ArrayList<>();
    /**
     * Static, so it is shared by every instance and set only by the newInstance call that creates
     * the instance.
     */
    public static String baseUrl;
    private int index;
    /**
     * Address of the last page recorded by the page-finished listener; it stays null until one is
     * recorded.
     */
    private String nowUrl;
    @BindView(R.id.webview)
    ProgressWebview webview;

    public static boolean isFirstLoad = false;

    Unbinder unbinder;
    public static OtherFragment2 otherFragment2;

    /**
     * Always returns the same instance. Only the first call stores its url as baseUrl and sets
     * isFirstLoad; later calls ignore their url and clear isFirstLoad.
     */
    public static OtherFragment2 newInstance(String url) {
        if (otherFragment2 == null) {
            otherFragment2 = new OtherFragment2();
            baseUrl = url;
            isFirstLoad = true;
        } else {
            isFirstLoad = false;
        }
        return otherFragment2;
    }
    @Override
    public void loadMyUrl(String url){
        // While isFirstLoad is set, the argument is ignored and baseUrl is loaded instead. No
        // listener is installed here, so pages opened this way reach urls only if loadBaseUrl or
        // loadNowUrl installed one earlier.
        if (isFirstLoad) {
            webview.loadUrl(baseUrl);
            isFirstLoad = false;
        } else {
            webview.loadUrl(url);
        }
    }
    @Override
    public void loadBaseUrl() {
        // Replaces whatever client the view had, so from here on each finished page whose address
        // differs from nowUrl is appended to urls.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {

                // Comparing with nowUrl drops repeated finish events for the same address, such as
                // a reload of the current page.
                if (!url.equals(nowUrl)) {
                    urls.add(url);
                    nowUrl = url;
                }
            }
        });

        webview.loadUrl(baseUrl);
    }


    @Override
    public void loadNowUrl() {
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {

                if (!url.equals(nowUrl)) {
                    urls.add(url);
                    nowUrl = url;
                }
            }
        });

        // Reloads the last recorded address; before any page has been recorded, nowUrl is still
        // null.
        webview.loadUrl(nowUrl);
    }

    @Override
    public void loadLeftMyUrl() {
        // Moves through the WebView's own history, not through urls.
        webview.goBack();
    }

    @Override
    public void loadRightMyUrl() {
        webview.goForward();
    }

    @Override
    public void initData() {
        // Looks the view up directly from mRootView and then runs the first load, which loads
        // baseUrl while isFirstLoad is still set.
        webview = mRootView.findViewById(R.id.webview);
        loadMyUrl(baseUrl);
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_other2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The returned unbinder is an OtherFragment2_ViewBinding that sets webview and is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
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
        // unbind sets webview to null, so the load and navigation methods must not run again until
        // the view is rebuilt and bound.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

}
