package com.pellania.mss.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pellania.mss.R;

/**
 * Glide loads with a placeholder shown while loading and on failure. Sizes come as text, height
 * first; when both are positive numbers the picture is requested at that size, otherwise at the
 * view's size.
 */
public class GlideLoadUtils {

    public static void loadWithDefault(Context context, ImageView imageView, String url, String height, String width) {
        load(context, imageView, url, height, width, R.mipmap.error_bit);
    }

    /**
     * For avatars: the default head picture stands in while loading and on failure.
     */
    public static void loadWithHeaderDefault(Context context, ImageView imageView, String url, String height, String width) {
        load(context, imageView, url, height, width, R.mipmap.msg_defult);
    }

    private static void load(Context context, ImageView imageView, String url, String height, String width, int defaultRes) {
        if (context == null || imageView == null || isDestroyed(context)) {
            // Glide throws for a destroyed Activity, e.g. when a response arrives after finish().
            return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(defaultRes)
                .error(defaultRes)
                .fallback(defaultRes)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        int h = parseSize(height);
        int w = parseSize(width);
        if (h > 0 && w > 0) {
            options = options.override(w, h);
        }
        RequestBuilder<Drawable> builder = Glide.with(context).load(url).apply(options);
        builder.into(imageView);
    }

    private static int parseSize(String size) {
        if (StringUtils.isEmpty(size)) {
            return 0;
        }
        try {
            return Integer.parseInt(size.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean isDestroyed(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return ((Activity) context).isDestroyed();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return false;
    }
}
