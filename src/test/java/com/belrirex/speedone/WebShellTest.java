/*
 * Checks both shell activities, WebActivity and OtherActivity, by running each case once per
 * shell. onBothShells resets static state, then builds the shell from an intent whose "vo" extra
 * wraps the start page. Helpers reach the current page's WebView through the static
 * BaseFragment.nowFragment, so any check that switches pages must idle the looper first, which
 * click does. menu taps btn4 and selects a dialog entry by its label. share goes through that menu
 * and returns whichever intent the chosen share option started. Page switching, toolbar history
 * actions, menu entries and share routing are each checked against installed packages.
 */
package com.belrirex.speedone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrirex.speedone.base.BaseFragment;
import com.belrirex.speedone.base.myUtil.ProgressWebview;
import com.belrirex.speedone.mvp.OtherActivity;
import com.belrirex.speedone.mvp.WebActivity;
import com.belrirex.speedone.mvp.fragment.OtherFragment1;
import com.belrirex.speedone.mvp.fragment.OtherFragment2;
import com.belrirex.speedone.mvp.fragment.OtherFragment3;
import com.belrirex.speedone.mvp.myview.ShareDialog;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * Each case runs on both shells, WebActivity and OtherActivity, as a new process would start them.
 */
@RunWith(RobolectricTestRunner.class)
public class WebShellTest extends TestSupport {
    /**
     * Reuses the splash page but gives the third button a label, so btn3 shows and its page can be
     * opened.
     */
    static final String PAGE = SplashTest.PAGE.replace("\"buttonText3\":\"\"", "\"buttonText3\":\"更多页\"");
    /**
     * Equals buttonUrl1, the page the first button loads.
     */
    static final String HOME = "http://127.0.0.1:8088/ip";

    interface ShellCase {
        void run(Activity shell) throws Exception;
    }

    void onBothShells(ShellCase shellCase) throws Exception {
        for (Class<? extends Activity> type : new Class[]{WebActivity.class, OtherActivity.class}) {
            freshProcess();
            Intent intent = new Intent().putExtra("vo", "{\"err_code\":100,\"data\":" + String.format(PAGE, 1) + "}");
            shellCase.run(Robolectric.buildActivity(type, intent).setup().get());
        }
    }

    /**
     * nowFragment is the static record of the page currently shown. Its webview is a
     * ProgressWebview, whose getView() returns the real WebView.
     */
    static android.webkit.WebView web() {
        View web = BaseFragment.nowFragment.getView().findViewById(R.id.webview);
        return (android.webkit.WebView) ((ProgressWebview) web).getView();
    }

    static ShadowWebView page() {
        return shadowOf(web());
    }

