/*
 * Stand-in for the framework's image loader, which can't be had: decodes a local file, and
 * otherwise hands back a solid placeholder (there is no network here). The result reaches the
 * listener through the main looper.
 */
package com.galrolix.framework.v2.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;

import com.galrolix.framework.utils.Resources;

public class ImageLoader {

    public interface ImageLoaderListener {
        void onStart();

        void onFinished(BitmapDrawable bitmap);
    }

    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void load(String uri, Context context, ImageLoaderListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart();
            listener.onFinished(decode(uri, context));
        });
    }

    public static BitmapDrawable decode(String uri, Context context) {
        Bitmap bitmap = uri == null ? null : BitmapFactory.decodeFile(uri.replaceFirst("^file://", ""));
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Resources.ColorResources.GRAY_LIGHT);
        }
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
