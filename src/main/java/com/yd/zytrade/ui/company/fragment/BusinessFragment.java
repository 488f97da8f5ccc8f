/*
 * Shows a block of HTML content, chosen by a string key given at creation, in a text view:
 * newInstance stores the key in the arguments, and init reads it back and passes it with the view
 * to HtmlToSpanned.setHtmlKey.
 */
package com.yd.zytrade.ui.company.fragment;

import android.os.Bundle;

import cn.com.midemex.www.library.core.BaseFragment;

import com.yd.zytrade.databinding.FragmentBusinessBinding;
import com.yd.zytrade.util.HtmlToSpanned;

public class BusinessFragment extends BaseFragment<FragmentBusinessBinding> {

    public static BusinessFragment newInstance(String key) {
        Bundle args = new Bundle();
        args.putString("key", key);
        BusinessFragment fragment = new BusinessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init() {
        String key = getArguments().getString("key");
        HtmlToSpanned.setHtmlKey(binding.htvContent, key);
    }

}
