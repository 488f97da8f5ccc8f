/*
 * Wraps common Glide image loads so a caller passes a context, a source and an ImageView in one
 * call; each overload starts a request tied to that context, picks how the source is decoded and
 * which placeholder, error, rounding or thumbnail options apply, and hands the result to the view
 * or to a custom target.
 */
package cn.com.midemex.www.library.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.InputStream;

public class GlideX {

    public static void load(Context context, String uri, ImageView imageView) {
        Glide.with(context).load(uri).into(imageView);
    }

    public static void load(Context context, byte[] buff, ImageView imageView) {
        Glide.with(context).load(buff).into(imageView);
    }

    /**
     * The placeholder shows while loading and the error drawable replaces it on failure;
     * dontAnimate turns off the default fade when the image arrives.
     */
    public static void load(Context context, String uri, @DrawableRes int placeholder,
                            @DrawableRes int error, ImageView imageView) {
        Glide.with(context).load(uri)
                .placeholder(placeholder)
                .error(error)
                .dontAnimate()
                .into(imageView);
    }

    public static void load(Context context, Bitmap bitmap, @DrawableRes int placeholder,
                            @DrawableRes int error, ImageView imageView) {
        // The bitmap goes through a CustomTarget that sets it on the view itself, so Glide does
        // not size it to the view; clearing the load leaves the view as it is.
        Glide.with(context).asBitmap().load(bitmap)
                .placeholder(placeholder)
                .error(error)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource,
                                                Transition<? super Bitmap> transition) {
                        imageView.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable drawable) {

                    }
                });
    }

    public static void load(Context context, InputStream inputStream, @DrawableRes int placeholder,
                            @DrawableRes int error, ImageView imageView) {
        Glide.with(context).asBitmap().load(inputStream)
                .placeholder(placeholder)
                .error(error)
                .into(imageView);
    }

    public static void load(Context context, String path, ImageView imageView, int dp) {
        // The corner radius is the dp value run through DensityUtil.dp2px, since RoundedCorners
        // takes pixels.
        Glide.with(context).load(path)
                .transform(new RoundedCorners(DensityUtil.dp2px(context, dp)))
                .into(imageView);
    }

    public static void loadCover(Context context, String uri, ImageView imageView) {
        // A copy at 20% of full size is loaded alongside and shown until the full image is ready.
        Glide.with(context).load(uri).thumbnail(0.2F).into(imageView);
    }
}
