/*
 * Hosts web pages in fragments chosen by up to three bottom radio buttons, configured from a
 * StartPageVo read as JSON from the "vo" intent extra. init finds the views by hand, hides buttons
 * that have no text and places the first button's page. Each later radio change builds a fresh
 * fragment and swaps it in through changeFragment, which also records it in the static
 * BaseFragment.nowFragment. The four toolbar views call navigation methods on that recorded
 * fragment. A fourth button opens a bottom menu whose items load the service URL into the current
 * fragment, open a share dialog or show a toast.
 */
package com.belrirex.speedone.mvp;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.siberiadante.customdialoglib.BottomPopupWindow;
import com.belrirex.speedone.R;
import com.belrirex.speedone.base.BaseActivity;
import com.belrirex.speedone.base.BaseFragment;
import com.belrirex.speedone.base.BasePresenterImpl;
import com.belrirex.speedone.base.myUtil.GsonBinder;
import com.belrirex.speedone.mvp.fragment.OtherFragment1;
import com.belrirex.speedone.mvp.fragment.OtherFragment2;
import com.belrirex.speedone.mvp.fragment.OtherFragment3;
import com.belrirex.speedone.mvp.myview.ShareDialog;
import com.belrirex.speedone.vo.StartPageVo;
import com.vondear.rxtools.view.RxToast;

import java.util.List;

/**
 * 包含webView等控件
 */
