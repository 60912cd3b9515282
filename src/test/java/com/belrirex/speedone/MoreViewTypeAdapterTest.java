/*
 * Checks how BaseRclMoreViewTypeAdapter maps each item to a layout when a header, a footer or both
 * shift the positions, and that taps on the header and footer work without a listener.
 * TypedAdapter derives each item's type from its leading digit. textId gives the view id that
 * type's layout must contain. layOut gives a RecyclerView enough room that every row becomes a
 * child, so child indexes line up with adapter positions. The same layOut serves both tests,
 * including the one that also covers the single-type BaseRclAdapter through RankingAdapter.
 */
package com.belrirex.speedone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belrirex.speedone.base.BaseRclAdapter;
import com.belrirex.speedone.base.BaseRclHolder;
import com.belrirex.speedone.base.BaseRclMoreViewTypeAdapter;
import com.belrirex.speedone.mvp.adapter.RankingAdapter;
import com.belrirex.speedone.vo.RankingVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MoreViewTypeAdapterTest {
    /** Types 2 and 3 have their own layouts; type 1 and any other type (here 5) take layout one. */
    static int textId(int type) {
        // For example, "5:five" has type 5, which gets layout one and so user_name_tv.
        return type == 2 ? R.id.titleTv : type == 3 ? R.id.btn_cancel : R.id.user_name_tv;
    }

    /** Items read "type:text". */
    static class TypedAdapter extends BaseRclMoreViewTypeAdapter<String> {
        TypedAdapter(Context context, List<String> datas) {
            super(context, datas);
        }

        @Override
        protected int getViewType(String data) {
            // Subtracts '0' from the first character: "3:three" gives 3. Every item here starts
            // with a digit.
            return data.charAt(0) - '0';
        }

        @Override
        public int getOneLayoutId() {
            return R.layout.adapter_ranking;
        }

        @Override
        public int getTwoLayoutId() {
            return R.layout.layout_title;
        }

        @Override
        public int getThreeLayoutId() {
            return R.layout.dialog_share;
        }

        /**
         * The text view is found by the id that the item's type's layout should hold, so a row
         * inflated from a different layout would not carry that id.
         */
        @Override
        protected void bindData(BaseRclHolder holder, String data, int position) {
            ((TextView) holder.getView(textId(getViewType(data)))).setText(data);
        }
    }

    static RecyclerView layOut(Activity activity, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // The exact 480×5000 specs let LinearLayoutManager lay out every row in a single pass.
        // With a shorter height, off-screen rows would not be children and getChildAt(i) would no
        // longer match adapter positions.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 5000);
        return list;
    }

    @Test
    public void headerAndFooterShiftEachItemIntoItsOwnLayout() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        List<String> items = Arrays.asList("2:two", "1:one", "3:three", "5:five", "2:again");
        // Three cases: both ends, header only, footer only.
        for (boolean[] ends : new boolean[][]{{true, true}, {true, false}, {false, true}}) {
            TypedAdapter adapter = new TypedAdapter(activity, items);
            // The header and footer both use layout_footer, so only their position tells them
            // apart.
            if (ends[0]) adapter.setHeaderView(R.layout.layout_footer);
            if (ends[1]) adapter.setFooterView(R.layout.layout_footer);
            RecyclerView list = layOut(activity, adapter);
            // A header shifts every item down by one: item 0 becomes child 1 and item 4 becomes
            // child 5.
            int first = ends[0] ? 1 : 0;
            // With both ends there are 5 + 1 + 1 = 7 children; with one end there are 6.
            assertEquals(items.size() + first + (ends[1] ? 1 : 0), list.getChildCount());
            for (int i = 0; i < items.size(); i++) {
                View row = list.getChildAt(i + first);
                TextView text = row.findViewById(textId(items.get(i).charAt(0) - '0'));
                assertNotNull(Arrays.toString(ends) + " item " + i, text);
                assertEquals(items.get(i), text.getText().toString());
            }
            // The footer must be the child after the last item, which is index 6 when a header is
            // present and 5 when it is not.
            if (ends[1]) assertEquals(adapter.getFooterView(), list.getChildAt(items.size() + first));
        }
    }

    /** Both adapters take header and footer taps with no listener set. */
    @Test
    public void headerAndFooterTapsNeedNoListener() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // RankingAdapter is a BaseRclAdapter and TypedAdapter is the multi-type base class, so
        // both header and footer code paths get clicked.
        BaseRclAdapter<RankingVo> ranking = new RankingAdapter(activity, new ArrayList<>());
        ranking.setHeaderView(R.layout.layout_footer);
        ranking.setFooterView(R.layout.layout_footer);
        TypedAdapter typed = new TypedAdapter(activity, Arrays.asList("2:two"));
        typed.setHeaderView(R.layout.layout_footer);
        typed.setFooterView(R.layout.layout_footer);
        for (RecyclerView.Adapter<?> adapter : new RecyclerView.Adapter<?>[]{ranking, typed}) {
            RecyclerView list = layOut(activity, adapter);
            // Child 0 is the header and the last child is the footer. The test passes only if
            // neither click throws.
            list.getChildAt(0).performClick();
            list.getChildAt(list.getChildCount() - 1).performClick();
        }
    }
}
