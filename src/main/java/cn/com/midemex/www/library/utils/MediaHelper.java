/*
 * Connects a PictureEditAdapter to a MatisseHelper picker in a FragmentActivity. The constructor,
 * reached through Builder.init, installs either the caller's listener or a default one that opens
 * the picker, removes items or opens BrowseActivity. It then always registers a picker callback
 * that turns chosen paths into PictureVideoData items appended to the adapter. editAdapter and
 * matisseHelper must be set on the Builder first, because the constructor uses both.
 */
package cn.com.midemex.www.library.utils;

import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import cn.com.midemex.www.library.activity.BrowseActivity;
import cn.com.midemex.www.library.adapter.PictureEditAdapter;
import cn.com.midemex.www.library.data.PictureVideoData;

import com.zhihu.matisse.custom.MatisseHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MediaHelper {

    private PictureEditAdapter editAdapter;
    private PictureEditAdapter.Listener listener;
    private MatisseHelper matisseHelper;
    private FragmentActivity activity;
    private int actionCode;

    public MediaHelper(Builder builder) {
        this.activity = builder.activity;
        this.editAdapter = builder.editAdapter;
        this.listener = builder.listener;
        this.matisseHelper = builder.matisseHelper;
        this.actionCode = builder.actionCode;

        if (null != listener) {
            editAdapter.setListener(listener);
        } else {
            editAdapter.setListener(new PictureEditAdapter.Listener() {
                @Override
                public void onAdd(int maxNumber) {
                    // actionCode is 0 unless setActionCode was called on the Builder.
                    matisseHelper.selectImage(activity, maxNumber, actionCode);
                }

                @Override
                public void onDelete(PictureEditAdapter adapter, int position) {
                    adapter.getDataList().remove(position);
                    // After the removal, notifyDataSetChanged refreshes every row, so later items
                    // show at their new positions.
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onDetail(PictureEditAdapter adapter, int position) {
                    Intent intent = new Intent(activity, BrowseActivity.class);
                    // The list is cast to Serializable for the extra, so its runtime list class
                    // must be serializable or the cast throws.
                    intent.putExtra("dataList", (Serializable) adapter.getDataList());
                    intent.putExtra("position", position);
                    activity.startActivity(intent);
                }
            });
        }

        // Registered in both branches, so picked media reach the adapter even with a
        // caller-supplied listener.
        matisseHelper.setCallback(uris -> {
            List<PictureVideoData> videoDataList = new ArrayList<>();
            for (String path : uris) {
                PictureVideoData videoData = new PictureVideoData();
                // Images get type 0 and videos type 1, with the video path doubling as its cover;
                // any other path is logged and skipped, so the added list can be shorter than
                // uris.
                if (MediaFileUtil.isImageFileType(path)) {
                    videoData.setType(0);
                    videoData.setPath(path);
                    videoDataList.add(videoData);
                } else if (MediaFileUtil.isVideoFileType(path)) {
                    videoData.setType(1);
                    videoData.setCover(path);
                    videoData.setPath(path);
                    videoDataList.add(videoData);
                } else {
                    Log.e("shituo", "文件类型不支持");
                }
            }
            editAdapter.add(videoDataList);
        });
    }

    public static class Builder {
        private PictureEditAdapter editAdapter;
        private PictureEditAdapter.Listener listener;
        private MatisseHelper matisseHelper;
        private FragmentActivity activity;
        private int actionCode;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public Builder setEditAdapter(PictureEditAdapter editAdapter) {
            this.editAdapter = editAdapter;
            return this;
        }

        public Builder setListener(PictureEditAdapter.Listener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setMatisseHelper(MatisseHelper matisseHelper) {
            this.matisseHelper = matisseHelper;
            return this;
        }

        public Builder setActionCode(int actionCode) {
            this.actionCode = actionCode;
            return this;
        }

        public MediaHelper init() {
            return new MediaHelper(this);
        }
    }
}
