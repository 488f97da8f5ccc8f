/*
 * Trade fragment variant that sets the transaction mode to Future once the parent's onCreate has
 * run.
 */
package com.yd.zytrade.ui.fragment;

import android.os.Bundle;

import com.yd.zytrade.domain.TxModeEnum;

public class HomeFutureTradeFragment extends RedwineTradeFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        txmode= TxModeEnum.Future;
    }
}
