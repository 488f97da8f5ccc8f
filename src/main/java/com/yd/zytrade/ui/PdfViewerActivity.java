/*
 * Shows a file named by an OSS path from the launching intent and offers to download it. A PDF is
 * fetched on a background thread and streamed into binding.webView; an image is shown in the
 * ImageView instead. The back and switch buttons toggle between portrait and landscape through the
 * orientation field. On Android 11 and later, download starts at once. On older versions the
 * activity first checks for write-storage permission, or requests it while showing an explanation
 * panel, and asks for confirmation in a dialog before calling download.
 */
package com.yd.zytrade.ui;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import cn.com.midemex.www.library.core.BaseActivity;
import cn.com.midemex.www.library.utils.T;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityPdfViewerBinding;
import com.yd.zytrade.dialog.ClassicConfirmDialog;
import com.yd.zytrade.util.AliOSSManager;

import java.io.IOException;
import java.io.InputStream;

public class PdfViewerActivity extends BaseActivity<ActivityPdfViewerBinding> {

    /**
     * Starts at 0, which matches neither constant. Until the switch button sets landscape, the
     * back button acts as a plain back.
     */
    private int orientation;
    private static final int ORIENTATION_LANDSCAPE = 1;
    private static final int ORIENTATION_PORTRAIT = 2;

    private String keyword;
    private String content;


    @Override
    protected void init() {
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        );
        // Text for the permission explanation panel. The panel is visible only while the storage
        // request is pending.
        binding.includeRightApply.tvTitle.setText("存储空间权限说明");
        binding.includeRightApply.tvContent.setText("用于在下载文件场景中写入文件内容");
        initListener();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In landscape, the first back press returns to portrait and restores the switch
                // button. A second press then leaves the activity.
                if (orientation == ORIENTATION_LANDSCAPE) {
                    orientation = ORIENTATION_PORTRAIT;
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    binding.ivSwitch.setVisibility(View.VISIBLE);
                    binding.ivBack.setImageResource(R.drawable.icon_grey_back);
                } else {
                    onBackPressed();
                }
            }
        });
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is loaded and no download listener is set, so content and keyword
        // stay null.
        if (null != bundle) {
            String title = bundle.getString("title");
            binding.tvTitle.setText(TextUtil.isEmpty(title) ? "" : title);
            // Only the exact title "凭证详情" picks the keyword "凭证". Any other title, including null,
            // picks "合同扫描件". The keyword is used in both the dialog text and the file name.
            keyword = "凭证详情".equals(title) ? "凭证" : "合同扫描件";
            content = bundle.getString("content");//pdf文件路径
            // A missing isPDF extra reads as false, so the content is shown as an image. A missing
            // download extra defaults to true, so the button is hidden only when that extra is
            // explicitly false.
            boolean isPDF = bundle.getBoolean("isPDF");//内容类型（pdf or 图片）
            boolean isDownLoad = bundle.getBoolean("download", true);//是否下载
            if (!isDownLoad) {
                binding.tvDownload.setVisibility(View.GONE);
            }
            if (isPDF) {
                //加载pdf文件
                Thread thread = new Thread(() -> {
                    try {
                        InputStream inputStream = AliOSSManager.getInstance().getImage(content);
                        runOnUiThread(() -> {
                            binding.webView.fromStream(inputStream)
                                    .enableAnnotationRendering(true).load();
                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                        runOnUiThread(() -> T.show(mContext, "文件加载失败"));
                    }
                });
                thread.start();
            } else {
                //加载图片
                binding.webView.setVisibility(View.GONE);
                binding.imageView.setVisibility(View.VISIBLE);
                AliOSSManager.getInstance().display(mContext, binding.imageView, content);
            }
            binding.tvDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // From Android 11 (API 30), the download proceeds with no write-storage check
                    // and no confirmation dialog.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {//android11及以上
                        download();
                    } else {
                        if (hasWritePermission()) {//已获取存储权限
                            ClassicConfirmDialog dialog = new ClassicConfirmDialog("是否下载" + keyword, R.string.cancel, R.string.download);
                            dialog.setContentBold(true);
                            dialog.setListener(new ClassicConfirmDialog.Listener() {
                                @Override
                                public void onConfirm() {
                                    download();
                                }
                            });
                            dialog.show(getSupportFragmentManager());
                        } else {
                            //申请存储权限
                            ActivityCompat.requestPermissions(PdfViewerActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQ_PERM_STORAGE);
                            // The explanation panel stays up while the system permission prompt is
                            // shown. onRequestPermissionsResult hides it again.
                            binding.includeRightApply.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }
        binding.ivSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks landscape so that the next back press rotates to portrait instead of
                // leaving. The switch button is made invisible while in landscape.
                orientation = ORIENTATION_LANDSCAPE;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                binding.ivSwitch.setVisibility(View.INVISIBLE);
                binding.ivBack.setImageResource(R.drawable.icon_switch_portrait);
            }
        });
    }

    private boolean hasWritePermission() {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Request code that ties the storage request to its result callback; results with any other
     * code are ignored there.
     */
    private static final int REQ_PERM_STORAGE = 0x1001;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQ_PERM_STORAGE) {
            binding.includeRightApply.getRoot().setVisibility(View.GONE);
            // Only the first result is checked because a single permission is requested. An empty
            // results array counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//已获取存储权限
                ClassicConfirmDialog dialog = new ClassicConfirmDialog("是否下载" + keyword, R.string.cancel, R.string.download);
                dialog.setContentBold(true);
                dialog.setListener(new ClassicConfirmDialog.Listener() {
                    @Override
                    public void onConfirm() {
                        download();
                    }
                });
                dialog.show(getSupportFragmentManager());
            } else {
                T.show(mContext, "权限不足");
            }
        }
    }

    private void download() {
        // Content without a dot is not downloaded. The extension runs from the last dot: with
        // content "docs/x.pdf" and keyword "凭证", the name is something like "凭证1700000000000.pdf".
        if (content.contains(".")) {
            int i = content.lastIndexOf(".");
            String ext = content.substring(i);//文件后缀名
            String fileName = keyword + System.currentTimeMillis() + ext;
            // 下载进度回调，下载完成时提示保存位置
            AliOSSManager.getInstance().downloadFile(content, fileName, (request, currentSize, totalSize) -> {
                // The toast fires once the callback reports currentSize equal to totalSize.
                // runOnUiThread keeps the toast on the main thread whichever thread reports
                // progress.
                if (totalSize == currentSize) {
                    runOnUiThread(() -> Toast.makeText(mContext, "文件已保存至Download/ZyTrade/" + fileName, Toast.LENGTH_LONG).show());
                }
            });
        }
    }
}
