/*
 * Shows the signing screen of a money in/out application, where the user downloads a contract
 * template, uploads a signed contract and an invoice as PDFs, and submits their remote paths
 * against the application id from the intent. Account details come from the intent's confirmVo or,
 * when that is absent, from a MoneyIODetailQuery request; the exchange's bank details come from
 * ExchangeBanksQuery. Server replies all arrive in DataReturn, which maps the request's API name
 * to an op code and branches on it. The type field carries the pending action across the
 * permission prompt, the PDF picker and the upload, and contractRemotePath and invoiceRemotePath
 * hold the upload results that submit and onBackPressed read.
 */
package com.yd.zytrade.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.google.gson.Gson;
import com.yd.common.network.DTRequest;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityMoneySigningBinding;
import com.yd.zytrade.domain.AccountInfoConfirmVo;
import com.yd.zytrade.domain.ExchangeBankVo;
import com.yd.zytrade.domain.MoneyIODetailVo;
import com.yd.zytrade.domain.SignUrlVo;
import com.yd.zytrade.domain.user.RedwineUserVo;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.service.MideMexGo;
import com.yd.zytrade.ui.base.RedwineBaseActivity;
import com.yd.zytrade.ui.fragment.dialog.AccountInfoTipDialog;
import com.yd.zytrade.ui.fragment.dialog.ClassicalConfirmDialog;
import com.yd.zytrade.util.AliOSSManager;
import com.yd.zytrade.util.CodecUtil;
import com.yd.zytrade.util.GetFilePathFromUri;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apaches.commons.codec.binary.Base64;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoneySigningActivity extends RedwineBaseActivity implements View.OnClickListener {

    private ActivityMoneySigningBinding binding;

    /**
     * Request code for the PDF picker, matched in onActivityResult.
     */
    private static final int REQUEST_CODE_DOC = 0x1001;
    /**
     * One request code serves both the read and the write storage permission; type tells
     * onRequestPermissionsResult which action to resume.
     */
    private static final int REQ_PERM_STORAGE = 0x1002;

    /**
     * Values of type: which document the picker result and upload belong to, or that a template
     * download is pending.
     */
    private static final int TYPE_CONTRACT = 0;
    private static final int TYPE_INVOICE = 1;
    private static final int TYPE_DOWNLOAD = 2;

    private static final String TAG = "MMM";

    /**
     * Set on each picker, upload or download click before any permission prompt, and read later by
     * the permission and activity result callbacks.
     */
    private int type;

    private AccountInfoConfirmVo confirmVo;
    private String applyId;

    private AccountInfoTipDialog tipDialog;
    private ClassicalConfirmDialog confirmDialog;
    // 是否需要上传协议
    private boolean flag = true;

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_money_signing);
    }

    @Override
    protected void initView() {
        super.initView();
        binding.tvTitle.setText("签约信息");
        // Only a signFlag of exactly 1 turns on the contract requirement; any other value hides
        // the goods and contract views.
        flag = UserInfo.getInstance().getRedwineAccount().getRedwineUserVo().getSignFlag() == 1;
        if (flag) {
            binding.tipUserGoods.setVisibility(View.VISIBLE);
            binding.tvUserGoods.setVisibility(View.VISIBLE);
            binding.flContractDownload.setVisibility(View.VISIBLE);
            binding.flContractAll.setVisibility(View.VISIBLE);
        } else {
            binding.tipUserGoods.setVisibility(View.GONE);
            binding.tvUserGoods.setVisibility(View.GONE);
            binding.flContractDownload.setVisibility(View.GONE);
            binding.flContractAll.setVisibility(View.GONE);
        }
        applyId = getIntent().getStringExtra("applyId");
        confirmVo = (AccountInfoConfirmVo) getIntent().getSerializableExtra("confirmVo");
        // With no confirmVo passed in, the fields are filled asynchronously from the first payment
        // returned by MoneyIODetailQuery.
        if (confirmVo == null) {
            queryMoneyIODetail();
        }
        else {
            setAccountInfo();
        }
        initExchangeBanks();
        tipDialog = new AccountInfoTipDialog();
        tipDialog.setContent("稍后请到出入金明细进行信息补全");
        tipDialog.setListener(new AccountInfoTipDialog.Listener() {
            @Override
            public void onConfirm(AccountInfoTipDialog dialog) {
                dialog.dismiss();
                finish();
            }
        });

        // The dialog's confirm button is labelled 取消 and only closes the dialog, while its cancel
        // button, labelled 确定退出, leads to the exit path.
        confirmDialog = new ClassicalConfirmDialog();
        confirmDialog.setContent("退出页面将不保存文件信息");
        confirmDialog.setConfirm("取消");
        confirmDialog.setListener(new ClassicalConfirmDialog.Listener() {
            @Override
            public void onConfirm(ClassicalConfirmDialog dialog) {
                dialog.dismiss();
            }
        });

        // Exiting goes through tipDialog, whose confirm finishes the activity, so leaving always
        // passes the fill-in-later reminder.
        confirmDialog.setCancelClickListener("确定退出", v -> {
            confirmDialog.dismiss();
            if (tipDialog != null ) {
                tipDialog.show(getSupportFragmentManager());
            }
        });
        // Texts for the storage permission explanation panel, which is shown while a permission
        // request is pending.
        binding.includeRightApply.tvTitle.setText("存储空间权限说明");
        binding.includeRightApply.tvContent.setText("用于在上传PDF的场景中读取和写入文件内容");
    }

    /**
     * Fills the account fields from the AccountInfoConfirmVo passed by the caller.
     */
    private void setAccountInfo() {
        binding.tvUserCompany.setText(confirmVo.getCompany());
        binding.tvUserWithdrawalBank.setText(confirmVo.getWithdrawalBank());
        binding.tvUserWithdrawalBankBranch.setText(confirmVo.getWithdrawalBranch());
        binding.tvUserWithdrawalBankAccount.setText(confirmVo.getWithdrawalAccount());
        binding.tvUserGoods.setText(confirmVo.getGoodsName());
    }

    /**
     * Fills the same fields as the other overload, taking them from a payment record returned by
     * the detail query.
     */
    private void setAccountInfo(MoneyIODetailVo.Payment payment) {
        binding.tvUserCompany.setText(payment.getCustomerName());
        binding.tvUserWithdrawalBank.setText(payment.getBankName());
        binding.tvUserWithdrawalBankBranch.setText(payment.getBankSubName());
        binding.tvUserWithdrawalBankAccount.setText(payment.getBankNo());
        binding.tvUserGoods.setText(payment.getCommodityName());
    }

    /**
     * Uses only the first bank entry; the address is the plain concatenation of province, city,
     * county and street with no separators.
     */
    private void fillExchangeBankInfor(List<ExchangeBankVo> data) {
        if (data != null && data.size() > 0) {
            ExchangeBankVo vo = data.get(0);
            binding.tvZyCompany.setText(vo.getCompanyName());
            binding.tvZyTax.setText(vo.getCreditIdentifier());
            binding.tvZyAddress.setText(vo.getProvince() + vo.getCity() + vo.getCounty() + vo.getAddress());
            binding.tvZyPhone.setText(vo.getPhone());
            binding.tvZyBank.setText(vo.getBankName());
            binding.tvZyBankAccount.setText(vo.getBankCardNo());
        } else {
            showShortToast("加载中峪拍卖银行账户信息失败，请重新登陆");
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(this);
        binding.tvContractDownload.setOnClickListener(this);
        binding.tvEmptyContract.setOnClickListener(this);
        binding.tvContractChange.setOnClickListener(this);
        binding.tvEmptyInvoice.setOnClickListener(this);
        binding.tvInvoiceChange.setOnClickListener(this);
        binding.tvCopy.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back goes through onBackPressed, so the same exit dialogs apply.
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_contract_download) {
            type = TYPE_DOWNLOAD;
            // Saving the template needs write permission; without it the request is made and
            // downloadContract runs from onRequestPermissionsResult once granted.
            if (hasPermission2()) {
                downloadContract();
            }
            else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQ_PERM_STORAGE);
                binding.includeRightApply.root.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.tv_empty_contract || id == R.id.tv_contract_change) {
            type = TYPE_CONTRACT;
            // Picking a PDF needs read permission; after a grant the picker is opened from
            // onRequestPermissionsResult using the type set just above.
            if (hasPermission()) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("application/pdf");
                startActivityForResult(intent, REQUEST_CODE_DOC);
            }
            else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQ_PERM_STORAGE);
                binding.includeRightApply.root.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.tv_empty_invoice || id == R.id.tv_invoice_change) {
            type = TYPE_INVOICE;
            if (hasPermission()) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("application/pdf");
                startActivityForResult(intent, REQUEST_CODE_DOC);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQ_PERM_STORAGE);
                binding.includeRightApply.root.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.tv_copy) {
            // Copies the exchange's billing details as labelled lines, read back from the text
            // views filled by fillExchangeBankInfor.
            copyContentToClipboard("公司名称:" + binding.tvZyCompany.getText() + "\n"
                + "公司税号:" + binding.tvZyTax.getText() + "\n"
                + "注册地址:" + binding.tvZyAddress.getText() + "\n"
                + "电话号码:" + binding.tvZyPhone.getText() + "\n"
                + "开户银行:" + binding.tvZyBank.getText() + "\n"
                + "银行卡号:" + binding.tvZyBankAccount.getText()
            );
        } else if (id == R.id.btn_submit) {
            submit();
        }
    }

    private static final int DO_QUERY_MONEY_IO_DETAIL = 0;
    private static final int DO_QUERY_CONTRACT = 1;
    private static final int DO_QUERY_EXCHANGE_BANKS = 2;
    private static final int DO_MONEY_IO_SUPPLEMENT = 3;

    /**
     * Maps a request's API name to a DO_ code; unknown names give -1, which matches no case in
     * DataReturn, so those replies are ignored here.
     */
    private int getOpCodeFromApiName(String apiName) {
        int opCode = -1;

        switch (apiName) {

            case "MoneyIODetailQuery":
                opCode = DO_QUERY_MONEY_IO_DETAIL;
                break;

            case "DownloadContract":
                opCode = DO_QUERY_CONTRACT;
                break;

            case "ExchangeBanksQuery":
                opCode = DO_QUERY_EXCHANGE_BANKS;
                break;

            case "MoneyIOSupplement":
                opCode = DO_MONEY_IO_SUPPLEMENT;
                break;

            default:
                break;

        }

        return opCode;
    }

    @Override
    protected void DataReturn(DTRequest req, String code, Object data) {
        // The base class handles the reply first; this override only adds per-API handling, and
        // each branch acts only when the code is "0".
        super.DataReturn(req, code, data);

        String reqApiName = req.getApi().getName();

        int opCode = this.getOpCodeFromApiName(reqApiName);

        switch (opCode) {

            case DO_QUERY_MONEY_IO_DETAIL:

                if (code.equals("0")) {

                    // The detail reply is a hex string that is decrypted before being parsed as
                    // JSON; a null reply becomes an empty string here.
                    String resp = data == null ? "" : data.toString();
                    String decryptedResp = CodecUtil.decryptHexString(resp);
                    MoneyIODetailVo moneyIODetail = new Gson().fromJson(decryptedResp, MoneyIODetailVo.class);
                    if (moneyIODetail != null) {
                        List<MoneyIODetailVo.Payment> payments = moneyIODetail.getPayments();
                        if (payments != null && payments.size() > 0) {
                            // Only the first payment is shown; an empty or missing list leaves the
                            // fields blank.
                            setAccountInfo(payments.get(0));
                        }
                    }

                }

                break;

            case DO_QUERY_CONTRACT:
                if (code.equals("0")) {
                    String resp = data == null ? "" : data + "";
                    if (TextUtils.isEmpty(resp)) {
                        return;
                    }

                    // The reply is parsed as JSON into ContractVo to get the template's URL.
                    String contractUrl = new Gson().fromJson(resp, ContractVo.class).getContractUrl();

                    // A timestamp in the file name gives each download a distinct file, so
                    // repeated downloads do not share one name.
                    String fileName = "协议模板" + System.currentTimeMillis() + ".pdf";
                    AliOSSManager.getInstance().downloadFile(contractUrl, fileName, new OSSProgressCallback<GetObjectRequest>() {
                        @Override
                        public void onProgress(GetObjectRequest request, long currentSize, long totalSize) {
                            // The toast fires only on the progress report where the current size
                            // equals the total size; runOnUiThread is used so it is shown on the
                            // main thread whichever thread reports progress.
                            if (totalSize == currentSize) {
                                runOnUiThread(() -> {
                                    Toast.makeText(
                                        MoneySigningActivity.this,
                                        "文件已保存至Download/ZyTrade/" + fileName,
                                        Toast.LENGTH_LONG
                                    ).show();
                                });
                            }
                        }
                    });

                }
                break;

            case DO_QUERY_EXCHANGE_BANKS:
                if (code.equals("0")) {
                    // Here the reply is taken as an already parsed list of ExchangeBankVo, unlike
                    // the string replies of the other branches.
                    List<ExchangeBankVo> banks = (List) data;
                    if (banks != null && banks.size() > 0) {
                        fillExchangeBankInfor(banks);
                    }
                    else {
                        showShortToast("加载中峪拍卖银行账户信息失败");
                    }
                }
                break;

            case DO_MONEY_IO_SUPPLEMENT:
                if (code.equals("0")) {
                    showShortToast("信息已提交");
                    // RESULT_OK tells the calling screen that the supplement was submitted.
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                break;

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results with any other request code, or a cancelled pick, are ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_DOC) {
            if (data != null && data.getData() != null) {
                Uri uri = data.getData();
                String path = GetFilePathFromUri.getFileAbsolutePath(mContext, uri);
                if (!TextUtils.isEmpty(path)) {
                    // The displayed name is the last path segment, e.g.
                    // /storage/emulated/0/Download/a.pdf gives a.pdf.
                    String[] ss = path.split("/");
                    String name = ss[ss.length - 1];
                    if (type == TYPE_CONTRACT) {
                        binding.flContract.setVisibility(View.VISIBLE);
                        binding.tvContract.setText(TextUtils.isEmpty(name) ? "" : name);
                    } else if (type == TYPE_INVOICE) {
                        binding.flInvoice.setVisibility(View.VISIBLE);
                        binding.tvInvoice.setText(TextUtils.isEmpty(name) ? "" : name);
                    }
                    // The upload starts as soon as a file is picked; submit later uses the remote
                    // path it stores, not this local one.
                    getSignUrl(path);
                    Log.e(TAG, "path: " + path);
                }

            }
        }
    }


    private boolean hasPermission() {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean hasPermission2() {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The explanation panel is hidden on any answer, whether granted or not.
        if (requestCode == REQ_PERM_STORAGE) {
            binding.includeRightApply.root.setVisibility(View.GONE);
            // Only the first result is checked, as each request asks for a single permission.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Resumes the action recorded in type: open the picker for a contract or invoice,
                // or start the template download.
                if (type == TYPE_CONTRACT || type == TYPE_INVOICE) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("application/pdf");
                    startActivityForResult(intent, REQUEST_CODE_DOC);
                } else if (type == TYPE_DOWNLOAD) {
                    downloadContract();
                }
            } else {
                showShortToast("权限不足");
            }
        }
    }

    private void queryMoneyIODetail() {
        RedwineUserVo userVo = UserInfo.getInstance().getRedwineAccount().getRedwineUserVo();
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userVo.getTraderId());
        params.put("applyId", applyId);
        params.put("payType", "22");

        // The reply comes back through DataReturn under MoneyIODetailQuery.
        sendRequest(RedwineTradeService.getInstance().MoneyIODetailQuery, params, true);
    }

    /**
     * Asks the server for the template's URL; the file itself is fetched from that URL in
     * DataReturn.
     */
    private void downloadContract() {
        RedwineUserVo userVo = UserInfo.getInstance().getRedwineAccount().getRedwineUserVo();
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userVo.getTraderId());
        params.put("applyId", applyId);

        sendRequest(RedwineTradeService.getInstance().DownloadContract, params, true);
    }

    private void initExchangeBanks() {
        // Without a login, the login dialog is shown and no bank query is sent, so the exchange
        // fields stay empty.
        if (!isLogin()) {
            showRedwineLoginDialog();
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        // This query passes the account name as userId, while the other requests here pass the
        // trader id.
        params.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName());
        sendRequest(RedwineTradeService.getInstance().ExchangeBanksQuery, params, false, false, false);
    }

    private void copyContentToClipboard(String content) {
        if (!TextUtils.isEmpty(content)) {

            // 获取系统剪贴板服务
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

            // 创建一个ClipData对象，包含要复制的文本
            ClipData clip = ClipData.newPlainText("Label", content);

            // 将ClipData对象设置为剪贴板的主要剪辑
            clipboard.setPrimaryClip(clip);

            showShortToast("开票信息已复制");

        }
    }

    /**
     * Checks that the needed uploads have finished before sending; a pick whose upload failed or
     * is still running leaves its path null and blocks submit.
     */
    private void submit() {

        // The contract is required only when flag is set; the invoice is always required.
        if (flag && TextUtils.isEmpty(contractRemotePath)) {
            showShortToast("请上传协议");
            return;
        }

        if (TextUtils.isEmpty(invoiceRemotePath)) {
            showShortToast("请上传发票");
            return;
        }

        RedwineUserVo userVo = UserInfo.getInstance().getRedwineAccount().getRedwineUserVo();
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userVo.getTraderId());
        params.put("applyId", applyId);
        params.put("contractProofUrl", contractRemotePath);
        params.put("invoiceProofUrl", invoiceRemotePath);

        sendRequest(RedwineTradeService.getInstance().MoneyIOSupplement, params, false);
    }


    /**
     * Remote paths set by a successful upload and reset to null when one fails; submit sends them,
     * and onBackPressed picks its dialog by whether any is set.
     */
    private String contractRemotePath;
    private String invoiceRemotePath;

    /**
     * Uploads in two steps: first it fetches a signed upload URL and a remote file path, then it
     * sends the local file to that URL.
     */
    private void getSignUrl(String localPath) {
        // The type is copied now because the field can change through another click before the
        // asynchronous callbacks run.
        final int uploadType = type;

        String plain = "AES" + "userId='123'&userCode='123'&time=1711611700000";
        String encrypt = encrypt(plain);


        Map<String, Object> params = new TreeMap<>();
        params.put("encryptStr", encrypt);
        params.put("fileName", "111.pdf");

        MideMexGo.getSignUrl(params).enqueue(new Callback<SignUrlVo>() {
            @Override
            public void onResponse(Call<SignUrlVo> call, Response<SignUrlVo> response) {
                SignUrlVo result = response.body();
                // A response with no body ends the flow silently, with no message and no change to
                // the stored paths.
                if (result != null) {
                    String signUrl = result.getSignUrl();
                    final String filePath = result.getFilePath();
                    MideMexGo.uploadFile(signUrl, localPath).enqueue(new Callback() {
                        @Override
                        public void onResponse(Call call, Response response) {
                            // Only status 200 counts as success, e.g. a 201 or 204 reply is
                            // reported as 上传失败 and clears the stored path.
                            if (response.code() == 200) {
                                if (uploadType == TYPE_CONTRACT) {
                                    // The stored value is the path returned with the signed URL,
                                    // not the upload URL itself.
                                    contractRemotePath = filePath;
                                } else if (uploadType == TYPE_INVOICE) {
                                    invoiceRemotePath = filePath;
                                }
                                showShortToast("上传成功");
                            } else {
                                showShortToast("上传失败");
                                if (uploadType == TYPE_CONTRACT) {
                                    contractRemotePath = null;
                                } else if (uploadType == TYPE_INVOICE) {
                                    invoiceRemotePath = null;
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call call, Throwable t) {
                            Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
                            if (uploadType == TYPE_CONTRACT) {
                                contractRemotePath = null;
                            } else if (uploadType == TYPE_INVOICE) {
                                invoiceRemotePath = null;
                            }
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
     * Encrypts with AES in ECB mode with PKCS7 padding and returns the result as Base64.
     */
    public String encrypt(String plainText) {
        byte[] encrypted = null;
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("YOUR_AES_KEY_16B".getBytes("UTF-8"), "AES"));
            encrypted = cipher.doFinal(plainText.getBytes("UTF-8"));
        } catch (Exception e) {
            // On any exception the error is logged and encrypted stays null, which is then passed
            // to the Base64 encoder.
            Log.e(TAG, "加密出现错误,加密文本为{" + plainText + "},错误信息{" + e.getMessage() + "}");
        }
        return Base64.encodeBase64String(encrypted);
    }

    /**
     * Back never closes the screen directly, since super is not called; without uploads the
     * reminder dialog is shown, otherwise the warning that the files will not be kept.
     */
    @Override
    public void onBackPressed() {
        if (contractRemotePath == null && invoiceRemotePath == null) {
            if (tipDialog != null) {
                tipDialog.show(getSupportFragmentManager());
            }
        }
        else {
            if (confirmDialog != null) {
                confirmDialog.show(getSupportFragmentManager());
            }
        }
    }

    /**
     * Gson target for the DownloadContract reply; only its contractUrl field is read.
     */
    static class ContractVo {
        private String contractUrl;

        public void setContractUrl(String contractUrl) {
            this.contractUrl = contractUrl;
        }

        public String getContractUrl() {
            return contractUrl;
        }
    }
}
