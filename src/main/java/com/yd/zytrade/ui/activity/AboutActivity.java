/*
 * Shows the about screen: it sets the title, fills the version label from the app's own package
 * info, and sends taps on the back, ICP, address, website and service rows to one click handler.
 * The ICP row copies a fixed record number to the clipboard and then opens a web page for the ICP
 * query. The address row opens a map selection dialog at fixed coordinates, the website row opens
 * a web view, and the service row opens the phone dialer.
 */
package com.yd.zytrade.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.yd.zytrade.R;
import com.yd.zytrade.common.Constants;
import com.yd.zytrade.databinding.ActivityAboutBinding;
import com.yd.zytrade.ui.base.RedwineBaseActivity;
import com.yd.zytrade.ui.base.WebViewActivity;
import com.yd.zytrade.util.DialogHelp;

public class AboutActivity extends RedwineBaseActivity implements View.OnClickListener{

    private ActivityAboutBinding binding;

    @Override
    protected void bindContentView() {
        // binding stays null until this runs, and both initView and initListener dereference it.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_about);
    }

    @Override
    protected void initView() {
        super.initView();

        binding.tvTitle.setText("关于我们");

        // Looks up this app's own package; flag 0 asks for no extra sections, and versionName is
        // all that is read.
        PackageManager pm = mContext.getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(mContext.getPackageName(), 0);
            // Appending "" turns a null versionName into the text "null" rather than throwing.
            binding.tvVersion.setText(info.versionName + "");
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, the version label keeps whatever text the layout gives it.
            e.printStackTrace();
        }
    }

    @Override
    protected void initListener() {
        super.initListener();

        binding.ivBack.setOnClickListener(this);

        binding.tvIcp.setOnClickListener(this);
        binding.tvAddress.setOnClickListener(this);
        binding.tvNet.setOnClickListener(this);
        binding.tvService.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Each case matches a view registered in initListener; a click on any other view does
        // nothing.
        switch (v.getId()){
            case R.id.iv_back:
                onBackPressed();
                break;

            case R.id.tv_icp:
                // The record number is put on the clipboard before the query page opens.
                copyIcp();
                Bundle bundleIcp = new Bundle();
                bundleIcp.putString("url", Constants.ICP_QUERY);
                bundleIcp.putString("title", "ICP查询");
                startAnimActivity(WebViewActivity.class, bundleIcp);
                break;

            case R.id.tv_address:
                DialogHelp.showMapSelectDialog(this,120.508359, 30.096523, "示例大厦");
                break;

            case R.id.tv_net:
                Bundle bundle = new Bundle();
                bundle.putString("url", "www.brand.example");
                bundle.putString("title", "示例交易所");
                startAnimActivity(WebViewActivity.class, bundle);
                break;

            case R.id.tv_service:
                // ACTION_DIAL only opens the dialer with the number filled in and places no call,
                // so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
    }

    private void copyIcp(){
        ClipboardManager cmb;
        cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); // 得到剪贴板管理器
        cmb.setPrimaryClip(ClipData.newPlainText("Label", "蜀ICP备2023015908号-2A"));
    }
}
