/*
 * Lets Glide load image strings that are not http: or https: URLs by treating them as OSS object
 * keys and streaming them through AliOSSManager.getImage. The key also becomes the cache key, so
 * repeat loads of the same object can be served from Glide's caches.
 */
package com.yd.zytrade.util;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.IOException;
import java.io.InputStream;

public class AliyunModelLoader implements ModelLoader<String, InputStream> {


    @Override
    public LoadData<InputStream> buildLoadData(String s, int width, int height, Options options) {
        // Wrapping the key in GlideUrl gives Glide a stable cache key; the actual bytes come from
        // OSSDataFetcher.
        return new LoadData<>(
                new GlideUrl(s),
                new AliyunModelLoader.OSSDataFetcher(s)
        );
    }

    @Override
    public boolean handles(String s) {
        return !s.startsWith("http:") && !s.startsWith("https:");
    }


    private static class OSSDataFetcher implements DataFetcher<InputStream> {

        private String objectKey;
        private InputStream stream;

        public OSSDataFetcher(String objectKey) {
            this.objectKey = objectKey;
        }

        /**
         * This runs synchronously on Glide's worker thread. Any OSS failure, already turned into
         * an IOException, is passed to onLoadFailed.
         */
        @Override
        public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
            try {
                stream = AliOSSManager.getInstance().getImage(objectKey);
                callback.onDataReady(stream);
            } catch (IOException e) {
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Left empty, so a cancelled request still lets a running OSS fetch finish. cleanup then
         * closes the stream.
         */
        @Override
        public void cancel() {

        }

        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.REMOTE;
        }

    }
}
