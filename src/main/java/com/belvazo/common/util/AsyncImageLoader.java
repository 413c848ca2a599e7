package com.belvazo.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Loads an image from its address off the main thread and hands it to the callback on the main
 * thread. Loaded images stay in memory, so a second load of an address needs no fetch. A failed
 * load calls nothing back.
 */
public class AsyncImageLoader {
    private static final Map<String, Bitmap> imageCache = new ConcurrentHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AsyncImageLoader(Context context) {
    }

    public interface ImageCallback {
        void imageLoaded(Bitmap imageDrawable, ImageView imageView, String imageUrl);
    }

    public void loadDrawable(final String imageUrl, final ImageView imageView, final ImageCallback callback) {
        Bitmap cached = imageCache.get(imageUrl);
        if (cached != null) {
            callback.imageLoaded(cached, imageView, imageUrl);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(imageUrl).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap == null) {
                        LogUtil.e("not an image: " + imageUrl);
                        return;
                    }
                    imageCache.put(imageUrl, bitmap);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.imageLoaded(bitmap, imageView, imageUrl);
                        }
                    });
                } catch (Exception e) {
                    LogUtil.e("image load failed: " + imageUrl + " " + e);
                }
            }
        }).start();
    }
}
