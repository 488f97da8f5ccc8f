/*
 * Personal-center screen that wires its clicks by hand through View.OnClickListener instead of
 * data-binding handlers. initListener shows the app version and registers this fragment on every
 * clickable entry, and onClick routes each tap by view id. Taps pass two gates: a login check for
 * all entries, then an isLimit check for the purchase, delivery, rights and exchange entries. The
 * header refresh and the logout request and response follow the same flow as HomePersonalFragment,
 * apart from using a double-confirm dialog.
 */
package com.yd.zytrade.ui.fragment;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yd.common.network.DTRequest;
import com.yd.common.util.RxBus;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.FragmentHomePersonalXBinding;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.activity.DeliveryContractActivity;
import com.yd.zytrade.ui.activity.DeliveryQueryActivity;
import com.yd.zytrade.ui.activity.LuckInfoActivity;
import com.yd.zytrade.ui.activity.MatchInfoActivity;
import com.yd.zytrade.ui.activity.NoticeQueryXActivity;
import com.yd.zytrade.ui.activity.PurchaseQueryActivity;
import com.yd.zytrade.ui.activity.RightsApplyProgressActivity;
import com.yd.zytrade.ui.activity.RightsCheckActivity;
import com.yd.zytrade.ui.activity.RightsQueryActivity;
import com.yd.zytrade.ui.activity.SettingsActivity;
import com.yd.zytrade.ui.activity.TradeHoldActivity;
import com.yd.zytrade.ui.activity.TradeHoldExchangeActivity;
import com.yd.zytrade.ui.activity.TradeHoldExchangeQueryActivity;
import com.yd.zytrade.ui.activity.UserInfoActivity;
import com.yd.zytrade.ui.base.RedwineBaseFragment;
import com.yd.zytrade.util.DialogHelp;

import java.util.HashMap;

public class HomePersonalXFragment extends RedwineBaseFragment implements View.OnClickListener {
    /**
     * Assigned in bindContentView; initListener and both layout setters need it to have been
     * assigned before they run.
     */
    private FragmentHomePersonalXBinding binding;

    @Override
    protected void showSynTimeDialog() {
        // Only sets the flag; this fragment shows no sync-time dialog itself.
        bSynTimeDialog = true;
    }

