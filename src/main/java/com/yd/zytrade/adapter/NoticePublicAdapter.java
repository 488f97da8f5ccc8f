/*
 * Binds announcement items to rows with publish date, title, an optional cover and a content
 * preview, and forwards row taps to a Listener. The SDK-agreement preference is read once in the
 * constructor. It decides whether cover images are loaded through AliOSSManager and whether the
 * content view shows getContentText or getContent. Changing the preference later does not affect
 * an adapter that already exists.
 */
package com.yd.zytrade.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.com.midemex.www.library.core.BaseAdapter;
import cn.com.midemex.www.library.utils.TextUtil;

import com.yd.zytrade.R;
import com.yd.zytrade.core.CorePreference;
import com.yd.zytrade.data.AnnouncementVo;
import com.yd.zytrade.databinding.RecyclerNoticePublicBinding;
import com.yd.zytrade.util.AliOSSManager;
import com.yd.zytrade.util.DateUtil;

public class NoticePublicAdapter extends BaseAdapter<AnnouncementVo.Item, RecyclerNoticePublicBinding> {
    /**
     * Captured once at construction; both the constructor and every bind branch on this value.
     */
    private final boolean sdkAgree;

    public interface Listener {
        void onDetail(AnnouncementVo.Item item);
    }

    private Listener listener;

    /**
     * Only assigned when sdkAgree is true, so it stays null otherwise and is used only inside
     * sdkAgree branches.
     */
    private AliOSSManager aliOSSManager;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public NoticePublicAdapter(Context context) {
        super(context);
        CorePreference corePreference = new CorePreference(context);
        this.sdkAgree = corePreference.isSdkAgree();
        if (sdkAgree) {
            aliOSSManager = AliOSSManager.getInstance();
        }
    }

    @Override
    public BaseViewHolder<RecyclerNoticePublicBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(RecyclerNoticePublicBinding.bind(inflate(R.layout.recycler_notice_public, parent)));
    }

    @Override
    public void onBindViewHolder(RecyclerNoticePublicBinding viewBinding, AnnouncementVo.Item item, int position) {
        if (item == null) {
            return;
        }
        viewBinding.tvPublishTime.setText(DateUtil.dateToString(item.getPublishDate()));
        String title = item.getTitle();
        viewBinding.tvTitle.setText(TextUtil.isEmpty(title) ? "" : title);
        String imgUrl = item.getImage();
        // The cover container is hidden when the image URL is null or empty.
        viewBinding.clCover.setVisibility(TextUtil.isEmpty(imgUrl) ? View.GONE : View.VISIBLE);
        // When the agreement is off, no image is loaded at all and the content view falls back to
        // getContent.
        if (sdkAgree) {
            aliOSSManager.display(context, viewBinding.ivCover, imgUrl);
            viewBinding.tvContent.setText(item.getContentText());
        } else {
            viewBinding.tvContent.setText(item.getContent());
        }
        // The whole item is passed back, so the host can open its detail without another lookup.
        viewBinding.root.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDetail(item);
            }
        });
    }
}
