/*
 * Robolectric tests of the main screen after a login through the launcher, each starting the
 * StandIn server first and driving real activities and fragments until server data shows. Logins
 * and typing go through StartJobsTest helpers. fragment, child and text are static lookups shared
 * by the tests: first fragment of a type, or text of a TextView by id. Because replies come
 * asynchronously, assertions follow StandIn.waitUntil polls. Explicit main-looper idles commit
 * fragment transactions and posted work before lookups. The tests cover phone login with the
 * server's SMS code, number checks, logout, the two-minute background timeout, home content,
 * announcements, auction tabs, search with favourites and message popups.
 */
package com.yd.zytrade.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.yd.zytrade.R;
import com.yd.zytrade.core.App;
import com.yd.zytrade.core.CorePreference;
import com.yd.zytrade.data.AnnouncementVo;
import com.yd.zytrade.data.PriceVo;
import com.yd.zytrade.data.optional.OptionalCodes;
import com.yd.zytrade.network.HQGo;
import com.yd.zytrade.testing.StandIn;
import com.yd.zytrade.ui.home.fragment.AuctionFragment;
import com.yd.zytrade.ui.home.fragment.HomeFragment;
import com.yd.zytrade.ui.home.fragment.MineFragment;
import com.yd.zytrade.ui.home.fragment.sub.CollectFragment;
import com.yd.zytrade.ui.home.fragment.sub.ListFragment;
import com.yd.zytrade.ui.home.fragment.sub.MideMexNewsFragment;
import com.yd.zytrade.ui.login.LoginActivity;
import com.yd.zytrade.ui.login.PhoneLoginActivity;
import com.yd.zytrade.ui.login.StartJobsTest;
import com.yd.zytrade.ui.notice.AnnouncementActivity;
import com.yd.zytrade.ui.notice.AnnouncementDetailActivity;
import com.yd.zytrade.ui.WebViewXActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The main tabs after a login from the launcher against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {

    @Before
    public void setUp() {
        StandIn.start();
    }

    /**
     * Walks the activity's fragment manager in getFragments order and returns the first instance
     * of the type, or null if none matches; when several match, only the earliest is returned.
     */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /**
     * The same search over the parent's child fragment manager, so nested pages such as tab
     * contents are found; null when none matches.
     */
    static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if the id
     * is absent under root.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Phone registration/login with the SMS code the server sent, then the main tabs. */
    @Test
    public void phoneLoginWithTheServersSmsCode() {
        LoginActivity login = StartJobsTest.launch();
        login.findViewById(R.id.ll_register).performClick();
        // The register link starts phone login for a result; this intent is kept and later passed
        // to receiveResult, so the login screen sees the same request.
        Intent phoneIntent = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(PhoneLoginActivity.class.getName(), phoneIntent.getComponent().getClassName());
        PhoneLoginActivity phone = Robolectric.buildActivity(PhoneLoginActivity.class, phoneIntent).setup().get();
        ((CompoundButton) phone.findViewById(R.id.checkbox_login_agreement)).setChecked(true);
        StartJobsTest.type(phone, R.id.et_phone, StandIn.PLAIN_PHONE);
        phone.findViewById(R.id.tv_send_code).performClick();
        StartJobsTest.agreeSensitive(phone);
        // The code is read from the server's store, so the test waits until the send request has
        // reached it.
        StandIn.waitUntil(() -> StandIn.store().lastSmsCode(StandIn.PLAIN_PHONE) != null);
        StartJobsTest.type(phone, R.id.et_code, StandIn.store().lastSmsCode(StandIn.PLAIN_PHONE));
        phone.findViewById(R.id.btn_login).performClick();
        // The phone screen finishes on its own after the login reply; result OK and the stored
        // trader id confirm the login went through.
        StandIn.waitUntil(phone::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(phone).getResultCode());
        assertEquals(StandIn.PLAIN_USER, new CorePreference(phone).getUserInfo().getTraderId());

        // Robolectric does not pass results between separately built activities, so the result is
        // delivered by hand and the looper is idled to run the login screen's handling.
        shadowOf(login).receiveResult(phoneIntent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        Intent main = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The default is true, so a missing extra would fail this check as well.
        assertFalse(main.getBooleanExtra("guest", true));
    }

    /** A phone number of the wrong form is refused on the screen and no code is sent. */
    @Test
    public void phoneLoginRefusesAWrongNumber() {
        LoginActivity login = StartJobsTest.launch();
        login.findViewById(R.id.ll_register).performClick();
        PhoneLoginActivity phone = Robolectric.buildActivity(PhoneLoginActivity.class, shadowOf(login).getNextStartedActivityForResult().intent).setup().get();
        ((CompoundButton) phone.findViewById(R.id.checkbox_login_agreement)).setChecked(true);
        // Committed before the send click, so the flag is already stored when the screen checks
        // the number.
        new CorePreference(phone).setShowSensitive(true).commit();
        // Ten digits starting with 2 are refused as a phone number.
        StartJobsTest.type(phone, R.id.et_phone, "2380000000");
        phone.findViewById(R.id.tv_send_code).performClick();
        assertEquals("格式错误", ((TextView) phone.findViewById(R.id.et_phone)).getError().toString());
        // No code stored for the number shows that no send request reached the server.
        assertNull(StandIn.store().lastSmsCode("2380000000"));
    }

    /** Logout from Mine confirms, signs out on the server and returns to the login screen. */
    @Test
    public void logoutFromMineReturnsToLogin() {
        MainActivity main = StartJobsTest.passwordLogin(StandIn.PLAIN_USER, StandIn.PLAIN_PASSWORD);
        // Captured before logout, to compare with the session the server holds afterwards.
        String session = App.getInstance().getSessionId();
        StartJobsTest.touch(main.findViewById(R.id.rb_mine));
        MineFragment mine = fragment(main, MineFragment.class);
        // Asking the adapter for the current index yields the page already created there, so this
        // checks that Mine is the page shown.
        assertEquals(mine, ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.vp)).getAdapter()
                .instantiateItem(main.findViewById(R.id.vp), ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.vp)).getCurrentItem()));
        assertEquals(StandIn.PLAIN_USER, text(mine.requireView(), R.id.tv_account_code));
        // The version shown is the one the update check sends.
        assertEquals("当前版本v1.3.2", text(mine.requireView(), R.id.tv_version));
        mine.requireView().findViewById(R.id.tv_logout_account).performClick();
        // The confirm dialog lives in Mine's child fragment manager under the tag ClassicConfirm.
        DialogFragment confirm = (DialogFragment) mine.getChildFragmentManager().findFragmentByTag("ClassicConfirm");
        confirm.requireView().findViewById(R.id.tv_confirm).performClick();
        // The login flag clears only after the server call returns, hence the wait.
        StandIn.waitUntil(() -> !App.getInstance().isLogin());
        // The server's session for the user must differ from the old one; a user record without
        // sessionId counts as the empty string.
        assertFalse(session.equals(StandIn.store().user(StandIn.PLAIN_USER).has("sessionId")
                ? StandIn.store().user(StandIn.PLAIN_USER).get("sessionId").getAsString() : ""));
        // Logout relaunches the login screen for a result.
        Intent relogin = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), relogin.getComponent().getClassName());
    }

    /** Back after more than two minutes in the background logs out and returns to the login screen. */
    @Test
    public void twoMinutesInTheBackgroundReturnToLogin() throws Exception {
        ActivityController<MainActivity> controller;
        MainActivity main = StartJobsTest.passwordLogin(StandIn.PLAIN_USER, StandIn.PLAIN_PASSWORD);
        controller = null;
        // Pops the for-result intent already queued after login, so the one read at the end can
        // only come from the resume.
        shadowOf(main).getNextStartedActivityForResult();
        // The app went to the background 121 s ago (the pause stamps App.lastTime).
        Field lastTime = App.class.getDeclaredField("lastTime");
        lastTime.setAccessible(true);
        lastTime.setLong(App.getInstance(), System.currentTimeMillis() - 121 * 1000);
        android.app.Instrumentation instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        // Resuming through instrumentation runs the activity's resume check; idle then runs the
        // work it posts.
        instrumentation.callActivityOnResume(main);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(App.getInstance().isLogin());
        Intent relogin = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), relogin.getComponent().getClassName());
    }

    /** Home shows the server's prices, announcements (and opens them), calendar events and news. */
    @Test
    public void homeShowsTheServersPricesAnnouncementsCalendarAndNews() {
        MainActivity main = StartJobsTest.passwordLogin(StandIn.DEBIT_USER, StandIn.DEBIT_PASSWORD);
        HomeFragment home = fragment(main, HomeFragment.class);
        View view = home.requireView();
        // Amounts shown before the funds have come: the total appears when they come.
        ((CompoundButton) view.findViewById(R.id.cb_visible)).setChecked(false);
        // The total expected from the server's fund data for the debit user.
        StandIn.waitUntil(() -> "101950.00".equals(text(view, R.id.tv_assets_total)));
        // The banner shows the pictures that the server's banner object names.
        assertEquals(3, ((com.youth.banner.Banner) view.findViewById(R.id.banner_view)).getRealCount());

        Map<String, String> top = new HashMap<>();
        top.put("prodType", "top");
        // The same top price list is fetched from the server directly, so the expected count and
        // first name follow its data rather than fixed values.
        List<PriceVo> prices = StandIn.body(HQGo.getPrice(top)).getBody();
        RecyclerView goods = view.findViewById(R.id.rv_goods);
        // A laid-out child is also required, since the first row is read next.
        StandIn.waitUntil(() -> goods.getAdapter().getItemCount() == prices.size() && goods.getChildCount() > 0);
        assertEquals(prices.get(0).getProdName(), text(goods.getChildAt(0), R.id.tv_name));

        StandIn.waitUntil(() -> view.findViewById(R.id.stv_announcement).getVisibility() == View.VISIBLE);
        // getCurrPosition gives the item currently shown, which is cast to an announcement item.
        AnnouncementVo.Item first = (AnnouncementVo.Item) ((com.yd.zytrade.widget.ScrollTextView) view.findViewById(R.id.stv_announcement)).getCurrPosition();
        assertEquals("演示公告一", first.getTitle());

        RecyclerView calendar = view.findViewById(R.id.rv_calendar);
        // Five calendar days are shown and laid out.
        StandIn.waitUntil(() -> calendar.getAdapter().getItemCount() == 5 && calendar.getChildCount() == 5);
        // Today is the second day shown; the server holds an event for it.
        assertEquals(View.VISIBLE, calendar.getChildAt(1).findViewById(R.id.v_event_point).getVisibility());
        // Clicking today's day opens the TradeEvent dialog; idle commits it into Home's child
        // manager before the lookup.
        calendar.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment events = (DialogFragment) home.getChildFragmentManager().findFragmentByTag("TradeEvent");
        RecyclerView eventList = events.requireView().findViewById(R.id.rv);
        assertEquals("演示红酒2020 开始抢拍", ((TextView) eventList.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        // Dismissed so the dialog does not stay over the news views checked next.
        events.dismiss();

        // The first news fragment found among Home's children.
        MideMexNewsFragment newsTab = child(home, MideMexNewsFragment.class);
        assertNotNull(newsTab);
        RecyclerView newsList = newsTab.requireView().findViewById(R.id.rv);
        StandIn.waitUntil(() -> newsList.getAdapter().getItemCount() == 1);
        // Lets the pending layout frames run so the row exists.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertEquals(1, newsList.getChildCount());
        newsList.getChildAt(0).performClick();
        // A news row starts WebViewXActivity with the news title as the title extra.
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewXActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("演示资讯一", page.getStringExtra("title"));
        // The 示例集团 tab (websiteId 2) lists its news.
        RecyclerView groupList = home.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MideMexNewsFragment && f.requireArguments().getLong("websiteId") == 2)
                .findFirst().get().requireView().findViewById(R.id.rv);
        // Waits until the group tab's list has one row with the group news title.
        StandIn.waitUntil(() -> groupList.getChildCount() == 1 && "演示集团新闻".equals(text(groupList.getChildAt(0), R.id.tv_title)));

        // The announcement list and one announcement.
        view.findViewById(R.id.ll_notice_public).performClick();
        // The notice link starts the announcement list, built here from that intent.
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(AnnouncementActivity.class.getName(), list.getComponent().getClassName());
        AnnouncementActivity announcements = Robolectric.buildActivity(AnnouncementActivity.class, list).setup().get();
        RecyclerView rv = announcements.findViewById(R.id.rv);
        // Two announcements, both laid out; the second row opens its detail.
        StandIn.waitUntil(() -> rv.getAdapter().getItemCount() == 2 && rv.getChildCount() == 2);
        rv.getChildAt(1).performClick();
        Intent detail = shadowOf(announcements).getNextStartedActivity();
        assertEquals(AnnouncementDetailActivity.class.getName(), detail.getComponent().getClassName());
        AnnouncementDetailActivity shown = Robolectric.buildActivity(AnnouncementDetailActivity.class, detail).setup().get();
        // The detail title is read from the decor view, since the activity has no fragment to
        // search.
        assertEquals("演示公告二", text(shown.getWindow().getDecorView(), R.id.tv_title));
    }

    /** An announcement whose text the storage does not hold is listed with the others. */
    @Test
    public void announcementsAreListedWhenOneTextCannotBeRead() {
        // Before login, announcement N1's content is pointed at a path the storage does not hold;
        // the list must still count both announcements.
        StandIn.store().first("announcements", "id", "N1").addProperty("content", "notice/none.html");
        MainActivity main = StartJobsTest.passwordLogin(StandIn.DEBIT_USER, StandIn.DEBIT_PASSWORD);
        fragment(main, HomeFragment.class).requireView().findViewById(R.id.ll_notice_public).performClick();
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(AnnouncementActivity.class.getName(), list.getComponent().getClassName());
        AnnouncementActivity announcements = Robolectric.buildActivity(AnnouncementActivity.class, list).setup().get();
        RecyclerView rv = announcements.findViewById(R.id.rv);
        StandIn.waitUntil(() -> rv.getAdapter().getItemCount() == 2);
    }

    /** The auction tab lists the server's shown types as tabs, each page its type's commodities. */
    @Test
    public void auctionTabsListCommoditiesByType() {
        MainActivity main = StartJobsTest.passwordLogin(StandIn.DEBIT_USER, StandIn.DEBIT_PASSWORD);
        StartJobsTest.touch(main.findViewById(R.id.rb_auction));
        AuctionFragment auction = fragment(main, AuctionFragment.class);
        TabLayout tabs = auction.requireView().findViewById(R.id.tab_layout);
        // The server gives three shown types, so three tabs.
        StandIn.waitUntil(() -> tabs.getTabCount() == 3);
        assertEquals("红酒", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tab_text)).getText().toString());
        // The first ListFragment among the auction's children is taken as the wine page of tab 0.
        ListFragment wine = child(auction, ListFragment.class);
        RecyclerView rv = wine.requireView().findViewById(R.id.rv);
        Map<String, String> type = new HashMap<>();
        // prodType "1" selects the wine type's prices, which the page must list in full.
        type.put("prodType", "1");
        List<PriceVo> wines = StandIn.body(HQGo.getPrice(type)).getBody();
        StandIn.waitUntil(() -> rv.getAdapter().getItemCount() == wines.size() && rv.getChildCount() > 0);
    }

    /** Home search finds a commodity by its code and adds it to the favourites the auction tab shows. */
    @Test
    public void searchFindsACommodityAndAddsItToFavourites() {
        MainActivity main = StartJobsTest.passwordLogin(StandIn.DEBIT_USER, StandIn.DEBIT_PASSWORD);
        fragment(main, HomeFragment.class).requireView().findViewById(R.id.tv_search).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(OptionalSearchActivity.class.getName(), intent.getComponent().getClassName());
        OptionalSearchActivity search = Robolectric.buildActivity(OptionalSearchActivity.class, intent).setup().get();
        RecyclerView rv = search.findViewById(R.id.rv_optional);
        StartJobsTest.type(search, R.id.et_search, "RW0001");
        // The search runs over the price list that the screen loads on start: until it has come, the search button
        // searches again.
        StandIn.waitUntil(() -> {
            // waitUntil evaluates this lambda on each poll, so an empty result clicks search again
            // until the price list has loaded.
            if (rv.getAdapter().getItemCount() == 0) search.findViewById(R.id.tv_search).performClick();
            return rv.getAdapter().getItemCount() == 1 && rv.getChildCount() == 1;
        });
        assertEquals("RW0001", text(rv.getChildAt(0), R.id.tv_code));
        String name = text(rv.getChildAt(0), R.id.tv_name);
        // The select icon adds the commodity to the favourites; idle lets the change be applied
        // before it is read.
        rv.getChildAt(0).findViewById(R.id.iv_select).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        OptionalCodes codes = OptionalCodes.getInstance(search);
        // Any of the three groups passed to containsItem is accepted, as long as it holds the code
        // with the shown name.
        assertTrue(codes.containsItem(3, "RW0001", name) || codes.containsItem(2, "RW0001", name) || codes.containsItem(1, "RW0001", name));

        // The auction tab's 自选 page lists the favourite.
        StartJobsTest.touch(main.findViewById(R.id.rb_auction));
        AuctionFragment auction = fragment(main, AuctionFragment.class);
        TabLayout tabs = auction.requireView().findViewById(R.id.tab_layout);
        StandIn.waitUntil(() -> tabs.getTabCount() == 3);
        // Tab 1 of the auction tabs is the favourites page.
        tabs.getTabAt(1).select();
        // The CollectFragment may be created only after the tab is selected, so the wait covers
        // both its existence and its one listed item.
        StandIn.waitUntil(() -> child(auction, CollectFragment.class) != null && ((RecyclerView) child(auction, CollectFragment.class)
                .requireView().findViewById(R.id.rv)).getAdapter().getItemCount() == 1);
    }

    /** A message on the server pops up on the top screen when the main screen polls. */
    @Test
    public void aMessageOnTheServerPopsUpOnTheTopScreen() {
        MainActivity main = StartJobsTest.passwordLogin(StandIn.DEBIT_USER, StandIn.DEBIT_PASSWORD);
        // The popup is a plain Dialog; requiring tv_title skips other dialogs whose layout lacks
        // that view.
        StandIn.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_title) != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        // Title and publishing body come from the server's message.
        assertEquals("演示消息", ((TextView) popup.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("演示交易中心", ((TextView) popup.findViewById(R.id.tv_publish_org)).getText().toString());
    }
}
