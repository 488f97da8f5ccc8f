/*
 * Supplies images for HTML rendered in a TextView by returning a drawable at once and filling it
 * in from a background download. getDrawable creates a UrlDrawable, optionally seeded with a
 * placeholder resource, and starts an ImageGetterAsyncTask that fetches the bytes through
 * AliOSSManager, optionally re-encodes them as JPEG, and scales them to the container width. When
 * the task finishes on the main thread it resizes the UrlDrawable, swaps in the fetched image and
 * re-sets the TextView's text so the layout makes room for it. The task holds the drawable, getter
 * and view only weakly, so a download whose targets are gone is dropped.
 */
package com.yd.zytrade.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URI;

public class HtmlAliImageGetter implements Html.ImageGetter {
    /**
     * The TextView whose width drives scaling and which is refreshed once an image arrives.
     */
    private TextView container;

    private URI baseUri;

    /**
     * When true, images are scaled so their width equals the container's width; when false they
     * keep their intrinsic size.
     */
    private boolean matchParentWidth;

    /**
     * Drawable resource id shown until the download finishes; 0 means no placeholder, so the slot
     * draws nothing meanwhile.
     */
    private int placeHolder;

    /**
     * These settings are copied into each task when getDrawable creates it, so changing them
     * affects only later images.
     */
    private boolean compressImage = false;

    private int qualityImage = 50;

    /**
     * URL prefixes stripped in fetch before the remainder is handed to AliOSSManager.
     */
    private final static String[] FIX_URLS= new String[]{
            "/exchange-manage/file/downLoad.json?file="
    };

    /**
     * This and the next constructor set matchParentWidth to true and leave placeHolder at 0.
     */
    public HtmlAliImageGetter(TextView t) {
        matchParentWidth = true;
        container = t;
    }

    public HtmlAliImageGetter(TextView t, String baseUrl) {
        matchParentWidth = true;
        container = t;

        if (baseUrl != null) {
            baseUri = URI.create(baseUrl);
        }
    }

    public HtmlAliImageGetter(TextView t, String baseUrl, int placeHolder, boolean matchParent) {
        container = t;
        this.placeHolder = placeHolder;
        matchParentWidth = matchParent;
        if (baseUrl != null) {
            baseUri = URI.create(baseUrl);
        }
    }

    public HtmlAliImageGetter(TextView t, String baseUrl, boolean matchParent) {
        this(t, baseUrl, 0, matchParent);
    }

    public void enableCompressImage(boolean compressImage) {
        this.enableCompressImage(compressImage, 50);
    }

    /**
     * qualityImage is passed to Bitmap.compress as the JPEG quality, which that API takes in the
     * range 0 to 100.
     */
    public void enableCompressImage(boolean compressImage, int qualityImage) {
        this.compressImage = compressImage;
        this.qualityImage = qualityImage;
    }
    @Override
    public Drawable getDrawable(String source) {
        // Html calls this for each img tag while parsing and needs a drawable back synchronously,
        // so the real image is loaded later into this same object.
        UrlDrawable urlDrawable = new UrlDrawable();
        if (placeHolder != 0) {
            Drawable drawable = container.getContext().getResources().getDrawable(placeHolder, null);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // The UrlDrawable's bounds are what the text layout reserves for the image, so they
            // match the placeholder's size; without a placeholder they stay empty until the
            // download completes.
            urlDrawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            urlDrawable.drawable = drawable;
        }

        // execute runs on AsyncTask's default serial executor, so several images in one document
        // are fetched one after another.
        new ImageGetterAsyncTask(urlDrawable, this, container, matchParentWidth, compressImage, qualityImage).execute(source);

        return urlDrawable;
    }

    /**
     * Serves as a stable slot that the text keeps referencing; drawing is forwarded to whichever
     * drawable it currently holds, the placeholder first and the fetched image later.
     */
    public class UrlDrawable extends BitmapDrawable {
        protected Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }

    private static class ImageGetterAsyncTask extends AsyncTask<String, Void, Drawable> {
        private boolean compressImage = false;
        private int qualityImage = 50;
        /**
         * Weak references let the TextView and the drawable be collected while a download is still
         * running.
         */
        private final WeakReference<UrlDrawable> drawableReference;
        private final WeakReference<HtmlAliImageGetter> imageGetterReference;
        private final WeakReference<View> containerReference;
        private final WeakReference<Resources> resources;
        private String source;
        private boolean matchParentWidth;
        /**
         * Written on the background thread by fetchDrawable or fetchCompressedDrawable and read in
         * onPostExecute to size the UrlDrawable.
         */
        private float scale;

