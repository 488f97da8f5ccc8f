/*
 * Drives an upload screen for three supporting documents: a contract, ID card copies and an
 * application form. Each is taken with the camera or picked from the gallery and sent to remote
 * storage. Tapping a link records the document kind in type, checks camera and storage
 * permissions, and opens a picker. The picker's result returns through onActivityResult to
 * getSignUrl, which fetches a signed upload URL, uploads the local file, stores the returned
 * remote path and redraws that slot as succeeded or failed. The next button is enabled once all
 * three paths are set, and it forwards them with applyId and warehouseId to the info step, whose
 * submit result closes this screen too. A separate download link requests a template key and saves
 * the file through AliOSSManager.
 */
package com.yd.zytrade.ui.activity;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.yd.common.network.DTRequest;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityRightsPostBinding;
import com.yd.zytrade.domain.SignUrlVo;
import com.yd.zytrade.domain.user.RedwineUserVo;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.service.MideMexGo;
import com.yd.zytrade.ui.base.RedwineBaseActivity;
import com.yd.zytrade.util.AliOSSManager;
import com.yd.zytrade.util.DialogHelp;
import com.yd.zytrade.util.PathUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apaches.commons.codec.binary.Base64;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// 承兑模式-上传权利证明
public class RightsPostActivity extends RedwineBaseActivity implements View.OnClickListener {

    /**
     * Set in bindContentView; all view access in this class goes through this binding.
     */
    private ActivityRightsPostBinding binding;
    /**
     * Red used for the highlighted counts and for every clickable link span drawn on this screen.
     */
    private final int RED = Color.parseColor("#EC0001");
    /**
     * Set by each link handler before an upload starts. The permission callback reads it to reopen
     * the right picker, and getSignUrl captures it when an image comes back.
     */
    private int type;   // 0合同、1身份证、2申请单

    /**
     * Read from the launching intent's extras and forwarded unchanged to the info step; applyId
     * also goes into the template request.
     */
    private String applyId, warehouseId;
    /**
     * Remote file paths of the uploaded documents. Each comes from the sign-url result after a 200
     * upload, or is replaced by a viewer's returned path. checkParams needs all three non-empty to
     * enable the next button.
     */
    private String CONTRACT_PATH, ID_CARD_PATH, APPLY_FORM_PATH;

    /**
     * Request code for the info step; when that step returns RESULT_SUBMIT_OK, this screen passes
     * the same code to its own caller and finishes.
     */
    private static final int REQUEST_POST_INFO = 0x100;
    private static final int RESULT_SUBMIT_OK = 0x102;

    /**
     * One permission request code shared by all three documents; type tells the callback which
     * picker to reopen.
     */
    private static final int REQ_PERM_CAMERA = 0x1000;
    /**
     * Camera capture codes, one per document; all three results go through getPhotoPath in the
     * same way.
     */
    private static final int REQUEST_CONTRACT = 0x1001;
    private static final int REQUEST_ID_CARD = 0x1002;
    private static final int REQUEST_APPLY_FORM = 0x1003;
    /**
     * Gallery pick codes, offset by 0x10 from the camera codes; PathUtils turns the picked URI
     * into a file path.
     */
    private static final int REQUEST_CONTRACT_ALBUM = 0x1011;
    private static final int REQUEST_ID_CARD_ALBUM = 0x1012;
    private static final int REQUEST_APPLY_FORM_ALBUM = 0x1013;

