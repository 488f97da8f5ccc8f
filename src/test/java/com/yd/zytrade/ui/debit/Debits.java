package com.yd.zytrade.ui.debit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.com.midemex.www.library.core.BaseAdapter;

import com.google.gson.JsonObject;
import com.yd.zytrade.adapter.PagerAdapter;
import com.yd.zytrade.data.DebitApplyVo;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.testing.StandIn;
import com.yd.zytrade.util.DateUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * What the debit tests share: other traders' part of a credit sale set up through the trade API (as
 * their own apps would), the exchange's approval of an application (the stand-in has no back office),
 * rows of a list, and a page host for the Market tab.
 */
final class Debits {
    static final String GOODS = "RW0001";
    static final String GOODS_NAME = "演示红酒2019";

    private Debits() {
    }

    /** The exchange approves an application awaiting review (申请中 -> 待签约). */
    static void approve(String table, String applyId) {
        JsonObject apply = StandIn.record(table, "applyId", applyId);
        apply.addProperty("status", "30");
        apply.addProperty("statusName", "待签约");
    }

    /**
     * The trader publishes a credit request for qty bottles of GOODS due in 30 days, the exchange
     * approves it and the trader signs it: a demand others can lend against. Logs the trader in.
     */
    static String publishDemand(String trader, String password, String phone, int qty) {
        StandIn.login(trader, password);
        DTResponse<DebitApplyVo> apply = applyForCredit(phone, qty, 30);
        assertEquals(apply.getHead().getMsg(), "0", apply.getHead().getCode());
        String applyId = apply.getBody().getApplyId();
        approve("debitApplies", applyId);
        assertEquals("0", StandIn.body(TradeGo.debitSign(false, applyId, "upload/" + applyId + ".pdf")).getHead().getCode());
        return applyId;
    }

    /** The logged-in trader asks for credit of qty bottles of GOODS at today's price, due in days days. */
    static DTResponse<DebitApplyVo> applyForCredit(String phone, int qty, int days) {
        Map<String, Object> params = new HashMap<>();
        params.put("commodityId", GOODS);
        params.put("debitQty", qty);
        params.put("debitPrice", StandIn.store().price(GOODS));
        params.put("debitEndDate", DateUtil.dateToStringWithNone(System.currentTimeMillis() + days * 86400000L));
        params.put("captcha", smsCode(phone));
        return StandIn.body(TradeGo.debitApply(params));
    }

    /**
     * The lender owns qty bottles of GOODS, lends them against the demand, is approved and signs: the
     * demand's trader now has a debit and the lender a lend. Logs the lender in.
     */
    static void lend(String lender, String password, String phone, String demandId, int qty) {
        StandIn.store().changeHolding(lender, GOODS, qty, StandIn.store().price(GOODS));
        StandIn.login(lender, password);
        String applyId = lendApply(demandId, qty);
        approve("lendApplies", applyId);
        assertEquals("0", StandIn.body(TradeGo.debitSign(true, applyId, "upload/" + applyId + ".pdf")).getHead().getCode());
    }

    /** The logged-in trader, who owns the goods, applies to lend qty against the demand. */
    static String lendApply(String demandId, int qty) {
        String phone = StandIn.store().user(com.yd.zytrade.core.App.getInstance().getAccount()).get("telephone").getAsString();
        Map<String, Object> params = new HashMap<>();
        params.put("debitApplyId", demandId);
        params.put("commodityId", GOODS);
        params.put("qty", qty);
        params.put("lendPrice", StandIn.store().price(GOODS));
        params.put("lendEndDate", DateUtil.dateToStringWithNone(System.currentTimeMillis() + 30 * 86400000L));
        params.put("captcha", smsCode(phone));
        DTResponse<DebitApplyVo> apply = StandIn.body(TradeGo.debitLendApply(params));
        assertEquals(apply.getHead().getMsg(), "0", apply.getHead().getCode());
        return apply.getBody().getApplyId();
    }

    /** The code of a business SMS the server sends to the logged-in trader's phone. */
    static String smsCode(String phone) {
        assertEquals("0", StandIn.body(TradeGo.sendBusinessSMS(2)).getHead().getCode());
        return StandIn.store().lastSmsCode(phone);
    }

    /** Taps the dialog's send-code text and gives the code the server then sends to the phone. */
    static String sendCode(View sendCode, String phone) {
        int sent = StandIn.store().records("sms").size();
        sendCode.performClick();
        StandIn.waitUntil(() -> StandIn.store().records("sms").size() > sent);
        return StandIn.store().lastSmsCode(phone);
    }

    /** A debit of qty bottles for DEBIT_USER, lent by PLAIN_USER; DEBIT_USER is logged in afterwards. */
    static void debitOfDebitUser(int qty) {
        String demand = publishDemand(StandIn.DEBIT_USER, StandIn.DEBIT_PASSWORD, StandIn.DEBIT_PHONE, qty);
        lend(StandIn.PLAIN_USER, StandIn.PLAIN_PASSWORD, StandIn.PLAIN_PHONE, demand, qty);
        StandIn.login(StandIn.DEBIT_USER, StandIn.DEBIT_PASSWORD);
    }

    static BigDecimal price() {
        return StandIn.store().price(GOODS);
    }

    /** The binding of a row, after the list has been laid out. */
    @SuppressWarnings("unchecked")
    static <B> B row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 6000);
        return (B) ((BaseAdapter.BaseViewHolder<?>) rv.findViewHolderForAdapterPosition(position)).binding;
    }

    /** The page of the given type among the fragments of the manager (pages of a tab pager). */
    static <F extends Fragment> F page(FragmentManager manager, Class<F> type) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /**
     * Stands in for ui.home.MainActivity: its tab pager with the Market tab (MarketFragment) behind a
     * first tab, so that choosing the Market tab makes it visible as the main screen does.
     */
    public static class TabHost extends AppCompatActivity {
        ViewPager pager;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            pager = new ViewPager(this);
            pager.setId(View.generateViewId());
            setContentView(pager, new FrameLayout.LayoutParams(-1, -1));
            PagerAdapter adapter = new PagerAdapter(this);
            adapter.setFragments(new Fragment[]{new Fragment(), new com.yd.zytrade.ui.home.fragment.MarketFragment()});
            pager.setOffscreenPageLimit(2);
            pager.setAdapter(adapter);
        }

        /** The Market tab is chosen. */
        com.yd.zytrade.ui.home.fragment.MarketFragment market() {
            pager.setCurrentItem(1);
            return (com.yd.zytrade.ui.home.fragment.MarketFragment) ((PagerAdapter) pager.getAdapter()).getItem(1);
        }
    }
}
