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
    private FragmentManager fragmentManger;
    LinearLayout homeIv;
    LinearLayout leftIv;
    private StartPageVo loadOpen;
    private OtherFragment1 otherFragment1;
    OtherFragment2 otherFragment2;
    OtherFragment3 otherFragment3;
    private RadioGroup radioGroup;
    LinearLayout reshIv;
    LinearLayout rightIv;
    FrameLayout webView;
    String homeUrl = "";
    private View.OnClickListener onListener = new View.OnClickListener() {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.homeIv:
                    BaseFragment.nowFragment.loadBaseUrl();
                    return;
                case R.id.leftIv:
                    BaseFragment.nowFragment.loadLeftMyUrl();
                    return;
                case R.id.rightIv:
                    BaseFragment.nowFragment.loadRightMyUrl();
                    return;
                case R.id.refreshIv:
                    BaseFragment.nowFragment.loadNowUrl();
                    return;
                default:
                    return;
            }
        }
    };

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other);
        this.context = this;
        init(savedInstanceState);
    }

    private void changeFragment(BaseFragment fragment) {
        FragmentTransaction fragmentTransaction = this.fragmentManger.beginTransaction();
        fragmentTransaction.replace(R.id.webview, fragment);
        BaseFragment.nowFragment = fragment;
        fragmentTransaction.commit();
    }

    private void showShareDialog() {
        this.customDialog = new ShareDialog(this.context, R.layout.dialog_share, new int[]{R.id.btn_cancel, R.id.weChatLl, R.id.weChatCricleLl, R.id.qqLl, R.id.smsLl}, 0, true, true, 80);
        this.customDialog.setOnDialogItemClickListener(new ShareDialog.OnCustomDialogItemClickListener() {
            public void OnCustomDialogItemClick(ShareDialog customDialog, View view) {
                switch (view.getId()) {
                    case R.id.smsLl:
                        if (!(OtherActivity.this.loadOpen == null || OtherActivity.this.loadOpen.getData() == null)) {
                            OtherActivity.this.sendSMS(OtherActivity.this.loadOpen.getData().getShareContent());
                            return;
                        }
                        return;
                    case R.id.qqLl:
                        if (OtherActivity.isQQClientAvailable(OtherActivity.this.context)) {
                            Intent intent = new Intent("android.intent.action.SEND");
                            intent.setPackage("com.tencent.mobileqq");
                            intent.setType("text/plain");
                            if (!(OtherActivity.this.loadOpen == null || OtherActivity.this.loadOpen.getData() == null)) {
                                String content = OtherActivity.this.loadOpen.getData().getShareContent();
                                intent.putExtra("android.intent.extra.TEXT", content);
                            }
                            OtherActivity.this.startActivity(intent);
                            return;
                        }
                        RxToast.showToast("请先安装QQ客户端");
                        return;
                    case R.id.weChatCricleLl:
                        if (OtherActivity.isWeixinAvilible(OtherActivity.this.context)) {
                            Intent intent = new Intent("android.intent.action.SEND");
                            intent.setPackage("com.tencent.mm");
                            intent.setType("text/plain");
                            if (!(OtherActivity.this.loadOpen == null || OtherActivity.this.loadOpen.getData() == null)) {
                                String content = OtherActivity.this.loadOpen.getData().getShareContent();
                                intent.putExtra("android.intent.extra.TEXT", content);
                            }
                            OtherActivity.this.startActivity(intent);
                            return;
                        }
                        RxToast.showToast("请先安装微信客户端");
                        return;
                    case R.id.weChatLl:
                        if (OtherActivity.isWeixinAvilible(OtherActivity.this.context)) {
                            Intent intent = new Intent("android.intent.action.SEND");
                            intent.setPackage("com.tencent.mm");
                            intent.setType("text/plain");
                            if (!(OtherActivity.this.loadOpen == null || OtherActivity.this.loadOpen.getData() == null)) {
                                String content = OtherActivity.this.loadOpen.getData().getShareContent();
                                intent.putExtra("android.intent.extra.TEXT", content);
                            }
                            OtherActivity.this.startActivity(intent);
                            return;
                        }
                        RxToast.showToast("请先安装微信客户端");
                        return;
                    case R.id.btn_cancel:
                        customDialog.dismiss();
                        return;
                    default:
                        return;
                }
            }
        });
        this.customDialog.setCancelable(true);
        this.customDialog.show();
    }

    public static boolean isWeixinAvilible(Context context) {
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
        String UNauto = "我正在浏览这个,觉得真不错,推荐给你哦~ 地址:" + shareContent;
        Uri uri = Uri.parse("smsto:");
        Intent sendIntent = new Intent("android.intent.action.VIEW", uri);
        sendIntent.putExtra("sms_body", UNauto);
        sendIntent.setType("vnd.android-dir/mms-sms");
        startActivityForResult(sendIntent, 1002);
    }

    private void showMyDialog() {
        this.bottomPopupWindow = new BottomPopupWindow(this.context).builder();
        this.bottomPopupWindow.addSheetItem("在线客服", BottomPopupWindow.SheetItemColor.Blue, new BottomPopupWindow.OnSheetItemClickListener() {
            public void onClick(int which) {
                if (OtherActivity.this.loadOpen != null && OtherActivity.this.loadOpen.getData() != null && !TextUtils.isEmpty(OtherActivity.this.loadOpen.getData().getServiceUrl())) {
                    BaseFragment.nowFragment.loadMyUrl(OtherActivity.this.loadOpen.getData().getServiceUrl());
                }
            }
        });
        this.bottomPopupWindow.addSheetItem("分享给好友", BottomPopupWindow.SheetItemColor.Blue, new BottomPopupWindow.OnSheetItemClickListener() {
            public void onClick(int which) {
                OtherActivity.this.showShareDialog();
            }
        });
        this.bottomPopupWindow.addSheetItem("清除缓存", BottomPopupWindow.SheetItemColor.Blue, new BottomPopupWindow.OnSheetItemClickListener() {
            public void onClick(int which) {
                RxToast.showToast("清除成功");
            }
        });
        this.bottomPopupWindow.setCanceled(true);
        this.bottomPopupWindow.show();
    }

    public void init(Bundle savedInstanceState) {
        this.homeIv = (LinearLayout) findViewById(R.id.homeIv);
        this.leftIv = (LinearLayout) findViewById(R.id.leftIv);
        this.reshIv = (LinearLayout) findViewById(R.id.refreshIv);
        this.rightIv = (LinearLayout) findViewById(R.id.rightIv);
        this.homeIv.setOnClickListener(this.onListener);
        this.leftIv.setOnClickListener(this.onListener);
        this.reshIv.setOnClickListener(this.onListener);
        this.rightIv.setOnClickListener(this.onListener);
        this.webView = (FrameLayout) findViewById(R.id.webview);
        this.buttomll = (LinearLayout) findViewById(R.id.buttomll);
        this.bottom = (LinearLayout) findViewById(R.id.bottom);
        this.btn1 = (RadioButton) findViewById(R.id.btn1);
        this.btn2 = (RadioButton) findViewById(R.id.btn2);
        this.btn3 = (RadioButton) findViewById(R.id.btn3);
        this.btn4 = (RadioButton) findViewById(R.id.btn4);
        this.radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        this.btn4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                OtherActivity.this.showMyDialog();
            }
        });
        this.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.btn1:
                        if (OtherActivity.this.loadOpen != null) {
                            String url = OtherActivity.this.loadOpen.getData().getButtonUrl1();
                            OtherActivity.this.otherFragment1 = OtherFragment1.newInstance(url);
                            OtherActivity.this.changeFragment(OtherActivity.this.otherFragment1);
                            return;
                        }
                        return;
                    case R.id.btn2:
                        if (OtherActivity.this.loadOpen != null) {
                            String url2 = OtherActivity.this.loadOpen.getData().getButtonUrl2();
                            OtherActivity.this.otherFragment2 = OtherFragment2.newInstance(url2);
                            OtherActivity.this.changeFragment(OtherActivity.this.otherFragment2);
                            return;
                        }
                        return;
                    case R.id.btn3:
                        if (OtherActivity.this.loadOpen != null) {
                            String url3 = OtherActivity.this.loadOpen.getData().getButtonUrl3();
                            OtherActivity.this.otherFragment3 = OtherFragment3.newInstance(url3);
                            OtherActivity.this.changeFragment(OtherActivity.this.otherFragment3);
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        });
        this.loadOpen = GsonBinder.toObj(getIntent().getStringExtra("vo"), StartPageVo.class);
        boolean hasPage = this.loadOpen != null && this.loadOpen.getData() != null;
        if (hasPage && !TextUtils.isEmpty(this.loadOpen.getData().getButtonText1())) {
            this.btn1.setVisibility(View.VISIBLE);
            this.btn1.setText(this.loadOpen.getData().getButtonText1());
        } else {
            this.btn1.setVisibility(View.GONE);
        }
        if (hasPage && !TextUtils.isEmpty(this.loadOpen.getData().getButtonText2())) {
            this.btn2.setVisibility(View.VISIBLE);
            this.btn2.setText(this.loadOpen.getData().getButtonText2());
        } else {
            this.btn2.setVisibility(View.GONE);
        }
        if (hasPage && !TextUtils.isEmpty(this.loadOpen.getData().getButtonText3())) {
            this.btn3.setVisibility(View.VISIBLE);
            this.btn3.setText(this.loadOpen.getData().getButtonText3());
        } else {
            this.btn3.setVisibility(View.GONE);
        }
        this.fragmentManger = getSupportFragmentManager();
        if (hasPage) {
            this.otherFragment1 = OtherFragment1.newInstance(this.loadOpen.getData().getButtonUrl1());
            changeFragment(this.otherFragment1);
        }
    }
}
