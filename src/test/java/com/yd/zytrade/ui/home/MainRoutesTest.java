/*
 * Robolectric tests that log in through the launcher against StandIn, then press each bottom tab
 * and each Mine entry and check the page shown or the screen started. shown reads the pager's
 * current fragment. dialog idles the main looper, then finds a DialogFragment by tag in the
 * activity's manager, so the tags used must match what the screens register. The tests cover the
 * tab-to-page mapping with its consent dialogs, the limit notice for a restricted account, and a
 * routing table for Mine's entries.
 */
package com.yd.zytrade.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.yd.zytrade.R;
import com.yd.zytrade.testing.StandIn;
import com.yd.zytrade.ui.debit.DebitActivity;
import com.yd.zytrade.ui.debit.DebitLendActivity;
import com.yd.zytrade.ui.debit.DebitManageFeeActivity;
import com.yd.zytrade.ui.debit.DebitProfitActivity;
import com.yd.zytrade.ui.debit.DebitReturnActivity;
import com.yd.zytrade.ui.debit.DebitWithdrawalActivity;
import com.yd.zytrade.ui.delivery.DeliveryContractActivity;
import com.yd.zytrade.ui.delivery.DeliveryHoldActivity;
import com.yd.zytrade.ui.delivery.DeliveryQueryActivity;
import com.yd.zytrade.ui.home.fragment.AuctionFragment;
import com.yd.zytrade.ui.home.fragment.HomeFragment;
import com.yd.zytrade.ui.home.fragment.MarketFragment;
import com.yd.zytrade.ui.home.fragment.MineFragment;
import com.yd.zytrade.ui.home.fragment.SpotFragment;
import com.yd.zytrade.ui.login.StartJobsTest;
import com.yd.zytrade.ui.notice.NoticeQueryActivity;
import com.yd.zytrade.ui.record.LuckQueryActivity;
import com.yd.zytrade.ui.record.MatchQueryActivity;
import com.yd.zytrade.ui.record.PurchaseQueryActivity;
import com.yd.zytrade.ui.rights.RightsApplyProgressActivity;
import com.yd.zytrade.ui.rights.RightsCheckActivity;
import com.yd.zytrade.ui.rights.RightsQueryActivity;
import com.yd.zytrade.ui.settings.SettingsActivity;
import com.yd.zytrade.ui.settings.UserInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Logged in from the launcher: each main tab shows its page, and each entry of Mine starts its screen, which opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MainRoutesTest {

    @Before
    public void setUp() {
        StandIn.start();
    }

    /**
     * Asks the pager's adapter for the item at the current index; the cast assumes the adapter
     * returns a Fragment there.
     */
    private static Fragment shown(MainActivity main) {
        ViewPager vp = main.findViewById(R.id.vp);
        return (Fragment) vp.getAdapter().instantiateItem(vp, vp.getCurrentItem());
    }

    /**
     * Idling first lets a pending show commit, so a dialog just requested is found; null when no
     * fragment has the tag.
     */
    private static DialogFragment dialog(MainActivity main, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void eachTabShowsItsPage() {
        MainActivity main = StartJobsTest.passwordLogin(StandIn.DEBIT_USER, StandIn.DEBIT_PASSWORD);
        assertEquals(HomeFragment.class, shown(main).getClass());

        StartJobsTest.touch(main.findViewById(R.id.rb_auction));
        assertEquals(AuctionFragment.class, shown(main).getClass());

        StartJobsTest.touch(main.findViewById(R.id.rb_spot));
        assertEquals(SpotFragment.class, shown(main).getClass());
        // The MustKnow dialog may or may not appear; it is agreed to when present so it cannot
        // block the next tab touch.
        DialogFragment mustKnow = dialog(main, "MustKnow");
        if (mustKnow != null) {
            mustKnow.requireView().findViewById(R.id.btn_agree).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The market tab (debit users) asks for the market agreement first; confirming opens the tab.
        StartJobsTest.touch(main.findViewById(R.id.rb_market));
        // For the debit user the market agreement must appear before the market page opens.
        DialogFragment agreement = dialog(main, "MarketAgreement");
        assertNotNull(agreement);
        agreement.requireView().findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MarketFragment.class, shown(main).getClass());

        StartJobsTest.touch(main.findViewById(R.id.rb_mine));
        assertEquals(MineFragment.class, shown(main).getClass());

        StartJobsTest.touch(main.findViewById(R.id.rb_home));
        assertEquals(HomeFragment.class, shown(main).getClass());
    }

    /** A restricted account gets the limit notice on the trading tabs; its button dials the service line. */
    @Test
    public void aRestrictedAccountGetsTheLimitNoticeOnTheTradingTabs() {
        // This account stays on Home when the spot tab is touched, and gets the limit notice
        // instead.
        MainActivity main = StartJobsTest.passwordLogin("10003", "333333");
        StartJobsTest.touch(main.findViewById(R.id.rb_spot));
        assertEquals(HomeFragment.class, shown(main).getClass());
        DialogFragment limit = StartJobsTest.dialog(main, "LimitAccount");
        assertNotNull(limit);
        limit.requireView().findViewById(R.id.tv_sure).performClick();
        // The notice's button starts a dial intent.
        assertEquals(Intent.ACTION_DIAL, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void eachEntryOfMineStartsItsScreen() {
        MainActivity main = StartJobsTest.passwordLogin(StandIn.DEBIT_USER, StandIn.DEBIT_PASSWORD);
        StartJobsTest.touch(main.findViewById(R.id.rb_mine));
        MineFragment mine = (MineFragment) shown(main);
        View view = mine.requireView();
        // Block five must be visible for this user before its entries are clicked.
        assertEquals(View.VISIBLE, view.findViewById(R.id.ll_block_5).getVisibility());
        // Each row pairs a view id with the activity class it must start; a new Mine entry needs a
        // row here.
        Object[][] routes = {
                {R.id.iv_bg, UserInfoActivity.class},
                {R.id.iv_message, NoticeQueryActivity.class},
                {R.id.tv_settings, SettingsActivity.class},
                {R.id.tv_purchase_query, PurchaseQueryActivity.class},
                {R.id.tv_sign_records, LuckQueryActivity.class},
                {R.id.tv_distribution_records, MatchQueryActivity.class},
                {R.id.tv_delivery_apply, DeliveryHoldActivity.class},
                {R.id.tv_delivery_query, DeliveryQueryActivity.class},
                {R.id.tv_delivery_contract, DeliveryContractActivity.class},
                {R.id.tv_rights_query, RightsQueryActivity.class},
                {R.id.tv_rights_check, RightsCheckActivity.class},
                {R.id.tv_rights_progress, RightsApplyProgressActivity.class},
                {R.id.tv_debit, DebitActivity.class},
                {R.id.tv_goods_return_record, DebitReturnActivity.class},
                {R.id.tv_manage_fee, DebitManageFeeActivity.class},
                {R.id.tv_lend, DebitLendActivity.class},
                {R.id.tv_profit, DebitProfitActivity.class},
                {R.id.tv_withdrawal, DebitWithdrawalActivity.class},
        };
        for (Object[] route : routes) {
            view.findViewById((Integer) route[0]).performClick();
            // getNextStartedActivity pops one intent from the queue; null means the click started
            // nothing, and the class name serves as the failure message.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertNotNull(route[1].toString(), intent);
            assertEquals(((Class<?>) route[1]).getName(), intent.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Activity screen = Robolectric.buildActivity((Class<? extends Activity>) route[1], intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(route[1].toString(), screen.isFinishing());
        }
        // The exchange entries start nothing.
        view.findViewById(R.id.tv_product_exchange_apply).performClick();
        view.findViewById(R.id.tv_product_exchange_query).performClick();
        // Each loop turn popped one intent, so any intent still queued, including a second start
        // from one of the loop's clicks, also fails this check.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
