/*
 * Builds the personal-center screen: each resume switches the header between logged-in and
 * logged-out content using App's login flag, and shows or hides block 5 by App.supportDebit. init
 * loads the stored preferences, writes the installed version name into a label and makes this
 * fragment the click listener for every menu view. onClick opens profile, notices and settings
 * directly and starts the logout flow. Every other entry first checks the stored user's limit flag
 * and shows LimitAccountDialog instead of opening a screen when it is set. Logout asks for
 * confirmation, then calls the server and clears App's login state in the callback's response
 * method.
 */
package com.yd.zytrade.ui.home.fragment;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

import cn.com.midemex.www.library.core.BaseFragment;
import cn.com.midemex.www.library.utils.T;

import com.yd.zytrade.R;
import com.yd.zytrade.core.App;
import com.yd.zytrade.core.CorePreference;
import com.yd.zytrade.databinding.FragmentMineBinding;
import com.yd.zytrade.dialog.ClassicConfirmDialog;
import com.yd.zytrade.dialog.LimitAccountDialog;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.ui.debit.DebitActivity;
import com.yd.zytrade.ui.debit.DebitLendActivity;
import com.yd.zytrade.ui.debit.DebitManageFeeActivity;
import com.yd.zytrade.ui.debit.DebitProfitActivity;
import com.yd.zytrade.ui.debit.DebitReturnActivity;
import com.yd.zytrade.ui.debit.DebitWithdrawalActivity;
import com.yd.zytrade.ui.delivery.DeliveryContractActivity;
import com.yd.zytrade.ui.delivery.DeliveryHoldActivity;
import com.yd.zytrade.ui.delivery.DeliveryQueryActivity;
import com.yd.zytrade.ui.notice.NoticeQueryActivity;
import com.yd.zytrade.ui.record.LuckQueryActivity;
import com.yd.zytrade.ui.record.MatchQueryActivity;
import com.yd.zytrade.ui.record.PurchaseQueryActivity;
import com.yd.zytrade.ui.rights.RightsApplyProgressActivity;
import com.yd.zytrade.ui.rights.RightsCheckActivity;
import com.yd.zytrade.ui.rights.RightsQueryActivity;
import com.yd.zytrade.ui.settings.SettingsActivity;
import com.yd.zytrade.ui.settings.UserInfoActivity;

public class MineFragment extends BaseFragment<FragmentMineBinding> implements View.OnClickListener {

    /**
     * Created in init; setLoginLayout and onClick read the stored user info through it.
     */
    private CorePreference preference;

    @Override
    public void onResume() {
        super.onResume();
        // Re-checked on every resume, so a logout done by App.getInstance().logout() in logout()
        // shows the logged-out header the next time this fragment resumes.
        if (App.getInstance().isLogin()) {
            setLoginLayout();
        } else setUnLoginLayout();

        // Re-evaluated on each resume, so the block follows whatever supportDebit reports at that
        // moment.
        binding.llBlock5.setVisibility(App.getInstance().supportDebit()?View.VISIBLE:View.GONE);
    }

