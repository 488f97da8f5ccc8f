/*
 * Spot-trade version of RedwineTradeFragment: onCreate sets txmode to TxModeEnum.Spot after the
 * base onCreate runs.
 */
package com.yd.zytrade.ui.fragment;

import android.os.Bundle;

import com.yd.zytrade.domain.TxModeEnum;

public class HomeSpotTradeFragment extends RedwineTradeFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        txmode = TxModeEnum.Spot;
    }
}
