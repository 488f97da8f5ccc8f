/*
 * Publishes credit requests as the plain user, then logs in as the debit user and reads them on
 * the Market tab's DebitDemandFragment, which is found in the market fragment's child fragment
 * manager. The fragment's search button starts DebitDemandSearchActivity, which is checked with a
 * matching and an unmatched term. After a second, smaller request is published, the fragment's
 * sort popup reorders the list. Debits supplies the helpers for publishing, finding pages and
 * reading rows.
 */
package com.yd.zytrade.ui.debit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;


import androidx.recyclerview.widget.RecyclerView;

import com.yd.zytrade.R;
import com.yd.zytrade.databinding.RecyclerDebitDemandBinding;
import com.yd.zytrade.databinding.SpinnerItemBinding;
import com.yd.zytrade.testing.StandIn;
import com.yd.zytrade.ui.home.fragment.sub.DebitDemandFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The demand side: the Market tab lists the credit requests other traders published (their
 * numbers masked), its search finds them by goods and its sort orders them.
 */
@RunWith(RobolectricTestRunner.class)
public class DebitDemandTest {

    @Before
    public void setUp() {
        StandIn.start();
    }

    @Test
    public void demandsOfOtherTradersAreListedAndFoundBySearch() {
        // The returned request id is kept so the masked form shown in the row can be checked.
        String id = Debits.publishDemand(StandIn.PLAIN_USER, StandIn.PLAIN_PASSWORD, StandIn.PLAIN_PHONE, 50);
        StandIn.login(StandIn.DEBIT_USER, StandIn.DEBIT_PASSWORD);

        Debits.TabHost main = Robolectric.buildActivity(Debits.TabHost.class).setup().get();
        DebitDemandFragment demands = Debits.page(main.market().getChildFragmentManager(), DebitDemandFragment.class);
        // Only the one request exists, with nothing lent against it yet.
        StandIn.waitUntil(() -> Debits.count(demands.binding.rv) == 1);
        RecyclerDebitDemandBinding row = Debits.row(demands.binding.rv, 0);
        assertEquals(Debits.GOODS_NAME, row.tvName.getText().toString());
        assertEquals("50", row.tvDebitQuantity.getText().toString());
        assertEquals("0", row.tvLendQuantity.getText().toString());
        // The number keeps its first three characters and everything from index 9 on, and the six
        // characters between become asterisks; for an id "ABCDEFGHIJKL" the row shows
        // "ABC******JKL".
        assertEquals(id.substring(0, 3) + "******" + id.substring(9), row.tvNo.getText().toString());

        demands.binding.tvSearch.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DebitDemandSearchActivity.class.getName(), next.getComponent().getClassName());
        DebitDemandSearchActivity search = Robolectric.buildActivity(DebitDemandSearchActivity.class, next).setup().get();
        search.binding.etSearch.setText("红酒");
        search.binding.tvSearch.performClick();
        StandIn.waitUntil(() -> Debits.count(search.binding.rv) == 1);
        // A match hides the empty view, while an unmatched term shows it and leaves no rows.
        assertEquals(View.GONE, search.binding.tvEmpty.getVisibility());

        search.binding.etSearch.setText("茶叶");
        search.binding.tvSearch.performClick();
        StandIn.waitUntil(() -> search.binding.tvEmpty.getVisibility() == View.VISIBLE);
        assertEquals(0, Debits.count(search.binding.rv));

        // A smaller request, then the sort popup's 单笔市值最低 (its third row) puts it first.
        Debits.publishDemand(StandIn.PLAIN_USER, StandIn.PLAIN_PASSWORD, StandIn.PLAIN_PHONE, 20);
        // The debit user logs in again after publishing, as at the start, before the list is
        // driven.
        StandIn.login(StandIn.DEBIT_USER, StandIn.DEBIT_PASSWORD);
        demands.binding.tvSort.performClick();
        // The sort choices sit in a popup window, found through the application's shadow as the
        // latest one opened.
        RecyclerView sorts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv);
        ((SpinnerItemBinding) Debits.row(sorts, 2)).tv.performClick();
        // The list reloads with both requests, and the 20 request is first.
        StandIn.waitUntil(() -> Debits.count(demands.binding.rv) == 2);
        assertEquals("20", ((RecyclerDebitDemandBinding) Debits.row(demands.binding.rv, 0)).tvDebitQuantity.getText().toString());
    }
}
