/*
 * Checks the ranking screens and two MyUtil helpers they use. The IP line is filled from a reply
 * by the in-process server, so assertIpLine runs the looper until text arrives. It is then checked
 * both on RankingActivity and on MainActivity's ranking tab. The list test parses the same bundled
 * testdata asset the screen shows and walks every row, then the footer. The last two tests cover
 * number formatting and coloured spans directly.
 */
package com.belrirex.speedone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.belrirex.speedone.base.myUtil.GsonBinder;
import com.belrirex.speedone.base.myUtil.MyUtil;
import com.belrirex.speedone.mvp.RankingActivity;
import com.belrirex.speedone.vo.RankingVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RankingTest extends TestSupport {

    /**
     * A missing id makes the cast value null and the getText call throw.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void assertIpLine(View root) {
        // The reply comes back asynchronously, so the looper runs until ip_tv has text, for up to
        // 10 s, before both fields are compared.
        idleUntil(() -> text(root, R.id.ip_tv).length() > 0);
        // This is the text expected when the server answers for the loopback address 127.0.0.1.
        assertEquals("所在地：本机    回环地址", text(root, R.id.service_provider_tv));
        assertEquals("上网IP：127.0.0.1", text(root, R.id.ip_tv));
    }

    @Test
    public void bothRankingScreensShowTheIpLine() throws Exception {
        // server(null) starts the server but deletes its start page. Only the IP reply matters
        // here.
        server(null);
        assertIpLine(Robolectric.setupActivity(RankingActivity.class).getWindow().getDecorView());
        // getRootView climbs from the list to the window root, so findViewById can reach the IP
        // fields wherever the tab's layout places them.
        assertIpLine(MainScreensTest.mainOnTab(R.id.tab_ranking).findViewById(R.id.rclview).getRootView());
    }

    @Test
    public void theListShowsEachEntryRankedWithItsBadgeAndTheFooter() throws Exception {
        Activity activity = Robolectric.setupActivity(RankingActivity.class);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rclview);
        // Measuring and laying out at a 5000 px height makes every row a child, so row i is child
        // i.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 5000);
        // Parsing the asset the screen reads gives the expected rows in display order.
        List<RankingVo> entries = GsonBinder.toList(MyUtil.getJsonFileFromAssets(activity, "testdata.txt"), RankingVo.class);
        // More than four entries guarantees both badge backgrounds appear.
        assertTrue(entries.size() > 4);
        // The one extra child is the footer.
        assertEquals(entries.size() + 1, list.getChildCount());
        for (int i = 0; i < entries.size(); i++) {
            View row = list.getChildAt(i);
            assertEquals(String.valueOf(i + 1), text(row, R.id.ranking_btn));
            // Rows 0 to 3 get green_bg and later rows get gray_bg. For example, the fifth row (i =
            // 4) must be gray.
            assertEquals(i < 4 ? R.drawable.green_bg : R.drawable.gray_bg,
                    shadowOf(row.findViewById(R.id.ranking_btn).getBackground()).getCreatedFromResId());
            assertEquals(entries.get(i).getName(), text(row, R.id.user_name_tv));
            assertEquals(entries.get(i).getProvince(), text(row, R.id.province_tv));
            // The speed must be 10 with exactly two decimals, followed by the unit suffix. The
            // decimals themselves may differ per row.
            assertTrue(text(row, R.id.speed_tv).matches("10\\.\\d\\dMB/秒"));
        }
        View footer = list.getChildAt(entries.size());
        // The footer has no name view, which tells it apart from a data row.
        assertEquals(null, footer.findViewById(R.id.user_name_tv));
        footer.performClick();
        // Clicking the footer raises a toast, and the shadow exposes the text of the latest one.
        assertEquals("已经没有更多数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void keepPrecisionRoundsHalfUpAndKeepsTwoDigits() {
        // 10.005 must become 10.01, so a trailing half rounds up. 10.5 must pad to 10.50.
        assertEquals("10.01", MyUtil.keepPrecision(10.005, 2));
        assertEquals("10.50", MyUtil.keepPrecision(10.5, 2));
        assertEquals("10.99", MyUtil.keepPrecision(10.994, 2));
    }

    @Test
    public void moreStyleTextColoursEachPart() {
        Spanned text = MyUtil.getMoreStyleText(new String[]{"所在地：", "本机", " isp"}, new String[]{"#959595", "#02aa32", "#959595"});
        assertEquals("所在地：本机 isp", text.toString());
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(3, spans.length);
        // The first part is 4 characters and the second is 2, so the second span runs from 4 to 6.
        assertEquals(4, text.getSpanStart(spans[1]));
        assertEquals(6, text.getSpanEnd(spans[1]));
        assertEquals(Color.parseColor("#02aa32"), spans[1].getForegroundColor());
    }
}
