/*
 * Personal-center screen whose data-bound layout calls methods on a ClickHandlers instance. Most
 * handlers check the login state and either show the login dialog or open an activity through
 * startAnimActivity. The header (avatar, name, account code and logout row) is redrawn from the
 * UserInfo singleton's account in onResume and whenever the fragment is shown again. Logout asks
 * for confirmation, sends a RedwineLogout request, and DataReturn then clears the local login,
 * posts "UnLogin" on RxBus and redraws the header.
 */
package com.yd.zytrade.ui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yd.common.network.DTRequest;
import com.yd.common.util.RxBus;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.FragmentHomePersonalBinding;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.activity.LuckInfoActivity;
import com.yd.zytrade.ui.activity.MatchInfoActivity;
import com.yd.zytrade.ui.activity.NoticeQueryXActivity;
import com.yd.zytrade.ui.activity.PurchaseQueryActivity;
import com.yd.zytrade.ui.activity.RedwineDeliveryQueryActivity;
import com.yd.zytrade.ui.activity.RedwinePurchaseListActivity;
import com.yd.zytrade.ui.activity.TradeHoldActivity;
import com.yd.zytrade.ui.activity.TradeHoldExchangeActivity;
import com.yd.zytrade.ui.activity.TradeHoldExchangeQueryActivity;
import com.yd.zytrade.ui.activity.UserInfoActivity;
import com.yd.zytrade.ui.base.RedwineBaseFragment;
import com.yd.zytrade.util.DialogHelp;

import java.util.HashMap;

public class HomePersonalFragment extends RedwineBaseFragment {
    /**
     * Assigned in bindContentView; setUnLoginLayout and setLoginLayout dereference it, so they
     * need it to have been assigned first.
     */
    private FragmentHomePersonalBinding binding;

    @Override
    protected int getContentViewId() {
        // Same layout id that bindContentView inflates; the two must stay in step.
        return R.layout.fragment_home_personal;
    }

