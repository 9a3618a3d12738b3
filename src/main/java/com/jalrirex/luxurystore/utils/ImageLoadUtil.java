/*
 * Loads server image paths into ImageViews through Glide. Every public entry point first calls
 * canLoad and returns quietly if the context or view is missing or the activity is going away.
 * request then passes the path through BaseApi.toServer and can add a grayscale transform. The
 * variants differ only in placeholders, cropping, rounded corners and whether a listener target
 * receives the drawable. The tag argument is used only in loadWithListener's failure log.
 */
package com.jalrirex.luxurystore.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.main.base.listener.JalriRexLoadDrawableImageListener;
import com.mimezo.base.net.BaseApi;
import com.mimezo.base.utils.LogUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.GrayscaleTransformation;

/**
 * Image loading through Glide. The "Ash" and "NoColor" variants draw the picture in grey, for the
 * app's grey theme. The tag names the caller in the log.
 */
public class ImageLoadUtil {

    /**
     * Corner radius in dp, used only by loadRound.
     */
    private static final int ROUND_RADIUS_DP = 6;

    private ImageLoadUtil() {
    }

    /**
     * A load for an activity that is finishing or gone would throw in Glide, so none is started.
     */
    private static boolean canLoad(Context context, ImageView imageView) {
        // With a null context or view, no load starts and no placeholder is set.
        if (context == null || imageView == null) {
            return false;
        }
        // Contexts that are not activities, such as the application context, always pass.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    private static RequestBuilder<Drawable> request(Context context, String url, boolean gray) {
        RequestBuilder<Drawable> builder = Glide.with(context).load(BaseApi.toServer(url));
        if (gray) {
            // A later transform call on this builder would replace the grayscale one, so the grey
            // bar background and the round loaders pass all their transformations in one call
            // instead.
            builder = builder.transform(new GrayscaleTransformation());
        }
        return builder;
    }

    public static void loadImage(String tag, Context context, String url, ImageView imageView) {
        // Falls back to the app's default icon as both the loading placeholder and the error
        // image.
        loadImage(tag, context, url, imageView, R.drawable.icon_default);
    }

    public static void loadImage(String tag, Context context, String url, ImageView imageView, int placeholder) {
        if (!canLoad(context, imageView)) {
            return;
        }
        // The same drawable covers loading and failure, so a failed load leaves the placeholder
        // showing.
        request(context, url, false).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void loadImage(String tag, Context context, String url, ImageView imageView,
                                 JalriRexLoadDrawableImageListener listener) {
        loadWithListener(tag, context, url, imageView, listener, false);
    }

    /**
     * Applies the options in order, for example centre-crop and then grey.
     */
    public static void loadImage(String tag, Context context, String url, ImageView imageView,
                                 List<RequestOptions> options) {
        if (!canLoad(context, imageView)) {
            return;
        }
        // Builds the request directly rather than through request, so no grayscale is added unless
        // one of the options carries it.
        RequestBuilder<Drawable> builder = Glide.with(context).load(BaseApi.toServer(url));
        // A null list loads with Glide's defaults: no placeholder, error image or transformation.
        if (options != null) {
            for (RequestOptions option : options) {
                builder = builder.apply(option);
            }
        }
        builder.into(imageView);
    }

    public static void loadImageAsh(String tag, Context context, String url, ImageView imageView) {
        if (!canLoad(context, imageView)) {
            return;
        }
        // Grey form of the placeholder overload, with the default icon fixed as both placeholder
        // and error image.
        request(context, url, true).placeholder(R.drawable.icon_default).error(R.drawable.icon_default).into(imageView);
    }

    public static void loadImageAsh(String tag, Context context, String url, ImageView imageView,
                                    JalriRexLoadDrawableImageListener listener) {
        loadWithListener(tag, context, url, imageView, listener, true);
    }

    public static void loadHomeImage(String tag, Context context, String url, ImageView imageView,
                                     JalriRexLoadDrawableImageListener listener) {
        // Behaves exactly like the listener overload of loadImage: colour, no placeholder, and the
        // default icon on error.
        loadWithListener(tag, context, url, imageView, listener, false);
    }

    /**
     * Loads without a default placeholder: the given one shows while loading and on failure.
     */
    public static void loadImageModel(Context context, String url, ImageView imageView, int placeholder) {
        if (!canLoad(context, imageView)) {
            return;
        }
        request(context, url, false).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void loadRoundImage(Context context, String url, ImageView imageView) {
        loadRound(context, url, imageView, false);
    }

    public static void loadRoundImageNoColor(Context context, String url, ImageView imageView) {
        loadRound(context, url, imageView, true);
    }

    public static void loadImageModelHomeBarBackground(Context context, String url, ImageView imageView) {
        if (!canLoad(context, imageView)) {
            return;
        }
        // No placeholder or error drawable is given, so the view has nothing to show while loading
        // or after a failure.
        request(context, url, false).transform(new CenterCrop()).into(imageView);
    }

    public static void loadImageModelHomeBarBackgroundAsh(Context context, String url, ImageView imageView) {
        if (!canLoad(context, imageView)) {
            return;
        }
        // Centre crop runs before the grey filter. Both are passed in one transform call, so
        // neither replaces the other.
        Glide.with(context).load(BaseApi.toServer(url)).transform(new CenterCrop(), new GrayscaleTransformation()).into(imageView);
    }

    private static void loadRound(Context context, String url, ImageView imageView, boolean gray) {
        if (!canLoad(context, imageView)) {
            return;
        }
        // Converts dp to pixels, and the cast truncates: for example, 6 × 2.625 = 15.75 gives 15
        // px.
        int radius = (int) (context.getResources().getDisplayMetrics().density * ROUND_RADIUS_DP);
        RequestBuilder<Drawable> builder = Glide.with(context).load(BaseApi.toServer(url)).placeholder(R.drawable.icon_default);
        if (gray) {
            // The crop runs first, so the corners are rounded on the cropped bitmap the view will
            // show.
            builder.transform(new CenterCrop(), new GrayscaleTransformation(), new RoundedCorners(radius)).into(imageView);
        } else {
            builder.transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
        }
    }

    /**
     * The listener gets the loaded drawable, which is also shown, or the placeholder when the load
     * fails.
     */
    private static void loadWithListener(String tag, Context context, String url, ImageView imageView,
                                         JalriRexLoadDrawableImageListener listener, boolean gray) {
        if (!canLoad(context, imageView)) {
            return;
        }
        // A CustomViewTarget replaces Glide's default ImageView target, so the callbacks below set
        // the drawables by hand. The error drawable set here is what reaches onLoadFailed.
        request(context, url, gray).error(R.drawable.icon_default).into(new CustomViewTarget<ImageView, Drawable>(imageView) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                view.setImageDrawable(resource);
                if (listener != null) {
                    listener.loadDrawable(resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                LogUtils.e(tag, "image load failed: " + url);
                // The error drawable goes to the listener but is not set on the view here, so
                // showing it is up to the listener.
                if (listener != null) {
                    listener.loadDrawableFailed(errorDrawable);
                }
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
                // Glide calls this when it clears or recycles the request. The placeholder is null
                // here because none is set, so the view is emptied instead of keeping a released
                // drawable.
                view.setImageDrawable(placeholder);
            }
        });
    }
}
