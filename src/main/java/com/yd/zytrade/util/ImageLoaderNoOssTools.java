/*
 * Wraps the library's process-wide ImageLoader in a lazily created singleton configured with the
 * plain BaseImageDownloader, so images are fetched straight from their URI. The constructor builds
 * display options (loading placeholder, nopic for empty URIs and failures, memory and disk
 * caching, exact scaling). It then initialises the shared loader with the cache limits below and
 * keeps it for displayImage. ImageLoaderTools initialises the same shared loader, and the library
 * ignores a repeat init, so whichever wrapper is built first sets the configuration for both.
 */
package com.yd.zytrade.util;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.yd.zytrade.R;

public class ImageLoaderNoOssTools {

	private static volatile ImageLoaderNoOssTools mImageLoaderWrapper;

	private ImageLoader mImageLoader;

	/**
	 * 104,857,600 bytes of disk cache; the memory cache below is 10,485,760 bytes.
	 */
	private final int DISK_CACHE_SIZE_BYTES = 100 * 1024 * 1024;
	private final int MEMORY_CACHE_SIZE_BYTES = 10 * 1024 * 1024;

	private ImageLoaderNoOssTools(Context context) {
		setImageLoader(initImageLoader(context));
	}

	/**
	 * The first call's context builds the instance; later calls return it and ignore their
	 * context.
	 */
	public static ImageLoaderNoOssTools getInstance(Context context) {
		if (null == mImageLoaderWrapper) {
			mImageLoaderWrapper = new ImageLoaderNoOssTools(context);
			return mImageLoaderWrapper;
		} else {
			return mImageLoaderWrapper;
		}
	}

	private ImageLoader initImageLoader(Context context) {
		DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
				.imageScaleType(ImageScaleType.EXACTLY).showImageOnLoading(R.drawable.loading)
				.showImageForEmptyUri(R.drawable.nopic).showImageOnFail(R.drawable.nopic).build();
		ImageLoaderConfiguration config =
				new ImageLoaderConfiguration.Builder(context).defaultDisplayImageOptions(options)
				.imageDownloader(new BaseImageDownloader(context)).diskCacheSize(DISK_CACHE_SIZE_BYTES)
				.memoryCacheSize(MEMORY_CACHE_SIZE_BYTES).build();
		ImageLoader.getInstance().init(config);
		return ImageLoader.getInstance();
	}

	public ImageLoader getImageLoader() {
		return mImageLoader;
	}

	private void setImageLoader(ImageLoader imageLoader) {
		this.mImageLoader = imageLoader;
	}

	public void displayImage(String url, ImageView imageView) {
		mImageLoader.displayImage(url, imageView);
	}
}