    @Override
    protected View bindContentView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_personal, container, false);
        // The handlers object has to be set before the root is returned, so the layout's click
        // expressions have a target to call.
        binding.setHandlers(new ClickHandlers());
        return binding.getRoot();
    }

    /**
     * Non-static inner class, so its methods can reach the fragment's isLogin,
     * showRedwineLoginDialog, startAnimActivity and mContext; the layout calls these methods by
     * name, so renaming one means changing the layout too.
     */
    public class ClickHandlers {
        public void onClickNews() {
            // Shared guard used by most handlers: without a login the login dialog is shown and no
            // activity is opened.
            if (!isLogin()) {
                showRedwineLoginDialog();
                return;
            }
            startAnimActivity(NoticeQueryXActivity.class);
        }

        /**
         * Needs no login; wraps a plain-text ACTION_SEND intent in a chooser so the user picks
         * which app receives the text.
         */
        public void onClickShare() {
            Intent textIntent = new Intent(Intent.ACTION_SEND);
            textIntent.setType("text/plain");
            textIntent.putExtra(Intent.EXTRA_TEXT, "示例交易");
            startActivity(Intent.createChooser(textIntent, "分享"));
        }

        public void onClickSetting() {

        }

        public void onClickPurchase() {
            if (!isLogin()) {
                showRedwineLoginDialog();
                return;
            }
            startAnimActivity(RedwinePurchaseListActivity.class);
        }

        public void onClickUserInfo() {
            if (!isLogin()) {
                showRedwineLoginDialog();
                return;
            }
            startAnimActivity(UserInfoActivity.class);
        }


        public void onClickPurchaseQuery() {
            if (!isLogin()) {
                showRedwineLoginDialog();
                return;
            }
            startAnimActivity(PurchaseQueryActivity.class);
        }

        public void onClickPurchaseDistributionRecords() {
            if (!isLogin()) {
                showRedwineLoginDialog();
                return;
            }
            startAnimActivity(MatchInfoActivity.class);
        }

        public void onClickPurchaseSignRecords() {
            if (!isLogin()) {
                showRedwineLoginDialog();
                return;
            }
            startAnimActivity(LuckInfoActivity.class);
        }

        public void onClickDelivery() {
            if (!isLogin()) {
                showRedwineLoginDialog();
                return;
            }
            startAnimActivity(TradeHoldActivity.class);
        }

        public void onClickDeliveryQuery() {
            if (!isLogin()) {
                showRedwineLoginDialog();
                return;
            }
            startAnimActivity(RedwineDeliveryQueryActivity.class);
        }


        public void onClickProdExchange() {
            if (!isLogin()) {
                showRedwineLoginDialog();
                return;
            }
            startAnimActivity(TradeHoldExchangeActivity.class);
        }

        public void onClickProdExchangeQuery() {
            if (!isLogin()) {
                showRedwineLoginDialog();
                return;
            }
            startAnimActivity(TradeHoldExchangeQueryActivity.class);
        }

        public void onClickCustomerService() {

        }

        public void onClickFeedBack() {

        }

        public void onClickLogout() {
            // With no login, tapping logout does nothing at all.
            if (isLogin()) {
                DialogHelp.getConfirmDialog(mContext, "提示", "确定退出示例交易账户吗?", "确定",
                        (dialog, which) -> {
                            HashMap<String, String> datas = new HashMap<>();
                            // The server identifies the user by the account name sent under
                            // "userId".
                            datas.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName());
                            // The reply comes back through DataReturn, where it is matched by the
                            // api name "RedwineLogout".
                            sendRequest(RedwineTradeService.getInstance().RedwineLogout,
                                    datas, true, false, false);
                        }, null).show();

            }
        }

        public void onClickOpenAccount() {


        }

        public void onClickImageHead() {
            // Unlike the other handlers, this one does not open the login dialog; it posts
            // "UnLogin" on RxBus and leaves the reaction to whatever listens for that event.
            if (!UserInfo.getInstance().getRedwineAccount().isLogin()) {

                RxBus.getInstance().post("UnLogin", "");
            } else {
                startAnimActivity(UserInfoActivity.class);

            }
        }

        public void onClickName() {
            // Same behaviour as onClickImageHead: a broadcast when logged out, the user-info
            // screen when logged in.
            if (!UserInfo.getInstance().getRedwineAccount().isLogin()) {
                RxBus.getInstance().post("UnLogin", "");
            } else {
                startAnimActivity(UserInfoActivity.class);

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The logged-in branch relies on getRedwineUserVo() returning a value, because the trade
        // name is read from it.
        if (UserInfo.getInstance().getRedwineAccount().isLogin()) {
            setLoginLayout(UserInfo.getInstance().getRedwineAccount().getAccountName(),
                    UserInfo.getInstance().getRedwineAccount().getRedwineUserVo().getTradeName());
        } else {
            setUnLoginLayout();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment that is shown or hidden this way does not get onResume, so the header is
        // refreshed here, and only when the fragment becomes visible.
        if (!hidden) {
            if (UserInfo.getInstance().getRedwineAccount().isLogin()) {
                setLoginLayout(UserInfo.getInstance().getRedwineAccount().getAccountName(),
                        UserInfo.getInstance().getRedwineAccount().getRedwineUserVo().getTradeName());
            } else {
                setUnLoginLayout();
            }
        }
    }


    /**
     * Returns the header to its signed-out form: a login prompt in place of the name, a hint in
     * place of the account code, and the logout row hidden.
     */
    private void setUnLoginLayout() {
        binding.imageHead.setBackgroundResource(R.mipmap.ic_head_unlogin);
        binding.tvName.setText(R.string.personalcenter_login);
        binding.llLogoutAccount.setVisibility(View.GONE);
        binding.tvAccountCode.setText(R.string.personalcenter_login_message);
    }

    /**
     * tradingCode is the account name and goes into the account-code view; name is the trade name
     * and goes into the name view.
     */
    private void setLoginLayout(String tradingCode, String name) {
        binding.imageHead.setBackgroundResource(R.mipmap.ic_head_unlogin);
        binding.tvAccountCode.setText(tradingCode);
        binding.tvName.setText(name);
        binding.llLogoutAccount.setVisibility(View.VISIBLE);
    }

    @Override
    protected void DataReturn(DTRequest request, String s, Object datas) {
        super.DataReturn(request, s, datas);
        // Only the logout response is handled here; every other request just reaches the log line
        // below.
        switch (request.getApi().getName()) {
            case "RedwineLogout":
                // The toast appears only for status "0", but the local logout, the broadcast and
                // the redraw run whatever the status is.
                if (s.equals("0")) {
                    showShortToast("退出成功");
                }
                UserInfo.getInstance().getRedwineAccount().logout();
                RxBus.getInstance().post("UnLogin", "");
                // onResume is called directly to reuse its header refresh, which now reads the
                // account state as changed by logout().
                onResume();
                break;
        }
        Log.i("adi", request.getApi().getName() + " =====>  " + s);
    }

    @Override
    protected void showSynTimeDialog() {
        // Only sets the bSynTimeDialog flag; no dialog is shown from this fragment.
        bSynTimeDialog = true;
    }
}
