/*
 * Shows a single form for submitting a money-in or money-out request. The user's bank name and
 * card number are prefilled from the logged-in account, the user types an amount, and a two-tab
 * TabLayout picks the direction. On start it requests the exchange's bank accounts. DataReturn
 * sends that reply to fillExchangeBankInfor, which fills the exchange account block, and on a
 * successful submit reply it finishes with RESULT_OK. onIoFlagChange ties the selected tab to that
 * block and shows it only for tab 0. Each request first checks login and shows the login dialog
 * instead when it fails.
 */
package com.yd.zytrade.ui.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.yd.common.network.DTRequest;
import com.yd.common.network.Head;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityMoneyIoApplyXBinding;
import com.yd.zytrade.domain.ExchangeBankVo;
import com.yd.zytrade.domain.user.RedwineUserVo;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.base.RedwineBaseActivity;

import java.util.HashMap;
import java.util.List;

@Deprecated
public class MoneyIOApplyXActivity extends RedwineBaseActivity {
    private ActivityMoneyIoApplyXBinding binding;
    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_money_io_apply_x);
    }

    @Override
    protected void initView() {
        super.initView();
        binding.tvTitle.setText(R.string.redwine_inout_money_apply);
        // Number input with the decimal flag allows digits and a dot, and the filter below limits
        // the dot's use.
        binding.etAmount.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // "." typed into an empty field becomes "0.". Input that would leave more than two
        // characters after the dot, e.g. beyond "12.34", is rejected, capping amounts at two decimals.
        // Deletions still work, since returning "" for an empty source changes nothing.
        binding.etAmount.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals(".") && dest.toString().length() == 0){
                    return "0.";
                }
                if (dest.toString().contains(".")) {
                    // This builds the text as it would read after the edit, replacing dest's
                    // dstart..dend range with the new characters. The decimal count is therefore
                    // judged on the result, not on the keystroke alone.
                    String text = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
                    int index = text.indexOf(".");
                    if (index >= 0 && text.length() - index > 3){
                        return "";
                    }
                }
                return null;
            }
        }});

        // Precondition: UserInfo must already hold a redwine account with a user object, because
        // every step of this chain is dereferenced.
        RedwineUserVo userVo = UserInfo.getInstance().getRedwineAccount().getRedwineUserVo();
        binding.etBankName.setText(userVo.getBankName());
        binding.etBankCardNo.setText(userVo.getBankCardNo());

        String[] tabTitles = new String[]{"入金","出金"};
        for(int i=0;i<tabTitles.length;i++){
            String title = tabTitles[i];
            TabLayout.Tab tab = binding.tabLayout.newTab(); //创建Tab
            tab.setCustomView(R.layout.tab_text);
            binding.tabLayout.addTab(tab); //添加tab选项卡
            TextView tv = tab.getCustomView().findViewById(R.id.tab_text);
            tv.setText(title);

            // The listener added in initListener only reacts to later changes, so the starting
            // styles are set here. Tab 0 starts selected: red at 16sp. The other tab starts grey
            // at 15sp.
            if(i==0){
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.redD1));
                tv.setTextSize(16);
                tv.setTypeface(Typeface.DEFAULT_BOLD);
            }else{
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.grey92));
                tv.setTextSize(15);
                tv.setTypeface(Typeface.DEFAULT_BOLD);
            }
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initExchangeBanks();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(v->{
            onBackPressed();
        });

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int i = tab.getPosition();
                // Switching tabs only toggles the exchange bank block. The form fields keep their
                // contents, and the direction is read from the selected tab only at submit time.
                onIoFlagChange(i);

                TextView tv = tab.getCustomView().findViewById(R.id.tab_text);
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.redD1));
                tv.setTextSize(16);
                tv.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tv = tab.getCustomView().findViewById(R.id.tab_text);
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.grey92));
                tv.setTextSize(15);
                tv.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });

        binding.btnSubmit.setOnClickListener(v->onSubmit());
    }

    /** 初始化拍卖方的银行账户信息.*/
    private void initExchangeBanks(){
        // Without a login the query is not sent, so the exchange bank block stays empty.
        if (!isLogin()){
            showRedwineLoginDialog();
            return;
        }
        HashMap<String,String> map = new HashMap<>();
        // The account name of the redwine account is sent as the userId.
        map.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName());
        sendRequest(RedwineTradeService.getInstance().ExchangeBanksQuery,map,false,false,false);
    }

    private void onSubmit(){
        if (!isLogin()){
            showRedwineLoginDialog();
            return;
        }
        String bankName = binding.etBankName.getText().toString();
        // Fields are checked in order, and the first empty one stops the submit with its own
        // toast. Only emptiness is checked here; the amount format relies on the input filter.
        if (TextUtils.isEmpty(bankName)){
            showShortToast("银行名称不可为空");
            return;
        }
        String bankCardNo = binding.etBankCardNo.getText().toString();
        if (TextUtils.isEmpty(bankCardNo)){
            showShortToast("银行账号不可为空");
            return;
        }
        String amount = binding.etAmount.getText().toString();
        if (TextUtils.isEmpty(amount)){
            showShortToast("申请金额不可为空");
            return;
        }

        // The direction comes from the tab selected at submit time: position 0 sends "I" and any
        // other position sends "O".
        String ioFlag = binding.tabLayout.getSelectedTabPosition()==0 ? "I":"O";
        HashMap<String,String> map = new HashMap<>();
        map.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName());
        map.put("bankName",bankName);
        map.put("bankCardNo",bankCardNo);
        map.put("ioFlag",ioFlag);
        map.put("amount",amount);
        sendRequest(RedwineTradeService.getInstance().MoneyIOApply,map,true);
    }

    @Override
    protected void DataReturn(DTRequest request, Head head, Object resp) {
        super.DataReturn(request, head, resp);
        switch (request.getApi().getName()){
            case "ExchangeBanksQuery":
                // A code of "0" with a null or empty list shows a failure toast. A non-zero code
                // gets no handling in this method beyond the super call.
                if (head.getCode().equals("0")){
                    List<ExchangeBankVo> list = (List<ExchangeBankVo>) resp;
                    if(list!=null && list.size()>0){
                        fillExchangeBankInfor(list);
                    }else{
                        showShortToast("加载示例平台银行账户信息失败");
                    }
                }
                break;
            case "MoneyIOApply":
                // Success needs both code "0" and a non-null body. RESULT_OK then tells the
                // launching screen to refresh before this one finishes. Otherwise the message from
                // head is shown and the form stays open.
                if (head.getCode().equals("0")&&resp!=null){
                    showShortToast("成功提交");
                    setResult(RESULT_OK);
                    finish();
                }else{
                    showShortToast(head.getMsg());
                }
                break;
        }
    }

    /** 填充银行信息.*/
    private void fillExchangeBankInfor(List<ExchangeBankVo> exchangeBankVoList){
        // This repeats the emptiness check that DataReturn already made, so any caller gets a
        // toast instead of an index error on get(0).
        if (exchangeBankVoList == null || exchangeBankVoList.size() <= 0){
            showShortToast("加载示例平台银行账户信息失败，请重新登陆");
            return;
        }
        // Only the first account in the list is shown.
        ExchangeBankVo vo = exchangeBankVoList.get(0);
        binding.etExchAccountName.setText(vo.getAccountName());
        binding.etExchBankName.setText(vo.getBankName());
        binding.etExchBankNo.setText(vo.getBankCardNo());
        // Visibility is reapplied for the current tab once the fields are filled.
        onIoFlagChange(binding.tabLayout.getSelectedTabPosition());
    }

    private void onIoFlagChange(int position){
        // Tab 0 (money in) shows the exchange's receiving account. Any other position hides it
        // with GONE, so it takes no space in the layout.
        if(position==0){
            binding.llExchangeBank.setVisibility(View.VISIBLE);
        }else{
            binding.llExchangeBank.setVisibility(View.GONE);
        }
    }
}
