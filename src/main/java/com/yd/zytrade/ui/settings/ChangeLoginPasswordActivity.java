/*
 * Changes the login password. The button reads three text fields and stops at the first failed
 * check with a toast. It then passes the old and new passwords, each run through Hex.encryptToHex,
 * to TradeGo.changeLoginPassword. Success shows a toast and closes the screen; failure shows the
 * message from the response head.
 */
package com.yd.zytrade.ui.settings;

import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.databinding.ActivityChangeLoginPasswordBinding;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.util.Hex;

import cn.com.midemex.www.library.utils.T;

public class ChangeLoginPasswordActivity extends BaseActivityX<ActivityChangeLoginPasswordBinding> {

    @Override
    protected void init() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.btnChangePassword.setOnClickListener(v -> changeLoginPassword());
    }

    private void changeLoginPassword(){
        // 原来的密码
        String pwdOld = binding.etPasswordOld.getText().toString().trim();
        String pwdNew = binding.etPasswordNew.getText().toString().trim();
        String pwdRepeat = binding.etPasswordRepeat.getText().toString().trim();
        // Checks run in a fixed order (empty old, empty new, empty repeat, length, match), so only
        // the first problem is reported. Because of the trim, a field holding only spaces counts
        // as empty.
        if (pwdOld.length() <= 0){
            T.show(this, "原来的密码不能为空！");
            return;
        }
        if (pwdNew.length() <= 0){
            T.show(this, "新的密码不能为空！");
            return;
        }
        if (pwdRepeat.length() <= 0){
            T.show(this, "密码确认不能为空！");
            return;
        }
        // A length of 5 or less is rejected, so "abc12" fails and "abc123" passes. Only the new
        // password is measured; the repeat is covered by the equality check below.
        if(pwdNew.length() <= 5){
            T.show(this,"请输入6位以上的密码！");
            return;
        }

        if(!pwdRepeat.equals(pwdNew)){
            T.show(this,"新的密码输入2次不一样！");
            return;
        }

        TradeGo.changeLoginPassword(Hex.encryptToHex(pwdOld), Hex.encryptToHex(pwdNew))
                .enqueue(new ReCallBack<DTResponse<String>>(){
                    @Override
                    public void response(DTResponse<String> response) {
                        // super runs first so ReCallBack's own handling happens before the toast
                        // and finish.
                        super.response(response);
                        T.show(mContext,"密码修改成功");
                        finish();
                    }

                    @Override
                    public void failed(DTResponse<String> response) {
                        super.failed(response);
                        // The server's message from the response head is shown with a fixed suffix
                        // appended.
                        T.show(mContext,response.getHead().getMsg() + "。请联系客服人员！");
                    }
                });
    }
}
