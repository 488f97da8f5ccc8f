/*
 * Shows an application form image and lets the user replace it with a camera photo or a gallery
 * picture, which is then uploaded. With no "path" extra it shows a sample view without the upload
 * area. A pick goes through onActivityResult to a local file path. getSignUrl then asks the server
 * for a signed upload URL, uploads the file there, and on HTTP 200 keeps the returned server path.
 * On back, that path is returned as the "path" result with RESULT_OK if an upload succeeded;
 * otherwise no result is set.
 */
package com.yd.zytrade.ui.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityApplyFormViewerBinding;
import com.yd.zytrade.domain.SignUrlVo;
import com.yd.zytrade.service.MideMexGo;
import com.yd.zytrade.ui.base.RedwineBaseActivity;
import com.yd.zytrade.util.DialogHelp;
import com.yd.zytrade.util.ImageLoaderTools;
import com.yd.zytrade.util.PathUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.HttpsURLConnection;

import org.apaches.commons.codec.binary.Base64;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RightsApplyFormViewerActivity extends RedwineBaseActivity {
    private ActivityApplyFormViewerBinding binding;
    /**
     * Request codes that tell camera results apart from gallery results in onActivityResult.
     */
    private static final int REQUEST_APPLY_FORM = 0x1003;
    private static final int REQUEST_APPLY_FORM_ALBUM = 0x1013;
    /**
     * Server file path of the last successful upload. It stays empty until then, and that decides
     * whether back returns a result.
     */
    private String APPLY_FORM_PATH;

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_form_viewer);
    }

    @Override
    public void onBackPressed() {
        if (!TextUtils.isEmpty(APPLY_FORM_PATH)){
            Intent data = new Intent();
            data.putExtra("path",APPLY_FORM_PATH);
            setResult(RESULT_OK,data);
        }
        finish();
    }

    @Override
    protected void initView() {
        super.initView();
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        String path = getIntent().getExtras().getString("path");
        if (TextUtils.isEmpty(path)) {
            binding.tvTitle.setText("申请单示例");
            binding.llUpload.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setText("查看申请单");
            binding.llUpload.setVisibility(View.VISIBLE);
            // The given path is shown at once, and the upload button is wired only in this mode.
            ImageLoaderTools.getInstance(mContext).displayImage(path, binding.ivApplyForm);
            binding.btnUpload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogHelp.showPicturePickDialog(RightsApplyFormViewerActivity.this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // No output location is given, so the photo comes back inside the
                            // result Intent, where getPhotoPath reads it.
                            startActivityForResult(cameraIntent, REQUEST_APPLY_FORM);
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(Intent.ACTION_PICK, null);
                            intent.setType("image/*");
                            startActivityForResult(intent, REQUEST_APPLY_FORM_ALBUM);
                        }
                    });
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int output, @Nullable Intent data) {
        super.onActivityResult(requestCode, output, data);
        // Cancelled picks and results without data are ignored.
        if (output != RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }

        if (requestCode == REQUEST_APPLY_FORM) {
            String path = getPhotoPath(data);
            if (path == null) {
                Toast.makeText(mContext, "上传失败", Toast.LENGTH_SHORT).show();
                return;
            }
            getSignUrl(path);
        } else if (requestCode == REQUEST_APPLY_FORM_ALBUM) {
            Uri selectedImage = data.getData();
            // Gallery results are resolved to a file path by PathUtils and passed straight on.
            String path = PathUtils.getPath(mContext, selectedImage);
            getSignUrl(path);
        }

    }

    /**
     * Turns a camera result into a saved JPEG and returns its absolute path, or null when anything
     * fails. It first tries to decode a file at the result URI's path, then falls back to the
     * "data" extra bitmap. The file is named after the current milliseconds, e.g. 123456789.jpg,
     * in the public Pictures directory. If no bitmap was found, the write throws inside the try
     * and the method returns null.
     */
    private String getPhotoPath(Intent data) {
        Bitmap bitmap = null;
        Uri uri = data.getData();
        if (uri != null) {
            bitmap = BitmapFactory.decodeFile(uri.getPath());
        }
        if (bitmap == null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                bitmap = (Bitmap) bundle.get("data");
            }
        }

        try {
            File fileDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
            String filename = System.currentTimeMillis() + ".jpg";
            File file = new File(fileDir, filename);
            try (FileOutputStream fos = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            }

            //保存图片后发送广播通知更新数据库
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The bitmap is recycled whether the save succeeded or failed, after its bytes are
            // written.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        return null;
    }

    /**
     * Makes two chained asynchronous calls: first it fetches a signed URL and a server file path,
     * then it uploads the local file to that URL. The request map is a TreeMap, so its keys stay
     * sorted. Only an upload that returns HTTP 200 updates APPLY_FORM_PATH and the shown image;
     * every other outcome shows a toast.
     */
    private void getSignUrl(String path) {
        String encryptStr = encrypt("AESuserId='123'&userCode='123'&time=1711611700000");
        Map<String, Object> map = new TreeMap<>();
        map.put("encryptStr", encryptStr);
        map.put("fileName", "111.png");
        MideMexGo.getSignUrl(map).enqueue(new Callback<SignUrlVo>() {
            @Override
            public void onResponse(Call<SignUrlVo> call, Response<SignUrlVo> response) {
                SignUrlVo body = response.body();
                if (body != null) {
                    String signUrl = body.getSignUrl();
                    String filePath = body.getFilePath();
                    MideMexGo.uploadFile(signUrl, path)
                            .enqueue(new Callback() {
                                @Override
                                public void onResponse(Call call, Response response) {
                                    // Only exactly 200 counts as success; any other status code,
                                    // including other 2xx codes, shows the failure toast.
                                    if (response.code() == HttpsURLConnection.HTTP_OK) {
                                        APPLY_FORM_PATH = filePath;
                                        Toast.makeText(mContext, "上传成功", Toast.LENGTH_SHORT).show();
                                        ImageLoaderTools.getInstance(mContext).displayImage(APPLY_FORM_PATH, binding.ivApplyForm);
                                    } else {
                                        Toast.makeText(mContext, "上传失败", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onFailure(Call call, Throwable t) {
                                    Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            });
                } else {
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
     * Encrypts the UTF-8 bytes with AES in ECB mode and PKCS7 padding, and returns them as Base64.
     * Errors are logged, and the byte array stays null when it is passed to the encoder.
     */
    public String encrypt(String content) {
        byte[] encryptedBytes = null;
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            SecretKeySpec secretKeySpec = new SecretKeySpec("YOUR_16_BYTE_KEY".getBytes("UTF-8"), "AES");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
            encryptedBytes = cipher.doFinal(content.getBytes("UTF-8"));
        } catch (Exception ex) {
            Log.e("MMM", "加密出现错误,错误信息{" + ex.getMessage() + "}");
        }
        return Base64.encodeBase64String(encryptedBytes);
    }

}
