/*
 * Shows one image full screen on a black status bar, loaded from the path string in the launching
 * intent's extras, with a back button that closes the screen.
 */
package com.yd.zytrade.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityPictureDetailBinding;
import com.yd.zytrade.ui.base.RedwineBaseActivity;
import com.yd.zytrade.util.ImageLoaderTools;
import com.yd.zytrade.util.StatusBarUtil;

public class PictureDetailActivity extends RedwineBaseActivity {

    private ActivityPictureDetailBinding binding;

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_picture_detail);
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.setStatusBarColor(this, R.color.black);
        binding.ivBack.setOnClickListener(view -> {
            onBackPressed();
        });

        // The screen must be started with extras holding "path"; that string is loaded into
        // photoView.
        Bundle extra = getIntent().getExtras();
        if (binding != null)
            ImageLoaderTools.getInstance(this).displayImage(extra.getString("path"), binding.photoView);
    }
}
