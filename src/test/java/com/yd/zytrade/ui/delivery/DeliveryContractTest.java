/*
 * Tests for DeliveryContractActivity with the debit user logged in. Its three
 * DeliveryContractFragment pages are expected to load one contract, one contract and an empty
 * list. The first test picks the second tab, opens the listed contract's scan in PdfViewerActivity
 * through the intent the row's download tap starts, and then follows the project id into
 * GoodsDetailActivity. The second test points the contract at a missing file and waits for the
 * viewer's failure toast. Rows come from DeliveryTest.row, which lays a list out before its
 * holders are read.
 */
package com.yd.zytrade.ui.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.yd.zytrade.R;
import com.yd.zytrade.testing.StandIn;
import com.yd.zytrade.ui.PdfViewerActivity;
import com.yd.zytrade.ui.delivery.fragment.DeliveryContractFragment;
import com.yd.zytrade.ui.goods.GoodsDetailActivity;
import com.yd.zytrade.ui.goods.fragment.BaseDetailFragment;
import com.yd.zytrade.ui.goods.fragment.DetailSubFragment;
import com.yd.zytrade.ui.trade.TradeScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Delivery contracts by status, one opened in the PDF viewer.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryContractTest {

    @Before
    public void setUp() {
        StandIn.start();
        StandIn.login(StandIn.DEBIT_USER, StandIn.DEBIT_PASSWORD);
    }

    @Test
    public void contractsListByStatusAndOneOpensInThePdfViewer() {
        DeliveryContractActivity activity = Robolectric.buildActivity(DeliveryContractActivity.class).setup().get();
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        // After setup all three pages are attached to the activity's fragment manager at once, in
        // tab order.
        assertEquals(3, pages.size());
        DeliveryContractFragment all = (DeliveryContractFragment) pages.get(0);
        DeliveryContractFragment signed = (DeliveryContractFragment) pages.get(1);
        DeliveryContractFragment voided = (DeliveryContractFragment) pages.get(2);
        // The three pages load on their own, so the wait covers both row counts and the third
        // page's empty view.
        StandIn.waitUntil(() -> all.binding.rv.getAdapter().getItemCount() == 1
                && signed.binding.rv.getAdapter().getItemCount() == 1
                && voided.binding.tvEmpty.getVisibility() == View.VISIBLE);
        assertEquals(0, voided.binding.rv.getAdapter().getItemCount());

        // Selecting the tab moves the view pager to the same index.
        activity.binding.tabLayout.getTabAt(1).select();
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        View row = DeliveryTest.row(signed.binding.rv, 0);
        assertEquals("HT0001", DeliveryTest.text(row, R.id.tv_contract_no));
        assertEquals("已签订", DeliveryTest.text(row, R.id.tv_status));
        row.findViewById(R.id.tv_download).performClick();

        // getNextStartedActivity takes the intent off Robolectric's queue, so the later peek only
        // sees activities started after this point.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), intent.getComponent().getClassName());
        // The viewer receives the contract's stored path as "content", with isPDF set to true.
        assertEquals("contracts/HT0001.pdf", intent.getStringExtra("content"));
        assertTrue(intent.getBooleanExtra("isPDF", false));
        PdfViewerActivity viewer = Robolectric.buildActivity(PdfViewerActivity.class, intent).setup().get();
        assertEquals("合同扫描件", viewer.binding.tvTitle.getText().toString());
        // With isPDF true the viewer shows its web view and hides its image view.
        assertEquals(View.VISIBLE, viewer.binding.webView.getVisibility());
        assertEquals(View.GONE, viewer.binding.imageView.getVisibility());
        // The scan is read from OSS and handed to the viewer; the pdfium natives are not on the JVM, so the viewer
        // reports that it cannot render it.
        StandIn.waitUntil(() -> ShadowLog.getLogsForTag("PDFView").size() > 0);

        // The listed contract's project id opens the product's detail on its project tab.
        row.findViewById(R.id.tv_project_id).performClick();
        // The detail screen is started asynchronously, so the test waits until a start is queued
        // before following it.
        StandIn.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        GoodsDetailActivity detail = TradeScreens.follow(activity, GoodsDetailActivity.class);
        BaseDetailFragment fragment = (BaseDetailFragment) detail.getSupportFragmentManager().findFragmentById(R.id.hq_detail_container);
        // The project tab's text arrives by request, so the wait checks both the child fragment's
        // type and its loaded content.
        StandIn.waitUntil(() -> fragment.getChildFragmentManager().findFragmentById(R.id.fl_content) instanceof DetailSubFragment
                && "演示酒庄二期说明".equals(((DetailSubFragment) fragment.getChildFragmentManager().findFragmentById(R.id.fl_content))
                .binding.htvContent.getText().toString().trim()));
    }

    /** A contract whose scan is no longer on the server: the viewer says it cannot load it. */
    @Test
    public void aContractWhoseScanIsGoneShowsThatItCannotBeLoaded() {
        // HT0001's path is changed before the activity is built, so the list and the viewer use
        // the new path.
        StandIn.record("contracts", "contractNo", "HT0001").addProperty("contractPath", "contracts/HT0001-gone.pdf");
        DeliveryContractActivity activity = Robolectric.buildActivity(DeliveryContractActivity.class).setup().get();
        DeliveryContractFragment all = (DeliveryContractFragment) activity.getSupportFragmentManager().getFragments().get(0);
        StandIn.waitUntil(() -> all.binding.rv.getAdapter().getItemCount() == 1);
        DeliveryTest.row(all.binding.rv, 0).findViewById(R.id.tv_download).performClick();

        // The intent started by the download tap is handed straight to the viewer.
        Robolectric.buildActivity(PdfViewerActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        StandIn.waitUntil(() -> "文件加载失败".equals(ShadowToast.getTextOfLatestToast()));
    }

}
