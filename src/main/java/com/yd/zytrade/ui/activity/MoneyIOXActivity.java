/*
 * Lists the user's money-in and money-out records for the last 30 days and lets the user act on
 * them. fetchData sends the query, and DataReturn decodes and parses the reply into MoneyIOQueryVo
 * items for MoneyIOAdapter. The first load, pull-to-refresh and a RESULT_OK from the apply or
 * signing screen all go through fetchData. Tapping an outgoing record with status "4" opens
 * signing. The adapter's download callback saves a contract through AliOSSManager once storage
 * permission is granted, and firstUrl carries the chosen link across the asynchronous permission
 * request.
 */
package com.yd.zytrade.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.yd.common.network.DTRequest;
import com.yd.common.util.DateUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityMoneyIoXBinding;
import com.yd.zytrade.domain.MoneyIOQueryVo;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.adapter.MoneyIOAdapter;
import com.yd.zytrade.ui.base.RedwineBaseActivity;
import com.yd.zytrade.util.AliOSSManager;
import com.yd.zytrade.util.CodecUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class MoneyIOXActivity extends RedwineBaseActivity {
    private ActivityMoneyIoXBinding binding;
    /**
     * Replaced wholesale on each query reply and handed to the adapter through setNewData.
     */
    private List<MoneyIOQueryVo> dataList = new ArrayList<>();
    private MoneyIOAdapter adapter;
    @Override
    protected void showSynTimeDialog() {
        //IO资金流水页不能出现 同步服务器时间的dialog
        bSynTimeDialog=true;
    }

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_money_io_x);
    }

    @Override
    protected void initView() {
        super.initView();
        binding.tvTitle.setText(R.string.redwine_inout_money);
        adapter = new MoneyIOAdapter();
        binding.rv.setAdapter(adapter);
        RecyclerView.LayoutManager manager =new LinearLayoutManager(this);
        binding.rv.setLayoutManager(manager);
        binding.rv.setHasFixedSize(true);

        // This text belongs to the storage-permission explanation panel. onDownload shows the
        // panel while the system prompt is up, and onRequestPermissionsResult hides it.
        binding.includeRightApply.tvTitle.setText("存储空间权限说明");
        binding.includeRightApply.tvContent.setText("用于在下载合同的场景中保存文件内容");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The first load passes true as the toast flag to sendRequest, while pull-to-refresh
        // passes false.
        fetchData(true);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(v->onBackPressed());
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> fetchData(false));
        binding.rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                MoneyIOQueryVo vo = (MoneyIOQueryVo) adapter.getData().get(position);
                String status = vo.getStatus();
                // Only records with status "4" and ioFlag "O" react to a tap. Putting the literal
                // first in the ioFlag test means a null flag simply fails it.
                if(status.equals("4")&&"O".equals(vo.getIoFlag())){
                    //电子签章
                    Integer applyId = vo.getApplyId();
                    Intent intent = new Intent(mContext, MoneySigningActivity.class);
                    // applyId is passed as a string, so a null applyId becomes "null".
                    intent.putExtra("applyId",""+applyId);
                    // This shares request code 20007 with the apply button, so a RESULT_OK from
                    // either screen triggers the same refetch in onActivityResult.
                    startActivityForResult(intent,20007);
                }
            }
        });
        adapter.setListener(new MoneyIOAdapter.Listener() {
            @Override
            public void onDownload(String url) {
                // The link is kept in a field because, when permission must be asked first,
                // downloadContract runs later from onRequestPermissionsResult.
                firstUrl = url;
                if (hasPermission()){
                    downloadContract();
                }else {
                    ActivityCompat.requestPermissions(MoneyIOXActivity.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQ_PERM_STORAGE);
                    // The explanation panel is shown next to the system permission prompt.
                    binding.includeRightApply.root.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.btnApply.setOnClickListener(v-> startAnimActivityForResult(MoneyIOApplyX2Activity.class, 20007));
    }
    private String firstUrl;
    private void downloadContract(){
        // The millisecond timestamp gives each saved contract its own name, so repeated downloads
        // do not collide.
        final String target = "合同"+System.currentTimeMillis()+".pdf";
        AliOSSManager.getInstance().downloadFile(firstUrl,target,new OSSProgressCallback<GetObjectRequest>(){

            @Override
            public void onProgress(GetObjectRequest request, long currentSize, long totalSize) {
                // This only acts once the received size reaches the total. The toast goes through
                // runOnUiThread, so it runs on the main thread whatever thread delivers the
                // progress.
                if (totalSize==currentSize){
                    runOnUiThread(()->{
                        Toast.makeText(MoneyIOXActivity.this,"文件已保存至Download/ZyTrade/"+target,Toast.LENGTH_LONG).show();
                    });
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("result","onActivityResult");
        if (resultCode==RESULT_OK){
            if (requestCode==20007){
                // Refetches with the toast flag set, so the list shows the new state after an
                // application or signing.
                fetchData(true);
            }
        }
    }

    @Override
    protected void DataReturn(DTRequest request, String code, Object resp) {
        super.DataReturn(request, code, resp);
        String api = request.getApi().getName();
        switch (api){
            case "MoneyIOQuery":
                // The list is cleared first, so a reply with a non-zero code leaves the adapter
                // showing an empty list.
                dataList.clear();
                if(code.equals("0")){
                    // A null body becomes an empty string, which goes through
                    // CodecUtil.decryptHexString before Gson parses it.
                    String json = resp==null ? "":resp.toString();
                    Gson gson = new Gson();
                    json = CodecUtil.decryptHexString(json);
                    try {
                        dataList = gson.fromJson(json, new TypeToken<List<MoneyIOQueryVo>>() {}.getType());
                    } catch (JsonSyntaxException e) {
                        // A parse failure is treated like an empty reply: the adapter gets an
                        // empty list and the user sees the no-records toast.
                        dataList = null;
                    }
                    if(dataList==null){
                        dataList =new ArrayList<>();
                    }
                    adapter.setNewData(dataList);
                    if(dataList.size()==0){
                        showShortToast("暂无出入金记录");
                    }
                }else{
                    adapter.setNewData(dataList);
                }
                // Always stops the refresh indicator for this api, whether the load succeeded or
                // not.
                binding.refreshLayout.finishRefresh();
                break;
        }
    }

    /**向服务器请求IO资金流水*/
    private void fetchData(boolean toast){
        if(!isLogin()){
            showRedwineLoginDialog();
            return;
        }
        // endDate is now and startDate is 30 days earlier, both formatted by
        // DateUtil.dateToStringWithNone, which gives a 30-day window ending today.
        Calendar calendar = Calendar.getInstance();
        String endDate = DateUtil.dateToStringWithNone(calendar.getTime().getTime());
        calendar.add(Calendar.DATE,-30);
        String startDate = DateUtil.dateToStringWithNone(calendar.getTime().getTime());

        HashMap<String,String> map = new HashMap<>();
        map.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName());
        map.put("startDate",startDate);
        map.put("endDate",endDate);
        sendRequest(RedwineTradeService.getInstance().MoneyIOQuery,map,toast);
    }

    /**
     * This request code is passed to requestPermissions and matched again in
     * onRequestPermissionsResult.
     */
    private static final int REQ_PERM_STORAGE = 4098;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQ_PERM_STORAGE){
            // The explanation panel is hidden whatever the result, once the prompt is answered.
            binding.includeRightApply.root.setVisibility(View.GONE);
            // An empty grantResults array is treated as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadContract();
            } else {
                showShortToast("权限不足");
            }
        }
    }


    private boolean hasPermission() {
        // This checks only WRITE_EXTERNAL_STORAGE, the single permission requested in onDownload.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED){
            return true;
        }
        return false;
    }

}
