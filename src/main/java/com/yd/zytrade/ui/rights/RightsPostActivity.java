/*
 * An Android screen that collects three document images, indexed by the shared `type` field as 0
 * for contract, 1 for ID card and 2 for application form. Each upload starts from a tappable text
 * span that sets `type` and opens a camera/album picker. The first picked path goes to
 * `getSignUrl`, which asks the server for a signed URL and uploads the file to it. The server file
 * path from that reply is stored in the matching path field, and the status row for that slot is
 * redrawn. Once all three paths are non-empty, the next button is enabled; it forwards the paths
 * to `RightsPostInfoActivity`, and a submit result from that screen is passed back to this
 * screen's caller.
 */
package com.yd.zytrade.ui.rights;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.data.SignUrlVo;
import com.yd.zytrade.databinding.ActivityRightsPostBinding;
import com.yd.zytrade.dialog.PicturePickDialog;
import com.yd.zytrade.dialog.TemplateDownloadDialog;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.MideMexGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.util.AliOSSManager;
import com.zhihu.matisse.custom.MatisseHelper;

import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RightsPostActivity extends BaseActivityX<ActivityRightsPostBinding> implements View.OnClickListener {
    /**
     * Request code for the follow-up info screen; `onActivityResult` only acts on it when that
     * screen returns `RESULT_SUBMIT_OK`.
     */
    private static final int REQUEST_POST_INFO = 0x0100;
    /**
     * Camera request codes, one per slot, chosen from `type` in `onPhoto`; this class never
     * compares them itself, only `matisseHelper.onActivityResult` receives them.
     */
    private static final int REQUEST_CONTRACT = 0x1001;
    private static final int REQUEST_ID_CARD = 0x1002;
    private static final int REQUEST_APPLY_FORM = 0x1003;
    /**
     * Request codes for the viewer screens opened from a success status; a RESULT_OK reply with a
     * non-empty "path" extra replaces the matching path field.
     */
    private static final int NEW_CONTRACT = 0x1021;
    private static final int NEW_ID_CARD = 0x1022;
    private static final int NEW_APPLY_FORM = 0x1023;
    /**
     * Album request codes, picked from `type` in `onAlbum` the same way as the camera codes.
     */
    private static final int REQUEST_CONTRACT_ALBUM = 0x1011;
    private static final int REQUEST_ID_CARD_ALBUM = 0x1012;
    private static final int REQUEST_APPLY_FORM_ALBUM = 0x1013;
    /**
     * Custom result code sent back to this screen's caller after the info screen reports a
     * successful submit.
     */
    private static final int RESULT_SUBMIT_OK = 0x0102;

    private static final int REQ_PERM_CAMERA = 0x1000;

    /**
     * Both read from the launching intent's extras; `applyId` also keys the template download
     * request.
     */
    private String applyId;
    private String warehouseId;

    /**
     * Each holds the server file path after a successful upload, or a path returned by a viewer;
     * `checkParams` needs all three non-empty.
     */
    private String contractPath;
    private String idCardPath;
    private String applyFormPath;

    /**
     * Selects the slot (0, 1 or 2) for the next pick. It is written by a span click just before
     * `uploadPicture`, read by the picker dialog, and copied inside `getSignUrl`.
     */
    private int type;
    private MatisseHelper matisseHelper;

    @Override
    protected void init() {
        // The launching intent must carry extras, because `getExtras()` is dereferenced directly.
        applyId = getIntent().getExtras().getString("applyId");
        warehouseId = getIntent().getExtras().getString("warehouseId");
        matisseHelper = new MatisseHelper();
        // With an empty `applyId` the three upload links are never attached, so no path can be set
        // from this screen.
        if (!TextUtil.isEmpty(applyId)) {
            initContractSpannableString();
            initIdCardSpannableString();
            initApplyFormSpannableString();
        }
        initListener();
    }

    protected void initListener() {
        binding.ivBack.setOnClickListener(this);
        binding.tipContract.setOnClickListener(this);
        binding.tipIdCard.setOnClickListener(this);
        binding.tipApplyForm.setOnClickListener(this);
        binding.tvDownload.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
        // Hides the permission explanation panel, which `onPhoto`/`onAlbum` showed, once the
        // helper reports the permission as granted.
        matisseHelper.setGrantedListener(() -> {
            if (binding.includeRightApply.root.getVisibility() == View.VISIBLE) {
                binding.includeRightApply.root.setVisibility(View.GONE);
            }
        });
        // Only the first selected path is uploaded. `getSignUrl` reads `type` at call time, so the
        // slot is the one chosen when the picker opened.
        matisseHelper.setCallback(paths -> {
            if (paths != null && paths.length > 0) {
                getSignUrl(paths[0]);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tip_contract) {
            // The tip links open the viewers with an empty bundle and no request code, so nothing
            // they return reaches `onActivityResult`.
            startActivity(RightsContractViewerActivity.class, new Bundle());
        } else if (id == R.id.tip_id_card) {
            startActivity(RightsIdCardViewerActivity.class, new Bundle());
        } else if (id == R.id.tip_apply_form) {
            startActivity(RightsApplyFormViewerActivity.class, new Bundle());
        } else if (id == R.id.tv_download) {
            getTemplateDownloadUrl();
        } else if (id == R.id.btn_next) {
            // The paths forwarded here are the server paths stored after upload; the info screen's
            // result is handled in `onActivityResult`.
            Bundle bundle = new Bundle();
            bundle.putString("applyId", applyId);
            bundle.putString("warehouseId", warehouseId);
            bundle.putString("contractPath", contractPath);
            bundle.putString("idCardPath", idCardPath);
            bundle.putString("applyFormPath", applyFormPath);
            startActivityForResult(RightsPostInfoActivity.class, bundle, REQUEST_POST_INFO);
        }
    }

    /**
     * Shared by the colour spans and every clickable link's draw state.
     */
    private final int RED = Color.parseColor("#EC0001");

    private void initContractSpannableString() {
        SpannableString spannableString = new SpannableString("请将2张合同文件拍照上传");
        // Offsets are tied to the exact text. Index 2 is the digit, and 10–12 covers the last two
        // characters of the 12-character string, which become the link. Changing the wording means
        // recounting these.
        spannableString.setSpan(new ForegroundColorSpan(RED), 2, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(RED), 10, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Enlarges only the digit, to 16 density-independent pixels.
        spannableString.setSpan(new AbsoluteSizeSpan(16, true), 2, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Sets the slot before the picker opens, so the camera/album code and the later
                // upload both target the contract.
                type = 0;
                uploadPicture();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(RED);
                ds.setUnderlineText(true);
            }
        }, 10, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps. The transparent
        // highlight removes the pressed-state background.
        binding.tvContract.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvContract.setHighlightColor(Color.TRANSPARENT);
        binding.tvContract.setText(spannableString);
    }

    private void initIdCardSpannableString() {
        SpannableString spannableString = new SpannableString("请将2张身份证正反面复印件拍照上传");
        spannableString.setSpan(new ForegroundColorSpan(RED), 2, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The string has 17 characters, so 15–17 is its last two, matching the span on the
        // contract text.
        spannableString.setSpan(new ForegroundColorSpan(RED), 15, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(16, true), 2, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                type = 1;
                uploadPicture();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(RED);
                ds.setUnderlineText(true);
            }
        }, 15, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvIdCard.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvIdCard.setHighlightColor(Color.TRANSPARENT);
        binding.tvIdCard.setText(spannableString);
    }

    private void initApplyFormSpannableString() {
        SpannableString spannableString = new SpannableString("请将申请单拍照上传");
        // The string has 9 characters; 7–9 is the final two. It has no digit, so unlike the other
        // two prompts there is no size span.
        spannableString.setSpan(new ForegroundColorSpan(RED), 7, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                type = 2;
                uploadPicture();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(RED);
                ds.setUnderlineText(true);
            }
        }, 7, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvApplyForm.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvApplyForm.setHighlightColor(Color.TRANSPARENT);
        binding.tvApplyForm.setText(spannableString);
    }

    /**
     * Shared by every upload and re-upload link; the slot comes from the current `type`, not from
     * a parameter.
     */
    private void uploadPicture() {
        PicturePickDialog dialog = new PicturePickDialog();
        dialog.setListener(new PicturePickDialog.Listener() {
            @Override
            public void onPhoto() {
                // The explanation panel is only shown; `takePhoto` is still called right after,
                // and the granted listener hides the panel later.
                if (!hasPhotoPermission()) {
                    binding.includeRightApply.tvTitle.setText("相机/存储空间权限说明");
                    binding.includeRightApply.tvContent.setText("用于在上传图片的场景中读取和写入相册和文件内容");
                    binding.includeRightApply.root.setVisibility(View.VISIBLE);
                }
                // 请求相机--启动拍照
                int code = type == 0 ? REQUEST_CONTRACT : type == 1 ? REQUEST_ID_CARD : REQUEST_APPLY_FORM;
                matisseHelper.takePhoto(RightsPostActivity.this, code);
            }

            @Override
            public void onAlbum() {
                if (!hasAlbumPermission()) {
                    binding.includeRightApply.tvTitle.setText("存储空间权限说明");
                    binding.includeRightApply.tvContent.setText("用于在上传图片的场景中读取相册内容");
                    binding.includeRightApply.root.setVisibility(View.VISIBLE);
                }
                int code = type == 0 ? REQUEST_CONTRACT_ALBUM : type == 1 ? REQUEST_ID_CARD_ALBUM : REQUEST_APPLY_FORM_ALBUM;
                matisseHelper.selectAlbum(RightsPostActivity.this, code);
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    @SuppressLint("InlinedApi")
    private boolean hasPhotoPermission() {
        // On API 33 and above it checks CAMERA plus READ_MEDIA_IMAGES; below that, it checks
        // CAMERA plus WRITE_EXTERNAL_STORAGE. The lint suppression covers the newer constant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
        } else {
            return ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
    }

    @SuppressLint("InlinedApi")
    private boolean hasAlbumPermission() {
        // Same version split as `hasPhotoPermission`, but without the camera check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
        } else {
            return ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the helper first, so camera and album results reach its callback
        // and then `getSignUrl`. The checks below ignore those codes.
        matisseHelper.onActivityResult(RightsPostActivity.this, requestCode, resultCode, data);
        if (requestCode == REQUEST_POST_INFO) {
            // Passes the submit result up and closes the screen; any other result from the info
            // screen is ignored.
            if (resultCode == RESULT_SUBMIT_OK) {
                setResult(RESULT_SUBMIT_OK);
                finish();
            }
        }
        // From here on, only RESULT_OK replies with a non-empty "path" extra are used, and only
        // the three viewer codes change a field.
        if (resultCode != RESULT_OK)
            return;
        if (data == null)
            return;
        String path = data.getStringExtra("path");
        if (TextUtil.isEmpty(path))
            return;
        if (requestCode == NEW_CONTRACT) {
            contractPath = path;
        } else if (requestCode == NEW_ID_CARD) {
            idCardPath = path;
        } else if (requestCode == NEW_APPLY_FORM) {
            applyFormPath = path;
        }
    }



    /**
     * 获取模板下载链接
     */
    private void getTemplateDownloadUrl() {
        TradeGo.getTemplateDownloadUrl(applyId).enqueue(new ReCallBack<DTResponse<String>>() {
            @Override
            public void response(DTResponse<String> response) {
                super.response(response);
                // Concatenating with an empty string turns the body into a String for the download
                // call.
                String url = "" + response.getBody();
                // The millisecond timestamp makes each saved file name differ between calls.
                final String fileName = "模板" + System.currentTimeMillis() + ".pdf";
                TemplateDownloadDialog dialog = new TemplateDownloadDialog();
                // The download starts only when the user confirms in the dialog.
                dialog.setListener(() -> AliOSSManager.getInstance().downloadFile(url, fileName, (request, currentSize, totalSize) -> {
                    // The toast appears only when the reported size reaches the total. The
                    // progress callback is not assumed to run on the main thread, so the toast is
                    // posted with runOnUiThread.
                    if (totalSize == currentSize) {
                        runOnUiThread(() -> Toast.makeText(RightsPostActivity.this, "文件已保存至Download/ZyTrade/" + fileName, Toast.LENGTH_LONG).show());
                    }
                }));
                dialog.show(getSupportFragmentManager());
            }
        });
    }


    private void getSignUrl(String localPath) {
        // Copies the slot now, so a later span click that changes `type` cannot redirect where
        // this upload's result is stored.
        final int myType = type;
        // The string goes through `encrypt`, giving AES ciphertext in Base64, before it is sent as
        // a request parameter.
        String encryptStr = RightsPostActivity.this.encrypt("AESuserId='123'&userCode='123'&time=1711611700000");
        // A TreeMap sends the parameters in sorted key order.
        Map<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("encryptStr", encryptStr);
        paramsMap.put("fileName", "111.png");

        // Two chained requests: first get a signed URL, then upload the local file to it. Only the
        // second request's status decides success or failure.
        MideMexGo.getSignUrl(paramsMap).enqueue(new Callback< SignUrlVo>() {
            @Override
            public void onResponse(Call<SignUrlVo> call, Response<SignUrlVo> response) {
                SignUrlVo signUrlVo = response.body();
                if (signUrlVo != null) {
                    String signUrl = signUrlVo.getSignUrl();

                    MideMexGo.uploadFile(signUrl, localPath).enqueue(new Callback() {
                        @Override
                        public void onResponse(Call call, Response response) {
                            // Only an exact 200 counts as success. The stored value is the file
                            // path from the sign response, not the local path.
                            if (response.code() == 200) {
                                if (myType == 0) {
                                    contractPath = signUrlVo.getFilePath();
                                } else if (myType == 1) {
                                    idCardPath = signUrlVo.getFilePath();
                                } else if (myType == 2) {
                                    applyFormPath = signUrlVo.getFilePath();
                                }
                               setSucceedStatus(myType);
                            } else {
                                setFailedStatus(myType);
                            }
                        }

                        @Override
                        public void onFailure(Call call, Throwable t) {
                            // A transport failure in either request only shows a toast; the slot's
                            // icon and text stay unchanged.
                            Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    // A missing sign response body marks the slot as failed.
                    setFailedStatus(myType);
                }

            }

            @Override
            public void onFailure(Call<SignUrlVo> call, Throwable t) {
                Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
            }

        });

    }

    // 上传成功状态
    private void setSucceedStatus(int type) {
        if (type == 0) {
            binding.llContract.setVisibility(View.GONE);
            binding.llContractStatus.setVisibility(View.VISIBLE);
            binding.ivContractStatus.setImageResource(R.drawable.icon_upload_succeed);
        } else if (type == 1) {
            binding.llIdCard.setVisibility(View.GONE);
            binding.llIdCardStatus.setVisibility(View.VISIBLE);
            binding.ivIdCardStatus.setImageResource(R.drawable.icon_upload_succeed);
        } else {
            binding.llApplyForm.setVisibility(View.GONE);
            binding.llApplyFormStatus.setVisibility(View.VISIBLE);
            binding.ivApplyFormStatus.setImageResource(R.drawable.icon_upload_succeed);
        }
        // Indices in this 17-character text: 5–9 is the four-character view link, and 13–17 is the
        // four-character re-upload link after four spaces.
        SpannableString spannableString = new SpannableString("上传成功，查看文件    重新上传");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Opens the slot's viewer with its stored path, using a `NEW_*` code so a path
                // sent back replaces that slot's value.
                Bundle bundle = new Bundle();
                if (type == 0) {
                    bundle.putString("path", contractPath);
                    startActivityForResult(RightsContractViewerActivity.class, bundle, NEW_CONTRACT);
                } else if (type == 1) {
                    bundle.putString("path", idCardPath);
                    startActivityForResult(RightsIdCardViewerActivity.class, bundle, NEW_ID_CARD);
                } else if (type == 2) {
                    bundle.putString("path", applyFormPath);
                    startActivityForResult(RightsApplyFormViewerActivity.class, bundle, NEW_APPLY_FORM);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(RED);
                ds.setUnderlineText(true);
            }
        }, 5, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Restores the field to this slot before reopening the picker, because another
                // slot's link may have changed it.
                RightsPostActivity.this.type = type;
                uploadPicture();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(RED);
                ds.setUnderlineText(true);
            }
        }, 13, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (type == 0) {
            binding.tvContractStatus.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvContractStatus.setHighlightColor(Color.TRANSPARENT);
            binding.tvContractStatus.setText(spannableString);
        } else if(type == 1) {
            binding.tvIdCardStatus.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvIdCardStatus.setHighlightColor(Color.TRANSPARENT);
            binding.tvIdCardStatus.setText(spannableString);
        } else {
            binding.tvApplyFormStatus.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvApplyFormStatus.setHighlightColor(Color.TRANSPARENT);
            binding.tvApplyFormStatus.setText(spannableString);
        }
        // 检测参数是否填写完毕
        checkParams();
    }

    // 检测参数是否填写完毕
    private void checkParams() {
        // Disabled first, then enabled only if none of the three paths is empty.
        binding.btnNext.setEnabled(false);
        if (TextUtil.isEmpty(contractPath))
            return;
        if (TextUtil.isEmpty(idCardPath))
            return;
        if (TextUtil.isEmpty(applyFormPath))
            return;
        binding.btnNext.setEnabled(true);
    }

    // 上传失败状态
    private void setFailedStatus(int type) {
        // Unlike the success case, the upload prompt row keeps its visibility; only the icon and
        // the status text change.
        if (type == 0) {
            binding.ivContractStatus.setImageResource(R.drawable.icon_upload_failed);
        } else if (type == 1) {
            binding.ivIdCardStatus.setImageResource(R.drawable.icon_upload_failed);
        } else {
            binding.ivApplyFormStatus.setImageResource(R.drawable.icon_upload_failed);
        }
        // The text has 10 characters; 6–10 is the four-character re-upload link.
        SpannableString spannableString = new SpannableString("上传失败，请重新上传");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                RightsPostActivity.this.type = type;
                uploadPicture();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(RED);
                ds.setUnderlineText(true);
            }
        }, 6, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (type == 0) {
            binding.tvContractStatus.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvContractStatus.setHighlightColor(Color.TRANSPARENT);
            binding.tvContractStatus.setText(spannableString);
        } else if(type == 1) {
            binding.tvIdCardStatus.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvIdCardStatus.setHighlightColor(Color.TRANSPARENT);
            binding.tvIdCardStatus.setText(spannableString);
        } else {
            binding.tvApplyFormStatus.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvApplyFormStatus.setHighlightColor(Color.TRANSPARENT);
            binding.tvApplyFormStatus.setText(spannableString);
        }
    }


    /**
     * Builds an AES key from the UTF-8 bytes of the key string and encrypts the UTF-8 content in
     * ECB mode with PKCS7 padding. Any exception is caught and logged under the tag "MMM".
     */
    public String encrypt(String content) {
        byte[] encryptedData = null;
        try {
            // 创建密钥规范
            javax.crypto.spec.SecretKeySpec skeySpec = new javax.crypto.spec.SecretKeySpec("YOUR_AES_KEY_16B".getBytes("UTF-8"), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            // 初始化加密操作
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            // 加密数据
            encryptedData =  cipher.doFinal(content.getBytes("UTF-8"));
        } catch (Exception e) {
            Log.e("MMM", "加密出现错误,错误信息{" + e.getMessage() + "}");
        }
        // Base64.DEFAULT inserts line breaks into longer output and adds a trailing newline.
        return Base64.encodeToString(encryptedData, Base64.DEFAULT);
    }

}
