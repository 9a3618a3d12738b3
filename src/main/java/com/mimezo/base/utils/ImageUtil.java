/*
 * Loads images scaled toward a target size and re-encodes them as JPEG files. Decoding takes two
 * passes: a bounds-only pass fills the image dimensions, calculateInSampleSize turns them and the
 * target into a subsampling factor, and a second pass decodes the bitmap. The compress methods use
 * the two screen-size entries as the target and encode at the given JPEG quality into memory. They
 * write the bytes through FileUtil.saveFile and return the new paths. Where decoding yields null,
 * the original path is returned instead, so list results keep one entry per input in input order.
 */
package com.mimezo.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.mvplib.utils.LogUtil;
import com.mimezo.mvplib.utils.ScreenUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

@NBSInstrumented
public class ImageUtil {

    /**
     * 通过字节数据压缩
     *
     * @param targetWidth  需要显示图片的宽(像素)
     * @param targetHeight 需要显示图片的高(像素)
     */
    public static Bitmap sizeCompressorFormByteArray(byte[] arr, int targetWidth, int targetHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;// 获取原始图片大小
        // With inJustDecodeBounds set, this pass only fills outWidth and outHeight, and its return
        // value is ignored.
        NBSBitmapFactoryInstrumentation.decodeByteArray(arr, 0, arr.length, options);
        options.inSampleSize = calculateInSampleSize(options, targetWidth, targetHeight);

        // 利用计算出来的inSampleSize真实的解析图片
        options.inJustDecodeBounds = false;
        Bitmap bm = NBSBitmapFactoryInstrumentation.decodeByteArray(arr, 0, arr.length, options);
        return bm;
    }

    /**
     * 通过文件压缩
     *
     * @param resPath      文件地址
     * @param targetWidth  需要显示图片的宽(像素)
     * @param targetHeight 需要显示图片的高(像素)
     */
    public static Bitmap sizeCompressorFormFile(String resPath, int targetWidth, int targetHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;// 获取原始图片大小
        NBSBitmapFactoryInstrumentation.decodeFile(resPath, options);
        options.inSampleSize = calculateInSampleSize(options, targetWidth, targetHeight);
        // 利用计算出来的inSampleSize真实的解析图片
        options.inJustDecodeBounds = false;
        Bitmap bm = NBSBitmapFactoryInstrumentation.decodeFile(resPath, options);
        return bm;
    }

    /**
     * 计算InSampleSize
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int targetWidth, int targetHeight) {
        int inSampleSize = 1;
        int width = options.outWidth;// 获取图片的宽度
        int height = options.outHeight;// 获取图片的高度
        LogUtil.d("width="+width);
        LogUtil.d("height="+height);
        LogUtil.d("targetWidth="+targetWidth);
        LogUtil.d("targetHeight="+targetHeight);
        // The factor stays 1 when the image fits both targets; otherwise the side that overshoots
        // most decides. Example: 4000×3000 against 1080×1920 gives widthRatio round(3.70)=4 and
        // heightRatio round(1.56)=2, so 4. Rounding to nearest can mean no subsampling: width 1500
        // against 1080 rounds 1.39 to 1.
        if (height > targetHeight || width > targetWidth) {
            int heightRatio = Math.round((float) height / (float) targetHeight);
            int widthRatio = Math.round((float) width / (float) targetWidth);
            LogUtil.d("widthRatio="+widthRatio);
            LogUtil.d("heightRatio="+heightRatio);
            inSampleSize = Math.max(widthRatio, heightRatio);
        }
        LogUtil.d("inSampleSize="+inSampleSize);
        return inSampleSize;
    }

    /**
     * 压缩一个
     */
    public static String compressorFormFile(Context context, String path, int quality) {
        // A null bitmap returns the input path unchanged, so the result alone does not show
        // whether compression happened.
        Bitmap bitmap = ImageUtil.sizeCompressorFormFile(path, ScreenUtil.getScreenSize(context)[0], ScreenUtil.getScreenSize(context)[1]);
        if (bitmap == null) {
            return path;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // The name has second resolution, so two calls in the same second target the same DCIM
        // file, and the later one replaces the earlier because saveFile deletes an existing file
        // first.
        String fileName = FormatTimeUtils.formatYmdHmsTime(new GregorianCalendar().getTime()) + ".jpg";
        File root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File file = new File(root, fileName);
        // saveFile catches its own errors, so this path is returned even if writing failed.
        FileUtil.saveFile(file, baos.toByteArray());
        return file.getAbsolutePath();
    }

    /**
     * 压缩多个
     */
    public static List<String> compressorFormFileList(Context context, List<LocalMedia> urlList, int quality) {
        List<String> resultList = new ArrayList<>();
        if (urlList == null) {
            return resultList;
        }
        for (int i = 0; i < urlList.size(); i++) {
            LocalMedia localMedia = urlList.get(i);
            String mPath;
            // Below Android Q the item's path is decoded, and from Q on its real path; either
            // string is used directly as a file path.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                mPath = localMedia.getPath();
            } else {
                mPath = localMedia.getRealPath();
            }
            Bitmap bitmap = ImageUtil.sizeCompressorFormFile(mPath, ScreenUtil.getScreenSize(context)[0], ScreenUtil.getScreenSize(context)[1]);
            if (bitmap == null) {
                // Adding the original path keeps the result list the same length and order as the
                // input.
                resultList.add(mPath);
            } else {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                // 加上序号，避免同一秒内压缩的多张图片互相覆盖
                String fileName = FormatTimeUtils.formatYmdHmsTime(new GregorianCalendar().getTime()) + "_" + i + ".jpg";
                File root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                File file = new File(root, fileName);
                FileUtil.saveFile(file, baos.toByteArray());
                resultList.add(file.getAbsolutePath());

            }
        }
        return resultList;
    }

    public static List<String> tranList(Context context, List<LocalMedia> urlList, int quality) {
        List<String> resultList = new ArrayList<>();
        if (urlList == null) {
            return resultList;
        }
        for (int i = 0; i < urlList.size(); i++) {
            LocalMedia localMedia = urlList.get(i);
            String mPath;
            // A non-empty compressed path takes precedence over the real path as the source.
            if (TextUtils.isEmpty(localMedia.getCompressPath())) {
                mPath = localMedia.getRealPath();
            } else {
                mPath = localMedia.getCompressPath();
            }

            // The name carries milliseconds but is only used when there is no compressed path.
            String fileName = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS").format(new Date()) + ".jpg";
            Bitmap bitmap = ImageUtil.sizeCompressorFormFile(mPath, ScreenUtil.getScreenSize(context)[0], ScreenUtil.getScreenSize(context)[1]);
            if (bitmap == null) {
                resultList.add(mPath);
            } else {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                File file;
                // With no compressed path the output goes to the app's external cache directory.
                // Otherwise the compressed file is overwritten in place with the re-encoded JPEG,
                // and the returned path equals the source.
                if (TextUtils.isEmpty(localMedia.getCompressPath())) {
                    file = new File(context.getExternalCacheDir(), fileName);
                } else {
                    file = new File(mPath);
                }
                FileUtil.saveFile(file, baos.toByteArray());
                resultList.add(file.getAbsolutePath());

            }
        }
        return resultList;
    }
}
