/*
 * Keeps one shared loader and passes each image request to Glide, which fetches the url and sets
 * the result on the given view, starting Glide from that view's context.
 */
package com.ellalio.baselibrary.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads images into views with Glide.
 */
public class ImageLoaderUtils {
    private static ImageLoaderUtils sInstance;

    /**
     * Synchronized, so two threads calling at once still get the same single instance.
     */
    public static synchronized ImageLoaderUtils getInstance() {
        if (sInstance == null) {
            sInstance = new ImageLoaderUtils();
        }
        return sInstance;
    }

    /**
     * defaultRes is shown while loading and when the load fails.
     */
    public void displayImage(String url, int defaultRes, ImageView view) {
        // The same resource serves as placeholder and as error image, so a failed load looks the
        // same as one still in progress.
        Glide.with(view.getContext())
                .load(url)
                .apply(new RequestOptions().placeholder(defaultRes).error(defaultRes))
                .into(view);
    }

    public void displayImage(String url, ImageView view) {
        Glide.with(view.getContext()).load(url).into(view);
    }
}
