/*
 * Drives the commodity detail screen under Robolectric against the StandIn server, with the debit
 * user logged in before each test. open builds the activity from an Intent carrying a code and a
 * name, then stores the activity and its detail fragment in fields. Every test must call open
 * before reading those fields, and a second open replaces both. Server replies arrive
 * asynchronously, so assertions wait on bound views through StandIn.waitUntil. The tests cover the
 * price header and the k-line chart, the buy hand-off to the spot tab, the information tabs with
 * the report screen, and the handicap's tick table.
 */
package com.yd.zytrade.ui.goods;

import static com.yd.zytrade.ui.trade.TradeScreens.click;
import static com.yd.zytrade.ui.trade.TradeScreens.follow;
import static com.yd.zytrade.ui.trade.TradeScreens.row;
import static com.yd.zytrade.ui.trade.TradeScreens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.pelderel.common.charts.chart.Chart;
import com.pelderel.common.charts.kchart.KChart;
import com.pelderel.common.charts.kchart.KData;
import com.yd.zytrade.R;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.ui.PictureDetailActivity;
import com.yd.zytrade.testing.StandIn;
import com.yd.zytrade.ui.company.ReportContentActivity;
import com.yd.zytrade.ui.home.MainActivity;
import com.yd.zytrade.ui.home.fragment.SpotFragment;
import com.yd.zytrade.ui.home.fragment.sub.TradeBuyFragment;
import com.yd.zytrade.ui.trade.TradeScreens;
import com.yd.zytrade.ui.goods.fragment.BaseDetailFragment;
import com.yd.zytrade.ui.goods.fragment.DetailSubFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * The product detail of RW0001 (price 120.00, previous close 118.00) against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailActivityTest {

    /**
     * Set by open; a later open in the same test overwrites it, and with it the fragment below.
     */
    private GoodsDetailActivity activity;
    /**
     * The fragment held by hq_detail_container; its binding carries the vertical price views, the
     * tabs, the buy button and the trade table.
     */
    private BaseDetailFragment fragment;

    @Before
    public void setUp() {
        // The server and the session must exist before any activity is built, because the screens
        // ask for data as soon as they start.
        StandIn.start();
        StandIn.login(StandIn.DEBIT_USER, StandIn.DEBIT_PASSWORD);
    }

    /** Opens the detail of RW0001, as a product row does. */
    private void open() {
        open("RW0001", "演示红酒2019");
    }

    private void open(String code, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class)
                .putExtra(GoodsDetailActivity.KEY_CODE, code)
                .putExtra(GoodsDetailActivity.KEY_NAME, name);
        // setup() runs create, start and resume, so the fragment is attached; idle then drains
        // main-looper work posted during those callbacks, before the fragment lookup below.
        activity = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        idle();
        // The cast assumes the container holds a BaseDetailFragment.
        fragment = (BaseDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.hq_detail_container);
    }

    @Test
    public void theDetailShowsTheCommoditysPriceAndItsChartsGetTheServersKLines() {
        open();
        // The header fills in only when the price reply arrives, so the remaining header checks
        // come after this wait; the expected change 2.00 is 120.00 minus the previous close of
        // 118.00.
        StandIn.waitUntil(() -> "120.00".equals(activity.binding.tvLastPx.getText().toString()));
        assertEquals("演示红酒2019", activity.binding.tvTitle.getText().toString());
        assertEquals("RW0001", activity.binding.tvSubtitle.getText().toString());
        assertEquals("2.00", activity.binding.tvChange.getText().toString());
        StandIn.waitUntil(() -> "120.00".equals(fragment.binding.tvLastPxVertical.getText().toString()));
        assertEquals("118.00", fragment.binding.tvPreclosePxVertical.getText().toString());

        // The day candles: the chart asks the server for its k-lines.
        Chart chart = fragment.getCurrentChart();
        // The day button switches the chart to day candles, so the current k-chart is read only
        // after the click.
        click(chart.findViewById(com.pelderel.common.R.id.chart_day));
        KChart kChart = fragment.getCurrentKChart();
        assertEquals(KData.Unit.DAY, kChart.getUnit());
        // The server's day series holds exactly two candles for this commodity.
        StandIn.waitUntil(() -> kChart.getDataCount() == 2);
        // Local midnight today, built from the current time with hour, minute, second and
        // millisecond cleared, so the expectation follows the test machine's time zone.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        assertEquals(today.getTimeInMillis(), kChart.getNewestTimeTick(1));
        // The 1-minute candles: the previous close yesterday and at today's start, the price in this minute (the newest).
        click(chart.findViewById(com.pelderel.common.R.id.chart_minute));
        // The minute button opens a popup of unit tracks; Robolectric's latest popup window gives
        // its content, and the first track is clicked.
        View minute = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(((ViewGroup) minute.findViewById(com.pelderel.common.R.id.tracks)).getChildAt(0));
        // 120000 ms is two minutes, so the newest tick must lie within the last two minutes of
        // wall time; at least two candles are required, not an exact count.
        StandIn.waitUntil(() -> kChart.getUnit() == KData.Unit.MIN1 && kChart.getDataCount() >= 2
                && kChart.getNewestTimeTick(1) > System.currentTimeMillis() - 120000);

        // The product picture opens full screen.
        click(fragment.binding.ivProdPic);
        // The picture screen started by the detail is taken from the detail activity.
        PictureDetailActivity picture = follow(activity, PictureDetailActivity.class);
        assertTrue(picture.binding.photoView.isShown());
        // It shows the commodity's picture object, not the placeholder drawable.
        StandIn.waitUntil(() -> picture.binding.photoView.getDrawable() instanceof BitmapDrawable
                && shadowOf(((BitmapDrawable) picture.binding.photoView.getDrawable()).getBitmap()).getCreatedFromResId() == -1);
    }

    /** The buy button hands the commodity to the spot tab's buy page and closes the detail. */
    @Test
    public void theBuyButtonHandsTheCommodityToTheBuyPage() {
        // The main screen is opened on the spot tab first, so the buy hand-off has a SpotFragment
        // to land in; the detail opened next is a separate activity.
        MainActivity main = TradeScreens.spotTab(StandIn.DEBIT_USER, StandIn.DEBIT_PASSWORD);
        SpotFragment spot = TradeScreens.shown(main, SpotFragment.class);
        open();
        StandIn.waitUntil(() -> "120.00".equals(fragment.binding.tvLastPxVertical.getText().toString()));
        click(fragment.binding.btnBuy);
        // Checked right after the click, so the detail must call finish inside the click handling
        // itself.
        assertTrue(activity.isFinishing());

        // Page 1 of the spot pager is the buy page.
        assertEquals(1, spot.binding.vp.getCurrentItem());
        // get() throws NoSuchElementException if no TradeBuyFragment is among the spot fragment's
        // children.
        TradeBuyFragment buy = (TradeBuyFragment) spot.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TradeBuyFragment).findFirst().get();
        StandIn.waitUntil(() -> "1000".equals(buy.binding.tvAmountMax.getText().toString()));
        TradeScreens.idleFor(6000);
        StandIn.waitUntil(() -> buy.binding.tvInfo.getText().toString().contains("RW0001"));
    }

    /** The project tab shows its description; the assessment reports tab lists the reports, a report's content opens on its own screen. */
    @Test
    public void aReportOfTheReportsTabOpensItsContent() {
        open();
        // RW0001 has a report, so it gets five information tabs; MM0001 below gets three.
        StandIn.waitUntil(() -> fragment.binding.tabLayoutInformation.getTabCount() == 5);
        // The project tab shows the project's description object.
        fragment.binding.tabLayoutInformation.getTabAt(3).select();
        // Selecting a tab swaps the content through a fragment transaction; idle lets it commit
        // before fl_content is looked up.
        idle();
        DetailSubFragment project = (DetailSubFragment) fragment.getChildFragmentManager().findFragmentById(R.id.fl_content);
        assertEquals("演示项目说明", project.binding.htvContent.getText().toString().trim());
        fragment.binding.tabLayoutInformation.getTabAt(4).select();
        idle();
        DetailSubFragment reports = (DetailSubFragment) fragment.getChildFragmentManager().findFragmentById(R.id.fl_content);
        // The server lists exactly one assessment report for RW0001.
        assertEquals(1, reports.binding.rv.getAdapter().getItemCount());
        click(row(reports.binding.rv, 0).findViewById(R.id.iv_content));

        // The report content screen started from the detail is followed.
        ReportContentActivity content = follow(activity, ReportContentActivity.class);
        assertEquals("演示评估报告", content.binding.htvContent.getText().toString().trim());

        // MM0001 has no report: its own information tabs (拍品介绍, 标的参数, 交割中心) show.
        open("MM0001", "演示三七");
        // open replaced the fields, so this waits on MM0001's fragment, not the earlier one.
        StandIn.waitUntil(() -> fragment.binding.tabLayoutInformation.getTabCount() == 3);
    }

    /** The handicap's trade tab lists the day's ticks, a buy in red. */
    @Test
    public void theHandicapsTradeTabListsTheDaysTicks() {
        // A trade of 4 at 120 for RW0001 is posted to the server before the detail opens, so the
        // handicap has one tick to list.
        Map<String, Object> params = new HashMap<>();
        params.put("commodityId", "RW0001");
        params.put("quantity", 4);
        params.put("price", new BigDecimal("120"));
        params.put("otherFirmId", "90001");
        StandIn.body(TradeGo.indexPriceOpenOrder(params));
        open();
        StandIn.waitUntil(() -> "120.00".equals(fragment.binding.tvLastPxVertical.getText().toString()));
        // Tab 2 of the handicap tab layout is the trade tab.
        fragment.binding.tabLayout.getTabAt(2).select();
        idle();
        TableLayout table = fragment.binding.tlTradeInfo;
        // Exactly one row: the order posted above is the only tick of the day.
        StandIn.waitUntil(() -> table.getChildCount() == 1);
        TableRow tick = (TableRow) table.getChildAt(0);
        // Column 1 holds the price and column 2 the quantity; column 0 is not checked.
        assertEquals("120.00", ((TextView) tick.getChildAt(1)).getText().toString());
        assertEquals("4", ((TextView) tick.getChildAt(2)).getText().toString());
        // getColor resolves the colour resource to an int, which is compared with the text colour
        // the row applied to the price.
        assertEquals(activity.getColor(R.color.redD1), ((TextView) tick.getChildAt(1)).getCurrentTextColor());
    }
}
