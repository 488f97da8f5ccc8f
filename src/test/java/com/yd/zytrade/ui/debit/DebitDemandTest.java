package com.yd.zytrade.ui.debit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;


import com.yd.zytrade.databinding.RecyclerDebitDemandBinding;
import com.yd.zytrade.testing.StandIn;
import com.yd.zytrade.ui.home.fragment.sub.DebitDemandFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job J33, the demand side: the Market tab lists the credit requests other traders published, and its
 * search finds them by goods.
 */
@RunWith(RobolectricTestRunner.class)
public class DebitDemandTest {

    @Before
    public void setUp() {
        StandIn.start();
    }

    @Test
    public void demandsOfOtherTradersAreListedAndFoundBySearch() {
        Debits.publishDemand(StandIn.PLAIN_USER, StandIn.PLAIN_PASSWORD, StandIn.PLAIN_PHONE, 50);
        StandIn.login(StandIn.DEBIT_USER, StandIn.DEBIT_PASSWORD);

        Debits.TabHost main = Robolectric.buildActivity(Debits.TabHost.class).setup().get();
        DebitDemandFragment demands = Debits.page(main.market().getChildFragmentManager(), DebitDemandFragment.class);
        StandIn.waitUntil(() -> Debits.count(demands.binding.rv) == 1);
        RecyclerDebitDemandBinding row = Debits.row(demands.binding.rv, 0);
        assertEquals(Debits.GOODS_NAME, row.tvName.getText().toString());
        assertEquals("50", row.tvDebitQuantity.getText().toString());
        assertEquals("0", row.tvLendQuantity.getText().toString());

        demands.binding.tvSearch.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DebitDemandSearchActivity.class.getName(), next.getComponent().getClassName());
        DebitDemandSearchActivity search = Robolectric.buildActivity(DebitDemandSearchActivity.class, next).setup().get();
        search.binding.etSearch.setText("红酒");
        search.binding.tvSearch.performClick();
        StandIn.waitUntil(() -> Debits.count(search.binding.rv) == 1);
        assertEquals(View.GONE, search.binding.tvEmpty.getVisibility());

        search.binding.etSearch.setText("茶叶");
        search.binding.tvSearch.performClick();
        StandIn.waitUntil(() -> search.binding.tvEmpty.getVisibility() == View.VISIBLE);
        assertEquals(0, Debits.count(search.binding.rv));
    }
}