    @Override
    protected View bindContentView(LayoutInflater inflater, ViewGroup container) {
        // No handler object is bound to the layout, because the clicks are registered in
        // initListener.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_personal_x, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initListener() {
        // The base listener setup runs first, then this fragment's own wiring.
        super.initListener();

        // Reads this app's own package info (flags 0) to show its versionName; if
        // NameNotFoundException is thrown, the trace is printed and the version text stays as the
        // layout set it.
        PackageManager manager = mContext.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(mContext.getPackageName(), 0);
            binding.tvVersion.setText("当前版本v" + info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Every view registered here needs a branch in onClick; an id without a branch falls into
        // the final else, which shows the limit dialog to limited accounts and otherwise does
        // nothing.
        binding.ivBg.setOnClickListener(this);
        binding.ivMessage.setOnClickListener(this);
        binding.tvPurchaseQuery.setOnClickListener(this);
        binding.tvSignRecords.setOnClickListener(this);
        binding.tvDistributionRecords.setOnClickListener(this);
        binding.tvDeliveryApply.setOnClickListener(this);
        binding.tvDeliveryQuery.setOnClickListener(this);
        binding.tvDeliveryContract.setOnClickListener(this);
        binding.tvRightsQuery.setOnClickListener(this);
        binding.tvRightsCheck.setOnClickListener(this);
        binding.tvRightsProgress.setOnClickListener(this);
        binding.tvProductExchangeApply.setOnClickListener(this);
        binding.tvProductExchangeQuery.setOnClickListener(this);
        binding.tvSettings.setOnClickListener(this);
        binding.tvLogoutAccount.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Like the tradingCode argument, the logged-in branch relies on getRedwineUserVo()
        // returning a value to supply the trade name.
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
        // Runs only on becoming visible, because show and hide do not trigger onResume.
        if (!hidden) {
            if (UserInfo.getInstance().getRedwineAccount().isLogin()) {
                setLoginLayout(UserInfo.getInstance().getRedwineAccount().getAccountName(),
                        UserInfo.getInstance().getRedwineAccount().getRedwineUserVo().getTradeName());
            } else {
                setUnLoginLayout();
            }
        }
    }


    private void setUnLoginLayout() {
        // Here the avatar is set with setImageResource on ivAvatar, not as a background.
        binding.ivAvatar.setImageResource(R.mipmap.ic_head_unlogin);
        binding.tvName.setText(R.string.personalcenter_login);
        binding.tvLogoutAccount.setVisibility(View.GONE);
        binding.tvAccountCode.setText(R.string.personalcenter_login_message);
    }

    private void setLoginLayout(String tradingCode, String name) {
        binding.ivAvatar.setImageResource(R.mipmap.ic_head_unlogin);
        binding.tvAccountCode.setText(tradingCode);
        binding.tvName.setText(name);
        binding.tvLogoutAccount.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The login check comes before all routing, including the logout entry, which is visible
        // only in the logged-in layout anyway.
        if (!isLogin()) {
            showRedwineLoginDialog();
            return;
        }
        // Profile, messages, settings and logout stay open to limited accounts; only the entries
        // in the else branch check isLimit.
        if (id == R.id.iv_bg) {
            // 用户信息
            startAnimActivity(UserInfoActivity.class);
        } else if (id == R.id.iv_message) {
            // 消息
            startAnimActivity(NoticeQueryXActivity.class);
        } else if (id == R.id.tv_settings) {
            // 设置
            startAnimActivity(SettingsActivity.class);
        } else if (id == R.id.tv_logout_account) {
            // 退出账户
            logout();
        } else {
            // A limited account gets the limit dialog and no navigation for any purchase,
            // delivery, rights or exchange entry.
            if (UserInfo.getInstance().getRedwineAccount().isLimit()) {
                DialogHelp.showLimitAccountDialog(getActivity());
                return;
            }
            if (id == R.id.tv_purchase_query) {
                // 申购查询
                startAnimActivity(PurchaseQueryActivity.class);
            } else if (id == R.id.tv_sign_records) {
                // 选签记录
                startAnimActivity(LuckInfoActivity.class);
            } else if (id == R.id.tv_distribution_records) {
                // 配货记录
                startAnimActivity(MatchInfoActivity.class);
            } else if (id == R.id.tv_delivery_apply) {
                // 提货申请
                startAnimActivity(TradeHoldActivity.class);
            } else if (id == R.id.tv_delivery_query) {
                // 提货查询
                startAnimActivity(DeliveryQueryActivity.class);
            } else if (id == R.id.tv_delivery_contract) {
                // 提货合同
                startAnimActivity(DeliveryContractActivity.class);
            } else if (id == R.id.tv_rights_query) {
                // 权益查询
                startAnimActivity(RightsQueryActivity.class);
            } else if (id == R.id.tv_rights_check) {
                // 权益核对
                startAnimActivity(RightsCheckActivity.class);
            } else if (id == R.id.tv_rights_progress) {
                // 权益进度
                startAnimActivity(RightsApplyProgressActivity.class);
            } else if (id == R.id.tv_product_exchange_apply) {
                // 换货申请
                startAnimActivity(TradeHoldExchangeActivity.class);
            } else if (id == R.id.tv_product_exchange_query) {
                // 换货查询
                startAnimActivity(TradeHoldExchangeQueryActivity.class);
            }
        }
    }

    private void logout() {
        // The lambda runs only after confirmation; it sends RedwineLogout with the account name as
        // "userId", and the result is handled in DataReturn.
        DialogHelp.showDoubleConfirmDialog(mContext, true, "确认退出示例交易账户吗？",
                view -> {
                    HashMap<String, String> datas = new HashMap<>();
                    datas.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName());
                    sendRequest(RedwineTradeService.getInstance().RedwineLogout,
                            datas, true, false, false);
                });
    }

    @Override
    protected void DataReturn(DTRequest request, String s, Object datas) {
        super.DataReturn(request, s, datas);
        // Only the logout response is handled; other requests are just logged below.
        switch (request.getApi().getName()) {
            case "RedwineLogout":
                // The toast needs status "0", but the local logout, the "UnLogin" broadcast and
                // the header redraw run for any status.
                if (s.equals("0")) {
                    showShortToast("退出成功");
                }
                UserInfo.getInstance().getRedwineAccount().logout();
                RxBus.getInstance().post("UnLogin", "");
                // Calls onResume directly to redraw the header from the account state that
                // logout() has just changed.
                onResume();
                break;
        }
        Log.i("adi", request.getApi().getName() + " =====>  " + s);
    }
}
