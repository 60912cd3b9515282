/*
 * Checks MainActivity's bottom tabs and the screens reachable from them. mainOnTab and
 * clickAndNext are shared helpers, and RankingTest also uses mainOnTab. Each navigation check
 * clicks a row and compares the class name of the activity started next. The tab test compares the
 * views of the fragment instances against the tab that was clicked.
 */
package com.belrirex.speedone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.belrirex.speedone.base.myUtil.ProgressWebview;
import com.belrirex.speedone.mvp.AboutTestActivity;
import com.belrirex.speedone.mvp.MainActivity;
import com.belrirex.speedone.mvp.RankingActivity;
import com.belrirex.speedone.mvp.SuggestActivity;
import com.belrirex.speedone.mvp.fragment.MainOneFragment;
import com.belrirex.speedone.mvp.fragment.MainThreeFragment;
import com.belrirex.speedone.mvp.fragment.MainTwoFragment;
import com.belrirex.speedone.mvp.fragment.RankingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreensTest extends TestSupport {

    /**
     * The click only queues the fragment transaction. Idling the main looper commits it, so the
     * tab's views exist when this returns.
     */
    static MainActivity mainOnTab(int tabId) {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(tabId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * nextStarted idles for up to 10 s and fails the test if nothing starts. The intent it returns
     * has been consumed, so repeated calls each see a new start.
     */
    static String clickAndNext(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return nextStarted(activity).getComponent().getClassName();
    }

    @Test
    public void eachTabShowsItsFragment() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        int[] tabs = {R.id.tab_one, R.id.tab_two, R.id.tab_ranking, R.id.tab_three};
        // Their views are checked for visibility, so each newInstance call must return the
        // instance the activity attached. TestSupport clears the static fields of each fragment
        // class's own type before every test, so these start fresh.
        Fragment[] fragments = {MainOneFragment.newInstance(), MainTwoFragment.newInstance(),
                RankingFragment.newInstance(), MainThreeFragment.newInstance()};
        // Runs from the last tab to the first, so the first click already moves off the default
        // tab. For i = 3, only fragments[3] may be shown and the other three must be hidden.
        for (int i = 3; i >= 0; i--) {
            activity.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            for (int j = 0; j < 4; j++) {
                assertEquals(i == j, fragments[j].getView().isShown());
            }
        }
    }

    @Test
    public void homeTabLoadsTheBundledPage() throws Exception {
        MainActivity activity = mainOnTab(R.id.tab_one);
        ProgressWebview web = (ProgressWebview) activity.findViewById(R.id.progress_webview);
        // ProgressWebview hands out its inner WebView through getView(). The shadow records the
        // last URL passed to loadUrl.
        assertEquals("file:///android_asset/html/index.html",
                shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl());
        // Opening the asset proves the file behind the asserted URL is bundled and non-empty.
        assertTrue(activity.getAssets().open("html/index.html").available() > 0);
    }

    @Test
    public void speedRankingRowOpensTheRankingScreen() {
        MainActivity activity = mainOnTab(R.id.tab_two);
        assertEquals(RankingActivity.class.getName(), clickAndNext(activity, R.id.speed_ranking_rl));
    }

    @Test
    public void myTabRowsOpenAboutAndSuggest() {
        MainActivity activity = mainOnTab(R.id.tab_three);
        // Both rows are clicked on the same activity. Each clickAndNext consumes its intent, so
        // the second assertion sees only the second start.
        assertEquals(AboutTestActivity.class.getName(), clickAndNext(activity, R.id.about_speed_test_rl));
        assertEquals(SuggestActivity.class.getName(), clickAndNext(activity, R.id.suggest_rl));
    }

    @Test
    public void aboutShowsTitleAndTextAndSuggestButtonCloses() {
        AboutTestActivity about = Robolectric.setupActivity(AboutTestActivity.class);
        assertEquals(about.getString(R.string.about_test), ((TextView) about.findViewById(R.id.titleTv)).getText().toString());
        assertEquals(about.getString(R.string.about_test_text), ((TextView) about.findViewById(R.id.about_tv)).getText().toString());
        SuggestActivity suggest = Robolectric.setupActivity(SuggestActivity.class);
        suggest.findViewById(R.id.sure_btn).performClick();
        // isFinishing is already true once finish() has been called, so no idle is needed.
        assertTrue(suggest.isFinishing());
    }
}
