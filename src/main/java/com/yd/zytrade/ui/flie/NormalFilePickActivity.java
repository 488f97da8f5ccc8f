/*
 * Lets the user pick a single file from those found by FileLoaderCallbacks and returns it to the
 * caller. init creates the adapter with a limit of one, starts the loader, and fills the list with
 * the files of every directory flattened into one list. With that limit the first row tap reports
 * a selection, which is sent back at once as the results extra with RESULT_OK and closes the
 * screen, so the Done button stays hidden.
 */
package com.yd.zytrade.ui.flie;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.midemex.www.library.core.BaseActivity;

import com.yd.zytrade.databinding.ActivityNormalFilePickBinding;

import java.util.ArrayList;
import java.util.List;

public class NormalFilePickActivity extends BaseActivity<ActivityNormalFilePickBinding> {
    /**
     * Extension list handed to FileLoaderCallbacks together with the result callback.
     */
    private String[] mSuffix = {"xlsx", "xls", "doc", "dOcX", "ppt", ".pptx", "pdf"};

    private static final int mMaxNumber = 1;

    private int mCurrentNumber = 0;

    private NormalFilePickAdapter adapter;
    private ArrayList<NormalFile> mSelectedList = new ArrayList<>();

    @Override
    protected void init() {
        // Count of already-chosen files passed in by the caller, defaulting to 0; it is adjusted
        // on each selection here but never given to the adapter.
        mCurrentNumber = getIntent().getIntExtra("currentNumber", 0);

        binding.tvDone.setVisibility(View.GONE);

        adapter = new NormalFilePickAdapter(this, mMaxNumber);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnSelectStateListener(new NormalFilePickAdapter.OnSelectStateListener() {
            @Override
            public void OnSelectStateChanged(boolean isChecked, NormalFile file) {
                if (isChecked) {
                    mSelectedList.add(file);
                    mCurrentNumber++;
                } else {
                    mSelectedList.remove(file);
                    mCurrentNumber--;
                }

                // Every selection change ends the picker, so the returned list holds whatever
                // mSelectedList contains at that moment, normally just the file picked.
                Intent data = new Intent();
                data.putParcelableArrayListExtra("results", mSelectedList);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        getFiles(this, new FilterResultCallback() {
            @Override
            public void onResult(List<Directory> directories) {
                binding.progressBar.setVisibility(View.INVISIBLE);
                List<NormalFile> files = new ArrayList<>();
                for (Directory directory : directories) {
                    files.addAll(directory.getFiles());//得到全部文件
                }

                // Marks files already in mSelectedList as selected, matched through
                // NormalFile.equals by indexOf.
                for (NormalFile file : mSelectedList) {
                    int index = files.indexOf(file);
                    if (index != -1)
                        files.get(index).setSelected(true);
                }

                adapter.setNewData(files);
            }
        }, mSuffix);

        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putParcelableArrayListExtra("results", mSelectedList);
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    private void getFiles(final FragmentActivity activity, final FilterResultCallback callback, String[] suffix) {
        FileLoaderCallbacks fileLoaderCallbacks = new FileLoaderCallbacks(activity, callback, suffix);
        // Uses loader id 3; if a loader with that id already exists for this activity, initLoader
        // reuses it and its data instead of starting a new query.
        activity.getSupportLoaderManager().initLoader(3, null, fileLoaderCallbacks);
    }
}
