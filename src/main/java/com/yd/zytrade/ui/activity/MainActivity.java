/*
 * Hosts the main tab bar and controls access to each tab. initView sets up an edge-to-edge window,
 * reads the guest flag from the intent and builds one tab for each MainTab whose isShow is true,
 * each with a touch listener. Tab touches are intercepted for guests, logged-out users and limited
 * accounts. Switching to the spot or future tabs first requires accepting an agreement dialog, and
 * that acceptance is remembered per account in shared preferences. An RxBus subscription opened in
 * initListener and closed in onDestroy switches tabs or opens login, and the login result under
 * request code 10000 updates guest state and restores the tab.
 */
package com.yd.zytrade.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.pelderel.common.charts.common.Config;
import com.pelderel.common.charts.indicator.Indicator;
import com.yd.common.util.RxBus;
import com.yd.common.util.SharedPreUtils;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityMainBinding;
import com.yd.zytrade.domain.AgreementVo;
import com.yd.zytrade.domain.TxModeEnum;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.ui.base.RedwineBaseActivity;
import com.yd.zytrade.ui.widget.tabhost.MainTab;
import com.yd.zytrade.util.AgreementUtils;
import com.yd.zytrade.util.DialogHelp;
import com.yd.zytrade.util.StatusBarUtil;

import java.util.Optional;

import rx.Subscription;
import rx.functions.Action1;

public class MainActivity extends RedwineBaseActivity implements TabHost.OnTabChangeListener, View.OnTouchListener {

    /**
     * Created in iniRxShowPhoneAccountDialog; onDestroy calls isUnsubscribed on it, so
     * initListener must have run before the activity is destroyed.
     */
    private Subscription rxbus;
    private long exitTime = 0;

    /**
     * Whether the current account has accepted the future and spot agreements. Each is false until
     * initMustKnow reads the stored per-account flag, or until no agreement exists to show.
     */
    private Boolean mMustKnowFuture;
    private Boolean mMustKnowSpot;
    /**
     * Starts true and turns false only from a false guest extra or a non-guest login result; while
     * true, every tab press shows the guest dialog.
     */
    private boolean isGuest = true;
    private ActivityMainBinding binding;

    /**
     * Time of the last back press, compared against a one-second window in onKeyDown.
     */
    private long backClickTime = 0L;
    /**
     * Tab to restore after a successful login; it is saved when a logged-out user's touch opens
     * the login screen.
     */
    private int mTabIndex = 0;

    public MainActivity() {
        mMustKnowFuture = false;
        mMustKnowSpot = false;
    }

