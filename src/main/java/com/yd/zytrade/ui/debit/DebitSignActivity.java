/*
 * Shows the signed-in user's details and collects a signed agreement PDF for a debit, lend or
 * delay application. The user can download a template from OSS, then pick a local PDF, which is
 * uploaded through a signed URL before submission. The pick goes through Android 11+ all-files
 * access and the in-app NormalFilePickActivity, or on older versions through a runtime storage
 * permission and the system content picker. remotePath links the steps: getSignUrl sets it, upload
 * failures clear it, and submit() requires it, while the submit button's enabled state follows
 * each upload outcome.
 */
package com.yd.zytrade.ui.debit;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import cn.com.midemex.www.library.utils.T;
import cn.com.midemex.www.library.utils.TextUtil;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.yd.zytrade.R;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.core.CorePreference;
import com.yd.zytrade.data.DebitProtocolVo;
import com.yd.zytrade.data.SignUrlVo;
import com.yd.zytrade.data.UserVo;
import com.yd.zytrade.databinding.ActivityDebitSignBinding;
import com.yd.zytrade.dialog.ClassicConfirmDialog;
import com.yd.zytrade.dialog.RedButtonDialog;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.MideMexGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.ui.flie.NormalFile;
import com.yd.zytrade.ui.flie.NormalFilePickActivity;
import com.yd.zytrade.util.AliOSSManager;
import com.yd.zytrade.util.GetFilePathFromUri;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DebitSignActivity extends BaseActivityX<ActivityDebitSignBinding> implements View.OnClickListener {

    /**
     * Request codes used to route results: the system content picker before Android 11, the in-app
     * picker from Android 11, the runtime storage permission, and the return from the
     * all-files-access settings screen.
     */
    private static final int REQUEST_CODE_DOC = 0x1001;
    private static final int REQUEST_CODE_DOC_30 = 0x1002;
    private static final int REQ_PERM_STORAGE = 0x1003;
    private static final int REQUEST_CODE_ALL = 0x1004;

    /**
     * isDelay takes precedence over isLend wherever an endpoint or message is chosen, in
     * downloadContract and submit alike.
     */
    private boolean isLend = false;//是否是出借
    private boolean isDelay = false;//是否是展期
    private String applyId;//申请id

    private ClassicConfirmDialog allFileDialog;

    /**
     * Assigned when the sign-URL response arrives, before the upload finishes, and reset to null
     * when the upload fails. submit() rejects an empty value, and a cancelled pick re-enables
     * submit only if it is still set.
     */
    private String remotePath;//协议在oss的完整路径

    @Override
    protected void init() {
        // The launching Intent must carry extras, since getExtras() is dereferenced without a
        // check.
        final Bundle extras = getIntent().getExtras();
        isLend = extras.getBoolean("isLend");
        isDelay = extras.getBoolean("isDelay");
        applyId = extras.getString("applyId");

        setUserInfo();

        binding.includeRightApply.tvTitle.setText("存储空间权限说明");
        binding.includeRightApply.tvContent.setText("用于在上传PDF的场景中读取和写入文件内容");

        // Used only on Android 11+ without all-files access. Confirming opens this package's
        // settings page, and the result returns as REQUEST_CODE_ALL.
        allFileDialog = new ClassicConfirmDialog(R.string.enable_file_access_permission_to_read_PDF_files, R.string.go_authorize);
        allFileDialog.setListener(new ClassicConfirmDialog.Listener() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, REQUEST_CODE_ALL);
            }
        });

        initListener();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(this);
        binding.tvDownload.setOnClickListener(this);
        binding.tvEmptyProtocol.setOnClickListener(this);
        binding.tvChange.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_download) {
            // From Android 11 the download runs without a runtime permission. Below that it needs
            // WRITE_EXTERNAL_STORAGE, and the rationale panel stays visible until
            // onRequestPermissionsResult hides it.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                downloadContract();
            } else if (hasWritePermission()) {
                downloadContract();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQ_PERM_STORAGE);
                binding.includeRightApply.getRoot().setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.tv_empty_protocol || id == R.id.tv_change) {
            // Disabled before any pick so an old path can't be submitted while a replacement is
            // chosen. The upload callback enables it on success, and a cancelled pick restores it
            // only when remotePath is still set.
            binding.btnSubmit.setEnabled(false);
            //先检测权限，没有的话要申请
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    if (allFileDialog != null) allFileDialog.show(getSupportFragmentManager());
                } else {
                    startActivityForResult(new Intent(this, NormalFilePickActivity.class)
                            .putExtra("currentNumber", 0), REQUEST_CODE_DOC_30);
                }
            } else {
                if (hasReadPermission()) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("application/pdf");
                    startActivityForResult(intent, REQUEST_CODE_DOC);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQ_PERM_STORAGE);
                    binding.includeRightApply.getRoot().setVisibility(View.VISIBLE);
                }
            }
        } else if (id == R.id.btn_submit) {
            submit();
        }
    }


    /**
     * Fetches the template's OSS path from the delay endpoint, or from the debit endpoint with
     * isLend, then downloads it. The local name is made unique by appending the current
     * millisecond time.
     */
    private void downloadContract() {
        (isDelay ? TradeGo.downloadDebitDelayProtocol(applyId) : TradeGo.downloadDebitProtocol(isLend, applyId)).enqueue(new ReCallBack<DTResponse<DebitProtocolVo>>() {
            @Override
            public void response(DTResponse<DebitProtocolVo> response) {
                super.response(response);
                if (response.getBody() == null) return;

                final String protocolUrl = response.getBody().getProtocolUrl();//协议在oss的完整路径

                final String filename = "协议模板" + System.currentTimeMillis() + ".pdf";
                AliOSSManager.getInstance().downloadFile(protocolUrl, filename, new OSSProgressCallback<GetObjectRequest>() {
                    @Override
                    public void onProgress(GetObjectRequest request, long currentSize, long totalSize) {
                        // Fires once progress reports the full size. runOnUiThread puts the Toast
                        // on the main thread whichever thread reports progress.
                        if (totalSize == currentSize) {
                            runOnUiThread(() -> Toast.makeText(DebitSignActivity.this, "文件已保存至Download/ZyTrade/" + filename, Toast.LENGTH_LONG).show());
                        }
                    }
                });
            }
        });
    }


    //点击提交
    private void submit() {
        if (TextUtil.isEmpty(remotePath)) {
            T.show(mContext, "请上传协议");
            return;
        }

        (isDelay ? TradeGo.debitDelaySign(applyId, remotePath) : TradeGo.debitSign(isLend, applyId, remotePath)).enqueue(new ReCallBack<DTResponse<String>>() {
            @Override
            public void response(DTResponse<String> response) {
                super.response(response);
                String hint = isDelay ? "您的展期申请已提交，请耐心等待审核" : isLend ? "您的出借申请已提交，请耐心等待审核" : "您的赊货申请已提交，请耐心等待审核";
                new RedButtonDialog(hint, () -> {
                    setResult(RESULT_OK);
                    finish();
                }).show(getSupportFragmentManager());
            }
        });
    }


    /**
     * A customerOpenType of 2 shows the company row and the legal-person name. Any other value
     * hides the company row and shows the firm name under the customer label.
     */
    private void setUserInfo() {
        final CorePreference pre = new CorePreference(this);
        final UserVo user = pre.getUserInfo();

        binding.tvAccount.setText(TextUtil.get(user.getTraderId()));

        if (user.getCustomerOpenType() == 2) {
            binding.tipCompany.setVisibility(View.VISIBLE);
            binding.tvCompany.setVisibility(View.VISIBLE);
            binding.tvCompany.setText(TextUtil.get(user.getCompanyName()));

            binding.tipName.setText("法人姓名");
            binding.tvName.setText(TextUtil.get(user.getNaturalPersonName()));
        } else {
            binding.tipCompany.setVisibility(View.GONE);
            binding.tvCompany.setVisibility(View.GONE);

            binding.tipName.setText("客户名称");
            binding.tvName.setText(TextUtil.get(user.getFirmName()));
        }

        binding.tvPhone.setText(TextUtil.get(user.getTelephone()));
        binding.tvIdCard.setText(TextUtil.get(user.getIdCardNo()));
    }

    private boolean hasReadPermission() {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean hasWritePermission() {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Handles only REQ_PERM_STORAGE and checks just the first entry, since each request here asks
     * for one permission. A granted READ opens the PDF picker, while any other grant came from the
     * download path, which is retried. A denial shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQ_PERM_STORAGE) {
            binding.includeRightApply.getRoot().setVisibility(View.GONE);

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permissions[0])) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("application/pdf");
                    startActivityForResult(intent, REQUEST_CODE_DOC);
                } else {
                    downloadContract();
                }
            } else {
                T.show(DebitSignActivity.this, "权限不足");
            }
        }
    }

    //获取出选择的文件的本地路径
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed pick never uploads anything, so the button goes back to its state
        // from a previous successful upload, if any.
        if ((requestCode == REQUEST_CODE_DOC_30 || requestCode == REQUEST_CODE_DOC) && resultCode != RESULT_OK) {
            binding.btnSubmit.setEnabled(!TextUtil.isEmpty(remotePath));
        }

        // The in-app picker returns a list under "results", and only its first file is used.
        if (requestCode == REQUEST_CODE_DOC_30 && resultCode == RESULT_OK && data != null) {
            final ArrayList<NormalFile> results = data.getParcelableArrayListExtra("results");

            if (results != null && results.size() > 0) {
                if (!TextUtil.isEmpty(results.get(0).getPath())) {
                    final String path = results.get(0).getPath();

                    if (!TextUtil.isEmpty(path)) {
                        // The displayed name is the last path segment, e.g.
                        // "/storage/emulated/0/Download/a.pdf" shows "a.pdf".
                        String[] split = path.split("/");
                        String filename = split[split.length - 1];

                        binding.flProtocol.setVisibility(View.VISIBLE);
                        binding.tvProtocol.setText(!TextUtil.isEmpty(filename) ? filename : "");

                        // Starts the upload, which replaces remotePath once its first request
                        // succeeds.
                        getSignUrl(path);

                        Log.e("MMM", "path: " + path);
                    }
                }
            }
        } else if (requestCode == REQUEST_CODE_DOC && resultCode == RESULT_OK) {
            // The content Uri is resolved to a file path. An empty result shows nothing, uploads
            // nothing and leaves submit disabled.
            if (data == null || data.getData() == null) return;

            final Uri uri = data.getData();
            final String path = GetFilePathFromUri.getFileAbsolutePath(mContext, uri);

            if (!TextUtil.isEmpty(path)) {
                String[] split = path.split("/");
                String filename = split[split.length - 1];

                binding.flProtocol.setVisibility(View.VISIBLE);
                binding.tvProtocol.setText(!TextUtil.isEmpty(filename) ? filename : "");

                getSignUrl(path);

                Log.e("MMM", "path: " + path);
            }
        } else if (requestCode == REQUEST_CODE_ALL && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                T.show(mContext, "缺少文件访问权限");
            } else {
                startActivityForResult(new Intent(DebitSignActivity.this, NormalFilePickActivity.class)
                        .putExtra("currentNumber", 0), REQUEST_CODE_DOC_30);
            }
        }
    }


    //上传本地文件，先获取到文件签名服务器
    private void getSignUrl(String path) {
        final String encryptStr = encrypt("AESuserId='123'&userCode='123'&time=1711611700000");

        // The TreeMap orders the request parameters by key.
        final Map<String, Object> data = new TreeMap<>();
        data.put("encryptStr", encryptStr);
        data.put("fileName", "111.pdf");

        MideMexGo.getSignUrl(data).enqueue(new Callback<SignUrlVo>() {
            @Override
            public void onResponse(Call<SignUrlVo> call, Response<SignUrlVo> response) {
                SignUrlVo vo = response.body();
                if (vo == null) {
                    return;
                }

                String signUrl = vo.getSignUrl();
                remotePath = vo.getFilePath();

                //上传文件，成功后才可用进行签约请求
                MideMexGo.uploadFile(signUrl, path).enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        // Only status 200 counts as success. Any other code, even another 2xx such
                        // as 204, clears remotePath.
                        if (response.code() == 200) {
                            T.show(mContext, "上传成功");
                            binding.btnSubmit.setEnabled(true);
                        } else {
                            T.show(mContext, "上传失败");
                            remotePath = null;
                            binding.btnSubmit.setEnabled(false);
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
                        remotePath = null;
                        binding.btnSubmit.setEnabled(false);
                    }
                });
            }

            @Override
            public void onFailure(Call<SignUrlVo> call, Throwable t) {
                Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    //AES加密，补码方式是PKCS7Padding，最后使用base64进行编码
    public String encrypt(String data) {
        byte[] encryptedBytes = null;

        try {
            // 获取密钥规范
            final String KEY = "AES_KEY_16_BYTES";
            // AES accepts only 16, 24 or 32 key bytes, so the key's UTF-8 length selects AES-128,
            // -192 or -256. Any other length makes init throw, which the catch below logs.
            SecretKeySpec keySpec = new SecretKeySpec(KEY.getBytes("UTF-8"), "AES");

            // 创建Cipher对象并设置为加密模式
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);

            // 加密
            encryptedBytes = cipher.doFinal(data.getBytes("UTF-8"));
        } catch (Exception e) {
            Log.e("MMM", "加密出现错误," + "错误信息{" + e.getMessage() + "}");
        }

        // Base64.DEFAULT breaks lines every 76 characters and ends with a newline, so both appear
        // in the returned string.
        return Base64.encodeToString(encryptedBytes, Base64.DEFAULT);
    }
}
