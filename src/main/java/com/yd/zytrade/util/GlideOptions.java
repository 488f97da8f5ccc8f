package com.yd.zytrade.util;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's request options type: GlideRequests keeps its default options as a GlideOptions.
 * (Glide's annotation processor would generate this class with covariant overrides; the app calls
 * none of them.)
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
