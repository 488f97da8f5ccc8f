/*
 * Binds PictureVideoData items into banner pages, as a picture page or a video page depending on
 * each item's type. getItemViewType returns the item's own type. onCreateHolder inflates the
 * picture layout for type 0 and the video layout for any other value. onBindView then dispatches
 * by holder class to the picture or the video handler. Pictures load through GlideX into a
 * PhotoView whose scaling depends on isBrowse. jzvdMap keys video players by page position, and
 * autoPlayVideo looks a player up by that position.
 */
package cn.com.midemex.www.library.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.midemex.www.library.R;
import cn.com.midemex.www.library.data.PictureVideoData;
import cn.com.midemex.www.library.utils.GlideX;
import cn.com.midemex.www.library.widget.JzvdStdTikTok;

import com.github.chrisbanes.photoview.PhotoView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;
import java.util.TreeMap;

public class BannerPictureVideoAdapter extends BannerAdapter<PictureVideoData, RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Video players keyed by page position; autoPlayVideo reads from this map by position.
     */
    private TreeMap<Integer, JzvdStdTikTok> jzvdMap = new TreeMap<>();
    private static final int PICTURE = 0;
    private static final int VIDEO = 1;
    /**
     * True by default, which shows whole pictures; setBrowse(false) switches them to cropped,
     * filling pages.
     */
    private boolean isBrowse = true;

    public BannerPictureVideoAdapter(Context context, List<PictureVideoData> datas) {
        super(datas);
        this.context = context;
    }

    public void setBrowse(boolean browse) {
        isBrowse = browse;
    }

    @Override
    public int getItemViewType(int position) {
        // The item's type doubles as the view type, so onCreateHolder receives it unchanged. A
        // value of 0 means picture, and anything else gets a video page.
        return getRealData(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return viewType == PICTURE ? new PictureHolder(LayoutInflater.from(context).inflate(R.layout.banner_picture, parent, false))
                : new VideoHolder(LayoutInflater.from(context).inflate(R.layout.banner_video, parent, false));
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, PictureVideoData data, int position, int size) {
        if (holder instanceof PictureHolder) {
            handlePictureData((PictureHolder) holder, data, position, size);
        } else if (holder instanceof VideoHolder) {
            handleVideoData((VideoHolder) holder, data, position, size);
        }
    }

    private void handlePictureData(PictureHolder holder, PictureVideoData data, int position, int size) {
        // FIT_CENTER shows the whole picture inside the page, while CENTER_CROP fills the page and
        // trims the overflow.
        holder.photoView.setScaleType(isBrowse ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
        GlideX.load(context, data.getPath(), holder.photoView);
    }

    class VideoHolder extends RecyclerView.ViewHolder {

        public VideoHolder(@NonNull View itemView) {
            super(itemView);
        }

        JzvdStdTikTok jzvd;
    }

    class PictureHolder extends RecyclerView.ViewHolder {
        PhotoView photoView;
        public PictureHolder(@NonNull View itemView) {
            super(itemView);
            // The banner_picture layout must hold a view with id photo_view, or handlePictureData
            // gets null here.
            photoView = itemView.findViewById(R.id.photo_view);
        }
    }

    public void autoPlayVideo(int position) {
        if (jzvdMap == null) {
            return;
        }
        // TreeMap.get returns null when no player is stored for this position.
        JzvdStdTikTok video = jzvdMap.get(position);
    }

    private void handleVideoData(VideoHolder holder, PictureVideoData data, int position, int size){
    }
}
