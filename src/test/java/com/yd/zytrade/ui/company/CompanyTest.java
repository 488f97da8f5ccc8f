/*
 * Drives the supplier screens end to end against the StandIn server. setUp starts the server, logs
 * in the debit user and stores the agreements; each test then builds activities with Robolectric,
 * taps their views and waits on StandIn.waitUntil for the answers. openFirstSupplier and
 * purchaseList lead from the supplier list to a supplier's purchase tab, and openSubscription goes
 * on from there to the subscription screen, so several tests share that path. Outcomes are checked
 * on screen, through started intents, dialogs found by tag and toasts, and in the records the
 * server kept, such as the "purchases" record for issue I001.
 */
package com.yd.zytrade.ui.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.midemex.www.library.core.BaseAdapter;

import com.google.gson.JsonObject;
import com.yd.zytrade.R;
import com.yd.zytrade.core.App;
import com.yd.zytrade.core.CorePreference;
import com.yd.zytrade.data.AgreementVo;
import com.yd.zytrade.databinding.RecyclerCompanyBinding;
import com.yd.zytrade.databinding.RecyclerPurchaseBinding;
import com.yd.zytrade.databinding.RecyclerPurchaseQueryBinding;
import com.yd.zytrade.dialog.AuctionCompanyDialog;
import com.yd.zytrade.dialog.ClassicConfirmDialog;
import com.yd.zytrade.dialog.ConfirmAgreeDialog;
import com.yd.zytrade.dialog.PurchaseDialog;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.testing.StandIn;
import com.yd.zytrade.ui.WebViewXActivity;
import com.yd.zytrade.ui.company.fragment.BusinessFragment;
import com.yd.zytrade.ui.company.fragment.PurchaseFragment;
import com.yd.zytrade.ui.company.fragment.RecommendFragment;
import com.yd.zytrade.ui.company.fragment.sub.PurchaseDetailSubFragment;
import com.yd.zytrade.ui.record.PurchaseDetailActivity;
import com.yd.zytrade.ui.record.PurchaseQueryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The supplier list and a supplier's detail tabs, subscribing to an issue and the purchase records (with
 * cancel) against the stand-in server, driven through the screens.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.login(StandIn.DEBIT_USER, StandIn.DEBIT_PASSWORD);
        // As LoginActivity does: the agreements (the subscription agreement among them) are kept for the screens.
        List<AgreementVo> agreements = StandIn.body(TradeGo.getAgreements()).getBody();
        // commit writes the preferences synchronously, so the agreements are in place before any
        // activity of a test starts and reads them.
        new CorePreference(App.getInstance()).setUserAgreementList(CorePreference.serialize(agreements)).commit();
    }

    /** The binding of a list row, after laying the list out. */
    @SuppressWarnings("unchecked")
    static <B> B row(RecyclerView rv, int position) {
        // Laying out at 1080 by 4000 pixels makes the RecyclerView bind holders for the rows that
        // fit. A position below that height has no holder, so findViewHolderForAdapterPosition
        // gives null and reading its binding throws a NullPointerException.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        // B is inferred from the variable the caller assigns to, so the cast is unchecked and a
        // wrong binding type only fails at that assignment.
        return (B) ((BaseAdapter.BaseViewHolder<?>) rv.findViewHolderForAdapterPosition(position)).binding;
    }

    /**
     * Returns the first fragment of the given type among those added directly to the activity's
     * fragment manager, or null when there is none; fragments held in child managers are not
     * searched.
     */
    private static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /** Opens the supplier list, taps the first supplier and returns its detail screen. */
    private AuctionCompanyDetailActivity openFirstSupplier() {
        AuctionCompanyActivity list = Robolectric.buildActivity(AuctionCompanyActivity.class).setup().get();
        RecyclerView rv = list.binding.rv;
        // The list fills asynchronously, so the test waits for both suppliers before it reads row
        // 0.
        StandIn.waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        RecyclerCompanyBinding supplier = row(rv, 0);
        supplier.root.performClick();
        // getNextStartedActivity consumes the intent, and the detail screen is built from that
        // same intent, so it carries supplierId S01 as the row click set it.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(AuctionCompanyDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("S01", next.getStringExtra("supplierId"));
        AuctionCompanyDetailActivity detail = Robolectric.buildActivity(AuctionCompanyDetailActivity.class, next).setup().get();
        // The tabs appear only after the supplier's detail answers, and the later tab and fragment
        // lookups depend on them.
        StandIn.waitUntil(() -> detail.binding.tabLayout.getTabCount() > 0);
        return detail;
    }

    private RecyclerView purchaseList(AuctionCompanyDetailActivity detail) {
        // The last tab is the purchase tab. Idling the main looper lets the pager create its
        // fragment before the fragment is looked up.
        detail.binding.vp.setCurrentItem(detail.binding.tabLayout.getTabCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        PurchaseFragment purchases = fragment(detail, PurchaseFragment.class);
        assertNotNull(purchases);
        // Supplier S01 has one issue, so the wait holds only once the purchase list has loaded.
        StandIn.waitUntil(() -> purchases.binding.rv.getAdapter().getItemCount() == 1);
        return purchases.binding.rv;
    }

    @Test
    public void supplierListAndDetailTabsShowTheServersSuppliersAndGoods() {
        AuctionCompanyDetailActivity detail = openFirstSupplier();

        assertEquals("演示酒庄", detail.binding.tvCompanyName.getText().toString());
        assertEquals("021-00000001", detail.binding.tvCompanyTel.getText().toString());
        // The site link loads the supplier's own URL.
        detail.binding.tvCompanyWebsite.performClick();
        WebViewXActivity site = Robolectric.buildActivity(WebViewXActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals("https://winery.example", shadowOf(site.binding.webView).getLastLoadedUrl());
        // The business fragment already exists before the purchase tab is selected.
        assertNotNull(fragment(detail, BusinessFragment.class));
        RecyclerPurchaseBinding issue = row(purchaseList(detail), 0);
        assertEquals("演示红酒2019", issue.tvName.getText().toString());
        assertEquals(View.VISIBLE, issue.buttonPurchase.getVisibility());
        // The recommend tab lists the supplier's goods (RW0001, RW0002).
        RecommendFragment recommend = fragment(detail, RecommendFragment.class);
        StandIn.waitUntil(() -> recommend.binding.rv.getAdapter().getItemCount() == 2);

        // The other supplier's purchase tab shows its own issues: none of S01's.
        AuctionCompanyDetailActivity other = Robolectric.buildActivity(AuctionCompanyDetailActivity.class,
                new Intent(App.getInstance(), AuctionCompanyDetailActivity.class).putExtra("supplierId", "S02")).setup().get();
        // An empty purchase list is signalled by a toast, so the test waits for that text before
        // checking that the adapter holds no rows.
        StandIn.waitUntil(() -> "暂无可抢拍产品".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, fragment(other, PurchaseFragment.class).binding.rv.getAdapter().getItemCount());
    }

    /** Subscribes from the supplier's purchase tab; returns the subscription screen after its first answers. */
    private PurchaseActivity openSubscription() {
        AuctionCompanyDetailActivity detail = openFirstSupplier();
        RecyclerPurchaseBinding issue = row(purchaseList(detail), 0);
        // Tapping the issue's purchase button starts PurchaseActivity. That screen is built from
        // the started intent and awaited until its information tabs exist.
        issue.buttonPurchase.performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(PurchaseActivity.class.getName(), next.getComponent().getClassName());
        PurchaseActivity purchase = Robolectric.buildActivity(PurchaseActivity.class, next).setup().get();
        StandIn.waitUntil(() -> purchase.binding.tabLayoutInformation.getTabCount() > 0);
        return purchase;
    }

    @Test
    public void subscriptionIsRecordedListedAndCancelled() {
        PurchaseActivity purchase = openSubscription();
        // The parameters tab shows the issue's type and fee.
        purchase.binding.tabLayoutInformation.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        // After the looper is idled, selecting tab 1 puts PurchaseDetailSubFragment into
        // fl_content, so it is found by its container id rather than by a tag.
        PurchaseDetailSubFragment params = (PurchaseDetailSubFragment) purchase.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        assertEquals("首发 按金额 0.1%", params.binding.tvType.getText() + " " + params.binding.tvFeeRate.getText());
        // The quantity 5 lies within the issue's limits and is what the server later records as
        // applyQuantity.
        purchase.binding.etNumber.setText("5");
        purchase.binding.btnTrade.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The agreement is not ticked yet: it is shown first, and agreeing goes on to the confirmation.
        ConfirmAgreeDialog agree = (ConfirmAgreeDialog) purchase.getSupportFragmentManager().findFragmentByTag("ConfirmAgree");
        assertNotNull(agree);
        agree.getDialog().findViewById(R.id.btn_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Agreeing ticks the agreement checkbox and opens the Purchase dialog. Its confirm sends
        // the order, and the screen finishes when the server accepts it.
        assertTrue(purchase.binding.checkboxAgreement.isChecked());
        PurchaseDialog confirm = (PurchaseDialog) purchase.getSupportFragmentManager().findFragmentByTag("Purchase");
        assertNotNull(confirm);
        confirm.getDialog().findViewById(R.id.tv_confirm).performClick();
        StandIn.waitUntil(purchase::isFinishing);

        // The server's purchases record for issue I001 shows what was sent.
        JsonObject recorded = StandIn.record("purchases", "issueCode", "I001");
        assertNotNull(recorded);
        assertEquals(5, recorded.get("applyQuantity").getAsInt());

        // The records screen lists the single purchase. Tapping the row opens its detail, where
        // cancel is enabled while the purchase is still open.
        PurchaseQueryActivity records = Robolectric.buildActivity(PurchaseQueryActivity.class).setup().get();
        StandIn.waitUntil(() -> records.binding.rv.getAdapter().getItemCount() == 1);
        RecyclerPurchaseQueryBinding row = row(records.binding.rv, 0);
        assertEquals("抢拍中", row.tvStatus.getText().toString());
        row.root.performClick();
        Intent next = shadowOf(records).getNextStartedActivity();
        PurchaseDetailActivity detail = Robolectric.buildActivity(PurchaseDetailActivity.class, next).setup().get();
        assertTrue(detail.binding.btnCancel.isEnabled());
        detail.binding.btnCancel.performClick();
        ClassicConfirmDialog sure = (ClassicConfirmDialog) detail.getSupportFragmentManager().findFragmentByTag("ClassicConfirm");
        sure.getDialog().findViewById(R.id.tv_confirm).performClick();
        // Confirming in the ClassicConfirm dialog sends the cancel, and the detail screen finishes
        // on success. Afterwards the toast and the record's applyStatus, no longer 1, show the
        // cancellation.
        StandIn.waitUntil(detail::isFinishing);
        assertEquals("撤销成功", ShadowToast.getTextOfLatestToast());
        assertTrue(StandIn.record("purchases", "issueCode", "I001").get("applyStatus").getAsInt() != 1);
    }

    @Test
    public void supplierNoticeOpensInItsDialog() {
        AuctionCompanyActivity list = Robolectric.buildActivity(AuctionCompanyActivity.class).setup().get();
        // The notice bar is visible on the list screen without any wait, and tapping it shows the
        // AuctionCompany dialog.
        assertEquals(View.VISIBLE, list.binding.llNotice.getVisibility());
        list.binding.llNotice.performClick();
        AuctionCompanyDialog notice = (AuctionCompanyDialog) list.getSupportFragmentManager().findFragmentByTag("AuctionCompany");
        assertNotNull(notice);
        assertEquals("供应商须知", ((TextView) notice.getDialog().findViewById(R.id.tv_title)).getText().toString());
        notice.getDialog().findViewById(R.id.btn_positive).performClick();
        // Dismissal is carried out on the main looper, so the looper is idled before the test
        // checks that the dialog's fragment is gone.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(list.getSupportFragmentManager().findFragmentByTag("AuctionCompany"));
    }

    @Test
    public void disagreeingWithTheAgreementStopsTheSubscription() {
        PurchaseActivity purchase = openSubscription();
        // The agreement checkbox starts unticked, so the trade button shows the agreement dialog
        // before anything else.
        purchase.binding.btnTrade.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ConfirmAgreeDialog agree = (ConfirmAgreeDialog) purchase.getSupportFragmentManager().findFragmentByTag("ConfirmAgree");
        agree.getDialog().findViewById(R.id.btn_disagree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(purchase.binding.checkboxAgreement.isChecked());
        // Disagreeing leaves the box unticked, opens no confirmation and stores no purchase.
        assertNull(purchase.getSupportFragmentManager().findFragmentByTag("Purchase"));
        assertTrue(StandIn.store().records("purchases").isEmpty());
        // Agreeing with the quantity cleared meets the trade button's check: a toast, no confirmation.
        purchase.binding.etNumber.setText("");
        // The box is still unticked, so the agreement dialog appears again, and only after
        // agreeing does the quantity check run and stop the order.
        purchase.binding.btnTrade.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((ConfirmAgreeDialog) purchase.getSupportFragmentManager().findFragmentByTag("ConfirmAgree")).getDialog().findViewById(R.id.btn_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入正确的数量", ShadowToast.getTextOfLatestToast());
        assertNull(purchase.getSupportFragmentManager().findFragmentByTag("Purchase"));
        assertTrue(StandIn.store().records("purchases").isEmpty());
    }

    @Test
    public void quantityOutsideTheIssuesLimitsIsRefused() {
        PurchaseActivity purchase = openSubscription();
        // No looper idle follows setText, so the limit check and its toast run as the text
        // changes. 101 is refused as over the limit and 0 as under it, and each disables the trade
        // button; 100 enables it again.
        purchase.binding.etNumber.setText("101");
        assertEquals(purchase.getString(R.string.redwine_purchase_number_uplimited), ShadowToast.getTextOfLatestToast());
        assertFalse(purchase.binding.btnTrade.isEnabled());
        purchase.binding.etNumber.setText("0");
        assertEquals(purchase.getString(R.string.redwine_purchase_number_downlimited), ShadowToast.getTextOfLatestToast());
        assertFalse(purchase.binding.btnTrade.isEnabled());
        purchase.binding.etNumber.setText("100");
        assertTrue(purchase.binding.btnTrade.isEnabled());
    }
}
