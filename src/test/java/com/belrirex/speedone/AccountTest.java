/*
 * Robolectric tests of the account flows against a local SpeedServer, which each test starts
 * through server(null) from TestSupport. The static helpers type text, click a button and wait for
 * the resulting toast, and logIn chains them into a full verify-code login. Tests read and change
 * the static Api.Token and Api.ISLOGIN, so their results depend on that shared state.
 */
package com.belrirex.speedone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.belrirex.speedone.base.Api;
import com.belrirex.speedone.base.CustomSignInterceptor;
import com.belrirex.speedone.base.HttpManager;
import com.belrirex.speedone.mvp.LoginActivity;
import com.belrirex.speedone.mvp.MainActivity;
import com.belrirex.speedone.mvp.RankingActivity;
import com.belrirex.speedone.mvp.RegisterActivity;
import com.belrirex.speedone.vo.IpVo;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import speedserver.SpeedServer;

@RunWith(RobolectricTestRunner.class)
public class AccountTest extends TestSupport {

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String toastAfterClick(Activity activity, int id) {
        // The last toast is cleared first, so the wait below ends only on a toast raised by this
        // click.
        ShadowToast.reset();
        activity.findViewById(id).performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    static LoginActivity logIn(String phone) {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.phone_et, phone);
        // The whole toast must be a fixed prefix followed by exactly six digits. Those digits are
        // then typed back as the code, as a user would.
        Matcher code = Pattern.compile("验证码：(\\d{6})").matcher(toastAfterClick(login, R.id.get_code_btn));
        assertTrue(code.matches());
        type(login, R.id.code_et, code.group(1));
        login.findViewById(R.id.login_btn).performClick();
        // LoginActivity finishes only on err_code 100, so waiting for isFinishing waits for a
        // successful login.
        idleUntil(login::isFinishing);
        return login;
    }

    @Test
    public void registerSavesTheUserAndOpensLogin() throws Exception {
        RegisterActivity register = Robolectric.setupActivity(RegisterActivity.class);
        type(register, R.id.phone_et, "13800000000");
        type(register, R.id.psw_et, "secret");
        // This differs from the password only in letter case, which checks that the comparison is
        // case-sensitive.
        type(register, R.id.ensure_psw_et, "secreT");
        assertEquals("两次输入的密码不一致", toastAfterClick(register, R.id.sign_in_btn));
        SharedPreferences saved = register.getSharedPreferences("RxSPTool", Context.MODE_PRIVATE);
        // A rejected registration must save nothing under "users" and must leave the screen open.
        assertNull(saved.getString("users", null));
        assertFalse(register.isFinishing());
        type(register, R.id.ensure_psw_et, "secret");
        register.findViewById(R.id.sign_in_btn).performClick();
        JSONObject user = new JSONObject(saved.getString("users", null));
        assertEquals("13800000000", user.getString("userName"));
        // The stored psw must be non-empty and must not contain the plain password.
        assertFalse(user.getString("psw").isEmpty() || user.getString("psw").contains("secret"));
        assertEquals(LoginActivity.class.getName(), nextStarted(register).getComponent().getClassName());
        assertTrue(register.isFinishing());
    }

    @Test
    public void loginKeepsTheTokenAndLaterRequestsCarryIt() throws Exception {
        SpeedServer server = server(null);
        logIn("13800000000");
        assertTrue(Api.ISLOGIN);
        assertEquals(36, Api.Token.length());
        Robolectric.setupActivity(RankingActivity.class);
        // Opening RankingActivity sends a request, and the wait ends once the server has seen the
        // interceptor's token.
        idleUntil(() -> Api.Token.equals(server.lastParams.get("token")));
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.phone_et, "13900000000");
        toastAfterClick(login, R.id.get_code_btn);
        // After login, the verify request carries the token as well as the phone, because the
        // interceptor installed in MyApplication adds it.
        assertEquals("13900000000", server.lastParams.get("phone"));
        assertEquals(Api.Token, server.lastParams.get("token"));
    }

    @Test
    public void aWrongCodeOrAnEmptyPhoneShowsTheRefusal() throws Exception {
        server(null);
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.phone_et, "13800000000");
        toastAfterClick(login, R.id.get_code_btn);
        type(login, R.id.code_et, "abc");
        // A non-numeric code is refused: the activity stays open and ISLOGIN stays false.
        assertEquals("验证码错误", toastAfterClick(login, R.id.login_btn));
        assertFalse(login.isFinishing());
        assertFalse(Api.ISLOGIN);
        type(login, R.id.phone_et, "");
        assertEquals("请输入手机号", toastAfterClick(login, R.id.get_code_btn));
    }

    @Test
    public void rankingButtonsOpenRegisterAndLoginOrShowTheRank() throws Exception {
        server(null);
        RankingActivity ranking = Robolectric.setupActivity(RankingActivity.class);
        assertEquals(RegisterActivity.class.getName(), MainScreensTest.clickAndNext(ranking, R.id.register_btn));
        // Before login, the ranking button opens login instead of showing a rank.
        assertEquals(LoginActivity.class.getName(), MainScreensTest.clickAndNext(ranking, R.id.ranking_btn));
        MainActivity main = MainScreensTest.mainOnTab(R.id.tab_ranking);
        assertEquals(LoginActivity.class.getName(), MainScreensTest.clickAndNext(main, R.id.ranking_btn));
        logIn("13800000000");
        // After login the same button shows a two-line toast with a rank and opens no screen; only
        // ranks from 8 to 14 are accepted.
        Matcher rank = Pattern.compile("您此次排名是：(\\d+)\n未进入到排行榜").matcher(toastAfterClick(main, R.id.ranking_btn));
        assertTrue(rank.matches());
        int number = Integer.parseInt(rank.group(1));
        assertTrue(number >= 8 && number <= 14);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void theInterceptorAddsTheTokenOnlyWithAccessToken() {
        Api.Token = "t1";
        // dynamic gets an empty map and must add token only when accessToken is true. Api.Token is
        // set directly here, without a login.
        assertEquals("t1", new CustomSignInterceptor().accessToken(true).dynamic(new TreeMap<>()).get("token"));
        assertTrue(new CustomSignInterceptor().accessToken(false).dynamic(new TreeMap<>()).isEmpty());
    }

    @Test
    public void onlyErrCode100Succeeds() throws Exception {
        server(null);
        // The array slots let the anonymous callback and the lambda store results that the test
        // thread can poll.
        Object[] result = new Object[2];
        HttpManager.get("nosuch").execute(new CallBack<IpVo.DataBean>() {
            @Override
            public void onSuccess(IpVo.DataBean data) {
                result[0] = data;
            }

            @Override
            public void onError(ApiException e) {
                result[0] = e;
            }
        });
        idleUntil(() -> result[0] != null);
        // An unknown path must fail with code 404 instead of reaching onSuccess.
        assertEquals(404, ((ApiException) result[0]).getCode());
        // The typed execute parses the reply's data field straight into IpVo.DataBean, and the
        // local server reports the loopback address.
        HttpManager.get(Api.IP).execute(IpVo.DataBean.class).subscribe(data -> result[1] = data);
        idleUntil(() -> result[1] != null);
        assertEquals("127.0.0.1", ((IpVo.DataBean) result[1]).getIp());
    }
}