    /**
     * Codes for the viewers opened from the "查看文件" link; a non-empty "path" extra in their result
     * replaces the stored remote path.
     */
    private static final int NEW_CONTRACT = 0x1021;
    private static final int NEW_ID_CARD = 0x1022;
    private static final int NEW_APPLY_FORM = 0x1023;

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rights_post);
    }

    @Override
    protected void initView() {
        super.initView();
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.tvTitle.setText("承兑材料上传");

        // getExtras is dereferenced directly, so the launching intent must carry an extras bundle;
        // either value may be absent and then stays null.
        applyId = getIntent().getExtras().getString("applyId");
        warehouseId = getIntent().getExtras().getString("warehouseId");

        // The three upload links are only attached when applyId is present; without it no picker
        // can be opened from these prompts.
        if (!TextUtils.isEmpty(applyId)) {
            initContractSpannableString();
            initIdCardSpannableString();
            initApplyFormSpannableString();
        }

        // Text for the explanation panel. The upload methods show it while a permission request is
        // pending and hide it once access is held.
        binding.includeRightApply.tvTitle.setText("相机/存储空间权限说明");
        binding.includeRightApply.tvContent.setText("用于在上传图片的场景中读取和写入相册和文件内容");
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The tip views open sample viewers, tv_download fetches the template, and btn_next moves
        // on; see onClick.
        binding.tipContract.setOnClickListener(this);
        binding.tipIdCard.setOnClickListener(this);
        binding.tipApplyForm.setOnClickListener(this);
        binding.tvDownload.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
    }

    /**
     * Builds the contract prompt. In "请将2张合同文件拍照上传", span 2..3 covers the digit "2" (red, 16dp),
     * and 10..12 covers the final "上传", which becomes the clickable upload link.
     */
    private void initContractSpannableString() {
        SpannableString spannableString = new SpannableString("请将2张合同文件拍照上传");
        spannableString.setSpan(
                new ForegroundColorSpan(RED),
                2, 3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(
                new ForegroundColorSpan(RED),
                10, 12,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(
                new AbsoluteSizeSpan(16, true),
                2, 3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Clicking records type 0 before calling uploadContract, so a permission round trip can
        // resume the contract picker.
        spannableString.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        type = 0;
                        uploadContract();
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(RED);
                        ds.setUnderlineText(true);
                    }
                },
                10, 12,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps to the ClickableSpan; highlight colour 0 stops the tapped
        // span from being drawn with a selection background.
        binding.tvContract.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvContract.setHighlightColor(0);
        binding.tvContract.setText(spannableString);
    }

    /**
     * Same layout as the contract prompt. In "请将2张身份证正反面复印件拍照上传" the final "上传" sits at 15..17, so
     * changing the text means recounting these offsets.
     */
    private void initIdCardSpannableString() {
        SpannableString spannableString = new SpannableString("请将2张身份证正反面复印件拍照上传");
        spannableString.setSpan(
                new ForegroundColorSpan(RED),
                2, 3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(
                new ForegroundColorSpan(RED),
                15, 17,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(
                new AbsoluteSizeSpan(16, true),
                2, 3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        type = 1;
                        uploadIdCard();
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(RED);
                        ds.setUnderlineText(true);
                    }
                },
                15, 17,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvIdCard.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvIdCard.setHighlightColor(0);
        binding.tvIdCard.setText(spannableString);
    }

    /**
     * One-link prompt: "请将申请单拍照上传" has nine characters, and 7..9 is its closing "上传", the link
     * that sets type 2.
     */
    private void initApplyFormSpannableString() {
        SpannableString spannableString = new SpannableString("请将申请单拍照上传");
        spannableString.setSpan(
                new ForegroundColorSpan(RED),
                7, 9,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        type = 2;
                        uploadApplyForm();
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(RED);
                        ds.setUnderlineText(true);
                    }
                },
                7, 9,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvApplyForm.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvApplyForm.setHighlightColor(0);
        binding.tvApplyForm.setText(spannableString);
    }

    /**
     * With both permissions held, hides the explanation panel and offers camera or gallery.
     * Otherwise it requests them and shows the panel, and onRequestPermissionsResult calls this
     * method again once they are granted.
     */
    private void uploadContract() {
        if (hasPermission()) {
            binding.includeRightApply.root.setVisibility(View.GONE);
            DialogHelp.showPicturePickDialog(
                    this,
                    v -> startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CONTRACT),
                    v -> {
                        Intent intent = new Intent(Intent.ACTION_PICK);
                        intent.setType("image/*");
                        startActivityForResult(intent, REQUEST_CONTRACT_ALBUM);
                    }
            );
        } else {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                    },
                    REQ_PERM_CAMERA
            );
            binding.includeRightApply.root.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same as uploadContract except for the camera and gallery request codes.
     */
    private void uploadIdCard() {
        if (hasPermission()) {
            binding.includeRightApply.root.setVisibility(View.GONE);
            DialogHelp.showPicturePickDialog(
                    this,
                    v -> startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_ID_CARD),
                    v -> {
                        Intent intent = new Intent(Intent.ACTION_PICK);
                        intent.setType("image/*");
                        startActivityForResult(intent, REQUEST_ID_CARD_ALBUM);
                    }
            );
        } else {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                    },
                    REQ_PERM_CAMERA
            );
            binding.includeRightApply.root.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same pattern for the application form, with its own request codes.
     */
    private void uploadApplyForm() {
        if (hasPermission()) {
            binding.includeRightApply.root.setVisibility(View.GONE);
            DialogHelp.showPicturePickDialog(
                    this,
                    v -> startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_APPLY_FORM),
                    v -> {
                        Intent intent = new Intent(Intent.ACTION_PICK);
                        intent.setType("image/*");
                        startActivityForResult(intent, REQUEST_APPLY_FORM_ALBUM);
                    }
            );
        } else {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                    },
                    REQ_PERM_CAMERA
            );
            binding.includeRightApply.root.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Switches one slot from its prompt to the status row with a success icon, then builds the
     * status text with two links. In "上传成功，查看文件    重新上传", 5..9 is "查看文件"; after the four spaces at
     * 9..12, 13..17 is "重新上传".
     */
    private void setSucceedStatus(int myType) {

        // 页面显示
        if (myType == 0) {
            binding.llContract.setVisibility(View.GONE);
            binding.llContractStatus.setVisibility(View.VISIBLE);
            binding.ivContractStatus.setImageResource(R.drawable.icon_upload_succeed);
        } else if (myType == 1) {
            binding.llIdCard.setVisibility(View.GONE);
            binding.llIdCardStatus.setVisibility(View.VISIBLE);
            binding.ivIdCardStatus.setImageResource(R.drawable.icon_upload_succeed);
        } else {
            binding.llApplyForm.setVisibility(View.GONE);
            binding.llApplyFormStatus.setVisibility(View.VISIBLE);
            binding.ivApplyFormStatus.setImageResource(R.drawable.icon_upload_succeed);
        }

        // 设置文字
        SpannableString spannableString = new SpannableString("上传成功，查看文件    重新上传");
        spannableString.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Opens the matching viewer with the stored remote path; its result,
                        // handled under the NEW_ codes, may replace that path.
                        Bundle bundle = new Bundle();
                        if (myType == 0) {
                            bundle.putString("path", CONTRACT_PATH);
                            startAnimActivityForResult(RightsContractViewerActivity.class, bundle, NEW_CONTRACT);
                        } else if (myType == 1) {
                            bundle.putString("path", ID_CARD_PATH);
                            startAnimActivityForResult(RightsIdCardViewerActivity.class, bundle, NEW_ID_CARD);
                        } else if (myType == 2) {
                            bundle.putString("path", APPLY_FORM_PATH);
                            startAnimActivityForResult(RightsApplyFormViewerActivity.class, bundle, NEW_APPLY_FORM);
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(RED);
                        ds.setUnderlineText(true);
                    }
                },
                5, 9,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        spannableString.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Re-upload sets type from the captured slot so later steps target this
                        // document, then reruns its upload method.
                        type = myType;
                        if (myType == 0) {
                            uploadContract();
                        } else if (myType == 1) {
                            uploadIdCard();
                        } else if (myType == 2) {
                            uploadApplyForm();
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(RED);
                        ds.setUnderlineText(true);
                    }
                },
                13, 17,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        if (myType == 0) {
            binding.tvContractStatus.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvContractStatus.setHighlightColor(0);
            binding.tvContractStatus.setText(spannableString);
        } else if (myType == 1) {
            binding.tvIdCardStatus.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvIdCardStatus.setHighlightColor(0);
            binding.tvIdCardStatus.setText(spannableString);
        } else {
            binding.tvApplyFormStatus.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvApplyFormStatus.setHighlightColor(0);
            binding.tvApplyFormStatus.setText(spannableString);
        }

        // Re-evaluated after each success so the next button turns on once the last document is
        // in.
        checkParams();
    }

    private void checkParams() {
        // Disables first, so the button ends up enabled only while all three paths are non-empty;
        // a null path counts as empty.
        binding.btnNext.setEnabled(false);
        if (!TextUtils.isEmpty(CONTRACT_PATH) && !TextUtils.isEmpty(ID_CARD_PATH) && !TextUtils.isEmpty(APPLY_FORM_PATH)) {
            binding.btnNext.setEnabled(true);
        }
    }

    /**
     * Only swaps the icon and text. It leaves the prompt and status visibility as they are and
     * does not touch the path fields, so a slot keeps any earlier path.
     */
    private void setFailedStatus(int failedType) {
        // 页面显示
        if (failedType == 0) {
            binding.ivContractStatus.setImageResource(R.drawable.icon_upload_failed);
        } else if (failedType == 1) {
            binding.ivIdCardStatus.setImageResource(R.drawable.icon_upload_failed);
        } else {
            binding.ivApplyFormStatus.setImageResource(R.drawable.icon_upload_failed);
        }

        // 设置文字
        SpannableString spannableString = new SpannableString("上传失败，请重新上传");
        // In "上传失败，请重新上传", offsets 6..10 select "重新上传", which reruns the upload for the failed
        // slot.
        spannableString.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        type = failedType;
                        if (failedType == 0) {
                            uploadContract();
                        } else if (failedType == 1) {
                            uploadIdCard();
                        } else if (failedType == 2) {
                            uploadApplyForm();
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(RED);
                        ds.setUnderlineText(true);
                    }
                },
                6, 10,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        if (failedType == 0) {
            binding.tvContractStatus.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvContractStatus.setHighlightColor(0);
            binding.tvContractStatus.setText(spannableString);
        } else if (failedType == 1) {
            binding.tvIdCardStatus.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvIdCardStatus.setHighlightColor(0);
            binding.tvIdCardStatus.setText(spannableString);
        } else {
            binding.tvApplyFormStatus.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvApplyFormStatus.setHighlightColor(0);
            binding.tvApplyFormStatus.setText(spannableString);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tip_contract) {
            // The sample viewers get an empty bundle and so no path, unlike the status-row
            // viewers, which receive the uploaded path.
            startAnimActivity(RightsContractViewerActivity.class, new Bundle());
        } else if (id == R.id.tip_id_card) {
            startAnimActivity(RightsIdCardViewerActivity.class, new Bundle());
        } else if (id == R.id.tip_apply_form) {
            startAnimActivity(RightsApplyFormViewerActivity.class, new Bundle());
        } else if (id == R.id.tv_download) {
            getTemplateDownloadUrl();
        } else if (id == R.id.btn_next) {
            // Hands every collected value to the info step; its submit result is handled at the
            // top of onActivityResult.
            Bundle bundle = new Bundle();
            bundle.putString("applyId", applyId);
            bundle.putString("warehouseId", warehouseId);
            bundle.putString("contractPath", CONTRACT_PATH);
            bundle.putString("idCardPath", ID_CARD_PATH);
            bundle.putString("applyFormPath", APPLY_FORM_PATH);
            startAnimActivityForResult(RightsPostInfoActivity.class, bundle, REQUEST_POST_INFO);
        }
    }

    private void getTemplateDownloadUrl() {
        // The trader id is read from the current user's account and sent with applyId; the reply
        // arrives in DataReturn under the name TemplateDownloadUrl.
        RedwineUserVo redwineUserVo = UserInfo.getInstance().getRedwineAccount().getRedwineUserVo();
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", redwineUserVo.getTraderId());
        params.put("applyId", applyId);
        sendRequest(RedwineTradeService.getInstance().TemplateDownloadUrl, params, true);
    }

    @Override
    protected void DataReturn(DTRequest dtRequest, String code, Object object) {
        super.DataReturn(dtRequest, code, object);
        // Replies are told apart by API name; only the template request is handled here, with "0"
        // as its success code.
        String tag = dtRequest.getApi().getName();
        switch (tag) {
            case "TemplateDownloadUrl":
                if (code.equals("0")) {
                    // The reply object is turned into a string and used as the storage key. The
                    // local name adds the current milliseconds, such as 模板<millis>.pdf, so each
                    // download is saved as a new file.
                    String key = "" + object;
                    String templateName = "模板" + System.currentTimeMillis() + ".pdf";
                    // Downloading starts only when the user confirms in the dialog.
                    DialogHelp.showTemplateDownloadDialog(this, v -> {
                        OSSProgressCallback<GetObjectRequest> progressCallback = new OSSProgressCallback<GetObjectRequest>() {
                            @Override
                            public void onProgress(GetObjectRequest getObjectRequest, long currentSize, long totalSize) {
                                // Treated as finished when the byte counts match; the toast is
                                // posted with runOnUiThread so the Toast is created on the UI
                                // thread.
                                if (totalSize == currentSize) {
                                    runOnUiThread(() -> Toast.makeText(RightsPostActivity.this, "文件已保存至Download/ZyTrade/" + templateName, Toast.LENGTH_LONG).show());
                                }
                            }
                        };
                        AliOSSManager.getInstance().downloadFile(key, templateName, progressCallback);
                    });
                }
                break;
            default:
                break;
        }
    }

    private boolean hasPermission() {
        // True only when both camera and external-storage read access are granted; the upload
        // methods and the permission callback both check it.
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQ_PERM_CAMERA) {
            // Success is judged by re-checking both permissions rather than reading grantResults,
            // so a partial grant shows the toast. The saved type picks which picker to reopen.
            if (grantResults.length > 0 && hasPermission()) {
                if (type == 0) {
                    uploadContract();
                } else if (type == 1) {
                    uploadIdCard();
                } else if (type == 2) {
                    uploadApplyForm();
                }
            } else {
                showShortToast("权限不足");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The info step's submit result is forwarded and the screen finishes; RESULT_SUBMIT_OK
        // (0x102) differs from RESULT_OK, so the check below then returns.
        if (requestCode == REQUEST_POST_INFO && resultCode == RESULT_SUBMIT_OK) {
            setResult(RESULT_SUBMIT_OK);
            finish();
        }

        // A cancelled picker or viewer leaves every slot and path unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }

        // The request code only decides how the file path is obtained; getSignUrl reads which
        // document it belongs to from type.
        if (requestCode == REQUEST_CONTRACT) {
            String path = getPhotoPath(data);
            getSignUrl(path);
        } else if (requestCode == REQUEST_ID_CARD) {
            String path = getPhotoPath(data);
            getSignUrl(path);
        } else if (requestCode == REQUEST_APPLY_FORM) {
            String path = getPhotoPath(data);
            getSignUrl(path);
        } else if (requestCode == REQUEST_CONTRACT_ALBUM) {
            // PathUtils resolves the gallery URI to a file path; an empty result makes getSignUrl
            // mark the slot failed.
            String path = PathUtils.getPath(mContext, data.getData());
            getSignUrl(path);
        } else if (requestCode == REQUEST_ID_CARD_ALBUM) {
            String path = PathUtils.getPath(mContext, data.getData());
            getSignUrl(path);
        } else if (requestCode == REQUEST_APPLY_FORM_ALBUM) {
            String path = PathUtils.getPath(mContext, data.getData());
            getSignUrl(path);
        } else if (requestCode == NEW_CONTRACT) {
            // Viewer results replace the path only with a non-empty value and do not redraw the
            // status row.
            if (!TextUtils.isEmpty(data.getStringExtra("path"))) {
                CONTRACT_PATH = data.getStringExtra("path");
            }
        } else if (requestCode == NEW_ID_CARD) {
            if (!TextUtils.isEmpty(data.getStringExtra("path"))) {
                ID_CARD_PATH = data.getStringExtra("path");
            }
        } else if (requestCode == NEW_APPLY_FORM) {
            if (!TextUtils.isEmpty(data.getStringExtra("path"))) {
                APPLY_FORM_PATH = data.getStringExtra("path");
            }
        }
    }

    /**
     * Gets a bitmap from the returned URI's file path, falling back to the "data" extra in the
     * capture result. It saves the bitmap as a quality-100 PNG named by the current milliseconds
     * in the public Pictures directory, registers it with MediaStore and a scan broadcast, and
     * returns the absolute path. Any exception yields null.
     */
    private String getPhotoPath(Intent data) {
        Uri uri = data.getData();
        Bitmap bitmap = null;
        if (uri != null) {
            // 获取原图
            bitmap = BitmapFactory.decodeFile(uri.getPath());
        }
        // Fallback for capture results that carry only the bitmap inside the intent.
        if (bitmap == null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                bitmap = (Bitmap) bundle.get("data");
            }
        }

        try {
            File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
            String filename = System.currentTimeMillis() + ".png";
            File pictureFile = new File(file, filename);
            try (FileOutputStream fos = new FileOutputStream(pictureFile)) {
                // If neither source gave a bitmap, this call throws, and the catch below turns
                // that into a null return.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            }
            // 刷新相册
            ContentValues values = new ContentValues();
            // The MediaStore row and the scan broadcast make the saved picture appear in the
            // gallery.
            values.put(MediaStore.MediaColumns.DATA, pictureFile.getAbsolutePath());
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(pictureFile)));
            return pictureFile.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs whether the save worked or failed, so the bitmap is freed either way; the
            // returned path points at the written file, not the bitmap.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }

        return null;
    }

    private void getSignUrl(String path) {
        // Captured at entry because type is a field the user can change while the two network
        // calls are pending; every callback below uses this copy.
        final int myType = type;
        // A null or empty path, from a failed save or an unresolved URI, goes straight to the
        // failure status with no network call.
        if (TextUtils.isEmpty(path)) {
            setFailedStatus(myType);
            return;
        }
        // The value is built from a fixed string on every call and does not depend on the chosen
        // file.
        String encryptStr = encrypt("AESuserId='123'&userCode='123'&time=1711611700000");
        // A TreeMap keeps the request keys in sorted order: encryptStr, then fileName.
        Map<String, Object> map = new TreeMap<>();
        map.put("encryptStr", encryptStr);
        map.put("fileName", "111.png");
        MideMexGo.getSignUrl(map).enqueue(new Callback<SignUrlVo>() {
            @Override
            public void onResponse(Call<SignUrlVo> call, Response<SignUrlVo> response) {
                // A null body, as Retrofit gives for a non-2xx reply, marks the slot failed;
                // otherwise the signed URL is used to upload the local file.
                SignUrlVo result = response.body();
                if (result != null) {
                    String signUrl = result.getSignUrl();

                    MideMexGo.uploadFile(signUrl, path).enqueue(new Callback() {
                        @Override
                        public void onResponse(Call call, Response response) {
                            // Only HTTP 200 counts as success. The stored path is the filePath
                            // from the sign-url result, not anything in the upload response.
                            if (response.code() == 200) {
                                if (myType == 0) {
                                    CONTRACT_PATH = result.getFilePath();
                                } else if (myType == 1) {
                                    ID_CARD_PATH = result.getFilePath();
                                } else if (myType == 2) {
                                    APPLY_FORM_PATH = result.getFilePath();
                                }
                                setSucceedStatus(myType);
                            } else {
                                setFailedStatus(myType);
                            }
                        }

                        @Override
                        public void onFailure(Call call, Throwable t) {
                            // A transport error only shows its message; unlike the failure
                            // branches, the slot's status row is left unchanged.
                            Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    setFailedStatus(myType);
                }
            }

            @Override
            public void onFailure(Call<SignUrlVo> call, Throwable t) {
                // Same handling when the sign-url call itself fails: a toast only, with no status
                // change.
                Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Encrypts the UTF-8 bytes with AES in ECB mode and PKCS7 padding, using the UTF-8 bytes of
     * the fixed key string, and returns Base64 text. On an exception it logs the message, and raw
     * stays null before encoding.
     */
    public String encrypt(String encryptStr) {
        byte[] raw = null;
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            SecretKeySpec keySpec = new SecretKeySpec("AES_KEY_16_BYTES".getBytes("UTF-8"), "AES");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            raw = cipher.doFinal(encryptStr.getBytes("UTF-8"));
        } catch (Exception e) {
            Log.e("MMM", "加密出现错误,错误信息{" + e.getMessage() + "}");
        }
        return Base64.encodeBase64String(raw);
    }
}