    @Override
    protected void init() {
        preference = new CorePreference(mContext);

        // Reads this app's own package info with flags 0, which is enough for versionName.
        PackageManager manager = mContext.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(
                    mContext.getPackageName(), 0);

            // For a versionName of "1.2.0" the label reads "当前版本v1.2.0"; if the lookup throws, the
            // trace is printed and the label keeps its layout text.
            binding.tvVersion.setText("当前版本v" + info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Listeners are attached once here, not on each resume.
        initListener();
    }

    private void initListener() {
        // The fragment itself handles every click and dispatches by view id, so a new menu entry
        // needs a line here and a branch in onClick.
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
        binding.tvDebit.setOnClickListener(this);
        binding.tvGoodsReturnRecord.setOnClickListener(this);
        binding.tvManageFee.setOnClickListener(this);
        binding.tvLend.setOnClickListener(this);
        binding.tvProfit.setOnClickListener(this);
        binding.tvWithdrawal.setOnClickListener(this);
        binding.tvSettings.setOnClickListener(this);
        binding.tvLogoutAccount.setOnClickListener(this);
    }

    private void setUnLoginLayout() {
        // The avatar image is the same resource in both login states.
        binding.ivAvatar.setImageResource(R.mipmap.ic_head_unlogin);
        binding.tvName.setText(R.string.personalcenter_login);
        // The logout entry is hidden while logged out, so showLogoutDialog is only reachable from
        // the logged-in layout.
        binding.tvLogoutAccount.setVisibility(View.GONE);
        binding.tvAccountCode.setText(R.string.personalcenter_login_message);
    }

    private void setLoginLayout() {
        binding.ivAvatar.setImageResource(R.mipmap.ic_head_unlogin);
        binding.tvAccountCode.setText(App.getInstance().getAccount());
        // Calls getTradeName on getUserInfo() directly, so this path expects stored user info to
        // be present whenever App reports a login.
        binding.tvName.setText(preference.getUserInfo().getTradeName());
        binding.tvLogoutAccount.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Ids are matched by an if/else chain against resource ids.
        int id = v.getId();
        // These four entries skip the account-limit check; only the entries in the final else
        // branch are gated by it.
        if (id == R.id.iv_bg) {// 个人资料
            startActivity(UserInfoActivity.class);
        } else if (id == R.id.iv_message) {// 通知
            startActivity(NoticeQueryActivity.class);
        } else if (id == R.id.tv_settings) {// 设置
            startActivity(SettingsActivity.class);
        } else if (id == R.id.tv_logout_account) {// 退出
            showLogoutDialog();

        } else {
            // 限制账户
            if (preference.getUserInfo().isLimit()) {
                // Every id not matched above, including the two exchange entries and ids not
                // listed anywhere, reaches this check; a limited user gets the dialog and no
                // screen opens.
                new LimitAccountDialog(getActivity())
                        .show(getChildFragmentManager());
            } else {
                // Reached only when the user is not limited; an id that matches no branch here
                // does nothing.
                if (id == R.id.tv_purchase_query) {// 委托记录查询
                    startActivity(PurchaseQueryActivity.class);
                } else if (id == R.id.tv_sign_records) {// 签收记录
                    startActivity(LuckQueryActivity.class);
                } else if (id == R.id.tv_distribution_records) {// 配送申请记录
                    startActivity(MatchQueryActivity.class);
                } else if (id == R.id.tv_delivery_apply) {// 提货申请
                    startActivity(DeliveryHoldActivity.class);
                } else if (id == R.id.tv_delivery_query) {// 提货记录查询
                    startActivity(DeliveryQueryActivity.class);
                } else if (id == R.id.tv_delivery_contract) {// 配送协议查询
                    startActivity(DeliveryContractActivity.class);
                } else if (id == R.id.tv_rights_query) {
                    startActivity(RightsQueryActivity.class);
                } else if (id == R.id.tv_rights_check) {
                    startActivity(RightsCheckActivity.class);
                } else if (id == R.id.tv_rights_progress) {// 权益申请进度
                    startActivity(RightsApplyProgressActivity.class);
                } else if (id == R.id.tv_product_exchange_apply || id == R.id.tv_product_exchange_query) {
                    // 换货入口不做跳转
                } else if (id == R.id.tv_debit) {
                    startActivity(DebitActivity.class);
                } else if (id == R.id.tv_goods_return_record) {
                    startActivity(DebitReturnActivity.class);
                } else if (id == R.id.tv_manage_fee) {
                    startActivity(DebitManageFeeActivity.class);
                } else if (id == R.id.tv_lend) {
                    startActivity(DebitLendActivity.class);
                } else if (id == R.id.tv_profit) {
                    startActivity(DebitProfitActivity.class);
                } else if (id == R.id.tv_withdrawal) {
                    startActivity(DebitWithdrawalActivity.class);
                }
            }
        }
    }

    private void showLogoutDialog() {
        // The three resources are the message, cancel text and confirm text.
        ClassicConfirmDialog dialog = new ClassicConfirmDialog(R.string.are_you_login_out_zy_trade, R.string.cancel, R.string.sure);
        dialog.setContentBold(true);
        // Only confirmation is handled here; this code takes no action on cancel.
        dialog.setListener(new ClassicConfirmDialog.Listener() {
            @Override
            public void onConfirm() {
                logout();
            }
        });
        // Shown through the child fragment manager so the dialog belongs to this fragment.
        dialog.show(getChildFragmentManager());
    }

    /**
     * 退出
     */
    private void logout() {
        // The request runs asynchronously; local login state is cleared only inside response, so
        // if that method is never called the app stays logged in.
        TradeGo.logout().enqueue(new ReCallBack<DTResponse<String>>() {
            @Override
            public void response(DTResponse<String> data) {
                T.show(mContext, "退出成功");
                // After this, the next onResume shows the logged-out layout.
                App.getInstance().logout();
            }
        });
    }
}
