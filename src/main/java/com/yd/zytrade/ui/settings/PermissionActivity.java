/*
 * Shows permission switches and sends the user to system settings to change them. Which rows are
 * visible is chosen once in init by SDK level: from Android 13 a gallery row and an all-files row
 * replace the storage row. onResume rereads the notification and camera state, plus either gallery
 * or storage, each time the screen comes back from settings. The all-files switch is set in init
 * and again in onActivityResult when the all-files page returns with REQUEST_CODE_ALL_FILE. The
 * switches only mirror state; taps are handled by the surrounding rows.
 */
package com.yd.zytrade.ui.settings;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;

import com.yd.zytrade.R;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.databinding.ActivityPermissionBinding;

public class PermissionActivity extends BaseActivityX<ActivityPermissionBinding> implements View.OnClickListener {
    /**
     * Request code that marks the return from the all-files access page in onActivityResult.
     */
    private final static int REQUEST_CODE_ALL_FILE = 0x1004;

    @Override
    protected void onResume() {
        super.onResume();
        binding.swNotification.setChecked(NotificationManagerCompat.from(this).areNotificationsEnabled());
        // From Android 13 (TIRAMISU) the gallery switch tracks READ_MEDIA_IMAGES; below it the
        // storage switch tracks WRITE_EXTERNAL_STORAGE. The switch in the hidden row is not
        // updated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            binding.swGallery.setChecked(hasGalleryPermission());
        }else {
            binding.swStorage.setChecked(hasStoragePermission());
        }
        binding.swCamera.setChecked(hasCameraAPermission());
    }

    @Override
    protected void init() {
        binding.tvTitle.setText("权限管理");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            binding.flStorageBottom.setVisibility(View.GONE);
            binding.flGalleryBottom.setVisibility(View.VISIBLE);
            binding.flFileBottom.setVisibility(View.VISIBLE);
        } else {
            binding.flStorageBottom.setVisibility(View.VISIBLE);
            binding.flGalleryBottom.setVisibility(View.GONE);
            binding.flFileBottom.setVisibility(View.GONE);
        }
        // isExternalStorageManager exists only from Android 11 (R). On older versions the file
        // switch keeps its layout state, and its row is hidden there anyway because that is below
        // 13.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            boolean hasPermission = Environment.isExternalStorageManager();
            if (!hasPermission) {
                binding.swFile.setChecked(false);
            } else {
                binding.swFile.setChecked(true);
            }
        }
        initListener();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(this);
        binding.flNotification.setOnClickListener(this);
        binding.flStorage.setOnClickListener(this);
        binding.flGallery.setOnClickListener(this);
        binding.flFile.setOnClickListener(this);
        binding.flCamera.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        }else if (id == R.id.fl_notification || id == R.id.fl_storage || id == R.id.fl_camera || id == R.id.fl_gallery){
            openSettings();
        }else if (id == R.id.fl_file){
            // The "package:" URI naming this app makes the page open on this app's entry.
            // startActivityForResult lets onActivityResult refresh the switch on return.
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, REQUEST_CODE_ALL_FILE);
        }
    }

    private boolean hasStoragePermission(){
        int result = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns true only for PERMISSION_GRANTED; any other result reads as false.
     */
    private boolean hasCameraAPermission(){
        int result = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private boolean hasGalleryPermission(){
        int result = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void openSettings(){
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // fromParts builds "package:<name>" with no fragment, the form the app details screen
        // takes as its data.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are ignored, and the SDK check guards the Android 11 call.
        if (requestCode == REQUEST_CODE_ALL_FILE){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                boolean hasPermission = Environment.isExternalStorageManager();
                if (!hasPermission) {
                    binding.swFile.setChecked(false);
                } else {
                    binding.swFile.setChecked(true);
                }
            }
        }
    }
}
