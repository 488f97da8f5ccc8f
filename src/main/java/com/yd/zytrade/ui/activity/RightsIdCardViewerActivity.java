/*
 * Shows an ID card image and lets the user replace it with a new photo or an album picture, which
 * is then uploaded. A missing or empty "path" extra means sample mode with the upload row hidden.
 * Otherwise the image is displayed and the upload button opens a camera-or-album choice. The
 * chosen image becomes a local path, and `getSignUrl` then makes two calls. It first fetches a
 * signed URL plus a server file path, then uploads the file to that URL. A successful upload
 * stores the server path in ID_CARD_PATH, and `onBackPressed` returns it to the caller.
 */
package com.yd.zytrade.ui.activity;

import android.app.Activity;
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
import com.yd.zytrade.databinding.ActivityIdCardViewerBinding;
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

import org.apaches.commons.codec.binary.Base64;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RightsIdCardViewerActivity extends RedwineBaseActivity {
    // 拍照请求
    private static final int REQUEST_ID_CARD = 4098;
    // 从相册选择
    private static final int REQUEST_ID_CARD_ALBUM = 4114;
    private ActivityIdCardViewerBinding binding;
    /**
     * Holds the server file path of the last successful upload. It stays null until one succeeds.
     */
    private String ID_CARD_PATH;

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_id_card_viewer);
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK with the "path" extra is only set after a successful upload. Otherwise finish
        // leaves the caller with RESULT_CANCELED.
        if (!TextUtils.isEmpty(ID_CARD_PATH)) {
            Intent intent = new Intent();
            intent.putExtra("path", ID_CARD_PATH);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    protected void initView() {
        super.initView();
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        // The starting Intent must carry an extras bundle, since `getExtras()` is used without a
        // null check.
        String path = getIntent().getExtras().getString("path");
        if (TextUtils.isEmpty(path)) {
            binding.tvTitle.setText("身份证示例");
            binding.llUpload.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setText("查看身份证");
            binding.llUpload.setVisibility(View.VISIBLE);
            // The upload button is only wired when an image path was given. The two dialog actions
            // use distinct request codes so `onActivityResult` can route them.
            ImageLoaderTools.getInstance(mContext).displayImage(path, binding.ivIdCard);
            // 上传
            binding.btnUpload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogHelp.showPicturePickDialog(RightsIdCardViewerActivity.this,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // 拍照
                                    Intent photoPickUp = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    // Without EXTRA_OUTPUT the camera app normally returns only a
                                    // small bitmap in the "data" extra, and `getPhotoPath` falls
                                    // back to it.
                                    startActivityForResult(photoPickUp, REQUEST_ID_CARD);
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent photoAlbum = new Intent(Intent.ACTION_PICK);
                                    photoAlbum.setType("image/*");
                                    startActivityForResult(photoAlbum, REQUEST_ID_CARD_ALBUM);
                                }
                            });
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A pick that did not finish with RESULT_OK is ignored.
        if (resultCode != Activity.RESULT_OK)
            return;
        if (data != null) {
            String path = "";
            switch (requestCode) {
                case REQUEST_ID_CARD:
                    // 获取拍摄照片的路径
                    path = getPhotoPath(data);
                    // `getPhotoPath` returns null when saving fails, and this check stops the
                    // upload in that case.
                    if (!TextUtils.isEmpty(path)) {
                        getSignUrl(path);
                    }
                    break;
                case REQUEST_ID_CARD_ALBUM:
                    // 从相册获取
                    path = PathUtils.getPath(mContext, data.getData());
                    getSignUrl(path);
                    break;
            }
        }
    }

    /**
     * Takes a bitmap from the Uri's file path, or else from the "data" extra, and writes it as a
     * PNG in the public Pictures directory. It registers the file with the media store and returns
     * the absolute path, or null when any step throws.
     */
    private String getPhotoPath(Intent data) {
        Bitmap bmp = null;
        Uri uri = data.getData();
        if (uri != null) {
            // A null from decodeFile, meaning the path is not a readable image, leads to the extra
            // fallback.
            bmp = BitmapFactory.decodeFile(uri.getPath());
        }
        if (bmp == null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                bmp = (Bitmap) bundle.get("data");
            }
        }
        FileOutputStream fos = null;
        try {
            File sdRoot = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            String dir = sdRoot.getAbsoluteFile().toString();
            // Each saved file is named with the current millisecond time followed by ".png".
            String fileName = System.currentTimeMillis() + ".png";
            File file = new File(dir, fileName);
            fos = new FileOutputStream(file);
            // PNG is lossless, so the quality argument is ignored.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            // The stream is closed before the file is registered, so the entry points to complete
            // data. The repeat close in finally is then a no-op.
            fos.close();
            //保存图片后发送广播通知更新数据库
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            // Registering the file and broadcasting a scan make it appear in gallery apps.
            mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (null != fos) {
                try {
                    fos.close();
                } catch (Exception ignored) {
                }
            }
            // The bitmap is freed after writing, as nothing reads it once this returns.
            if (null != bmp) {
                if (!bmp.isRecycled()) {
                    bmp.recycle();
                }
            }
        }
    }

    /**
     * The first call exchanges an encrypted parameter string and the fixed file name "111.png" for
     * a signed URL and a server path. The second call uploads the local file at `path` to that
     * URL.
     */
    private void getSignUrl(String path) {
        String encryptStr = encrypt("AESuserId='123'&userCode='123'&time=1711611700000");
        // The TreeMap orders the parameters by key, so encryptStr comes before fileName.
        Map<String, Object> params = new TreeMap<>();
        params.put("encryptStr", encryptStr);
        params.put("fileName", "111.png");
        MideMexGo.getSignUrl(params).enqueue(new Callback<SignUrlVo>() {
            @Override
            public void onResponse(Call<SignUrlVo> call, Response<SignUrlVo> response) {
                SignUrlVo signUrlVo = response.body();
                // Retrofit yields a null body for a non-2xx reply, which shows "上传失败".
                if (null != signUrlVo) {
                    String url = signUrlVo.getSignUrl();
                    String filePath = signUrlVo.getFilePath();
                    MideMexGo.uploadFile(url, path).enqueue(new Callback() {
                        @Override
                        public void onResponse(Call call, Response response) {
                            // Only status 200 is success. Any other code, even another 2xx, shows
                            // the failure toast.
                            if (response.code() == 200) {
                                // ID_CARD_PATH is only assigned here. The displayed image then
                                // switches to the server copy.
                                ID_CARD_PATH = filePath;
                                Toast.makeText(mContext, "上传成功", Toast.LENGTH_SHORT).show();
                                //加载图片
                                ImageLoaderTools.getInstance(mContext).displayImage(ID_CARD_PATH, binding.ivIdCard);
                            } else {
                                Toast.makeText(mContext, "上传失败", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call call, Throwable t) {
                            // Transport failures show the exception message as the toast.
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
     * Uses AES in ECB mode with PKCS7 padding, with the key string's UTF-8 bytes as the key, and
     * Base64-encodes the ciphertext. Example: the 49-byte input pads to 64 bytes, which gives 88
     * Base64 characters.
     */
    public String encrypt(String text) {
        byte[] result = null;
        try {
            Cipher cipher;
            //Cipher.getInstance(“算法/模式/补码方式”)：
            cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            String key = "YOUR_AES_KEY_16B";
            SecretKeySpec encryptKeySpec = new SecretKeySpec(key.getBytes("UTF-8"), "AES");
            cipher.init(Cipher.ENCRYPT_MODE, encryptKeySpec);
            result = cipher.doFinal(text.getBytes("UTF-8"));
        } catch (Exception e) {
            // Any exception is logged under tag "MMM", and result is left null for the encoding
            // step.
            Log.e("MMM", "加密出现错误,错误信息{" + e.getMessage() + "}");
        }
        String encodeBase64 = Base64.encodeBase64String(result);
        return encodeBase64;
    }
}
