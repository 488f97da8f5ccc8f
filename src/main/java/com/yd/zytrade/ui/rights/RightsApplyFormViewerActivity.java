/*
 * Shows an application-form image in one of two modes chosen by the "path" extra. Without a path
 * it is a sample page with the upload area hidden. With a path it displays that stored image and
 * lets the user replace it from the camera or the album through MatisseHelper. A picked file goes
 * through getSignUrl: first a signed upload URL is requested, then the file is uploaded to it. On
 * HTTP 200 the server file path is kept and handed back to the caller on back press.
 */
package com.yd.zytrade.ui.rights;

import android.content.Intent;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.data.SignUrlVo;
import com.yd.zytrade.databinding.ActivityApplyFormViewerBinding;
import com.yd.zytrade.dialog.PicturePickDialog;
import com.yd.zytrade.network.MideMexGo;
import com.yd.zytrade.util.AliOSSManager;
import com.zhihu.matisse.custom.MatisseHelper;

import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 申请单示例页
 */
public class RightsApplyFormViewerActivity extends BaseActivityX<ActivityApplyFormViewerBinding> {

    /**
     * Separate request codes for camera and album; MatisseHelper receives them and gets them back
     * through onActivityResult.
     */
    private static final int REQUEST_APPLY_FORM = 0x1003;
    private static final int REQUEST_APPLY_FORM_ALBUM = 0x1013;

    private MatisseHelper matisseHelper;

    /**
     * Set only after a successful upload; a non-empty value is what makes back press return a
     * result.
     */
    private String applyFormPath ;

    @Override
    protected void init() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        String path = getIntent().getExtras().getString("path");
        matisseHelper = new MatisseHelper();
        // Receives the picked file paths; only the first one is uploaded.
        matisseHelper.setCallback(paths -> {
            if (paths != null && paths.length > 0) {
                Log.e("MMM", "localPath: "+paths[0] );
                getSignUrl(paths[0]);
            }
        });
        // A null or empty path selects the sample mode, where no upload is possible.
        if(TextUtil.isEmpty(path)){//申请单示例页面
            binding.tvTitle.setText("申请单示例");
            binding.llUpload.setVisibility(View.GONE);
        }else {//提货记录-确定提货页面
            binding.tvTitle.setText("查看申请单");
            binding.llUpload.setVisibility(View.VISIBLE);
            AliOSSManager.getInstance().display(mContext, binding.ivApplyForm,path);
            binding.btnUpload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PicturePickDialog dialog = new PicturePickDialog();
                    dialog.setListener(new PicturePickDialog.Listener() {
                        @Override
                        public void onPhoto() {
                            matisseHelper.takePhoto(RightsApplyFormViewerActivity.this, REQUEST_APPLY_FORM);
                        }

                        @Override
                        public void onAlbum() {
                            matisseHelper.selectAlbum(RightsApplyFormViewerActivity.this, REQUEST_APPLY_FORM_ALBUM);
                        }
                    });
                    dialog.show(getSupportFragmentManager());
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Without a successful upload no result is set, so the caller gets the default
        // RESULT_CANCELED.
        if(!TextUtil.isEmpty(applyFormPath)){
            Intent intent = new Intent();
            intent.putExtra("path",applyFormPath);
            setResult(RESULT_OK,intent);
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding here is what lets MatisseHelper finish a camera or album pick and call the
        // callback set in init.
        matisseHelper.onActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * Requests a signed upload URL, then uploads the local file to it; both steps run
     * asynchronously and report failure with a toast.
     */
    private void getSignUrl(String localPath) {
        // The variable first holds the text that is encrypted into encryptStr, then it is reused
        // as the file name sent with the request.
        String fileName = "AESuserId='123'&userCode='123'&time=1711611700000";
        String encryptStr = encrypt(fileName);
        fileName = "111.png";
        // TreeMap sends the parameters in sorted key order, with encryptStr before fileName.
        Map<String, Object> map = new TreeMap<>();
        map.put("encryptStr",encryptStr);
        map.put("fileName",fileName);
        MideMexGo.getSignUrl(map)
                .enqueue(new Callback<SignUrlVo>() {
                    @Override
                    public void onResponse(Call<SignUrlVo> call, Response<SignUrlVo> response) {
                        // Retrofit gives a null body for unsuccessful HTTP responses, and that
                        // case falls to the failure toast below.
                        SignUrlVo signUrlVo = response.body();
                        if(signUrlVo != null){
                            String signUrl = signUrlVo.getSignUrl();
                            String filePath = signUrlVo.getFilePath();
                            // Uploads the captured local path to the signed URL returned by the
                            // first call.
                            MideMexGo.uploadFile(signUrl,localPath)
                                    .enqueue(new Callback() {
                                        @Override
                                        public void onResponse(Call call, Response response) {
                                            // Only status 200 counts as success; any other code,
                                            // even another 2xx, shows the failure toast.
                                            if(response.code() == 200 ){
                                                // Stores the server-side filePath from the first
                                                // response, not the local path; this is the value
                                                // returned on back press.
                                                applyFormPath = filePath;
                                                Toast.makeText(mContext, "上传成功", Toast.LENGTH_SHORT).show();
                                                AliOSSManager.getInstance().display(mContext, binding.ivApplyForm,applyFormPath);
                                            }else {
                                                Toast.makeText(mContext, "上传失败", Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call call, Throwable t) {
                                            // Transport failures show the exception message as the
                                            // toast text.
                                            Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                    });
                        }else {
                            Toast.makeText(mContext, "上传失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    @Override
                    public void onFailure(Call<SignUrlVo> call, Throwable t) {
                        Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Encrypts with AES in ECB mode with PKCS7 padding, using the UTF-8 bytes of a fixed key, and
     * Base64-encodes the result. Base64.DEFAULT wraps lines and ends the output with a newline.
     */
    public String encrypt(String data) {
        String key = "PLACEHOLDER_KEY!";
        byte[] crypto = null;
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes("UTF-8"), "AES"));
            crypto = cipher.doFinal(data.getBytes("UTF-8"));
        } catch (Exception e) {
            // On any exception only a log entry is written and crypto stays null.
            Log.e("MMM", "加密出现错误,错误信息{" + e.getMessage() + "}");
        }
        return Base64.encodeToString(crypto, Base64.DEFAULT);
    }
}
