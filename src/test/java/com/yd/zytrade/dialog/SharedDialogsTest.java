/*
 * Shows each shared DialogFragment from a bare AppCompatActivity and checks what it gives back:
 * listener calls, texts, or started activities. The usual path is: show, idle the main looper so
 * the fragment transaction runs and the dialog exists, reach views through the dialog window's
 * decor view, click, then idle again so the dismissal takes effect. Most tests recreate the host
 * through an ActivityController, fetch the dialog again by its tag from the new activity's
 * fragment manager, and check that the rebuilt dialog still shows what its constructor got and
 * starts activities from the new host. The events list gathers callback results in arrival order.
 */
package com.yd.zytrade.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.yd.zytrade.R;
import com.yd.zytrade.core.CorePreference;
import com.yd.zytrade.data.OrderVo;
import com.yd.zytrade.data.RightsCheckVo;
import com.yd.zytrade.data.TradeEventVo;
import com.yd.zytrade.ui.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The shared dialogs opened from a plain host activity: what each hands back to its caller.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedDialogsTest {

    private AppCompatActivity activity;
    /**
     * JUnit builds a new test instance for each method, so this list starts empty in every test.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * show() only schedules the fragment transaction; idling first lets the dialog be created,
     * since requireDialog throws while there is none.
     */
    private View dialogView(androidx.fragment.app.DialogFragment dialog) {
        shadowOf(Looper.getMainLooper()).idle();
        return dialog.requireDialog().getWindow().getDecorView();
    }

    @Test
    public void datePickerHandsBackTheStartAndTheEndPicked() {
        // The month is zero-based: 2 comes back as "03" in the expected start "2024-03-10".
        DatePickerXDialog dialog = DatePickerXDialog.newInstance(2024, 2, 10);
        dialog.setListener((start, end) -> events.add(start + "~" + end));
        dialog.show(activity.getSupportFragmentManager());
        View view = dialogView(dialog);

        // Choosing the end date puts a DatePicker as the first child of fl_content; the cast below
        // counts on that layout.
        view.findViewById(R.id.tv_end_date).performClick();
        DatePicker picker = (DatePicker) ((FrameLayout) view.findViewById(R.id.fl_content)).getChildAt(0);
        // Month 3 becomes "04", so the end reads 2024-04-05.
        picker.updateDate(2024, 3, 5);
        view.findViewById(R.id.tv_confirm).performClick();
        // Lets the dismissal run, so the fragment is gone from the manager when the next assertion
        // looks it up.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("2024-03-10~2024-04-05"), events);
        // "DatePickerX" is the tag show() adds the dialog under.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("DatePickerX"));
    }

    @Test
    public void datePickerCancelHandsBackNothing() {
        DatePickerXDialog dialog = DatePickerXDialog.newInstance(2024, 0, 1);
        dialog.setListener((start, end) -> events.add(start + "~" + end));
        dialog.show(activity.getSupportFragmentManager());
        dialogView(dialog).findViewById(R.id.tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Cancel dismisses the dialog without calling the listener.
        assertTrue(events.isEmpty());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("DatePickerX"));
    }

    @Test
    public void classicConfirmComesBackWithItsTextsWhenTheScreenIsRecreated() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // The texts come from the constructor (a string and two resource ids); after recreate, the
        // rebuilt fragment must still show them.
        new ClassicConfirmDialog("Delete?", R.string.cancel, R.string.sure).show(host.get().getSupportFragmentManager());
        host.recreate();

        // host.get() after recreate returns the new activity, so the lookup runs in the restored
        // fragment manager.
        View view = dialogView((ClassicConfirmDialog) host.get().getSupportFragmentManager().findFragmentByTag("ClassicConfirm"));
        assertEquals("Delete?", ((TextView) view.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(host.get().getString(R.string.sure), ((TextView) view.findViewById(R.id.tv_confirm)).getText().toString());
    }

    /** Recreates the host screen and gives the view of the dialog that comes back under tag. */
    private View recreatedDialogView(ActivityController<AppCompatActivity> host, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        host.recreate();
        return dialogView((androidx.fragment.app.DialogFragment) host.get().getSupportFragmentManager().findFragmentByTag(tag));
    }

    @Test
    public void limitAccountDialsFromItsHostWhenTheScreenIsRecreated() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        new LimitAccountDialog(host.get()).show(host.get().getSupportFragmentManager());
        recreatedDialogView(host, "LimitAccount").findViewById(R.id.tv_sure).performClick();
        // The dial intent is looked for on the recreated host, so the restored dialog has to start
        // it from the new activity and not the one it was built with.
        assertEquals(Intent.ACTION_DIAL, shadowOf(host.get()).getNextStartedActivity().getAction());
    }

    @Test
    public void tradeInfoComesBackWithItsOrderWhenTheScreenIsRecreated() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // Each map value is expected back in its own text view after recreation.
        Map<String, String> order = new HashMap<>();
        order.put("code", "RW0001");
        order.put("amount", "5");
        new TradeInfoDialog("Buy", order, v -> events.add("confirm")).show(host.get().getSupportFragmentManager());
        View view = recreatedDialogView(host, "TradeInfo");
        assertEquals("Buy", ((TextView) view.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("RW0001", ((TextView) view.findViewById(R.id.tv_dialog_code)).getText().toString());
        assertEquals("5", ((TextView) view.findViewById(R.id.tv_dialog_amount)).getText().toString());
    }

    @Test
    public void auctionCompanyComesBackWithItsTitleWhenTheScreenIsRecreated() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        new AuctionCompanyDialog("Notice", "").show(host.get().getSupportFragmentManager());
        View view = recreatedDialogView(host, "AuctionCompany");
        assertEquals("Notice", ((TextView) view.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void voucherValidComesBackWithItsVoucherWhenTheScreenIsRecreated() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        new CorePreference(host.get()).setUserInfo("{\"tradeName\":\"演示甲\"}").commit();
        RightsCheckVo voucher = new RightsCheckVo();
        voucher.setCommodityName("演示红酒2019");
        new VoucherValidDialog(voucher).show(host.get().getSupportFragmentManager());
        View view = recreatedDialogView(host, "VoucherValid");
        assertEquals("演示红酒2019", ((TextView) view.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void debitTradeAndNoticeDialogsComeBackWithTheirTextsWhenTheScreenIsRecreated() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        OrderVo order = new OrderVo();
        order.setTypeCode("1");
        order.setCommodityId("RW0001");
        order.setLeftqty("7");
        TradeEventVo.Event event = new TradeEventVo.Event();
        event.setEvent("Delivery day");
        // Six dialogs share one fragment manager under different tags; each later lookup recreates
        // the host once more.
        new DebitReturnDialog(3, null).show(host.get().getSupportFragmentManager());
        new RedButtonDialog("Handed in", null).show(host.get().getSupportFragmentManager());
        new MustKnowDialog("Rules", "").show(host.get().getSupportFragmentManager());
        new QrCodeDialog("").show(host.get().getSupportFragmentManager());
        new TradeCancelDialog(order, v -> events.add("cancel")).show(host.get().getSupportFragmentManager());
        new TradeEventDialog("12-18", true, List.of(event)).show(host.get().getSupportFragmentManager());

        // The remaining count, 3 here, is expected right after the fixed label text.
        assertEquals("剩余还货数量3", ((TextView) recreatedDialogView(host, "DebitReturn").findViewById(R.id.tv_left)).getText().toString());
        assertEquals("Handed in", ((TextView) recreatedDialogView(host, "RedButton").findViewById(R.id.tv_content)).getText().toString());
        assertEquals("Rules", ((TextView) recreatedDialogView(host, "MustKnow").findViewById(R.id.tv_title)).getText().toString());
        // Built with an empty string; only the presence of the image view is checked.
        assertNotNull(recreatedDialogView(host, "QrCode").findViewById(R.id.iv_qr));
        View cancel = recreatedDialogView(host, "TradeCancel");
        assertEquals("RW0001", ((TextView) cancel.findViewById(R.id.tv_code)).getText().toString());
        assertEquals("7", ((TextView) cancel.findViewById(R.id.tv_left_quantity)).getText().toString());
        View day = recreatedDialogView(host, "TradeEvent");
        assertEquals("12-18", ((TextView) day.findViewById(R.id.tv_date)).getText().toString());
        // One event in the list gives one adapter item.
        assertEquals(1, ((RecyclerView) day.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    @Test
    public void guestLoginAndMapRouteStartFromTheHostWhenTheScreenIsRecreated() {
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        // Registers the package with Robolectric's package manager, so the dialog's check for an
        // installed map app finds it.
        shadowOf(activity.getPackageManager()).installPackage(baidu);
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        new GuestModeDialog(host.get()).show(host.get().getSupportFragmentManager());
        new MapSelectDialog(30.1, 120.5, "Site").show(host.get().getSupportFragmentManager());

        recreatedDialogView(host, "GuestMode").findViewById(R.id.tv_login).performClick();
        // The click on the restored dialog starts LoginActivity from the new host.
        assertEquals(LoginActivity.class.getName(), shadowOf(host.get()).getNextStartedActivity().getComponent().getClassName());
        recreatedDialogView(host, "MapSelect").findViewById(R.id.tv_baidu_map).performClick();
        // The route URI is built from the latitude 30.1, the longitude 120.5 and the name "Site".
        assertTrue(shadowOf(host.get()).getNextStartedActivity().getDataString().startsWith("baidumap://map/direction?destination=latlng:30.1,120.5|name:Site"));
    }

    @Test
    public void picturePickHandsBackPhotoOrAlbum() {
        // A new dialog is shown for each button in turn, so events must end up as photo then
        // album, one entry per click.
        for (int id : new int[]{R.id.tv_photo, R.id.tv_album}) {
            PicturePickDialog dialog = new PicturePickDialog();
            dialog.setListener(new PicturePickDialog.Listener() {
                @Override
                public void onPhoto() {
                    events.add("photo");
                }

                @Override
                public void onAlbum() {
                    events.add("album");
                }
            });
            dialog.show(activity.getSupportFragmentManager());
            dialogView(dialog).findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of("photo", "album"), events);
    }

    @Test
    public void mapSelectStartsTheInstalledMapAppsRoute() {
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        shadowOf(activity.getPackageManager()).installPackage(baidu);

        MapSelectDialog dialog = new MapSelectDialog(30.1, 120.5, "Site");
        dialog.show(activity.getSupportFragmentManager());
        View view = dialogView(dialog);
        // With only this map package installed, its row shows and both the other map row and the
        // no-map row are gone.
        assertEquals(View.VISIBLE, view.findViewById(R.id.tv_baidu_map).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.tv_tencent_map).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.tv_no_map).getVisibility());

        view.findViewById(R.id.tv_baidu_map).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The intent names the installed package explicitly, besides carrying the route URI.
        assertEquals("com.baidu.BaiduMap", started.getPackage());
        assertTrue(started.getDataString().startsWith("baidumap://map/direction?destination=latlng:30.1,120.5|name:Site"));
    }

    @Test
    public void mapSelectSaysSoWhenNoMapAppIsInstalled() {
        // Nothing is installed in this test, so only the no-map row shows.
        MapSelectDialog dialog = new MapSelectDialog(30.1, 120.5, "Site");
        dialog.show(activity.getSupportFragmentManager());
        View view = dialogView(dialog);
        assertEquals(View.VISIBLE, view.findViewById(R.id.tv_no_map).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.tv_baidu_map).getVisibility());
    }

    @Test
    public void mustKnowHandsBackAgreeOrDisagreeAndCannotBeCancelled() {
        for (int id : new int[]{R.id.btn_agree, R.id.btn_disagree}) {
            MustKnowDialog dialog = new MustKnowDialog("Rules", "");
            dialog.setListener(new MustKnowDialog.Listener() {
                @Override
                public void onAgree() {
                    events.add("agree");
                }

                @Override
                public void onDisagree() {
                    events.add("disagree");
                }
            });
            dialog.show(activity.getSupportFragmentManager());
            View view = dialogView(dialog);
            // Checked after show, so it reflects the setting the dialog itself applies.
            assertFalse(dialog.isCancelable());
            view.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of("agree", "disagree"), events);
    }
}
