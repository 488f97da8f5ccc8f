/*
 * Glide calls build to get the loader for String-to-InputStream loads; each call returns a new
 * stateless AliyunModelLoader, so teardown has nothing to release.
 */
package com.yd.zytrade.util;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

public class AliyunOSSModelLoaderFactory implements ModelLoaderFactory<String, InputStream> {

    @Override
    public ModelLoader<String, InputStream>  build(MultiModelLoaderFactory multiFactory) {
        return new AliyunModelLoader();
    }

    @Override
    public void teardown() {

    }
}
