/*
 * Lets a user attach a contract PDF and an invoice PDF to a money in/out application identified by
 * the "applyId" extra, then submit the uploaded files' remote paths. On start it reads the user's
 * sign flag to decide whether the contract section is shown and required. It fills the user's
 * account details from an intent extra or a server query, and loads the exchange's bank details. A
 * file pick first passes permission checks: all-files access with NormalFilePickActivity on
 * Android 11 and later, or runtime read permission with the system picker below that. The chosen
 * file is uploaded through a signed URL, and its remote path is kept in contractRemotePath or
 * invoiceRemotePath according to the `type` set by the click that started the pick. submit sends
 * those paths, and the back key shows a dialog whose choice depends on whether anything was
 * uploaded.
 */
package com.yd.zytrade.ui.money;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import cn.com.midemex.www.library.utils.T;
import cn.com.midemex.www.library.utils.TextUtil;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.google.gson.Gson;
import com.yd.zytrade.R;
import com.yd.zytrade.core.App;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.core.CorePreference;
import com.yd.zytrade.data.AccountInfoConfirmVo;
import com.yd.zytrade.data.ExchangeBankVo;
import com.yd.zytrade.data.MoneyIODetailVo;
import com.yd.zytrade.data.SignUrlVo;
import com.yd.zytrade.databinding.ActivityMoneySigningBinding;
import com.yd.zytrade.dialog.AccountInfoTipDialog;
import com.yd.zytrade.dialog.ClassicConfirmDialog;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.MideMexGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.ui.flie.NormalFile;
import com.yd.zytrade.ui.flie.NormalFilePickActivity;
import com.yd.zytrade.util.AliOSSManager;
import com.yd.zytrade.util.GetFilePathFromUri;
import com.yd.zytrade.util.Hex;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoneySigningActivity extends BaseActivityX<ActivityMoneySigningBinding> implements View.OnClickListener {

    /**
     * Request codes shared by startActivityForResult and requestPermissions; onActivityResult and
     * onRequestPermissionsResult branch on them. REQUEST_CODE_DOC carries the system content
     * picker result, REQUEST_CODE_DOC_30 the NormalFilePickActivity result, REQUEST_CODE_ALL the
     * return from the all-files settings screen, and REQ_PERM_STORAGE any runtime storage prompt.
     */
    private static final int REQUEST_CODE_DOC = 4097;
    private static final int REQUEST_CODE_DOC_30 = 4098;
    private static final int REQ_PERM_STORAGE = 4099;
    private static final int REQUEST_CODE_ALL = 4100;

    /**
     * Values for `type`, recording which action a pending permission prompt or picker result
     * belongs to.
     */
    private static final int TYPE_CONTRACT = 0;
    private static final int TYPE_INVOICE = 1;
    private static final int TYPE_DOWNLOAD = 2;

    private ClassicConfirmDialog confirmDialog;
    private ClassicConfirmDialog allFileDialog;
    private AccountInfoTipDialog tipDialog;

    /**
     * Set in onClick before any prompt or picker is launched and read again when the result
     * arrives; a later click overwrites it, so results are routed by the most recent click.
     */
    private int type;
    /**
     * True when the user's sign flag is 1; it then shows the goods and contract rows and makes the
     * contract upload mandatory in submit. init overwrites the default.
     */
    private boolean flag = true;

    private String applyId;
    private AccountInfoConfirmVo confirmVo;

    /**
     * Remote paths returned by the signing service after a successful upload. They are null until
     * then and reset to null when an upload fails. submit always needs the invoice path and needs
     * the contract path only when flag is true; onBackPressed tests both for null.
     */
    private String contractRemotePath;
    private String invoiceRemotePath;

    @Override
    protected void init() {
        CorePreference corePreference = new CorePreference(this);
        flag = corePreference.getUserInfo().getSignFlag() == 1;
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
        // applyId is sent with the detail query, the contract download and the final submission.
        applyId = getIntent().getStringExtra("applyId");
        confirmVo = (AccountInfoConfirmVo) getIntent().getSerializableExtra("confirmVo");
        // Without a confirmVo extra, the account details come from the server, and only the first
        // payment in the reply is shown.
        if (confirmVo == null) {
            queryMoneyIODetail();
        } else {
            setAccountInfo();
        }
        initExchangeBanks();
        // Confirming tipDialog finishes the activity. It is shown directly on back when nothing
        // has been uploaded, and after confirmDialog otherwise.
        tipDialog = new AccountInfoTipDialog();
        tipDialog.setContent("稍后请到出入金明细进行信息补充");
        tipDialog.setListener(new AccountInfoTipDialog.Listener() {
            @Override
            public void onConfirm(AccountInfoTipDialog dialog) {
                dialog.dismiss();
                finish();
            }
        });
        // confirmDialog warns that leaving drops the file information. Confirm does not finish the
        // activity itself but chains to tipDialog, and cancel leaves the page open.
        confirmDialog = new ClassicConfirmDialog(R.string.exiting_the_page_will_not_save_file_information,
                R.string.cancel, R.string.confirm_exit);
        confirmDialog.setListener(new ClassicConfirmDialog.Listener() {
            @Override
            public void onConfirm() {
                if (tipDialog != null) {
                    tipDialog.show(getSupportFragmentManager());
                }
            }

            @Override
            public void onCancel() {

            }
        });
        // allFileDialog opens the system all-files-access settings page for this package. The
        // return arrives as REQUEST_CODE_ALL, where the picker opens only if access was granted.
        allFileDialog = new ClassicConfirmDialog(R.string.enable_file_access_permission_to_read_PDF_files,
                R.string.go_authorize);
        allFileDialog.setListener(new ClassicConfirmDialog.Listener() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, REQUEST_CODE_ALL);
            }
        });
        // Explanation banner shown while a runtime storage prompt is open;
        // onRequestPermissionsResult hides it again.
        binding.includeRightApply.tvTitle.setText("存储空间权限说明");
        binding.includeRightApply.tvContent.setText("用于在上传PDF的场景中读取和写入文件内容");
        initListener();
    }

    private void initListener() {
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
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_contract_download) {
            // On Android 11 and later the download starts with no runtime check. Below that, write
            // permission is needed first, and a grant resumes the download through
            // onRequestPermissionsResult.
            this.type = TYPE_DOWNLOAD;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                downloadContract();
            } else {
                if (hasWritePermission()) {
                    downloadContract();
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQ_PERM_STORAGE);
                    binding.includeRightApply.root.setVisibility(View.VISIBLE);
                }
            }
        } else if (id == R.id.tv_empty_contract || id == R.id.tv_contract_change) {
            // Contract and invoice picking share one flow and differ only in `type`. On Android 11
            // and later, all-files access is needed before NormalFilePickActivity opens with
            // currentNumber 0. Below that, read permission is needed before ACTION_GET_CONTENT
            // opens, limited to application/pdf.
            this.type = TYPE_CONTRACT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    if (allFileDialog != null) {
                        allFileDialog.show(getSupportFragmentManager());
                    }
                } else {
                    Intent intent = new Intent(this, NormalFilePickActivity.class)
                            .putExtra("currentNumber", 0);
                    startActivityForResult(intent, REQUEST_CODE_DOC_30);
                }
            } else {
                if (hasReadPermission()) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("application/pdf");
                    startActivityForResult(intent, REQUEST_CODE_DOC);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQ_PERM_STORAGE);
                    binding.includeRightApply.root.setVisibility(View.VISIBLE);
                }
            }
        } else if (id == R.id.tv_empty_invoice || id == R.id.tv_invoice_change) {
            this.type = TYPE_INVOICE;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    if (allFileDialog != null) {
                        allFileDialog.show(getSupportFragmentManager());
                    }
                } else {
                    Intent intent = new Intent(this, NormalFilePickActivity.class)
                            .putExtra("currentNumber", 0);
                    startActivityForResult(intent, REQUEST_CODE_DOC_30);
                }
            } else {
                if (hasReadPermission()) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("application/pdf");
                    startActivityForResult(intent, REQUEST_CODE_DOC);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQ_PERM_STORAGE);
                    binding.includeRightApply.root.setVisibility(View.VISIBLE);
                }
            }
        } else if (id == R.id.tv_copy) {
            // Builds labelled lines from the exchange bank text views, so it copies whatever
            // fillExchangeBankInfor put there, including empty values if that load failed.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("公司名称:").append(binding.tvZyCompany.getText())
                    .append("\n公司税号:").append(binding.tvZyTax.getText())
                    .append("\n注册地址:").append(binding.tvZyAddress.getText())
                    .append("\n电话号码:").append(binding.tvZyPhone.getText())
                    .append("\n开户银行:").append(binding.tvZyBank.getText())
                    .append("\n银行卡号:").append(binding.tvZyBankAccount.getText());
            copyContentToClipboard(stringBuilder.toString());
        } else if (id == R.id.btn_submit) {
            submit();
        }
    }

    /**
     * A null body is replaced by an empty string before Hex.decryptHex. The decoded text is parsed
     * by Gson into MoneyIODetailVo. If the result is null or has no payments, the account fields
     * are left as laid out.
     */
    private void queryMoneyIODetail() {
        Call<DTResponse<String>> call = TradeGo.queryMoneyIODetail(applyId);
        call.enqueue(new ReCallBack<DTResponse<String>>() {
            @Override
            public void response(DTResponse<String> response) {
                String body = response.getBody();
                if (body == null) body = "";
                Gson gson = new Gson();
                String s = Hex.decryptHex(body);
                MoneyIODetailVo moneyIODetailVo = gson.fromJson(s, MoneyIODetailVo.class);
                if (moneyIODetailVo != null) {
                    List<MoneyIODetailVo.Payment> payments = moneyIODetailVo.getPayments();
                    if (payments != null && payments.size() > 0) {
                        MoneyIODetailVo.Payment payment = payments.get(0);
                        setAccountInfo(payment);
                    }
                }
            }
        });
    }

    /**
     * When the app reports no login, it calls logout and returns without sending the request. An
     * empty or null bank list shows a toast instead of filling the fields.
     */
    private void initExchangeBanks() {
        App app = App.getInstance();
        boolean login = app.isLogin();
        if (!login) {
            app.logout();
            return;
        }
        Call<DTResponse<List<ExchangeBankVo>>> call = TradeGo.queryExchangeBanks();
        call.enqueue(new ReCallBack<DTResponse<List<ExchangeBankVo>>>() {
            @Override
            public void response(DTResponse<List<ExchangeBankVo>> response) {
                super.response(response);
                List<ExchangeBankVo> body = response.getBody();
                if (body != null && body.size() > 0) {
                    fillExchangeBankInfor(body);
                } else {
                    T.show(mContext, "加载星河交易所银行账户信息失败");
                }
            }
        });
    }

    /**
     * Requests the contract template for applyId, parses the body as JSON into ContractVo, and
     * passes its contractUrl to AliOSSManager. The save name is "协议模板" followed by the current
     * millisecond time and ".pdf", so repeated downloads get distinct names.
     */
    private void downloadContract() {
        Call<DTResponse<String>> call = TradeGo.downloadContract(applyId);
        call.enqueue(new ReCallBack<DTResponse<String>>() {
            @Override
            public void response(DTResponse<String> response) {
                super.response(response);
                String body = "";
                body += response.getBody();
                if (TextUtil.isEmpty(body)) {
                    return;
                }
                Gson gson = new Gson();
                ContractVo contractVo = gson.fromJson(body, ContractVo.class);
                String contractUrl = contractVo.getContractUrl();
                String filePath = "协议模板" + System.currentTimeMillis() + ".pdf";
                AliOSSManager.getInstance().downloadFile(contractUrl,
                        filePath, new OSSProgressCallback<GetObjectRequest>() {
                            @Override
                            public void onProgress(GetObjectRequest request,
                                                   long currentSize,
                                                   long totalSize) {
                                // The toast fires only when the reported size reaches the total,
                                // and runOnUiThread shows it on the main thread whichever thread
                                // reports progress.
                                if (totalSize == currentSize) {
                                    runOnUiThread(() -> Toast.makeText(MoneySigningActivity.this,
                                            "文件已保存至Download/ZyTrade/" + filePath,
                                            Toast.LENGTH_LONG).show());
                                }
                            }
                        });
            }
        });
    }

    /**
     * The contract is checked only when flag is true, while the invoice is always required. After
     * a response the caller receives RESULT_OK and the page closes.
     */
    private void submit() {
        if (flag) {
            if (TextUtil.isEmpty(contractRemotePath)) {
                T.show(this, "请上传协议");
                return;
            }
        }
        if (TextUtil.isEmpty(invoiceRemotePath)) {
            T.show(this, "请上传发票");
            return;
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("applyId", applyId);
        // When flag is false and no contract was uploaded, contractProofUrl is sent as null.
        paramMap.put("contractProofUrl", contractRemotePath);
        paramMap.put("invoiceProofUrl", invoiceRemotePath);
        Call<DTResponse<String>> call = TradeGo.moneyIOSupplement(paramMap);
        call.enqueue(new ReCallBack<DTResponse<String>>() {
            @Override
            public void response(DTResponse<String> response) {
                super.response(response);
                T.show(mContext, "信息已提交");
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * Does not call super, so the back key alone never closes the page; only confirming tipDialog
     * does. If either path is set, confirmDialog is shown first.
     */
    @Override
    public void onBackPressed() {
        if (contractRemotePath == null && invoiceRemotePath == null) {
            if (tipDialog != null) {
                tipDialog.show(getSupportFragmentManager());
            }
        } else {
            if (confirmDialog != null) {
                confirmDialog.show(getSupportFragmentManager());
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The banner is hidden whatever the outcome. Only the first grant result is checked,
        // because each request asks for a single permission.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQ_PERM_STORAGE) {
            binding.includeRightApply.root.setVisibility(View.GONE);
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Only pre-Android-11 flows reach here, so a pick always resumes with the system
                // picker. A download resumes by calling downloadContract again.
                if (type == TYPE_CONTRACT || type == TYPE_INVOICE) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("application/pdf");
                    startActivityForResult(intent, REQUEST_CODE_DOC);
                } else if (type == TYPE_DOWNLOAD) {
                    downloadContract();
                }
            } else {
                T.show(this, "权限不足");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_DOC_30) {
            if (resultCode == RESULT_OK && data != null) {
                // NormalFilePickActivity returns a list of NormalFile under "results", and only
                // the first entry is used.
                ArrayList<NormalFile> list = data.getParcelableArrayListExtra("results");
                if (list != null && list.size() > 0 && !TextUtil.isEmpty(list.get(0).getPath())) {
                    String path = list.get(0).getPath();
                    if (!TextUtil.isEmpty(path)) {
                        // The file name is the last "/" segment, e.g.
                        // "/storage/emulated/0/Download/a.pdf" gives "a.pdf". The row shows this
                        // name before the upload finishes, so it stays visible even if the upload
                        // later fails.
                        String[] split = path.split("/");
                        String fileName = split[split.length - 1];
                        if (type == TYPE_CONTRACT) {
                            binding.flContract.setVisibility(View.VISIBLE);
                            binding.tvContract.setText(!TextUtil.isEmpty(fileName) ? fileName : "");
                        } else if (type == TYPE_INVOICE) {
                            binding.flInvoice.setVisibility(View.VISIBLE);
                            binding.tvInvoice.setText(!TextUtil.isEmpty(fileName) ? fileName : "");
                        }
                        getSignUrl(path);
                        Log.e("MMM", "path: " + path);
                    }
                }
            }
        } else if (requestCode == REQUEST_CODE_DOC) {
            if (resultCode == RESULT_OK && data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    // The system picker returns a content URI, which GetFilePathFromUri turns into
                    // an absolute path. If no path is found, the pick is ignored with no message.
                    String path = GetFilePathFromUri.getFileAbsolutePath(mContext, uri);
                    if (!TextUtil.isEmpty(path)) {
                        String[] split = path.split("/");
                        String fileName = split[split.length - 1];
                        if (type == TYPE_CONTRACT) {
                            binding.flContract.setVisibility(View.VISIBLE);
                            binding.tvContract.setText(!TextUtil.isEmpty(fileName) ? fileName : "");
                        } else if (type == TYPE_INVOICE) {
                            binding.flInvoice.setVisibility(View.VISIBLE);
                            binding.tvInvoice.setText(!TextUtil.isEmpty(fileName) ? fileName : "");
                        }
                        getSignUrl(path);
                        Log.e("MMM", "path: " + path);
                    }
                }
            }
        } else if (requestCode == REQUEST_CODE_ALL) {
            // Access is checked again on return, because the user may leave the settings page
            // without granting it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    T.show(mContext, "缺少文件访问权限");
                } else {
                    Intent intent = new Intent(this, NormalFilePickActivity.class)
                            .putExtra("currentNumber", 0);
                    startActivityForResult(intent, REQUEST_CODE_DOC_30);
                }
            }
        }
    }

    /**
     * Fills the user rows from the confirmVo extra; the overload below fills the same rows from a
     * queried payment.
     */
    private void setAccountInfo() {
        binding.tvUserCompany.setText(confirmVo.getCompany());
        binding.tvUserWithdrawalBank.setText(confirmVo.getWithdrawalBank());
        binding.tvUserWithdrawalBankBranch.setText(confirmVo.getWithdrawalBranch());
        binding.tvUserWithdrawalBankAccount.setText(confirmVo.getWithdrawalAccount());
        binding.tvUserGoods.setText(confirmVo.getGoodsName());
    }

    private void setAccountInfo(MoneyIODetailVo.Payment payment) {
        binding.tvUserCompany.setText(payment.getCustomerName());
        binding.tvUserWithdrawalBank.setText(payment.getBankName());
        binding.tvUserWithdrawalBankBranch.setText(payment.getBankSubName());
        binding.tvUserWithdrawalBankAccount.setText(payment.getBankNo());
        binding.tvUserGoods.setText(payment.getCommodityName());
    }

    private void fillExchangeBankInfor(List<ExchangeBankVo> data) {
        if (data != null && data.size() > 0) {
            ExchangeBankVo exchangeBankVo = data.get(0);
            binding.tvZyCompany.setText(exchangeBankVo.getCompanyName());
            binding.tvZyTax.setText(exchangeBankVo.getCreditIdentifier());
            // Province, city, county and street are joined with no separator. String.format
            // renders any null part as "null".
            binding.tvZyAddress.setText(String.format("%s%s%s%s",
                    exchangeBankVo.getProvince(),
                    exchangeBankVo.getCity(),
                    exchangeBankVo.getCounty(),
                    exchangeBankVo.getAddress()));
            binding.tvZyPhone.setText(exchangeBankVo.getPhone());
            binding.tvZyBank.setText(exchangeBankVo.getBankName());
            binding.tvZyBankAccount.setText(exchangeBankVo.getBankCardNo());
        } else {
            T.show(this, "加载星河交易所银行账户信息失败，请重新登陆");
        }
    }

    /**
     * Both permission checks are consulted only below Android 11.
     */
    private boolean hasReadPermission() {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    private boolean hasWritePermission() {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    private void copyContentToClipboard(String text) {
        // Empty text is a no-op, with no clipboard write and no toast.
        if (!TextUtil.isEmpty(text)) {
            // Gets a handle to the clipboard service.
            ClipboardManager clipboard =
                    (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Creates a new text clip to put on the clipboard.
            ClipData clip =
                    ClipData.newPlainText("Label", text);
            // Set the clipboard's primary clip.
            clipboard.setPrimaryClip(clip);
            T.show(this, "开票信息已复制");
        }
    }

    private void getSignUrl(@NonNull String path) {
        // Copies `type` at call time so the two upload callbacks store the path for the document
        // that was picked, even if `type` changes while the requests are in flight.
        final int uploadType = type;
        String userId = "userId='123'";
        String userCode = "userCode='123'";
        String time = "time=1711611700000";
        // Joins the three fixed fields with "&" after an "AES" prefix and encrypts the result. The
        // TreeMap sends the parameters in sorted key order, encryptStr then fileName.
        String aesEncryptStr = "AES" + userId + "&" + userCode + "&" + time;
        String encryptStr = encrypt(aesEncryptStr);
        Map<String, Object> map = new TreeMap<>();
        map.put("encryptStr", encryptStr);
        map.put("fileName", "111.pdf");
        Call<SignUrlVo> call = MideMexGo.getSignUrl(map);
        call.enqueue(new Callback<SignUrlVo>() {
            @Override
            public void onResponse(@NonNull Call<SignUrlVo> call, @NonNull Response<SignUrlVo> response) {
                // A null body ends the flow silently, with no toast and no stored path. Otherwise
                // the reply supplies both the upload URL and the remote path that submit will
                // later send.
                SignUrlVo signUrlVo = response.body();
                if (signUrlVo != null) {
                    String signUrl = signUrlVo.getSignUrl();
                    final String filePath = signUrlVo.getFilePath();
                    Call call2 = MideMexGo.uploadFile(signUrl, path);
                    call2.enqueue(new Callback() {
                        @Override
                        public void onResponse(@NonNull Call call, @NonNull Response response) {
                            // Only HTTP 200 counts as success and stores filePath in the field
                            // chosen by uploadType. Any other code clears that field, so submit
                            // then asks for the document again.
                            if (response.code() == 200) {
                                if (uploadType == TYPE_CONTRACT) {
                                    contractRemotePath = filePath;
                                } else if (uploadType == TYPE_INVOICE) {
                                    invoiceRemotePath = filePath;
                                }
                                T.show(mContext, "上传成功");
                            } else {
                                T.show(mContext, "上传失败");
                                if (uploadType == TYPE_CONTRACT) {
                                    contractRemotePath = null;
                                } else if (uploadType == TYPE_INVOICE) {
                                    invoiceRemotePath = null;
                                }
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call call, @NonNull Throwable t) {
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
            public void onFailure(@NonNull Call<SignUrlVo> call, @NonNull Throwable t) {
                Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Encrypts the UTF-8 bytes with AES in ECB mode with PKCS7 padding, using the UTF-8 bytes of a
     * fixed string as the key; AES accepts only 16, 24 or 32 key bytes. The ciphertext is returned
     * as Base64 with DEFAULT flags, which wraps lines and ends with a newline. Any exception is
     * logged together with the plain text.
     */
    public String encrypt(String encryptStr) {
        byte[] encryptedBytes = null;
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            SecretKeySpec secretKeySpec = new SecretKeySpec("YOUR_AES_KEY_16B".getBytes("UTF-8"), "AES");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
            encryptedBytes = cipher.doFinal(encryptStr.getBytes("UTF-8"));
        } catch (Exception e) {
            Log.e("MMM", "加密出现错误,加密文本为{" + encryptStr + "},错误信息{" + e.getMessage() + "}");
        }
        return Base64.encodeToString(encryptedBytes, Base64.DEFAULT);
    }

    /**
     * Gson target for the downloadContract reply. Only contractUrl is mapped, and other JSON
     * fields are ignored.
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
