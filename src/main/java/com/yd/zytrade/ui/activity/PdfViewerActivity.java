/*
 * Shows a document passed in the launch extras. When "isPDF" is set, the "content" key is fetched
 * as a stream through AliOSSManager on a worker thread and rendered in the PDF view; otherwise it
 * is loaded as an image. The back icon also serves as the way out of the landscape mode that
 * ivSwitch enters, tracked in orientation. The download link asks for confirmation, then saves the
 * same content under a name built from a title-based keyword, the current time and the original
 * extension.
 */
package com.yd.zytrade.ui.activity;

import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityPdfViewerBinding;
import com.yd.zytrade.ui.base.RedwineBaseActivity;
import com.yd.zytrade.util.AliOSSManager;
import com.yd.zytrade.util.DialogHelp;
import com.yd.zytrade.util.ImageLoaderTools;

import java.io.IOException;
import java.io.InputStream;

/**
 * pdf查看器，用于在APP内部查看pdf或图片
 */
public class PdfViewerActivity extends RedwineBaseActivity {

    private static final int ORIENTATION_LANDSCAPE = 1; // 横屏
    private static final int ORIENTATION_PORTRAIT = 2; // 竖屏
    private ActivityPdfViewerBinding binding;
    /**
     * Starts at 0, which the back handler treats the same as portrait.
     */
    private int orientation;
    @Override
    protected void bindContentView() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);// 开启硬件加速
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdf_viewer);
    }

    @Override
    protected void initView() {
        super.initView();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In landscape, back only returns to portrait and restores the switch button and
                // normal back icon; the next press leaves the screen.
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
        if (bundle != null) {
            String title = bundle.getString("title");
            binding.tvTitle.setText(TextUtils.isEmpty(title) ? "" : title);
            // Title "凭证详情" selects the word 凭证 and any other title selects 合同扫描件. The word appears
            // in the download prompt and the file name.
            String keyword = "凭证详情".equals(title) ? "凭证" : "合同扫描件";
            String content = bundle.getString("content");
            if (bundle.getBoolean("isPDF")) {
                // 远程pdf文件
                new Thread(() -> {
                    InputStream is;
                    try {
                        is = AliOSSManager.getInstance().getImage(content);
                        runOnUiThread(() -> {
                            binding.webView.fromStream(is)
                                    .enableAnnotationRendering(true)
                                    .load();
                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A read failure shows a toast on the UI thread and leaves the PDF view
                        // unloaded.
                        runOnUiThread(() -> Toast.makeText(mContext, "文件加载失败", Toast.LENGTH_SHORT).show());
                    }
                }).start();
            } else {
                binding.webView.setVisibility(View.GONE);
                binding.imageView.setVisibility(View.VISIBLE);
                ImageLoaderTools.getInstance(mContext).displayImage(content, binding.imageView);
            }
            // Registered only when extras exist, since content and keyword both come from them.
            binding.tvDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogHelp.showDoubleConfirmDialog(mContext, true,
                            "是否下载" + keyword, "下载", "取消",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Content without a dot has no extension to keep, so nothing
                                    // is downloaded. For "a/b.pdf" the suffix is ".pdf", giving a
                                    // name of keyword plus milliseconds plus ".pdf".
                                    if (!content.contains(".")) {
                                        return;
                                    }
                                    int index = content.lastIndexOf(".");
                                    String suffix = content.substring(index);
                                    String ossFile = keyword + System.currentTimeMillis() + suffix;
                                    AliOSSManager.getInstance().downloadFile(content, ossFile, new OSSProgressCallback<GetObjectRequest>() {
                                        @Override
                                        public void onProgress(GetObjectRequest request, long currentSize, long totalSize) {
                                            // The toast fires once the received size equals the
                                            // total. It is posted with runOnUiThread, so it also
                                            // works when progress arrives off the main thread.
                                            if (totalSize == currentSize) {
                                                runOnUiThread(() -> Toast.makeText(mContext, "文件已保存至Download/ZyTrade/" + ossFile, Toast.LENGTH_LONG).show());
                                            }
                                        }
                                    });
                                }
                            });
                }
            });
        }
        binding.ivSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entering landscape hides the switch and turns the back icon into the
                // return-to-portrait control.
                orientation = ORIENTATION_LANDSCAPE;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                binding.ivSwitch.setVisibility(View.INVISIBLE);
                binding.ivBack.setImageResource(R.drawable.icon_switch_portrait);
            }
        });
    }
}
