/*
 * Opens the lottery-win and number-allocation screens as the debit user and checks their lists and
 * detail screens against StandIn's seeded records. A start date set to yesterday must empty each
 * list, since every seeded record is older. For lottery wins, a range longer than a month must
 * send no query at all. row() lays out a list and hands back a row's binding, and yesterday()
 * builds a start date in the screens' date form.
 */
package com.yd.zytrade.ui.record;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.midemex.www.library.core.BaseAdapter;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.yd.zytrade.databinding.RecyclerLuckQueryBinding;
import com.yd.zytrade.databinding.RecyclerMatchQueryBinding;
import com.yd.zytrade.testing.StandIn;
import com.yd.zytrade.util.DateUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Lottery-win records and number-allocation records: the records the server holds for the
 * screen's date range are listed, a row opens its detail, and a range without records lists nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    @Before
    public void setUp() {
        StandIn.start();
        StandIn.login(StandIn.DEBIT_USER, StandIn.DEBIT_PASSWORD);
    }

    /**
     * A RecyclerView binds view holders only during layout, so the list is measured and laid out
     * before the holder is looked up; without this, or for a row beyond 4000 px, the holder is
     * null and the cast fails.
     */
    @SuppressWarnings("unchecked")
    private static <B> B row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return (B) ((BaseAdapter.BaseViewHolder<?>) rv.findViewHolderForAdapterPosition(position)).binding;
    }

    /** A start date after every seeded record (yesterday, in the screens' yyyy-MM-dd form). */
    private static String yesterday() {
        // 24 h in milliseconds is 86,400,000, which fits in an int; the L only keeps the
        // subtraction in long arithmetic.
        return DateUtil.dateToString(System.currentTimeMillis() - 24L * 3600 * 1000);
    }

    @Test
    public void lotteryWinsOfTheLastMonthAreListedAndOpenTheirDetail() {
        LuckQueryActivity screen = Robolectric.buildActivity(LuckQueryActivity.class).setup().get();
        // The seeded data gives exactly one lottery win inside the screen's default range.
        StandIn.waitUntil(() -> screen.binding.rv.getAdapter().getItemCount() == 1);
        RecyclerLuckQueryBinding luck = row(screen.binding.rv, 0);
        assertEquals("演示红酒2020", luck.tvName.getText().toString());
        assertEquals("/2", luck.tvBusinessNumber.getText().toString());

        luck.root.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        // The system parcels the intent on its way to the detail screen.
        Parcel parcel = Parcel.obtain();
        next.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        next = Intent.CREATOR.createFromParcel(parcel);
        LuckDetailActivity detail = Robolectric.buildActivity(LuckDetailActivity.class, next).setup().get();
        assertEquals("RW0002", detail.binding.tvCode.getText().toString());
        assertEquals("2", detail.binding.tvPrizeCount.getText().toString());
        assertEquals("定向配售", detail.binding.tvStrategy.getText().toString());

        // Setting the start date alone reloads the list, which empties because no record starts
        // after yesterday.
        screen.binding.tvStartTime.setText(yesterday());
        StandIn.waitUntil(() -> screen.binding.rv.getAdapter().getItemCount() == 0);

        // A range over a month is refused: pulling to refresh sends no query, so the record inside it stays unlisted.
        screen.binding.tvStartTime.setText(DateUtil.dateToString(System.currentTimeMillis() - 40L * 24 * 3600 * 1000));
        screen.binding.refreshLayout.autoRefresh();
        // Advancing the clock 100 ms per poll lets the refresh finish; the refusal shows as the
        // layout returning to None.
        StandIn.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return screen.binding.refreshLayout.getState() == RefreshState.None;
        });
        // Letting pending work settle before the count check means a late answer would already
        // have filled the list.
        StandIn.settle();
        assertEquals(0, screen.binding.rv.getAdapter().getItemCount());
    }

    @Test
    public void numberAllocationsOfTheLastMonthAreListedAndOpenTheirDetail() {
        MatchQueryActivity screen = Robolectric.buildActivity(MatchQueryActivity.class).setup().get();
        // The seeded data gives exactly one allocation in the default range.
        StandIn.waitUntil(() -> screen.binding.rv.getAdapter().getItemCount() == 1);
        RecyclerMatchQueryBinding match = row(screen.binding.rv, 0);
        assertEquals("演示红酒2020", match.tvName.getText().toString());
        assertEquals("10", match.tvQuantity.getText().toString());

        match.root.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        MatchDetailActivity detail = Robolectric.buildActivity(MatchDetailActivity.class, next).setup().get();
        assertEquals("RW0002", detail.binding.tvCode.getText().toString());
        assertEquals("10", detail.binding.tvDealAmount.getText().toString());
        // The detail shows the allocated numbers as a start and an end; joining them with a dash
        // checks both at once.
        assertEquals("100001-100010", detail.binding.tvStartno1.getText() + "-" + detail.binding.tvEndno1.getText());

        screen.binding.tvStartTime.setText(yesterday());
        StandIn.waitUntil(() -> screen.binding.rv.getAdapter().getItemCount() == 0);
    }
}
