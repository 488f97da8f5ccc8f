package com.yd.zytrade.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.RequestManagerRetriever;

import java.io.InputStream;

/**
 * Entry point for GlideRequests, the app's typed request managers (what Glide's annotation processor
 * would generate from the app's module). On first use it also adds AliyunOSSModelLoaderFactory to
 * Glide's registry, after Glide's own String loaders, so a String that is no URL and no local file
 * (an OSS object key) is fetched through AliOSSManager.
 */
public final class GlideApp {

    private static final RequestManagerRetriever RETRIEVER = new RequestManagerRetriever(GlideRequests::new);
    private static boolean registered;

    private GlideApp() {
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        register(context);
        return (GlideRequests) RETRIEVER.get(context);
    }

    private static synchronized void register(Context context) {
        if (!registered) {
            Glide.get(context).getRegistry().append(String.class, InputStream.class, new AliyunOSSModelLoaderFactory());
            registered = true;
        }
    }
}
