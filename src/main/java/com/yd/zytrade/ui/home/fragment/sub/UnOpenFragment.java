/*
 * Shows the FragmentUnOpenBinding layout unchanged; init adds no data, listeners or requests.
 */
package com.yd.zytrade.ui.home.fragment.sub;

import cn.com.midemex.www.library.core.BaseFragment;

import com.yd.zytrade.databinding.FragmentUnOpenBinding;

public class UnOpenFragment extends BaseFragment<FragmentUnOpenBinding> {

    @Override
    protected void init() {
    }
}
