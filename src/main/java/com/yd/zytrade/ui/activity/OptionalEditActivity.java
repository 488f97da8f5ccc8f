/*
 * Lets the user reorder, select and delete entries of the stored watchlist kept by the
 * OptionalCodes singleton. initData wraps each stored item in an OptionalItemEdit and puts the
 * same wrapper objects into mItemEditList and into the adapter's selection list, so a flag set
 * through one is seen through the other. Row and checkbox taps toggle a wrapper's flag and then
 * call onCheckAll to keep the select-all box in step. Deletes remove the entry from both lists and
 * from OptionalCodes at once. A finished drag rewrites OptionalCodes in the new row order, so the
 * stored list changes immediately and the Done button only closes the screen.
 */
package com.yd.zytrade.ui.activity;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.yd.common.ui.base.ToolbarHelper;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityOptionalEditBinding;
import com.yd.zytrade.optional.OptionalCodes;
import com.yd.zytrade.optional.OptionalItemEdit;
import com.yd.zytrade.ui.adapter.OptionalEditAdapter;
import com.yd.zytrade.ui.base.RedwineBaseActivity;
import com.yd.zytrade.util.DialogHelp;

import java.util.ArrayList;
import java.util.List;

public class OptionalEditActivity extends RedwineBaseActivity implements View.OnClickListener, OptionalEditAdapter.OnCheckedAllListener {
    private ActivityOptionalEditBinding binding;
    /**
     * 各项的选中状态
     */
    List<OptionalItemEdit> isCheckeds;
    /**
     * Copy of the select-all checkbox state, written in onClick just before every wrapper's flag
     * is set to it.
     */
    boolean flag = false;//全选true 全不选 false
    private OptionalCodes mOptionalCodes;
    /**
     * Wrappers for the stored items in display order; deletions and the select-all count work
     * against this list.
     */
    private List<OptionalItemEdit> mItemEditList = new ArrayList<>();
    private OptionalEditAdapter mAdapter;
    /**
     * Recyclerview Item 的拖拽处理，需要用到ItemTouchHelper这个类
     */
    private ItemDragAndSwipeCallback mItemDragAndSwipeCallback;
    private ItemTouchHelper mItemTouchHelper;

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_optional_edit);
    }

    @Override
    protected void initView() {
        initToolbar(R.string.market_edit_selected, false);

        // Shared watchlist store; each edit on this screen is written to it as it happens.
        mOptionalCodes = OptionalCodes.getInstance(mContext);
        isCheckeds = new ArrayList<>();

        //设置导航右菜单
        setRightNavigation("完成", 0, R.style.ToolbarThemeInOut, new ToolbarHelper.OnSingleMenuItemClickListener() {
            @Override
            public void onSingleMenuItemClick() {
                // Nothing is saved here because deletes and drags have already updated
                // mOptionalCodes.
                finish();
            }
        });
        /**
         * Item拖拽的监听回调
         */
        OnItemDragListener dragListener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int position) {
                // Tints the lifted row while it moves; onItemDragEnd sets it back to white.
                viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(OptionalEditActivity.this, R.color.common_background));
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int position) {
                BaseViewHolder holder = (BaseViewHolder) viewHolder;
                viewHolder.itemView.setBackgroundColor(Color.WHITE);
                List<OptionalItemEdit> lists = mAdapter.getData();
                // The store is emptied and refilled from the adapter's data so its order matches
                // the dragged order, e.g. rows A, B, C dragged to C, A, B are re-added as C, A, B.
                mOptionalCodes.clearCodeStr();
                // The selection list is rebuilt from the same data so its positions line up with
                // the new rows, since the click handlers index it by adapter position.
                mAdapter.getIsSelected().clear();//清空一下，重新赋值
                mAdapter.getIsSelected().addAll(lists);
                for (int i = 0; i < lists.size(); i++) {
                    mOptionalCodes.addItem(lists.get(i).getType(), lists.get(i).getCode(), lists.get(i).getName());
                }
                mAdapter.notifyDataSetChanged();
            }
        };
        final RecyclerView.LayoutManager manager = new LinearLayoutManager(this);
        binding.rcvOptional.setHasFixedSize(true);
        binding.rcvOptional.setLayoutManager(manager);
        binding.rcvOptional.setItemAnimator(new DefaultItemAnimator());
        // Created with no data; initData fills it later and relies on this adapter and
        // mOptionalCodes, so it must run after initView.
        mAdapter = new OptionalEditAdapter(null);
        mItemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mAdapter);
        mItemTouchHelper = new ItemTouchHelper(mItemDragAndSwipeCallback);
        mItemTouchHelper.attachToRecyclerView(binding.rcvOptional);
        // 设置支持滑动的方向
        mItemDragAndSwipeCallback.setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);
        // Dragging uses the ItemTouchHelper attached above, with the drag listener reporting start
        // and end.
        mAdapter.enableDragItem(mItemTouchHelper);
        mAdapter.setOnItemDragListener(dragListener);
        binding.rcvOptional.setAdapter(mAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        List<OptionalCodes.Item> list = mOptionalCodes.convertToList();
        // convertToList may yield null; the lists then stay empty and the screen shows no rows.
        if (list != null) {
            OptionalItemEdit tmp;
            for (int i = 0; i < list.size(); i++) {
                tmp = new OptionalItemEdit(list.get(i));
                mItemEditList.add(tmp);
            }
        }
        /**
         * 这是圆圈是否选中
         */
        isCheckeds.addAll(mItemEditList);
        // isCheckeds holds the same wrapper objects as mItemEditList, not copies, so flags toggled
        // through the adapter's selection list are the ones deleteSelectItem and onCheckAll read.
        mAdapter.setIsSelected(isCheckeds);
        mAdapter.setNewData(mItemEditList);
    }

    @Override
    protected void initListener() {
        binding.cbSelectAll.setOnClickListener(this);
        binding.tvDelete.setOnClickListener(this);
        mAdapter.setOnCheckedAllListener(this);
        binding.rcvOptional.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping anywhere on a row flips that row's flag; the refresh redraws its circle
                // and onCheckAll re-evaluates select-all.
                if (mAdapter.getIsSelected().get(position).isFlag()) {
                    mAdapter.getIsSelected().get(position).setFlag(false);
                } else {
                    mAdapter.getIsSelected().get(position).setFlag(true);
                }
                mAdapter.notifyDataSetChanged();
                onCheckAll(mItemEditList);
            }
        });

        binding.rcvOptional.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(final BaseQuickAdapter adapter, final View view, final int position) {
                switch (view.getId()) {
                    case R.id.iv_delete://删除
                        DialogHelp.getConfirmDialog(mContext, "您确定删除收藏商品吗？", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The item is read before the lists shrink so its type, code and
                                // name are still available for removing it from the store.
                                OptionalItemEdit item = (OptionalItemEdit) adapter.getItem(position);
                                /**
                                 * 这里传进来的position是当前点击的所在行的位置
                                 */
                                mAdapter.getIsSelected().remove(position);
                                // Removing by the same position from both lists keeps them
                                // aligned, which holds as long as both list the wrappers in the
                                // same order.
                                mItemEditList.remove(position);
                                mAdapter.notifyDataSetChanged();
                                mOptionalCodes.removeItem(item.getType(), item.getCode(), item.getName());
                                // Deleting the only unchecked row can leave every remaining row
                                // checked, so select-all is re-evaluated.
                                onCheckAll(mItemEditList);
                            }
                        }).show();
                        break;
                    // Same toggle as a row tap, reached through the row's own checkbox.
                    case R.id.cb_select:
                        if (mAdapter.getIsSelected().get(position).isFlag()) {
                            mAdapter.getIsSelected().get(position).setFlag(false);
                        } else {
                            mAdapter.getIsSelected().get(position).setFlag(true);
                        }
                        mAdapter.notifyDataSetChanged();
                        onCheckAll(mItemEditList);
                        break;
                }
            }
        });


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_select_all://全选

                // By the time the click listener runs the checkbox has already toggled, so
                // isChecked gives its new state.
                if (binding.cbSelectAll.isChecked()) {
                    flag = true;
                } else {
                    flag = false;
                }

                if (flag) {
                    for (int i = 0; i < mAdapter.getIsSelected().size(); i++) {
                        mAdapter.getIsSelected().get(i).setFlag(true);
                    }
                } else {
                    for (int i = 0; i < mAdapter.getIsSelected().size(); i++) {
                        mAdapter.getIsSelected().get(i).setFlag(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
                break;
            // Bulk delete waits for confirmation, then removes every flagged row.
            case R.id.tv_delete:
                DialogHelp.getConfirmDialog(mContext, "您确定删除收藏商品吗？", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteSelectItem();
                    }
                }).show();
                break;
        }
    }

    /**
     * Collects flagged wrappers first and removes them after the loop, since removing inside the
     * index loop would shift later items and skip some; each one is dropped from the store as it
     * is found. Example: flags on rows 0 and 2 of A, B, C leave only B.
     */
    private void deleteSelectItem() {
        List<OptionalItemEdit> tmpList = new ArrayList<>();
        for (int j = 0; j < mItemEditList.size(); j++) {
            if (mItemEditList.get(j).isFlag()) {
                tmpList.add(mItemEditList.get(j));
                mOptionalCodes.removeItem(mItemEditList.get(j).getType(), mItemEditList.get(j).getCode(),
                        mItemEditList.get(j).getName());
            }
        }
        mAdapter.getIsSelected().removeAll(tmpList);
        mItemEditList.removeAll(tmpList);
        tmpList.clear();
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Counts flagged wrappers in list and checks select-all only when the count equals
     * mItemEditList's size: with 3 rows, 3 flagged checks it and 2 flagged unchecks it. An empty
     * list gives 0 equal to 0, so the box ends up checked.
     */
    @Override
    public void onCheckAll(List<OptionalItemEdit> list) {
        int k = 0;
        for (int x = 0; x < list.size(); x++) {
            if (list.get(x).isFlag()) {
                k++;
            }
        }
        if (k == mItemEditList.size()) {
            binding.cbSelectAll.setChecked(true);
        } else {
            binding.cbSelectAll.setChecked(false);
        }
    }
}
