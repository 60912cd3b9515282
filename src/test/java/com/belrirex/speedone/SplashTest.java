/*
 * Checks where SplashActivity hands over, based on the start-page JSON the in-process server
 * serves. openUrl 1 opens WebActivity with its buttons labelled from the page. openUrl 0, a
 * missing page, or a stopped server all lead to MainActivity. handOver checks that the splash
 * starts something and finishes itself.
 */
package com.belrirex.speedone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import com.belrirex.speedone.mvp.MainActivity;
import com.belrirex.speedone.mvp.SplashActivity;
import com.belrirex.speedone.mvp.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest extends TestSupport {
    /**
     * %d is filled with openUrl. buttonText3 is empty so the third button stays hidden, and every
     * URL points at the local server port.
     */
    static final String PAGE = "{\"openUrl\":%d,\"buttonText1\":\"首页\",\"buttonUrl1\":\"http://127.0.0.1:8088/ip\","
            + "\"buttonText2\":\"测速\",\"buttonUrl2\":\"http://127.0.0.1:8088/two\",\"buttonText3\":\"\","
            + "\"buttonUrl3\":\"http://127.0.0.1:8088/three\",\"serviceUrl\":\"http://127.0.0.1:8088/service\","
            + "\"shareContent\":\"分享内容\"}";

    /**
     * Asserts that the splash finishes after starting its successor, then returns the successor's
     * class name.
     */
    static String handOver() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        Intent next = nextStarted(splash);
        assertTrue(splash.isFinishing());
        return next.getComponent().getClassName();
    }

    @Test
    public void openUrlOneOpensTheWebShellWithTheConfiguredButtons() throws Exception {
        server(String.format(PAGE, 1));
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        Intent next = nextStarted(splash);
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        // Built from the exact intent the splash sent, so WebActivity reads the same extras.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, next).setup().get();
        assertEquals("首页", ((RadioButton) web.findViewById(R.id.btn1)).getText().toString());
        assertEquals("测速", ((RadioButton) web.findViewById(R.id.btn2)).getText().toString());
        // The empty buttonText3 leaves btn3 GONE.
        assertEquals(View.GONE, web.findViewById(R.id.btn3).getVisibility());
    }

    @Test
    public void openUrlZeroOpensTheMainScreen() throws Exception {
        server(String.format(PAGE, 0));
        assertEquals(MainActivity.class.getName(), handOver());
    }

    @Test
    public void aRefusedStartPageOrNoServerOpensTheMainScreen() throws Exception {
        server(null);
        assertEquals(MainActivity.class.getName(), handOver());
        // With the server stopped, the request cannot connect, and the splash must still fall back
        // to MainActivity.
        stopServer();
        assertEquals(MainActivity.class.getName(), handOver());
    }
}
