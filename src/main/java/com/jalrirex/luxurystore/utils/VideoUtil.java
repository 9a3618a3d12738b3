/*
 * Helpers for showing videos. They check whether a video has a source, load a cover image into an
 * ImageView through ImageLoadUtil with Glide options, and format a duration in seconds as
 * minutes'seconds". The cover loader uses the bean's cover image when one is set. Otherwise it
 * asks Glide to take a frame from the video itself, and it adds a grayscale transform whenever the
 * app is in gray theme.
 */
package com.jalrirex.luxurystore.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.jalrirex.luxurystore.App;
import com.jalrirex.luxurystore.beans.VideoDetailBean;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.GrayscaleTransformation;

public class VideoUtil {

    /**
     * Returns true only when the bean exists and has a non-empty video source.
     */
    public static boolean isVideoAvailable(VideoDetailBean videoDetailBean) {
        return videoDetailBean != null && !TextUtils.isEmpty(videoDetailBean.getVideoSource());
    }

    /**
     * Only a null context returns early. The bean itself must not be null.
     */
    public static void setVideoCover(Context context, ImageView coverIv, VideoDetailBean newVideoDetail) {
        if (context == null) return;

        // With no cover image, the video URL is loaded instead; frame(-1) asks Glide to decode a
        // still frame from the video.
        if (TextUtils.isEmpty(newVideoDetail.getVideoImgSource())) {

            List<RequestOptions> list = new ArrayList<>();
            RequestOptions options = new RequestOptions()
                    .frame(-1)
                    .centerCrop();
            list.add(options);

            // The grayscale transform is added after centerCrop in both branches, so gray theme
            // also applies to covers.
            if (App.getInstance().isGrayTheme) {
                list.add(RequestOptions.bitmapTransform(new GrayscaleTransformation()));
            }

            ImageLoadUtil.loadImage("VideoUtil", context, newVideoDetail.getVideoSource(), coverIv, list);
        } else {
            List<RequestOptions> list = new ArrayList<>();
            RequestOptions options = new RequestOptions()
                    .centerCrop();
            list.add(options);
            if (App.getInstance().isGrayTheme) {
                list.add(RequestOptions.bitmapTransform(new GrayscaleTransformation()));
            }

            ImageLoadUtil.loadImage("VideoUtil", context, newVideoDetail.getVideoImgSource(), coverIv, list);
        }
    }

    /**
     * A null or empty input is returned unchanged. A non-numeric input makes parseDouble throw
     * NumberFormatException.
     */
    public static String formatVideoTime(String videoTime) {
        if (TextUtils.isEmpty(videoTime)) {
            return videoTime;
        }
        StringBuilder sb = new StringBuilder();
        // The value is cut to whole seconds, not rounded. For example, "75.6" gives 75600, then
        // 75, so m=1 and s=15, and the output is 01'15".
        long videot = (long) (Double.parseDouble(videoTime) * 1000);
        videot /= 1000;
        long m = videot / 60;
        long s = videot % 60;
        // Minutes are padded to two digits, and 100 or more print in full. A zero value prints as
        // "00" in both places.
        if (m > 0) {
            if (m < 10) {
                sb.append("0").append(m);
            } else {
                sb.append(m);
            }
        } else {
            sb.append("00");
        }
        sb.append("'");

        if (s > 0) {
            if (s < 10) {
                sb.append("0").append(s);
            } else {
                sb.append(s);
            }
        } else {
            sb.append("00");
        }
        sb.append('"');
        return sb.toString();
    }
}
