/*
 * Same lazily created wrapper around the shared ImageLoader as ImageLoaderNoOssTools, but its
 * configuration uses AliOSSLoader as downloader. As a result, URIs with schemes the library does
 * not recognise can be read through AliOSSManager once the sdkAgree flag is set. The display
 * options and the 100 MB disk and 10 MB memory limits are the same. Since a repeated init is
 * ignored, the configuration of whichever wrapper is constructed first stays in force.
 */
package com.yd.zytrade.util;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.yd.zytrade.R;

public class ImageLoaderTools {

	private static volatile ImageLoaderTools mImageLoaderWrapper;

	private ImageLoader mImageLoader;

	private final int DISK_CACHE_SIZE_BYTES = 100 * 1024 * 1024;
	private final int MEMORY_CACHE_SIZE_BYTES = 10 * 1024 * 1024;

	private ImageLoaderTools(Context context) {
		ImageLoader imageLoader = initImageLoader(context);
		setImageLoader(imageLoader);
	}

	/**
	 * Built from the first caller's context; later context arguments are unused.
	 */
	public static ImageLoaderTools getInstance(Context context) {
		if (null == mImageLoaderWrapper) {
			mImageLoaderWrapper = new ImageLoaderTools(context);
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
				.imageDownloader(new AliOSSLoader(context)).diskCacheSize(DISK_CACHE_SIZE_BYTES)
				.memoryCacheSize(MEMORY_CACHE_SIZE_BYTES).build();
		// Configures the process-wide loader; displayImage later goes through that same instance.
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