        public ImageGetterAsyncTask(UrlDrawable d, HtmlAliImageGetter imageGetter, View container, boolean matchParentWidth, final boolean compressImage, final int qualityImage) {
            this.drawableReference = new WeakReference<>(d);
            this.imageGetterReference = new WeakReference<>(imageGetter);
            this.containerReference = new WeakReference<>(container);
            this.resources = new WeakReference<>(container.getResources());
            this.matchParentWidth = matchParentWidth;
            this.compressImage = compressImage;
            this.qualityImage = qualityImage;
        }

        @Override
        protected Drawable doInBackground(String... params) {
            // Only the first parameter is used; it is kept so onPostExecute can name it in the
            // log.
            source = params[0];
            if (resources.get() != null) {
                if (compressImage) {
                    return fetchCompressedDrawable(resources.get(), source);
                } else {
                    return fetchDrawable(resources.get(), source);
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Drawable result) {
            // A failed fetch leaves the placeholder, if any, in place.
            if (result == null) {
                Log.w("HtmlTextView", "Drawable result is null! (source: " + source + ")");
                return;
            }

            UrlDrawable urlDrawable = drawableReference.get();
            if (urlDrawable == null) {
                return;
            }

            // set the correct bound according to the fetched image
            urlDrawable.setBounds(0, 0, (int) (result.getIntrinsicWidth() * scale), (int) (result.getIntrinsicHeight() * scale));

            // change the reference of the current drawable to the fetched image
            urlDrawable.drawable = result;

            // If the getter is gone, the new image is set but the view is not refreshed;
            // re-setting the text below makes the spans be measured again against the new bounds,
            // which invalidate alone does not do.
            HtmlAliImageGetter imageGetter = imageGetterReference.get();
            if (imageGetter == null) {
                return;
            }

            // redraw the image by invalidating the container
            imageGetter.container.invalidate();
            // re-set text to fix images overlapping text
            imageGetter.container.setText(imageGetter.container.getText());
        }

        public Drawable fetchDrawable(Resources resources, String urlString) {
            InputStream is = null;
            try {
                is = fetch(urlString);
                Drawable drawable;

                drawable = new BitmapDrawable(resources, is);

                // With matchParentWidth, scale is container width over image width: a 1080-pixel
                // container and a 540 by 300 image give 2.0, drawn at 1080 by 600; a container not
                // yet laid out has width 0 and gives scale 0.
                scale = getScale(drawable);
                // These bounds set the size the image is drawn at, while onPostExecute gives the
                // UrlDrawable matching bounds that reserve the space in the text.
                drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * scale), (int) (drawable.getIntrinsicHeight() * scale));
                return drawable;
            } catch (Exception e) {
                // Any failure, network or decode, becomes null, which onPostExecute logs.
                return null;
            } finally {
                closeQuietly(is);
            }
        }

        public Drawable fetchCompressedDrawable(Resources resources, String urlString) {
            InputStream is = null;
            try {
                is = fetch(urlString);
                Drawable drawable;

                // The original bitmap is encoded to JPEG in memory and recycled, and the encoded
                // bytes are decoded into a new bitmap that takes its place.
                Bitmap bitmap = new BitmapDrawable(resources, is).getBitmap();
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                //压缩不是减小像素，而是降低图片质量，从而把大小缩小
                bitmap.compress(Bitmap.CompressFormat.JPEG, qualityImage, baos);
                bitmap.recycle();
                is.close();
                Bitmap compressBitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()));
                baos.close();
                scale=getScale(compressBitmap);
                drawable = new BitmapDrawable(resources, compressBitmap);

                drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * scale), (int) (drawable.getIntrinsicHeight() * scale));
                return drawable;
            } catch (Exception e) {
                return null;
            } finally {
                closeQuietly(is);
            }
        }

        private void closeQuietly(InputStream is) {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
        }

        /**
         * Bitmap variant of the scale rule, dividing by the bitmap's pixel width rather than a
         * drawable's intrinsic width.
         */
        private float getScale(Bitmap bitmap) {
            float widthScale = 1.f;

            View container = containerReference.get();
            if (matchParentWidth && container != null) {
                widthScale = (float) container.getWidth() / bitmap.getWidth();
            }
            return widthScale;
        }


        private float getScale(Drawable drawable) {
            float widthScale = 1.f;

            View container = containerReference.get();
            if (matchParentWidth && container != null) {
                widthScale = (float) container.getWidth() / drawable.getIntrinsicWidth();
            }
            return widthScale;
        }

        private InputStream fetch(String urlString) throws IOException {
            // A URL beginning with a listed prefix loses it, so
            // /exchange-manage/file/downLoad.json?file=a.png becomes a.png; a URL without the
            // prefix passes unchanged.
            for(String furl:FIX_URLS) {
                if (urlString.startsWith(furl)) {
                    urlString = urlString.substring(furl.length());
                }
            }
            // Exceptions from here are caught by the fetch methods and turned into a null result.
            return AliOSSManager.getInstance().getImage(urlString);
        }
    }
}
