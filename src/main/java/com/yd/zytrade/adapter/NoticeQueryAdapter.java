/*
 * Binds message items to rows showing send time, title and expiry time, both times formatted by
 * DateUtil. Row taps go to an OnItemClickListenerX set through setListener. A tap is ignored while
 * that listener is null.
 */
package com.yd.zytrade.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.com.midemex.www.library.core.BaseAdapter;
import cn.com.midemex.www.library.core.OnItemClickListenerX;

import com.yd.zytrade.R;
import com.yd.zytrade.data.MessageVo;
import com.yd.zytrade.databinding.RecyclerNoticeQueryBinding;
import com.yd.zytrade.util.DateUtil;

public class NoticeQueryAdapter extends BaseAdapter<MessageVo, RecyclerNoticeQueryBinding> {
    public NoticeQueryAdapter(Context context) {
        super(context);
    }

    /**
     * Read at tap time inside the lambda, so setting it after binding still reaches rows already
     * on screen.
     */
    private OnItemClickListenerX<MessageVo> listener;

    public void setListener(OnItemClickListenerX<MessageVo> listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder<RecyclerNoticeQueryBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(RecyclerNoticeQueryBinding.bind(inflate(R.layout.recycler_notice_query, parent)));
    }

    @Override
    public void onBindViewHolder(RecyclerNoticeQueryBinding viewBinding, MessageVo vo, int position) {
        if (vo != null) {
            // Publish time and expiry time pass through the same DateUtil.dateToString formatting.
            viewBinding.tvSendTime.setText(DateUtil.dateToString(vo.getPublishTime()));
            viewBinding.tvTitle.setText(vo.getMsgTitle());
            viewBinding.tvExpireTime.setText(DateUtil.dateToString(vo.getExpiryTime()));
            viewBinding.root.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onItemClicked(vo);
                }
            });
        }
    }
}