    /**
     * Keeps showLoginActivity from opening a second login screen while one is pending; it is
     * cleared on RESULT_OK in onActivityResult.
     */
    private Boolean loginRunning = false;

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarMode(this, false, 0);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
    }


    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
    }

    @Override
    protected void initView() {
        super.initView();
        // 布局延伸到状态栏下，状态栏透明
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // Display cutout mode exists only from Android P on; short-edges mode lets content extend
        // into the cutout area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        if (getIntent().getExtras() != null) {
            // A missing key gives false, but with no extras at all isGuest keeps its initial true.
            isGuest = getIntent().getExtras().getBoolean("guest", false);
        }
        // Tab fragments are placed into fl_content through the support fragment manager.
        binding.tabHost.setup(this, getSupportFragmentManager(), R.id.fl_content);
        binding.tabHost.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
        // Sets the chart library's first two indicator slots globally, to MACD and volume.
        Config.Indicators[0] = Indicator.Type.MACD;
        Config.Indicators[1] = Indicator.Type.VOL;
        initTabs();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.tabHost.setOnTabChangedListener(this);
        iniRxShowPhoneAccountDialog();
    }

    private void initTabs() {
        // The same intent extras are handed to every tab's fragment class through addTab.
        final Bundle bundle = getIntent().getExtras();
        int count = 0;
        for (MainTab mainTab : MainTab.values()) {
            if (mainTab.isShow()) {
                // Each tab's tag is its display name.
                TabHost.TabSpec tabSpec = binding.tabHost.newTabSpec(getString(mainTab.getResName()));

                View indicator = LayoutInflater.from(getApplicationContext()).inflate(R.layout.tab_indicator, null, false);
                TextView titleText = indicator.findViewById(R.id.tab_title);
                Drawable drawable = ContextCompat.getDrawable(this, mainTab.getResIcon());
                titleText.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                titleText.setText(getString(mainTab.getResName()));
                tabSpec.setIndicator(indicator);
                // The content factory returns an empty view, and the class from getCls is passed
                // to addTab alongside it.
                tabSpec.setContent(tag -> new View(MainActivity.this));
                binding.tabHost.addTab(tabSpec, mainTab.getCls(), bundle);
                // count is the position among shown tabs rather than the enum order, so it indexes
                // the widget's children even when some tabs are hidden.
                binding.tabHost.getTabWidget().getChildAt(count).setOnTouchListener(this);
                count++;
            }
        }
        // The SPOT tab is the initial tab.
        binding.tabHost.iniIndexFragment(MainTab.SPOT.getIdx());
    }

    @Override
    public void onTabChanged(String tabId) {
        // NOW and SPOT share the spot agreement. While the flag is false, the method returns after
        // this block and skips the selection loop below.
        if ((binding.tabHost.getCurrentTab() == MainTab.NOW.getIdx() ||
                binding.tabHost.getCurrentTab() == MainTab.SPOT.getIdx()) && !mMustKnowSpot) {
            Optional<AgreementVo> taskOptional = AgreementUtils.getSpotAgreement(this);
            if (taskOptional.isPresent()) {
                // Accepting stores the per-account flag and reloads both flags. Declining switches
                // to MAIN, which triggers onTabChanged again.
                DialogHelp.confirmMustKnowDialog(this, taskOptional.get().getName(), taskOptional.get().getContent(),
                        (view) -> {
                            SharedPreUtils.setBoolean(this, "UserMustKnowSpot" + UserInfo.getInstance().getTradeAccount().getAccountName(), true);
                            initMustKnow();
                        }, (view) -> binding.tabHost.setCurrentTab(MainTab.MAIN.getIdx()));
            } else {
                // With no agreement to show, the flag is set so later switches skip this check.
                mMustKnowSpot = true;
            }
            return;
        }
        if (binding.tabHost.getCurrentTab() == MainTab.PREVIEW.getIdx() && !mMustKnowFuture) {
            Optional<AgreementVo> taskOptional = AgreementUtils.getFutureAgreement(this);
            if (taskOptional.isPresent()) {
                DialogHelp.confirmMustKnowDialog(this, taskOptional.get().getName(), taskOptional.get().getContent(),
                        (view) -> {
                            SharedPreUtils.setBoolean(this, "UserMustKnowFuture" + UserInfo.getInstance().getTradeAccount().getAccountName(), true);
                            initMustKnow();
                        }, (view) -> binding.tabHost.setCurrentTab(MainTab.MAIN.getIdx()));
            } else {
                mMustKnowFuture = true;
            }
            return;
        }
        // Marks only the current tab's indicator as selected.
        int tabCount = binding.tabHost.getTabWidget().getTabCount();
        for (int i = 0; i < tabCount; i++) {
            View tab = binding.tabHost.getTabWidget().getChildAt(i);
            if (i == binding.tabHost.getCurrentTab()) {
                tab.setSelected(true);
            } else {
                tab.setSelected(false);
            }
        }
        supportInvalidateOptionsMenu();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        super.onTouchEvent(motionEvent);
        // The checks run in order: guest mode, then login state, then the limited-account check
        // for the AUCTION and SPOT tabs. Only ACTION_DOWN is tested, and returning true consumes
        // the press so the tab does not switch.
        if (isGuest && motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            DialogHelp.showGuestModeDialog(this);
            return true;
        } else {
            if (!UserInfo.getInstance().getRedwineAccount().isLogin()
                    && motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                showLoginActivity();
                // Records the tab that was current before this touch, which onActivityResult
                // restores after login.
                mTabIndex = binding.tabHost.getCurrentTab();
                return true;
            } else {
                // The enum's getIdx is used here as the child position within the tab widget.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN
                        && (view.equals(binding.tabHost.getTabWidget().getChildAt(MainTab.AUCTION.getIdx()))
                        || view.equals(binding.tabHost.getTabWidget().getChildAt(MainTab.SPOT.getIdx())))) {
                    // 拍卖行和现货的限制账号
                    if (UserInfo.getInstance().getRedwineAccount().isLimit()) {
                        DialogHelp.showLimitAccountDialog(this);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A second back press within 1000 ms finishes the activity and exits the process;
        // otherwise the press time is stored and a hint toast shown. Presses at 0 and 600 ms exit,
        // while presses at 0 and 1200 ms show the toast twice.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 点击退出按钮的时间间隔为1秒
            if ((System.currentTimeMillis() - backClickTime) >= 1000) {
                backClickTime = System.currentTimeMillis();
                showShortToast("再按一次退出程序");
            } else {
                finish();
                System.exit(0);
            }
        }
        return false;
    }

    private void initMustKnow() {
        // The flags are keyed by trade account name, so each account accepts the agreements
        // separately.
        String userId = UserInfo.getInstance().getTradeAccount().getAccountName();
        mMustKnowFuture = SharedPreUtils.getBoolean(this, "UserMustKnowFuture" + userId, false);
        mMustKnowSpot = SharedPreUtils.getBoolean(this, "UserMustKnowSpot" + userId, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.d("result", "onActivityResult");
        // 10000 is the request code showLoginActivity uses.
        if (requestCode == 10000) {
            if (resultCode == RESULT_OK) {
                // The flag is cleared only on RESULT_OK; any other result exits the app below.
                synchronized (loginRunning) {
                    loginRunning = false;
                }
                // A guest result returns to MAIN. Otherwise the agreement flags are reloaded, the
                // saved tab restored and subscribers told that login succeeded.
                if (!((Bundle) data.getExtras()).getBoolean("guest")) {
                    initMustKnow();
                    binding.tabHost.setCurrentTab(mTabIndex);
                    RxBus.getInstance().post("msg_login_success", "");
                    isGuest = false;
                } else {
                    binding.tabHost.setCurrentTab(MainTab.MAIN.getIdx());
                    isGuest = true;
                }
            } else {
                // Cancelling login closes the whole app.
                finish();
                System.exit(0);
            }
        }
    }

    /**
     * 订阅RxBus消息，切换标签页或打开登录页
     */
    private void iniRxShowPhoneAccountDialog() {
        // Each message's first object selects the action, and getObject2 carries its argument.
        rxbus = RxBus.getInstance().toObserverable(RxBus.Message.class).subscribe(new Action1<RxBus.Message>() {
            @Override
            public void call(RxBus.Message message) {
                switch (message.getObject().toString()) {
                    case "UnLogin":
                        //未登录
                        showLoginActivity();
                        break;
                    case "TradeNotification":
                        Object object = message.getObject2();
                        // Returning from call only skips this message; the subscription stays
                        // active.
                        if (object == null) return;
                        Bundle bundle = (Bundle) object;
                        String txMode = bundle.getString("txMode");
                        // Spot mode goes to NOW and future mode to PREVIEW when those tabs are
                        // shown, and anything else falls back to SPOT. The bundle is then
                        // re-posted as TradeType for listeners on the chosen tab.
                        if (MainTab.NOW.isShow() && TxModeEnum.Spot.getCode().equals(txMode)) {
                            binding.tabHost.setCurrentTab(MainTab.NOW.getIdx());
                        } else if (MainTab.PREVIEW.isShow() && TxModeEnum.Future.getCode().equals(txMode)) {
                            binding.tabHost.setCurrentTab(MainTab.PREVIEW.getIdx());
                        } else {
                            binding.tabHost.setCurrentTab(MainTab.SPOT.getIdx());
                        }
                        RxBus.getInstance().post("TradeType", bundle);
                        break;
                    case "ChangeHomeTab":
                        MainTab mainTab = (MainTab) message.getObject2();
                        if (mainTab == null) return;
                        binding.tabHost.setCurrentTab(mainTab.getIdx());
                        break;
                    case "HomePage":
                        // getObject2 must not be null here, because toString is called on it
                        // before the emptiness check.
                        String category = message.getObject2().toString();
                        if (TextUtils.isEmpty(category)) return;
                        // Both recognised categories show tab 0 and then post a message naming the
                        // list to display; other categories do nothing.
                        switch (category) {
                            case "spottrade":
                                binding.tabHost.setCurrentTab(0);
                                RxBus.getInstance().post("HomeRedWineList");
                                break;
                            case "selfselect":
                                binding.tabHost.setCurrentTab(0);
                                RxBus.getInstance().post("HomeSelfSelectList");
                                break;
                        }
                        break;
                }

            }
        });
    }

    /**
     * Together with loginRunning, this makes repeated UnLogin messages or tab touches open at most
     * one login screen until onActivityResult clears the flag.
     */
    protected synchronized void showLoginActivity() {
        if (loginRunning) return;
        Bundle bundle = new Bundle();
        bundle.putBoolean("mainInit", true);
        startAnimActivityForResult(RedwineLoginActivity.class, bundle, 10000);
        loginRunning = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops RxBus messages from reaching this destroyed activity's views.
        if (!rxbus.isUnsubscribed()) {
            rxbus.unsubscribe();
        }
    }
}
