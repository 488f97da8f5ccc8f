/*
 * Lets the logged-in user change the login password. It checks the three fields locally, encodes
 * the old and new passwords with CodecUtil.encryptHex, and sends ChangeLoginPassword. A reply with
 * code "0" shows a success toast and closes the screen; any other code shows the server message.
 * Each field has closeBoard called when it loses focus and again in onDestroy.
 */
package com.yd.zytrade.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.yd.common.network.DTRequest;
import com.yd.common.network.Head;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityChangeLoginPasswordBinding;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.base.RedwineBaseActivity;
import com.yd.zytrade.util.CodecUtil;

import java.util.HashMap;

/**
 * 更改登录密码
 */
public class ChangeLoginPswActivity extends RedwineBaseActivity {

    private ActivityChangeLoginPasswordBinding binding;

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_change_login_password);
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();

        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.tvTitle.setText(R.string.personalcenter_change_psw);

        // Every check and the request are in changeLoginPsw; the button does nothing else.
        binding.btnChangePassword.setOnClickListener(v -> changeLoginPsw());

        // Calls closeBoard on a field once focus leaves it; the two other fields below do the
        // same.
        binding.etPasswordOld.setOnFocusChangeListener((v, hasFocus) -> {
            if(!hasFocus){
                binding.etPasswordOld.closeBoard();
            }
        });

        binding.etPasswordNew.setOnFocusChangeListener((v, hasFocus) -> {
            if(!hasFocus){
                binding.etPasswordNew.closeBoard();
            }
        });

        binding.etPasswordRepeat.setOnFocusChangeListener((v, hasFocus) -> {
            if(!hasFocus){
                binding.etPasswordRepeat.closeBoard();
            }
        });
    }
    
    /**
     * 修改登录密码
     */
    private void changeLoginPsw(){
        // Values are trimmed, so spaces at either end don't count; for example, "  abc " has
        // length 3.
        String orgPsw = binding.etPasswordOld.getText().toString().trim();
        String newPsw = binding.etPasswordNew.getText().toString().trim();
        String newPsw2 = binding.etPasswordRepeat.getText().toString().trim();

        // Checks run in order: each field must be non-empty, then the length, then the match. The
        // first check that fails shows a toast and stops, with no request sent.
        if(orgPsw.length() <= 0){
            showShortToast("原来的密码不能为空！");
            return;
        }
        if(newPsw.length() <= 0){
            showShortToast("新的密码不能为空！");
            return;
        }
        if(newPsw2.length() <= 0){
            showShortToast("密码确认不能为空！");
            return;
        }
        // Rejects five characters or fewer, so "12345" fails and "123456" passes. Only the new
        // password is measured, since the repeat must match it anyway.
        if(newPsw.length() <= 5){
            showShortToast("请输入6位以上的密码！");
            return;
        }
        if(!newPsw2.equals(newPsw)){
            showShortToast("新的密码输入2次不一样！");
            return;
        }

        // Only the encoded forms of the passwords go into the request parameters, next to the
        // account name as userId.
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName());
        params.put("orgPassword", CodecUtil.encryptHex(orgPsw));
        params.put("newPassword", CodecUtil.encryptHex(newPsw));
        sendRequest(RedwineTradeService.getInstance().ChangeLoginPassword,params,false);
    }

    @Override
    protected void DataReturn(DTRequest dtRequest, Head head, Object o) {
        super.DataReturn(dtRequest, head, o);

        int tag = 0;
        switch (dtRequest.getApi().getName()) {

            case "ChangeLoginPassword":
                tag = 0;
                break;

            default:
                tag = -1;
                break;
        }

        if (tag == -1) {
            return;
        }

        switch (tag) {

            /**
             * 修改密码
             */
            case 0:
                if (head.getCode().equals("0")) {
                    showShortToast("密码修改成功");
                    finish();
                } else {
                    // Any code other than "0" shows the server message with advice to contact
                    // support, and the screen stays open.
                    showShortToast(head.getMsg() + "。请联系客服人员！");
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // closeBoard is called on all three fields before the base class tears down the activity.
        binding.etPasswordOld.closeBoard();
        binding.etPasswordNew.closeBoard();
        binding.etPasswordRepeat.closeBoard();
        super.onDestroy();
    }
}
