/*
 * Base RecyclerView adapter that holds a data list and a context and binds each row through the
 * ViewBinding kept in BaseViewHolder. Subclasses create holders and fill views in the
 * three-argument onBindViewHolder. Positions past the end of the list are bound with null data.
 * That lets a subclass report extra cells, such as a trailing placeholder, from its own
 * getItemCount.
 */
package cn.com.midemex.www.library.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T, VB extends ViewBinding> extends RecyclerView.Adapter<BaseAdapter.BaseViewHolder<VB>> {

    private List<T> dataList = new ArrayList<>();
    protected Context context;

    public BaseAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list without notifying, so the change shows only after a later notify;
     * setNewData notifies at once.
     */
    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
    }

    public void setNewData(List<T> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public List<T> getDataList() {
        return dataList;
    }

    public void add(List<T> dataList) {
        this.dataList.addAll(dataList);
        // The insert starts at the new size minus the added count. For example, 3 existing plus 2
        // added starts at 3 with a count of 2.
        notifyItemRangeInserted(this.dataList.size() - dataList.size(), dataList.size());
        notifyDataSetChanged();
    }

    @Override
    public abstract BaseViewHolder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType);

    protected View inflate(int layoutId, ViewGroup viewGroup) {
        return LayoutInflater.from(context).inflate(layoutId, viewGroup, false);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<VB> holder, int position) {
        // Positions at or beyond the list size get null data; getItemCount in subclasses may
        // exceed the list.
        onBindViewHolder(holder.binding, dataList.size() > position ? dataList.get(position) : null, position);
    }

    public abstract void onBindViewHolder(VB binding, T data, int position);

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class BaseViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
        public VB binding;

        public BaseViewHolder(VB binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
