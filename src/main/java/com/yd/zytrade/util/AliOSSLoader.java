/*
 * Image downloader for Universal Image Loader, which calls getStreamFromOtherSource for URIs whose
 * scheme it does not recognise. This override reads those through AliOSSManager once the stored
 * "sdkAgree" flag is true, and otherwise falls back to the base network download.
 */
package com.yd.zytrade.util;

import android.content.Context;
import android.util.Log;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.yd.common.util.SharedPreUtils;

import java.io.IOException;
import java.io.InputStream;

public class AliOSSLoader extends BaseImageDownloader {

    private Context mContext;

    public AliOSSLoader(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected InputStream getStreamFromOtherSource(String imageUri, Object extra) throws IOException {
        if (SharedPreUtils.getBoolean(mContext, "sdkAgree", false)) {
            Log.e("MMM", "Oss");
            return AliOSSManager.getInstance().getImage(imageUri);
        } else {
            return getStreamFromNetwork(imageUri, extra);
        }
    }
}
