/*
 * Binds files to list rows that show the name, a type icon or image thumbnail, and a selection
 * checkbox, and reports selection changes to an OnSelectStateListener. It keeps its own count of
 * checked files to enforce mMaxNumber on checkbox taps. With a limit of one, the checkbox is
 * hidden and a tap anywhere on the row reports the file as selected.
 */
package com.yd.zytrade.ui.flie;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.com.midemex.www.library.core.BaseAdapter;
import cn.com.midemex.www.library.utils.DensityUtil;
import cn.com.midemex.www.library.utils.GlideX;

import com.yd.zytrade.R;
import com.yd.zytrade.databinding.RecyclerNormalFilePickBinding;

public class NormalFilePickAdapter extends BaseAdapter<NormalFile, RecyclerNormalFilePickBinding> {
    private int mMaxNumber;
    /**
     * Selections made through the checkbox in this adapter; kept apart from any count held by the
     * activity.
     */
    private int mCurrentNumber = 0;
    private OnSelectStateListener mListener;

    public NormalFilePickAdapter(Context context, int maxNumber) {
        super(context);
        mMaxNumber = maxNumber;
    }

    public void setOnSelectStateListener(OnSelectStateListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder<RecyclerNormalFilePickBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(RecyclerNormalFilePickBinding.bind(inflate(R.layout.recycler_normal_file_pick, parent)));
    }

    @Override
    public void onBindViewHolder(RecyclerNormalFilePickBinding binding, NormalFile file, int position) {
        binding.tvFileTitle.setText(extractFileNameWithSuffix(file.getPath()));
        // Measuring with an unspecified size gives the title's full one-line width. If that
        // exceeds the screen width less 120 dp, two lines are used: a 900 px title on a 1080 px
        // screen at 3x density (1080 - 360 = 720) gets two lines.
        binding.tvFileTitle.measure(0, 0);
        if (binding.tvFileTitle.getMeasuredWidth() > DensityUtil.getWidth(context) - DensityUtil.dp2px(context, 120))
            binding.tvFileTitle.setLines(2);//当标题宽度超过约定宽度时，两行显示
        else
            binding.tvFileTitle.setLines(1);

        if (file.isSelected()) {
            binding.cbx.setSelected(true);
        } else {
            binding.cbx.setSelected(false);
        }

        // Suffix checks are case-sensitive and the first match wins. Images get a thumbnail loaded
        // from the path and anything else the generic icon, so "Report.PDF" falls through to the
        // generic icon.
        if (file.getPath().endsWith("xls") || file.getPath().endsWith("xlsx"))
            binding.icFile.setImageResource(R.drawable.vw_ic_excel);
        else if (file.getPath().endsWith("doc") || file.getPath().endsWith("docx"))
            binding.icFile.setImageResource(R.drawable.vw_ic_word);
        else if (file.getPath().endsWith("ppt") || file.getPath().endsWith("pptx"))
            binding.icFile.setImageResource(R.drawable.vw_ic_ppt);
        else if (file.getPath().endsWith("pdf"))
            binding.icFile.setImageResource(R.drawable.vw_ic_pdf);
        else if (file.getPath().endsWith("txt"))
            binding.icFile.setImageResource(R.drawable.vw_ic_txt);
        else if (file.getPath().endsWith("jpg") || file.getPath().endsWith("jpeg") || file.getPath().endsWith("png")) {
            GlideX.load(context, file.getPath(), binding.icFile);
        } else
            binding.icFile.setImageResource(R.drawable.vw_ic_file);


        // The listener is set again on every bind because rows are recycled, and it closes over
        // this row's binding and file. A tap on an unchecked box is ignored once the count has
        // reached the limit.
        binding.cbx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!v.isSelected() && isUpToMax())
                    return;

                if (v.isSelected()) {
                    binding.cbx.setSelected(false);
                    mCurrentNumber--;
                } else {
                    binding.cbx.setSelected(true);
                    mCurrentNumber++;
                }

                file.setSelected(binding.cbx.isSelected());
                if (mListener != null)
                    mListener.OnSelectStateChanged(binding.cbx.isSelected(), file);
            }
        });

        // A row tap always reports the file as selected and leaves file.isSelected and
        // mCurrentNumber unchanged.
        if (mMaxNumber == 1) {
            binding.cbx.setVisibility(View.GONE);
            binding.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        binding.cbx.setSelected(true);
                        mListener.OnSelectStateChanged(binding.cbx.isSelected(), file);
                    }
                }
            });
        } else {
            binding.cbx.setVisibility(View.VISIBLE);
        }
    }

    /**
     * True once the count reaches the limit, for example max 1 with count 1.
     */
    private boolean isUpToMax() {
        return mCurrentNumber >= mMaxNumber;
    }

    /**
     * Extract file name with out dir.
     *
     * @param dataPath Data path.
     * @return File name without dir.
     */
    private String extractFileNameWithSuffix(String dataPath) {
        // For example "/sdcard/a/b.pdf" gives "b.pdf"; a path with no slash gives -1 + 1 = 0 and
        // is returned whole.
        return dataPath.substring(dataPath.lastIndexOf("/") + 1);
    }

    /**
     * state is the new checked state and file the entry whose state changed.
     */
    public interface OnSelectStateListener {
        void OnSelectStateChanged(boolean state, NormalFile file);
    }
}
