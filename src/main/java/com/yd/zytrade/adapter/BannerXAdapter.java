/*
 * Turns each String entry into one page of a banner carousel. Pages are laid out from
 * recycler_banner, and onBindView picks, page by page, where the image comes from. The holder
 * keeps the generated binding, so binding reaches the image view without a view lookup.
 */
package com.yd.zytrade.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yd.zytrade.R;
import com.yd.zytrade.databinding.RecyclerBannerBinding;
import com.yd.zytrade.util.AliOSSManager;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Home banner pages. An entry naming a drawable of the app (banner_11, ...) shows that drawable;
 * any other entry is an OSS object key, loaded through AliOSSManager.
 */
public class BannerXAdapter extends BannerAdapter<String, BannerXAdapter.BannerHolder> {
    /**
     * Used on every bind both for the resource lookup and for the OSS image load.
     */
    private final Context context;

    public BannerXAdapter(Context context, List<String> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the banner's recycler adds the page view itself.
        return new BannerHolder(RecyclerBannerBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_banner, parent, false)));
    }

    @Override
    public void onBindView(BannerHolder holder, String data, int position, int size) {
        // getIdentifier returns 0 when the app package has no drawable of that name, so 0 sends
        // the entry to the OSS branch. For example, "banner_11" resolves to an id, while an object
        // key with a slash or an extension does not.
        int resId = context.getResources().getIdentifier(data, "drawable", context.getPackageName());
        if (resId != 0) {
            holder.binding.imageView.setImageResource(resId);
        } else {
            AliOSSManager.getInstance().display(context, holder.binding.imageView, data);
        }
    }

    /**
     * Holds the binding so onBindView can reach imageView directly.
     */
    static class BannerHolder extends RecyclerView.ViewHolder {
        final RecyclerBannerBinding binding;

        BannerHolder(@NonNull RecyclerBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
