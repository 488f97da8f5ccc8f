/*
 * Shows two subscription switches, seeded from the cached user info: one for SMS, sent as type 1,
 * and one for app push, sent as type 2. Each toggle sends the new value to TradeGo.setSMSSubscribe
 * and rewrites the cached user info as JSON with the matching flag changed.
 */
package com.yd.zytrade.ui.settings;

import com.google.gson.Gson;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.core.CorePreference;
import com.yd.zytrade.data.UserVo;
import com.yd.zytrade.databinding.ActivitySmsSubscriptionBinding;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;

public class SMSSubscriptionActivity extends BaseActivityX<ActivitySmsSubscriptionBinding> {

    @Override
    protected void init() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        CorePreference preference = new CorePreference(this);
        boolean isSMS = preference.getUserInfo().isSmsSub();
        boolean isAppPush = preference.getUserInfo().isAppPushSub();
        // The initial state is set before the listener is attached, so seeding the switch sends no
        // request.
        binding.swSms.setChecked(isSMS);
        binding.swSms.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setSMSSubscribe(1, isChecked);
            // User info is read again inside the listener so the write keeps changes saved since
            // init, including the other switch's flag.
            UserVo userVo = preference.getUserInfo();
            userVo.setIsSmsSub(isChecked);
            preference.setUserInfo(new Gson().toJson(userVo)).commit();
        });
        binding.swPush.setChecked(isAppPush);
        binding.swPush.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setSMSSubscribe(2, isChecked);
            UserVo userVo = preference.getUserInfo();
            userVo.setIsAppPushSub(isChecked);
            preference.setUserInfo(new Gson().toJson(userVo)).commit();
        });
    }

    private void setSMSSubscribe(int type, boolean subscribe){
        // No result handling is added on top of the base ReCallBack, and the caller writes the
        // local preference without waiting for a reply.
        TradeGo.setSMSSubscribe(type, subscribe).enqueue(new ReCallBack<>());
    }
}
