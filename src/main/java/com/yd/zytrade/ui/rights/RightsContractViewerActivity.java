/*
 * Shows a contract image and, when opened with a stored path, lets the user replace it with a
 * camera photo or an album pick. PicturePickDialog hands the choice to MatisseHelper. Its result
 * is forwarded through onActivityResult, and its callback passes the first local path to
 * getSignUrl. getSignUrl asks MideMexGo for a signed upload URL using an AES-encrypted request
 * string, then uploads the file there. On HTTP 200 it keeps the returned remote path in
 * contractPath and redisplays it. onBackPressed returns that path to the caller only after such a
 * success.
 */
package com.yd.zytrade.ui.rights;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.data.SignUrlVo;
import com.yd.zytrade.databinding.ActivityContractViewerBinding;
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
 * 合同上传-合同文件浏览
 *
 */
public class RightsContractViewerActivity extends BaseActivityX<ActivityContractViewerBinding> {
    // 用户合同拍照
    private final static int REQUEST_CONTRACT = 0x1001;
    // 用户合同相册-图片选择
    private final static int REQUEST_CONTRACT_ALBUM = 0x1011;

    /**
     * Remote path of the last successful upload on this screen. It stays null until an upload
     * answers 200, and onBackPressed reports it to the caller only once it is set.
     */
    private String contractPath;

    /**
     * Created in init before any listener can use it; the pick dialog starts it and
     * onActivityResult feeds it results.
     */
    private MatisseHelper matisseHelper;

    @Override
    protected void init() {
        // 刷新合同管理，查看是否重新上传
        binding.ivBack.setOnClickListener(view -> onBackPressed());

        matisseHelper = new MatisseHelper();
        matisseHelper.setCallback(localPaths -> {
            // Only the first picked path is uploaded; a null or empty array does nothing.
            if (localPaths != null && localPaths.length > 0) {
                Log.e("MMM", "localPath: " + localPaths[0]);
                getSignUrl(localPaths[0]);
            }
        });

        // The caller must supply extras. An absent or empty "path" keeps the example view with
        // uploading hidden; a present one displays that stored contract and wires btnUpload.
        Bundle bundle = getIntent().getExtras();
        String path = bundle.getString("path");
        if (TextUtil.isEmpty(path)) {
            binding.tvTitle.setText("合同文件示例");

            // 无合同路径时仅展示示例，不可上传
            binding.llUpload.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setText("查看合同");

            // 已有合同时可重新上传
            binding.llUpload.setVisibility(View.VISIBLE);

            AliOSSManager.getInstance().display(RightsContractViewerActivity.this, binding.ivContract, path);

            binding.btnUpload.setOnClickListener(v -> {
                PicturePickDialog dialog = new PicturePickDialog();
                dialog.setListener(new PicturePickDialog.Listener() {
                    @Override
                    public void onPhoto() {
                        matisseHelper.takePhoto(RightsContractViewerActivity.this, REQUEST_CONTRACT);
                    }

                    @Override
                    public void onAlbum() {
                        matisseHelper.selectAlbum(RightsContractViewerActivity.this, REQUEST_CONTRACT_ALBUM);
                    }
                });
                dialog.show(getSupportFragmentManager());
            });
        }
    }

    /**
     * 刷新合同管理，查看是否重新上传
     */
    @Override
    public void onBackPressed() {
        // Without a successful upload no result is set, so the caller receives the default
        // RESULT_CANCELED.
        if (!TextUtil.isEmpty(contractPath)) {
            Intent intent = new Intent();
            intent.putExtra("path", contractPath);
            setResult(RESULT_OK, intent);
        }

        finish();
    }

    /**
     * 合同图片相册返回
     *
     * @param requestCode 请求码
     * @param resultCode  相应结果码
     * @param data        回调值
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded unfiltered; the helper decides which ones reach the callback
        // set in init, and that callback starts getSignUrl.
        matisseHelper.onActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * 上传  身份证/合同文件
     *
     * @param localPath 文件本地路径
     */
    private void getSignUrl(String localPath) {
        String timeStamp = "1711611700000";

        // The plaintext is "AES" followed by userId, userCode and time, joined with "&". It is
        // encrypted and Base64-encoded before being sent as encryptStr.
        String content = "AES" + "userId='123'" + "&" + "userCode='123'" + "&" + "time=" + timeStamp;
        String encryptStr = encrypt(content);

        // TreeMap sorts its keys, so encryptStr comes before fileName whenever the map is
        // iterated.
        Map<String, Object> params = new TreeMap<>();
        params.put("encryptStr", encryptStr);
        params.put("fileName", "111.png");

        // The two calls are chained: the upload starts only after the signed-URL response has a
        // non-null body, and a null body ends the flow with no message.
        MideMexGo.getSignUrl(params).enqueue(new Callback<SignUrlVo>() {
            @Override
            public void onResponse(Call<SignUrlVo> call, Response<SignUrlVo> response) {
                SignUrlVo signUrlVo = response.body();
                if (signUrlVo != null) {
                    String url = signUrlVo.getSignUrl();
                    String filePath = signUrlVo.getFilePath();

                    MideMexGo.uploadFile(url, localPath).enqueue(new Callback() {
                        @Override
                        public void onResponse(Call call, Response response) {
                            int code = response.code();
                            // Only exactly 200 counts as success. filePath, captured from the
                            // first response, then becomes contractPath and is shown; any other
                            // code shows the failure toast.
                            if (code == 200) {
                                contractPath = filePath;
                                Toast.makeText(mContext, "上传成功", Toast.LENGTH_SHORT).show();

                                AliOSSManager.getInstance().display(mContext, binding.ivContract, contractPath);
                            } else {
                                Toast.makeText(mContext, "上传失败", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call call, Throwable t) {
                            Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<SignUrlVo> call, Throwable t) {
                Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Encrypts the UTF-8 bytes with AES in ECB mode and PKCS7 padding, then Base64-encodes with
     * Base64.DEFAULT, which wraps long lines and ends with a newline. The 49-byte plaintext built
     * in getSignUrl pads to 64 bytes and so encodes to 88 Base64 characters.
     */
    public String encrypt(String sSrc) {
        byte[] encrypted;
        try {
            String key = "YOUR_AES_KEY_16B";
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes("UTF-8"), "AES");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            encrypted = cipher.doFinal(sSrc.getBytes("UTF-8"));
        } catch (Exception e) {
            Log.e("MMM", "加密出现错误,加密文本为{" + sSrc + "},错误信息{" + e.getMessage() + "}");
            encrypted = null;
        }

        return Base64.encodeToString(encrypted, Base64.DEFAULT);
    }
}
