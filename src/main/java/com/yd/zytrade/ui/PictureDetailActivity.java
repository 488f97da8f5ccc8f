/*
 * Full-screen image viewer. It sets a black status bar, wires back to onBackPressed, and displays
 * the OSS path from the "path" extra in the photo view. With no extras it shows nothing.
 */
package com.yd.zytrade.ui;

import android.os.Bundle;

import cn.com.midemex.www.library.core.BaseActivity;
import cn.com.midemex.www.library.utils.StatusBarUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityPictureDetailBinding;
import com.yd.zytrade.util.AliOSSManager;

public class PictureDetailActivity extends BaseActivity<ActivityPictureDetailBinding> {
    @Override
    protected void init() {
        StatusBarUtil.setStatusBarColor(this, R.color.black);
        binding.ivBack.setOnClickListener(v -> { onBackPressed(); });
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            AliOSSManager.getInstance().display(this, binding.photoView, bundle.getString("path"));
        }
    }
}
