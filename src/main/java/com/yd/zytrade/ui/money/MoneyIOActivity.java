/*
 * Lists the account's money-in and money-out records for the last 30 days, loading them when the
 * screen opens, on pull-to-refresh and whenever the apply screen returns. The response body goes
 * through Hex.decryptHex, is parsed by Gson into MoneyIOQueryVo items and handed to
 * MoneyIOAdapter. Adapter callbacks either open the signing screen or download a contract PDF
 * through AliOSSManager. firstUrl carries the chosen contract URL across the storage permission
 * request, so the download can resume in onRequestPermissionsResult.
 */
package com.yd.zytrade.ui.money;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.midemex.www.library.utils.T;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yd.zytrade.R;
import com.yd.zytrade.adapter.MoneyIOAdapter;
import com.yd.zytrade.core.App;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.data.MoneyIOQueryVo;
import com.yd.zytrade.databinding.ActivityMoneyIoBinding;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.util.AliOSSManager;
import com.yd.zytrade.util.DateUtil;
import com.yd.zytrade.util.Hex;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 出入金记录
 */
public class MoneyIOActivity extends BaseActivityX<ActivityMoneyIoBinding> implements View.OnClickListener, OnRefreshListener {

    private List<MoneyIOQueryVo> dataList = new ArrayList<>();
    private MoneyIOAdapter adapter;

    /**
     * Request code matched in onRequestPermissionsResult to resume a pending contract download.
     */
    private static final int REQ_PERM_STORAGE = 0x1002;
    /**
     * Request code for the apply screen; any result carrying it triggers a reload.
     */
    private static final int REQUEST_APPLY = 0x1003;
    /**
     * URL of the contract most recently chosen for download, set before the permission check so
     * downloadContract can read it after the permission dialog closes.
     */
    private String firstUrl;

    @Override
    protected void init() {

        adapter = new MoneyIOAdapter(this);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setHasFixedSize(true);
        // Text for the explanation panel that is shown while the system permission dialog is open
        // and hidden again when the result arrives.
        binding.includeRightApply.tvTitle.setText("存储空间权限说明");
        binding.includeRightApply.tvContent.setText("用于在下载合同的场景中保存文件内容");

        initListener();

        queryMoneyIO();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(this);

        binding.refreshLayout.setOnRefreshListener(this);

        adapter.setListener(new MoneyIOAdapter.Listener() {
            @Override
            public void onSigning(Integer applyId) {
                // applyId is turned into a String by concatenation, so a null Integer arrives as
                // the text "null".
                startActivity(new Intent(mContext, MoneySigningActivity.class)
                        .putExtra("applyId",""+applyId));
            }

            @Override
            public void onDownload(String url) {
                firstUrl = url;
                if (hasPermission()) {
                   downloadContract();
                } else  {
                    // The explanation panel is shown together with the system dialog, and
                    // onRequestPermissionsResult hides it.
                    ActivityCompat.requestPermissions(MoneyIOActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQ_PERM_STORAGE);
                    binding.includeRightApply.root.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.btnApply.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.btn_apply) {
            startActivityForResult(MoneyIOApplyActivity.class,REQUEST_APPLY);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        queryMoneyIO();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so the list reloads even when the apply screen is closed
        // without submitting.
        if (requestCode == REQUEST_APPLY) {
            queryMoneyIO();
        }
    }

    private void queryMoneyIO() {
        // Without a login, logout() is called and no request is sent.
        if (!App.getInstance().isLogin()) {
            App.getInstance().logout();
            return;
        }
        // 查询出入金数据
        Calendar calendarEnd = Calendar.getInstance();
        // endDate is today and startDate is 30 days earlier, because the same Calendar is moved
        // back after endDate is formatted; for example, day 40 of the year gives a start of day
        // 10.
        String endDate = DateUtil.dateToStringWithNone(calendarEnd.getTime().getTime());
        calendarEnd.add(Calendar.DATE, -30);
        String startDate = DateUtil.dateToStringWithNone(calendarEnd.getTime().getTime());
        Map<String, Object> params = new HashMap<>();
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        TradeGo.queryMoneyIO(params).enqueue(new ReCallBack<DTResponse<String>>() {
            @Override
            public void response(DTResponse<String> response) {
                super.response(response);
                // The old list is cleared first, so an empty, null or unparseable body leaves the
                // screen empty and shows the "no records" toast.
                dataList.clear();
                String body = response.getBody();
                // A null body becomes an empty string so that decryptHex always receives a String.
                if (body == null) {
                    body = "";
                }
                String json = Hex.decryptHex(body);
                List<MoneyIOQueryVo> data;
                try {
                    data = new Gson().fromJson(json, new TypeToken<List<MoneyIOQueryVo>>() {
                    }.getType());
                } catch (JsonSyntaxException e) {
                    // A syntax error is treated like an empty result instead of failing the
                    // callback.
                    data = null;
                }
                if (data != null && data.size() > 0) {
                    // dataList is replaced by the parsed list rather than filled, so the adapter
                    // holds the new list object.
                    dataList = data;
                }
                adapter.setNewData(dataList);
                if(dataList.size() == 0){
                    T.show(mContext,"暂无出入金记录");
                }
            }
            @Override
            public void complete() {
                super.complete();
                // Ends the pull-to-refresh indicator when the request finishes through complete().
                binding.refreshLayout.finishRefresh();
            }
        });
    }
    private void downloadContract() {
        // The current millisecond time stamp keeps repeated downloads from sharing a file name.
        String fileName = "合同" + System.currentTimeMillis() + ".pdf";
        AliOSSManager.getInstance().downloadFile(
                firstUrl,
                fileName,
                new OSSProgressCallback<GetObjectRequest>() {
                    @Override
                    public void onProgress(GetObjectRequest request, long currentSize, long totalSize) {
                        // The toast appears only once the reported size reaches the total. Toast
                        // needs the UI thread, and the progress callback is not assumed to run on
                        // it.
                        if (totalSize == currentSize) {
                            runOnUiThread(() -> Toast.makeText(MoneyIOActivity.this, "文件已保存至Download/ZyTrade/" + fileName, Toast.LENGTH_LONG).show());
                        }
                    }
                }
        );
    }
    private boolean hasPermission() {
        // Only write access to external storage is checked.
        int storage = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return storage == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQ_PERM_STORAGE) {
            binding.includeRightApply.root.setVisibility(View.GONE);
            // An empty grantResults array, as when the request is interrupted, counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadContract();
            } else {
                T.show(this, "权限不足");
            }
        }
    }
}
