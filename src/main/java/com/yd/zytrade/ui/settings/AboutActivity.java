/*
 * Shows an about screen: init fills the title and the installed app's version name, then sends
 * taps on five views through one onClick. Depending on the tapped view it goes back, copies a
 * fixed registration text to the clipboard and opens a query page, shows a map-selection dialog,
 * opens another web page, or hands a fixed number to the phone dialer.
 */
package com.yd.zytrade.ui.settings;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.yd.zytrade.R;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.core.Constants;
import com.yd.zytrade.databinding.ActivityAboutBinding;
import com.yd.zytrade.dialog.MapSelectDialog;
import com.yd.zytrade.ui.WebViewXActivity;

public class AboutActivity extends BaseActivityX<ActivityAboutBinding> implements View.OnClickListener {

    @Override
    protected void init() {
        binding.tvTitle.setText("关于我们");
        PackageManager pm = mContext.getPackageManager();
        PackageInfo pi = null;
        try {
            // Flag 0 asks for the plain package record of this app's own package; if the lookup
            // throws, the version view keeps whatever text the layout gave it.
            pi = pm.getPackageInfo(mContext.getPackageName(), 0);
            // Appending an empty string turns a null versionName into the text "null" instead of
            // passing null to setText.
            binding.tvVersion.setText(pi.versionName + "");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        initListener();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(this);
        binding.tvIcp.setOnClickListener(this);
        binding.tvAddress.setOnClickListener(this);
        binding.tvNet.setOnClickListener(this);
        binding.tvService.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        }else if (id == R.id.tv_icp) {//复制icp
            // The copy runs before the web page opens, so the text is already on the clipboard
            // when the query page appears.
            copyIcp();
            Bundle parms = new Bundle();
            parms.putString("link", Constants.ICP_QUERY);
            parms.putString("title", "ICP查询");
            // The bundle carries the keys "link" and "title", the same pair every web-page launch
            // in this package uses.
            startActivity(WebViewXActivity.class, parms);
        }else if (id == R.id.tv_address) {
            // The dialog gets two fixed numbers and a fixed label; what it does with them lives in
            // MapSelectDialog.
            MapSelectDialog mapDialog = new MapSelectDialog(30.096523, 120.508359, "示例大厦");
            mapDialog.show(getSupportFragmentManager());
        }else if (id == R.id.tv_net) {
            Bundle parms = new Bundle();
            parms.putString("link", "www.company.example");
            parms.putString("title", "示例平台");
            startActivity(WebViewXActivity.class, parms);
        }else if (id == R.id.tv_service) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000"));
            // NEW_TASK starts the dialer in its own task rather than on top of this activity's
            // stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    private void copyIcp(){
        String text = "蜀ICP备2023015908号-2A";
        ClipboardManager cm = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
        // Replaces any existing primary clip; "Label" is only the clip's description, not the
        // copied text.
        cm.setPrimaryClip(ClipData.newPlainText("Label", text));
    }
}
