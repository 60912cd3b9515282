package com.belrirex.speedone;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.belrirex.speedone.mvp.MainActivity;
import com.belrirex.speedone.mvp.fragment.MainOneFragment;
import com.belrirex.speedone.mvp.fragment.MainThreeFragment;
import com.belrirex.speedone.mvp.fragment.MainTwoFragment;
import com.belrirex.speedone.mvp.fragment.RankingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {

    @Test
    public void eachTabShowsItsFragment() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        int[] tabs = {R.id.tab_one, R.id.tab_two, R.id.tab_ranking, R.id.tab_three};
        Fragment[] fragments = {MainOneFragment.newInstance(), MainTwoFragment.newInstance(),
                RankingFragment.newInstance(), MainThreeFragment.newInstance()};
        for (int i = 3; i >= 0; i--) {
            activity.findViewById(tabs[i]).performClick();
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            assertTrue(fragments[i].isVisible());
            assertTrue(fragments[i].getView().isShown());
        }
    }
}
