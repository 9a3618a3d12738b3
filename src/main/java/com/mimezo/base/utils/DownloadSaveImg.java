/*
 * Saves a Bitmap as a JPEG on a background thread and reports the result with a toast. donwloadImg
 * stores the context and bitmap in static fields, then starts a thread running saveFileRunnable.
 * That runnable calls saveImage, sets the result message and posts to a main-looper handler that
 * shows it. saveImage writes through MediaStore on newer releases, and on older ones writes a file
 * and sends a media-scan broadcast. getBitmapByView renders a laid-out LinearLayout into a bitmap
 * for saving.
 */
package com.mimezo.base.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class DownloadSaveImg {

    static String mSaveMessage ="图片保存失败！";
    static Context context;
    private static Bitmap mBitmap;
    /**
     * Toasts must be shown from the main thread, so the worker hands off to this handler. The
     * message carries no data; the text is read from mSaveMessage.
     */
    private static final Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Toast.makeText(context, mSaveMessage, Toast.LENGTH_SHORT).show();
        }
    };

    private static final Runnable saveFileRunnable = new Runnable() {
        @Override
        public void run() {
            // Any exception from saveImage, including the RuntimeException and
            // IllegalStateException it throws on failure, switches the message to the failure
            // text. The toast is sent either way.
            try {
                saveImage(mBitmap);
                mSaveMessage = "图片保存成功！";
            } catch (Exception e) {
                mSaveMessage = "图片保存失败！";
                e.printStackTrace();
            }

            messageHandler.sendMessage(messageHandler.obtainMessage());
        }
    };

    /**
     * The static fields must be assigned before the thread starts, because saveImage and the
     * handler read them from other threads.
     */
    public static void donwloadImg(Context contexts,Bitmap bitmap){
        context=contexts;
        mBitmap=bitmap;
        new Thread(saveFileRunnable).start();
    }

    private static void saveImage(Bitmap bitmap) {
        // The millisecond timestamp gives each call its own name: JPEG_down, then the millisecond
        // count, then .jpg.
        long currentDate = System.currentTimeMillis();
        String fileName = "JPEG_down" + currentDate + ".jpg";
        // Above Q, meaning API 30 and later, the image goes through MediaStore with a relative
        // path. Otherwise it is written directly to a file path.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName);//名称
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");//类型
            values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, CommonUtil.SDCARD_SHARE_IMG_PATH_Q);
            // MediaStore dates are in seconds, hence the division by 1000.
            values.put(MediaStore.Images.ImageColumns.DATE_ADDED, currentDate / 1000);
            values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, currentDate / 1000);
            // The expiry is one day ahead: 24 × 3600 × 1000 = 86,400,000 ms is added before
            // converting to seconds.
            values.put(MediaStore.Images.ImageColumns.DATE_EXPIRES, (currentDate + 24 * 3600 * 1000) / 1000);
            // IS_PENDING 1 keeps the new entry hidden while bytes are written. The update below
            // clears it and removes the expiry once compression succeeds.
            values.put(MediaStore.Images.ImageColumns.IS_PENDING, 1);

            ContentResolver resolver = context.getContentResolver();
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            try {
                // try-with-resources closes the stream before the row is published, so the file is
                // complete when IS_PENDING drops to 0.
                try (OutputStream outputStream = resolver.openOutputStream(uri)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                        throw new IOException("Failed to compress");
                    }
                }
                values.clear();
                values.put(MediaStore.Images.ImageColumns.IS_PENDING, 0);
                values.putNull(MediaStore.Images.ImageColumns.DATE_EXPIRES);
                resolver.update(uri, values, null, null);
            } catch (IOException e) {
                // A failed write deletes the half-created row and the save fails.
                resolver.delete(uri, null, null);
                throw new RuntimeException(e);
            }
        }else {
            File path, file;
            // The legacy branch writes into the folder from CommonUtil.getShareImgPath().
            path = new File(CommonUtil.getShareImgPath());
            FileOutputStream outputStream;
            boolean isDirectoryCreated = true;
            // mkdirs runs only when the folder is missing. If it fails, the save fails.
            if (!path.exists()) {
                isDirectoryCreated = path.mkdirs();
            }
            if (!isDirectoryCreated) {
                throw new IllegalStateException("Failed to create directory");
            } else {
                file = new File(path, fileName);
                String newPath = file.getAbsolutePath();
                try {
                    outputStream = new FileOutputStream(file);
                    boolean compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    // The stream is closed before the compress result is checked, so the file
                    // handle is released even when compression fails.
                    outputStream.close();
                    if (!compressed) {
                        throw new IOException("Failed to compress");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new RuntimeException(e);
                }
                // The media scanner is told about the file only after a successful write, so it
                // can appear in the gallery.
                galleryAddPic(newPath);
            }
        }
    }

    private static void galleryAddPic(String path) {
        //创建一个带有数据的意图是为了通知相册有新的照片到来
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        //创建新的file
        File f = new File(path);
        //得到一个媒体文件标准的URI，是uri类的。
        Uri contentUri = Uri.fromFile(f);
        //通知
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);
    }

    /**
     * Draws the layout into a new RGB_565 bitmap of its current size. RGB_565 has no alpha, so
     * transparent areas come out black. The view must already be laid out, because createBitmap
     * throws for a zero width or height.
     */
    public static Bitmap getBitmapByView(LinearLayout linearLayout){
        int width=linearLayout.getWidth();
        int height=linearLayout.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        linearLayout.draw(canvas);
        return bitmap;
    }
}
