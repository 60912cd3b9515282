/*
 * Hosts a tabbed screen whose content area shows one of three web fragments, set up from a
 * StartPageVo passed as JSON in the launching intent's "vo" extra. init reads that data, then
 * labels or hides the first three radio buttons and shows the first fragment. Picking a radio
 * button builds a new fragment for that button's URL and swaps it in through changeFragment.
 * changeFragment records the shown fragment in the static BaseFragment.nowFragment, which the four
 * navigation buttons and the service menu item then act on. The fourth button opens a bottom menu
 * whose share item opens a dialog that sends the share text by SMS or to a client found by the two
 * static package scans.
 */
package com.belrirex.speedone.mvp;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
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
import com.belrirex.speedone.base.BaseFragment;
import com.belrirex.speedone.base.myUtil.GsonBinder;
import com.belrirex.speedone.mvp.fragment.OtherFragment1;
import com.belrirex.speedone.mvp.fragment.OtherFragment2;
import com.belrirex.speedone.mvp.fragment.OtherFragment3;
import com.belrirex.speedone.mvp.myview.ShareDialog;
import com.belrirex.speedone.vo.StartPageVo;
import com.vondear.rxtools.view.RxToast;

import java.util.List;

public class OtherActivity extends FragmentActivity {
    String baseUrl;
    LinearLayout bottom;
    private BottomPopupWindow bottomPopupWindow;
    RadioButton btn1;
    RadioButton btn2;
    RadioButton btn3;
    RadioButton btn4;
    LinearLayout buttomll;
    private Context context;
    private ShareDialog customDialog;
    private FragmentManager fragmentManager;
    LinearLayout homeIv;
    LinearLayout leftIv;
    private StartPageVo loadOpen;
    private OtherFragment1 otherFragment1;
    OtherFragment2 otherFragment2;
    OtherFragment3 otherFragment3;
    private RadioGroup radioGroup;
    LinearLayout refreshIv;
    LinearLayout rightIv;
    FrameLayout webView;
    /**
     * Not read anywhere in this class; the navigation buttons go through the current fragment's
     * own load methods instead.
     */
    String homeUrl = "";
    /**
     * Shared by all four navigation views, this listener forwards each click to whichever fragment
     * changeFragment last stored in the static BaseFragment.nowFragment. It does not check that
     * field, so it relies on a fragment having been shown first.
     */
    private View.OnClickListener onListener = new View.OnClickListener() {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.homeIv:
                    BaseFragment.nowFragment.loadBaseUrl();
                    break;
                case R.id.leftIv:
                    BaseFragment.nowFragment.loadLeftMyUrl();
                    break;
                case R.id.rightIv:
                    BaseFragment.nowFragment.loadRightMyUrl();
                    break;
                case R.id.refreshIv:
                    BaseFragment.nowFragment.loadNowUrl();
                    break;
            }
        }
    };

    /**
     * The layout must be set before init, because init looks up every view by id and would get
     * null otherwise.
     */
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other);
        context = this;
        init(savedInstanceState);
    }

    /**
     * Puts the new fragment in the R.id.webview container in place of whatever was there.
     * nowFragment is assigned before commit, so it names the new fragment right away even though
     * the commit itself may be applied later.
     */
    private void changeFragment(BaseFragment fragment) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.webview, fragment);
        BaseFragment.nowFragment = fragment;
        fragmentTransaction.commit();
    }

    private void showShareDialog() {
        // The id array lists the five views in dialog_share whose clicks reach the listener below.
        customDialog = new ShareDialog(context, R.layout.dialog_share, new int[]{R.id.btn_cancel, R.id.weChatLl, R.id.weChatCricleLl, R.id.qqLl, R.id.smsLl}, 0, true, true, Gravity.BOTTOM);
        customDialog.setOnDialogItemClickListener(new ShareDialog.OnCustomDialogItemClickListener() {
            public void OnCustomDialogItemClick(ShareDialog customDialog, View view) {
                switch (view.getId()) {
                    case R.id.smsLl:
                        // Both the page object and its data are checked, so a missing start page
                        // sends nothing rather than failing.
                        if (loadOpen != null && loadOpen.getData() != null) {
                            sendSMS(loadOpen.getData().getShareContent());
                        }
                        break;
                    case R.id.qqLl:
                        // The break inside the if skips the toast below, so the toast shows only
                        // when the client is not installed. Without share content the client still
                        // opens, just with no text.
                        if (isQQClientAvailable(context)) {
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setPackage("com.tencent.mobileqq");
                            intent.setType("text/plain");
                            if (loadOpen != null && loadOpen.getData() != null) {
                                intent.putExtra(Intent.EXTRA_TEXT, loadOpen.getData().getShareContent());
                            }
                            startActivity(intent);
                            break;
                        }
                        RxToast.showToast("请先安装QQ客户端");
                        break;
                    // This case and the weChatLl case below build the same intent, aimed at the
                    // package that isWeixinAvailable looks for.
                    case R.id.weChatCricleLl:
                        if (isWeixinAvailable(context)) {
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setPackage("com.tencent.mm");
                            intent.setType("text/plain");
                            if (loadOpen != null && loadOpen.getData() != null) {
                                intent.putExtra(Intent.EXTRA_TEXT, loadOpen.getData().getShareContent());
                            }
                            startActivity(intent);
                            break;
                        }
                        RxToast.showToast("请先安装微信客户端");
                        break;
                    case R.id.weChatLl:
                        if (isWeixinAvailable(context)) {
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setPackage("com.tencent.mm");
                            intent.setType("text/plain");
                            if (loadOpen != null && loadOpen.getData() != null) {
                                intent.putExtra(Intent.EXTRA_TEXT, loadOpen.getData().getShareContent());
                            }
                            startActivity(intent);
                            break;
                        }
                        RxToast.showToast("请先安装微信客户端");
                        break;
                    case R.id.btn_cancel:
                        // Only cancel closes the dialog; the share items leave it open behind the
                        // launched app.
                        customDialog.dismiss();
                        break;
                }
            }
        });
        customDialog.setCancelable(true);
        customDialog.show();
    }

    /**
     * Goes through every installed package looking for an exact, case-sensitive name match, and
     * stops at the first hit. A null package list gives false.
     */
    public static boolean isWeixinAvailable(Context context) {
        List<PackageInfo> pinfo = context.getPackageManager().getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                if (pinfo.get(i).packageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Like isWeixinAvailable, except that either of two package names counts and the match ignores
     * case.
     */
    public static boolean isQQClientAvailable(Context context) {
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String pn = packageInfos.get(i).packageName;
                if (pn.equalsIgnoreCase("com.tencent.qqlite") || pn.equalsIgnoreCase("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    private void sendSMS(String shareContent) {
        // The share content goes at the end of a fixed message. A null shareContent becomes the
        // text "null", by Java string concatenation.
        String body = "我正在浏览这个,觉得真不错,推荐给你哦~ 地址:" + shareContent;
        Uri uri = Uri.parse("smsto:");
        Intent sendIntent = new Intent(Intent.ACTION_VIEW, uri);
        sendIntent.putExtra("sms_body", body);
        sendIntent.setType("vnd.android-dir/mms-sms");
        startActivityForResult(sendIntent, 1002);
    }

    /**
     * Each show call builds a new menu. The service item loads the service URL into the current
     * fragment only when that URL is non-empty, and the share item opens the share dialog.
     */
    private void showMyDialog() {
        bottomPopupWindow = new BottomPopupWindow(context).builder();
        bottomPopupWindow.addSheetItem("在线客服", BottomPopupWindow.SheetItemColor.Blue, new BottomPopupWindow.OnSheetItemClickListener() {
            public void onClick(int which) {
                if (loadOpen != null && loadOpen.getData() != null && !TextUtils.isEmpty(loadOpen.getData().getServiceUrl())) {
                    BaseFragment.nowFragment.loadMyUrl(loadOpen.getData().getServiceUrl());
                }
            }
        });
        bottomPopupWindow.addSheetItem("分享给好友", BottomPopupWindow.SheetItemColor.Blue, new BottomPopupWindow.OnSheetItemClickListener() {
            public void onClick(int which) {
                showShareDialog();
            }
        });
        bottomPopupWindow.addSheetItem("清除缓存", BottomPopupWindow.SheetItemColor.Blue, new BottomPopupWindow.OnSheetItemClickListener() {
            public void onClick(int which) {
                RxToast.showToast("清除成功");
            }
        });
        bottomPopupWindow.setCanceled(true);
        bottomPopupWindow.show();
    }

    public void init(Bundle savedInstanceState) {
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
        // btn4 opens the menu and does not switch fragments, which is why the radio listener below
        // has no case for it.
        btn4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showMyDialog();
            }
        });
        // Every selection builds a fresh fragment for the button's URL and replaces the old one.
        // Nothing is cached, so switching back reloads the page.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.btn1:
                        if (loadOpen != null) {
                            String url = loadOpen.getData().getButtonUrl1();
                            otherFragment1 = OtherFragment1.newInstance(url);
                            changeFragment(otherFragment1);
                        }
                        break;
                    case R.id.btn2:
                        if (loadOpen != null) {
                            String url2 = loadOpen.getData().getButtonUrl2();
                            otherFragment2 = OtherFragment2.newInstance(url2);
                            changeFragment(otherFragment2);
                        }
                        break;
                    case R.id.btn3:
                        if (loadOpen != null) {
                            String url3 = loadOpen.getData().getButtonUrl3();
                            otherFragment3 = OtherFragment3.newInstance(url3);
                            changeFragment(otherFragment3);
                        }
                        break;
                }
            }
        });
        // A missing or unparsable "vo" extra leaves loadOpen without page data. In that case the
        // three buttons stay hidden and no fragment is shown.
        loadOpen = GsonBinder.toObj(getIntent().getStringExtra("vo"), StartPageVo.class);
        // This one flag guards the button setup and the first fragment, so the data object is
        // checked once.
        boolean hasPage = loadOpen != null && loadOpen.getData() != null;
        // A button is shown only when its label text is non-empty. For example, with texts "A",
        // "", "C", btn2 is GONE and btn1 and btn3 show.
        if (hasPage && !TextUtils.isEmpty(loadOpen.getData().getButtonText1())) {
            btn1.setVisibility(View.VISIBLE);
            btn1.setText(loadOpen.getData().getButtonText1());
        } else {
            btn1.setVisibility(View.GONE);
        }
        if (hasPage && !TextUtils.isEmpty(loadOpen.getData().getButtonText2())) {
            btn2.setVisibility(View.VISIBLE);
            btn2.setText(loadOpen.getData().getButtonText2());
        } else {
            btn2.setVisibility(View.GONE);
        }
        if (hasPage && !TextUtils.isEmpty(loadOpen.getData().getButtonText3())) {
            btn3.setVisibility(View.VISIBLE);
            btn3.setText(loadOpen.getData().getButtonText3());
        } else {
            btn3.setVisibility(View.GONE);
        }
        // Assigned before the first changeFragment call, which needs it to start a transaction.
        fragmentManager = getSupportFragmentManager();
        if (hasPage) {
            // The first URL is shown directly without checking btn1, so selecting btn1 later
            // builds that fragment again.
            otherFragment1 = OtherFragment1.newInstance(loadOpen.getData().getButtonUrl1());
            changeFragment(otherFragment1);
        }
    }
}