public class WebActivity extends BaseActivity {
    /**
     * The four toolbar LinearLayouts act as buttons; init gives all of them the shared onListener.
     */
    LinearLayout leftIv;
    LinearLayout refreshIv;
    LinearLayout rightIv;
    LinearLayout homeIv;
    /**
     * Container with id R.id.webview that changeFragment replaces its fragment into.
     */
    FrameLayout webView;
    String homeUrl = "";
    String baseUrl;
    LinearLayout bottom;
    RadioButton btn1;
    RadioButton btn2;
    RadioButton btn3;
    RadioButton btn4;
    /**
     * Dispatches on the clicked view's id and acts on whichever fragment changeFragment last
     * recorded, so it depends on a fragment having been placed first.
     */
    private View.OnClickListener onListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.leftIv:
                    BaseFragment.nowFragment.loadLeftMyUrl();
                    break;
                case R.id.rightIv:
                    BaseFragment.nowFragment.loadRightMyUrl();
                    break;
                case R.id.homeIv:
                    BaseFragment.nowFragment.loadBaseUrl();
                    break;
                case R.id.refreshIv:
                    BaseFragment.nowFragment.loadNowUrl();
                    break;
            }
        }
    };
    /**
     * Assigned in init before its first changeFragment call; changeFragment relies on it being
     * set.
     */
    private FragmentManager fragmentManager;
    LinearLayout buttomll;
    private RadioGroup radioGroup;
    private OtherFragment1 otherFragment1;
    OtherFragment2 otherFragment2;
    OtherFragment3 otherFragment3;
    /**
     * Parsed start-page data; the radio listener, share items and service item each check it for
     * null before reading it.
     */
    private StartPageVo loadOpen;
    private BottomPopupWindow bottomPopupWindow;
    private ShareDialog customDialog;

    /**
     * replace removes whatever fragment is in the container, so only one page is live at a time.
     */
    private void changeFragment(BaseFragment fragment) {

        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.webview, fragment);
        // The static is updated with every swap so the toolbar listener and the service item
        // target the newest page.
        BaseFragment.nowFragment = fragment;
        ft.commit();

    }

    private void showShareDialog() {
        // A new dialog is built on every call; the listener below switches on the same ids given
        // in this array.
        customDialog = new ShareDialog(context, R.layout.dialog_share, new int[]{R.id.btn_cancel, R.id.weChatLl, R.id.weChatCricleLl, R.id.qqLl, R.id.smsLl}
                , 0, true, true, Gravity.BOTTOM);
        customDialog.setOnDialogItemClickListener(new ShareDialog.OnCustomDialogItemClickListener() {
            @Override
            public void OnCustomDialogItemClick(ShareDialog dlg, View view) {
                switch (view.getId()) {
                    case R.id.btn_cancel:
                        // Only the cancel item dismisses the dialog; the share items leave it
                        // open.
                        dlg.dismiss();
                        break;
                    case R.id.weChatLl:
                        // The installed-package check comes first because startActivity throws
                        // ActivityNotFoundException when no app in the target package can handle
                        // the intent.
                        if (isWeixinAvailable(context)) {
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setPackage("com.tencent.mm");
                            intent.setType("text/plain");

                            // Without start-page data the intent is still sent, just with no
                            // EXTRA_TEXT.
                            if (null != loadOpen && null != loadOpen.getData()) {
                                intent.putExtra(Intent.EXTRA_TEXT, loadOpen.getData().getShareContent());
                            }
                            startActivity(intent);
                        } else {
                            //提示安装微信
                            RxToast.showToast( "请先安装微信客户端");
                        }
                        break;
                    case R.id.weChatCricleLl:
                        // Builds the same plain-text send intent to the same package as the item
                        // above.
                        if (isWeixinAvailable(context)) {
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setPackage("com.tencent.mm");
                            intent.setType("text/plain");

                            if (null != loadOpen && null != loadOpen.getData()) {
                                intent.putExtra(Intent.EXTRA_TEXT, loadOpen.getData().getShareContent());
                            }
                            startActivity(intent);
                        } else {
                            //提示安装微信
                            RxToast.showToast( "请先安装微信客户端");
                        }
                        break;
                    case R.id.qqLl:


                        if (isQQClientAvailable(context)) {
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setPackage("com.tencent.mobileqq");
                            intent.setType("text/plain");
                            if (null != loadOpen && null != loadOpen.getData()) {
                                intent.putExtra(Intent.EXTRA_TEXT, loadOpen.getData().getShareContent());
                            }
                            startActivity(intent);
                        } else {
                            //提示安装QQ
                            RxToast.showToast( "请先安装QQ客户端");
                        }
                        break;
                    case R.id.smsLl:
                        // SMS is only started when share data exists; otherwise the click does
                        // nothing.
                        if (null != loadOpen && null != loadOpen.getData()) {
                            sendSMS(loadOpen.getData().getShareContent());
                        }

                        break;
                }

            }
        });
        customDialog.setCancelable(true);
        customDialog.show();
    }


    /**
     * 判断微信客户端
     */
    public static boolean isWeixinAvailable(Context context) {
        // Scans every installed package and returns true on the first exact name match; a null
        // list gives false.
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 判断QQ客户端
     */
    public static boolean isQQClientAvailable(Context ctx) {
        // Same scan as isWeixinAvailable, but matches either of two package names, ignoring case.
        final PackageManager packageManager = ctx.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equalsIgnoreCase("com.tencent.qqlite") || pn.equalsIgnoreCase("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 分享短信
     */
    private void sendSMS(String url) {
        // The share content is appended after a fixed prefix, for example content "abc" gives the
        // prefix followed by "abc".
        String body = "我正在浏览这个,觉得真不错,推荐给你哦~ 地址:" + url;
        Uri smsToUri = Uri.parse("smsto:");
        // An smsto: URI with no number leaves the recipient for the user to pick.
        Intent intent = new Intent(Intent.ACTION_VIEW, smsToUri);
        intent.putExtra("sms_body", body);
        intent.setType("vnd.android-dir/mms-sms");
        startActivityForResult(intent, 1002);
    }

    /**
     * 弹出底部菜单
     */
    private void showMyDialog() {
        // A new popup is built on each call, with its three items added in the order they appear.
        bottomPopupWindow = new BottomPopupWindow(context).builder();

        bottomPopupWindow.addSheetItem("在线客服", BottomPopupWindow.SheetItemColor.Blue, new BottomPopupWindow.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {

                // Loads nothing unless the service URL is present and non-empty; the load goes
                // into the currently recorded fragment.
                if (loadOpen != null && loadOpen.getData() != null && !TextUtils.isEmpty(loadOpen.getData().getServiceUrl())) {
                    BaseFragment.nowFragment.loadMyUrl(loadOpen.getData().getServiceUrl());
                }

            }
        });
        bottomPopupWindow.addSheetItem("分享给好友", BottomPopupWindow.SheetItemColor.Blue,
                new BottomPopupWindow.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        showShareDialog();
                    }
                });
        bottomPopupWindow.addSheetItem("清除缓存", BottomPopupWindow.SheetItemColor.Blue, new BottomPopupWindow.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {

                RxToast.showToast( "清除成功");
            }
        });
        bottomPopupWindow.setCanceled(true);
        bottomPopupWindow.show();

    }


    @Override
    public void init(Bundle savedInstanceState) {

        // Lookups and listeners come first, then the extra is parsed, button visibility is set and
        // the first page is placed; fragmentManager is assigned before that first placement.
        homeIv = findViewById(R.id.homeIv);
        leftIv = findViewById(R.id.leftIv);
        refreshIv = findViewById(R.id.refreshIv);
        rightIv = findViewById(R.id.rightIv);
        homeIv.setOnClickListener(onListener);
        leftIv.setOnClickListener(onListener);
        refreshIv.setOnClickListener(onListener);
        rightIv.setOnClickListener(onListener);
        webView = findViewById(R.id.webview);
        buttomll = findViewById(R.id.buttomll);
        bottom = findViewById(R.id.bottom);
        btn1 = findViewById(R.id.btn1);
        btn2 = findViewById(R.id.btn2);
        btn3 = findViewById(R.id.btn3);
        btn4 = findViewById(R.id.btn4);
        radioGroup = findViewById(R.id.radioGroup);
        // btn4 opens the bottom menu instead of switching pages.
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMyDialog();

            }
        });

        // i is the id of the newly checked button; for example checking btn2 builds OtherFragment2
        // from buttonUrl2 and makes it the current fragment, dropping any earlier instance.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.btn1:
                        if (loadOpen != null) {
                            String buttonUrl1 = loadOpen.getData().getButtonUrl1();
                            otherFragment1 = OtherFragment1.newInstance(buttonUrl1);
                            changeFragment(otherFragment1);
                        }
                        break;
                    case R.id.btn2:
                        if (loadOpen != null) {
                            String buttonUrl2 = loadOpen.getData().getButtonUrl2();
                            otherFragment2 = OtherFragment2.newInstance(buttonUrl2);
                            changeFragment(otherFragment2);
                        }
                        break;
                    case R.id.btn3:
                        if (loadOpen != null) {
                            String buttonUrl3 = loadOpen.getData().getButtonUrl3();
                            otherFragment3 = OtherFragment3.newInstance(buttonUrl3);
                            changeFragment(otherFragment3);
                        }
                        break;
                }

            }
        });
        // The JSON in the "vo" extra is turned into a StartPageVo; every later decision in init
        // checks hasPage.
        loadOpen = GsonBinder.toObj(getIntent().getStringExtra("vo"), StartPageVo.class);
        boolean hasPage = loadOpen != null && loadOpen.getData() != null;
        // A button with null or empty text is hidden with GONE, so it takes up no space in the
        // row. All three are hidden when the extra holds no start page.
        if (hasPage && !TextUtils.isEmpty(loadOpen.getData().getButtonText1())) {
            btn1.setVisibility(View.VISIBLE);
            btn1.setText(loadOpen.getData().getButtonText1());
        }else {
            btn1.setVisibility(View.GONE);
        }

        if (hasPage && !TextUtils.isEmpty(loadOpen.getData().getButtonText2())) {
            btn2.setVisibility(View.VISIBLE);
            btn2.setText(loadOpen.getData().getButtonText2());
        }else {
            btn2.setVisibility(View.GONE);
        }
        if (hasPage && !TextUtils.isEmpty(loadOpen.getData().getButtonText3())) {
            btn3.setVisibility(View.VISIBLE);
            btn3.setText(loadOpen.getData().getButtonText3());
        }else {
            btn3.setVisibility(View.GONE);
        }

        fragmentManager = getSupportFragmentManager();
        // No radio button is checked here, so the listener does not fire; the first button's page
        // is placed directly, even when btn1 itself was hidden.
        if (hasPage) {
            otherFragment1 = OtherFragment1.newInstance(loadOpen.getData().getButtonUrl1());
            changeFragment(otherFragment1);
        }


    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_web;
    }

    @Override
    protected String getTitleStr() {
        // Returns no title string.
        return null;
    }

    @Override
    public BasePresenterImpl initPresenter() {
        // Returns no presenter.
        return null;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void refreData() {

    }

    @Override
    public void loadMore() {

    }


}
