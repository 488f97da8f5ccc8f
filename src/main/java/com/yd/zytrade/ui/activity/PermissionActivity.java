/*
 * Shows whether storage-write and camera permissions are granted as two switches, and sends the
 * user to this app's system settings page to change them. The switches are read in onResume, so
 * returning from settings shows the new state.
 */
package com.yd.zytrade.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.view.View;

import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityPermissionBinding;
import com.yd.zytrade.ui.base.RedwineBaseActivity;

public class PermissionActivity extends RedwineBaseActivity implements View.OnClickListener {
    private ActivityPermissionBinding binding;

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_permission);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.swStorage.setChecked(hasStoragePermission());
        binding.swCamera.setChecked(hasCameraAPermission());
    }

    @Override
    protected void initView() {
        super.initView();
        binding.tvTitle.setText("权限管理");
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(this);
        binding.flStorage.setOnClickListener(this);
        binding.flCamera.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both rows open the same settings page. The switches change only on resume, not on tap.
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.fl_storage:
            case R.id.fl_camera:
                openSettings();
                break;
        }
    }

    private boolean hasStoragePermission() {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean hasCameraAPermission() {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    private void openSettings() {
        Intent intent = new Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package URI built from this app's package name points the details screen at this app.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }
}