    /**
     * Idling commits the fragment transaction or posted work the click queued, so nowFragment and
     * the page are current afterwards.
     */
    static void click(Activity shell, int id) {
        shell.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search for the first TextView whose text equals the label exactly. Returns null
     * if none matches, and the caller's performClick would then throw.
     */
    static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * btn4 opens a dialog. The entry is looked up by its label in the most recent dialog's views.
     */
    static void menu(Activity shell, String item) {
        click(shell, R.id.btn4);
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theButtonsOpenTheirPages() throws Exception {
        onBothShells(shell -> {
            // Right after setup, the first page is showing and has loaded HOME.
            assertTrue(BaseFragment.nowFragment instanceof OtherFragment1);
            assertEquals(HOME, page().getLastLoadedUrl());
            assertEquals("更多页", ((TextView) shell.findViewById(R.id.btn3)).getText().toString());
            click(shell, R.id.btn2);
            // Once OtherFragment1 has been replaced, its static instance must have dropped its
            // webview and root view.
            assertViewReleased(OtherFragment1.otherFragment1);
            assertTrue(BaseFragment.nowFragment instanceof OtherFragment2);
            assertTrue(BaseFragment.nowFragment.isVisible());
            assertEquals("http://127.0.0.1:8088/two", page().getLastLoadedUrl());
            click(shell, R.id.btn3);
            assertTrue(BaseFragment.nowFragment instanceof OtherFragment3);
            assertEquals("http://127.0.0.1:8088/three", page().getLastLoadedUrl());
            click(shell, R.id.btn1);
            assertViewReleased(OtherFragment3.otherFragment3);
            assertEquals(HOME, page().getLastLoadedUrl());
        });
    }

    /** The shared fragments let go of a replaced view. */
    static void assertViewReleased(BaseFragment fragment) throws Exception {
        // Reads the subclass's own webview field and BaseFragment's mRootView by reflection.
        // getDeclaredField throws if the fragment class declares no webview field.
        for (Field field : new Field[]{fragment.getClass().getDeclaredField("webview"), BaseFragment.class.getDeclaredField("mRootView")}) {
            field.setAccessible(true);
            assertNull(field.getName(), field.get(fragment));
        }
    }

    @Test
    public void withoutAStartPageTheShellOpensWithNoButtons() {
        for (Class<? extends Activity> type : new Class[]{WebActivity.class, OtherActivity.class}) {
            for (String vo : new String[]{null, "{\"err_code\":100}"}) {
                // Covers both a null vo and a vo with no data part. Either way btn1 stays hidden.
                Activity shell = Robolectric.buildActivity(type, new Intent().putExtra("vo", vo)).setup().get();
                assertEquals(View.GONE, shell.findViewById(R.id.btn1).getVisibility());
            }
        }
    }

    @Test
    public void theToolbarActsOnTheCurrentPage() throws Exception {
        onBothShells(shell -> {
            // Pushes two history entries in order, so back lands on HOME and forward returns to
            // next.
            page().pushEntryToHistory(HOME);
            page().pushEntryToHistory("http://127.0.0.1:8088/next");
            click(shell, R.id.leftIv);
            assertEquals(HOME, web().getUrl());
            click(shell, R.id.rightIv);
            assertEquals("http://127.0.0.1:8088/next", web().getUrl());
            BaseFragment.nowFragment.loadMyUrl("http://127.0.0.1:8088/elsewhere");
            // Reports the elsewhere load as finished before home is tapped, so the home button
            // reloads HOME.
            page().performSuccessfulPageLoadClientCallbacks();
            click(shell, R.id.homeIv);
            assertEquals(HOME, page().getLastLoadedUrl());
            // Callbacks for the next load are suppressed, so the unfinished URL never reports
            // finishing. refresh must then load HOME, not that URL.
            page().performNoPageLoadClientCallbacks();
            BaseFragment.nowFragment.loadMyUrl("http://127.0.0.1:8088/unfinished");
            click(shell, R.id.refreshIv);
            assertEquals(HOME, page().getLastLoadedUrl());
        });
    }

    @Test
    public void theMenuOpensServiceShareAndClearsCache() throws Exception {
        onBothShells(shell -> {
            menu(shell, "在线客服");
            assertEquals("http://127.0.0.1:8088/service", page().getLastLoadedUrl());
            // After switching to the third page, the service entry must still load the service
            // URL.
            click(shell, R.id.btn3);
            menu(shell, "在线客服");
            assertEquals("http://127.0.0.1:8088/service", page().getLastLoadedUrl());
            menu(shell, "分享给好友");
            assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
            menu(shell, "清除缓存");
            assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        });
    }

    /**
     * Returns null when the option starts nothing. getNextStartedActivity consumes the intent, so
     * calls do not see each other's starts.
     */
    static Intent share(Activity shell, int id) {
        menu(shell, "分享给好友");
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        return shadowOf(shell).getNextStartedActivity();
    }

    @Test
    public void shareSendsTheContentToInstalledAppsOrBySms() throws Exception {
        onBothShells(shell -> {
            for (int id : new int[]{R.id.weChatLl, R.id.weChatCricleLl, R.id.qqLl}) {
                // With neither package installed, no intent starts and each option shows its own
                // toast: the third option has one message, the first two share another.
                assertEquals(null, share(shell, id));
                assertEquals(id == R.id.qqLl ? "请先安装QQ客户端" : "请先安装微信客户端", ShadowToast.getTextOfLatestToast());
            }
            // Installing packages under these names makes the share options send to them.
            for (String name : new String[]{"com.tencent.mm", "com.tencent.mobileqq"}) {
                PackageInfo info = new PackageInfo();
                info.packageName = name;
                shadowOf(shell.getPackageManager()).installPackage(info);
            }
            int[] ids = {R.id.weChatLl, R.id.weChatCricleLl, R.id.qqLl};
            String[] packages = {"com.tencent.mm", "com.tencent.mm", "com.tencent.mobileqq"};
            for (int i = 0; i < ids.length; i++) {
                Intent sent = share(shell, ids[i]);
                assertEquals(Intent.ACTION_SEND, sent.getAction());
                // The first two options target the same package, and the third targets the other.
                assertEquals(packages[i], sent.getPackage());
                assertEquals("分享内容", sent.getStringExtra(Intent.EXTRA_TEXT));
            }
            shadowOf(shell.getPackageManager()).removePackage("com.tencent.mm");
            shadowOf(shell.getPackageManager()).removePackage("com.tencent.mobileqq");
            // The SMS option is checked after both packages are removed. It opens a view intent of
            // the mms-sms type whose body ends with the share content.
            Intent sms = share(shell, R.id.smsLl);
            assertEquals(Intent.ACTION_VIEW, sms.getAction());
            assertEquals("vnd.android-dir/mms-sms", sms.getType());
            assertTrue(sms.getStringExtra("sms_body").endsWith("分享内容"));
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(R.id.btn_cancel).performClick();
            // The cancel button must dismiss the share dialog.
            assertFalse(dialog.isShowing());
        });
    }
}
