package com.belrirex.speedone;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import butterknife.internal.DebouncingOnClickListener;

import com.belrirex.speedone.base.Api;
import com.belrirex.speedone.base.BaseFragment;
import com.belrirex.speedone.mvp.fragment.MainOneFragment;
import com.belrirex.speedone.mvp.fragment.MainThreeFragment;
import com.belrirex.speedone.mvp.fragment.MainTwoFragment;
import com.belrirex.speedone.mvp.fragment.OtherFragment1;
import com.belrirex.speedone.mvp.fragment.OtherFragment2;
import com.belrirex.speedone.mvp.fragment.OtherFragment3;
import com.belrirex.speedone.mvp.fragment.RankingFragment;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;
import speedserver.SpeedServer;

/**
 * Each test starts as a new app process would (no fragment singletons, logged out, Butter Knife's
 * click debounce open); the server stand-in runs in-process on the app's base_url port; replies
 * arrive on the main looper.
 */
public abstract class TestSupport {
    static SpeedServer server;
    static Path startPage;

    @Before
    public void freshProcess() throws Exception {
        for (Class<?> type : new Class<?>[]{MainOneFragment.class, MainTwoFragment.class, MainThreeFragment.class,
                RankingFragment.class, OtherFragment1.class, OtherFragment2.class, OtherFragment3.class}) {
            for (Field field : type.getDeclaredFields()) {
                if (field.getType() == type) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        BaseFragment.nowFragment = null;
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        Api.Token = "";
        Api.ISLOGIN = false;
    }

    /** Starts the stand-in once; the start page it serves is the given JSON (null: none). */
    static SpeedServer server(String startPageJson) throws IOException {
        if (server == null) {
            startPage = Files.createTempFile("startpage", ".json");
            int port = HttpUrl.get(RuntimeEnvironment.getApplication().getString(R.string.base_url)).port();
            server = new SpeedServer(port, startPage, Paths.get("stubs/speedserver/ip-ranges.txt"));
            server.start();
        }
        if (startPageJson == null) {
            Files.deleteIfExists(startPage);
        } else {
            Files.write(startPage, startPageJson.getBytes(StandardCharsets.UTF_8));
        }
        return server;
    }

    static void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
    }

    /** Waits until the activity starts another one and returns its intent. */
    static Intent nextStarted(Activity activity) {
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }
}
