/*
 * Feeds a grid of chosen pictures and videos that ends in an "add" cell, limited to max cells.
 * getItemCount reports one cell more than the data while the data is below max. BaseAdapter binds
 * null for that extra position, which this adapter draws as the blank add tile. Taps go to the
 * Listener: delete and detail carry the bound position, and add carries the number of slots still
 * free. setMax must be called before the grid is shown, because with the default max of 0
 * getItemCount returns 0 and no cell appears.
 */
package cn.com.midemex.www.library.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.com.midemex.www.library.R;
import cn.com.midemex.www.library.core.BaseAdapter;
import cn.com.midemex.www.library.data.PictureVideoData;
import cn.com.midemex.www.library.databinding.RecyclerPictureEditBinding;
import cn.com.midemex.www.library.utils.GlideX;

public class PictureEditAdapter extends BaseAdapter<PictureVideoData, RecyclerPictureEditBinding> {
    private Listener listener;
    /**
     * The cell limit, and the base for the free-slot count passed to onAdd.
     */
    private int max;

    public void setMax(int max) {
        this.max = max;
    }

    public interface Listener {
        void onAdd(int max);
        void onDelete(PictureEditAdapter adapter, int position);
        void onDetail(PictureEditAdapter adapter, int position);
    }
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public PictureEditAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder<RecyclerPictureEditBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(RecyclerPictureEditBinding.bind(LayoutInflater.from(context).inflate(R.layout.recycler_picture_edit, parent, false)));
    }

    @Override
    public void onBindViewHolder(RecyclerPictureEditBinding binding, PictureVideoData data, int position) {
        if (data != null) {
            binding.viewBlank.setVisibility(View.GONE);
            // Types 0 and 1 differ only in the play icon overlaid on the thumbnail; both load
            // data.getPath() into the same image view.
            int type = data.getType();
            if (type == 0) {//图片
                binding.ivDelete.setVisibility(View.VISIBLE);
                binding.ivPicture.setVisibility(View.VISIBLE);
                binding.ivPlay.setVisibility(View.GONE);
                GlideX.load(context, data.getPath(), binding.ivPicture);
            } else if (type == 1) {//视频
                binding.ivDelete.setVisibility(View.VISIBLE);
                binding.ivPicture.setVisibility(View.VISIBLE);
                binding.ivPlay.setVisibility(View.VISIBLE);
                GlideX.load(context, data.getPath(), binding.ivPicture);
            }
            // The click handlers capture the position given at bind time, so a listener receives
            // the index this cell was last bound with.
            binding.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onDelete(PictureEditAdapter.this, position);
                    }
                }
            });
            binding.ivPicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onDetail(PictureEditAdapter.this, position);
                    }
                }
            });
        } else {
            // A null item marks the trailing add tile. The thumbnail, delete and play views are
            // hidden, and only the blank view takes taps.
            binding.ivDelete.setVisibility(View.GONE);
            binding.ivPicture.setVisibility(View.GONE);
            binding.ivPlay.setVisibility(View.GONE);
            binding.viewBlank.setVisibility(View.VISIBLE);
            binding.viewBlank.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Free slots are max minus the current count. For example, max 9 with 4
                        // items calls onAdd(5).
                        int size = max - getDataList().size();
                        listener.onAdd(size);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        int size = getDataList().size();
        // With max 9, a list of 4 gives 5 cells, counting the add tile. A list of 9 gives 9 cells
        // with no add tile, and a list of 12 is capped at 9.
        if (size < max) {
            size = getDataList().size() + 1;
        } else {
            size = max;
        }
        return size;
    }
}
