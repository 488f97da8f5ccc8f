/*
 * Lets the user pick local PDF files and returns them to the caller. initView wires the list
 * adapter and starts a MediaStore loader through FileLoaderCallbacks. On the result it flattens
 * the directories into one list and re-marks files already in mSelectedList. Selection changes
 * update mSelectedList and the count label. The done button returns the list under "results" with
 * RESULT_OK.
 */
package com.yd.zytrade.ui.activity.file;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityNormalFilePickBinding;
import com.yd.zytrade.ui.base.RedwineBaseActivity;
import com.yd.zytrade.ui.flie.Directory;
import com.yd.zytrade.ui.flie.NormalFile;
import com.yd.zytrade.ui.flie.NormalFilePickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地文件选择页面
 */
public class NormalFilePickActivity extends RedwineBaseActivity {
    private ActivityNormalFilePickBinding binding;
    private NormalFilePickAdapter adapter;

    /**
     * Suffixes handed to the loader callbacks: only paths ending in .pdf, in any letter case, are
     * kept.
     */
    private String[] mSuffix = {"pdf"};

    /**
     * 最大数量
     */
    private int mMaxNumber = 1;
    /**
     * 当前数量
     */
    private int mCurrentNumber = 0;
    /**
     * 所有选中的数据
     */
    private ArrayList<NormalFile> mSelectedList = new ArrayList<>();

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_normal_file_pick);
    }

    @Override
    protected void initView() {
        super.initView();
        // The caller may pass how many files it already counts as selected, and the label starts
        // from that value; for example, 2 shows "3/1" after one more pick.
        mCurrentNumber = getIntent().getIntExtra("currentNumber", 0);
        adapter = new NormalFilePickAdapter(this, 9);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnSelectStateListener(new NormalFilePickAdapter.OnSelectStateListener() {
            @Override
            public void OnSelectStateChanged(boolean state, NormalFile file) {
                // Each toggle changes the list and the counter together, so the label shows
                // current/max, with mMaxNumber fixed at 1 here.
                if (state) {
                    mSelectedList.add(file);
                    mCurrentNumber += 1;
                } else {
                    mSelectedList.remove(file);
                    mCurrentNumber -= 1;
                }
                binding.tvCount.setText(mCurrentNumber + "/" + mMaxNumber);
            }
        });
        getFiles(this, new FilterResultCallback() {
            @Override
            public void onResult(List<Directory> result) {
                binding.progressBar.setVisibility(View.INVISIBLE);
                List<NormalFile> list = new ArrayList<>();
                for (Directory directory : result) {
                    list.addAll(directory.getFiles());
                }
                //根据已选中的数据标记选中状态
                for (NormalFile k : mSelectedList) {
                    int indexOf = list.indexOf(k);
                    if (indexOf != -1) {
                        list.get(indexOf).setSelected(true);
                    }
                }

                adapter.setNewData(list);
            }
        }, mSuffix);

        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("results", mSelectedList);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void getFiles(FragmentActivity context, FilterResultCallback callback, String[] suffixes) {
        // initLoader with id 3 reuses an existing loader of that id, and its data, instead of
        // starting a new query.
        context.getSupportLoaderManager()
                .initLoader(3,
                        null,
                        new FileLoaderCallbacks(context, callback, suffixes));

    }
}
