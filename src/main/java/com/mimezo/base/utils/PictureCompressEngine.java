/*
 * Compresses images picked in PictureSelector with Luban and reports each result back under its
 * source. get() hands out one shared engine. onStartCompress passes all input URIs to Luban and,
 * for each image, calls the selector's callback with the source key and either the compressed
 * file's absolute path or null on error.
 */
package com.mimezo.base.utils;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

public class PictureCompressEngine implements CompressFileEngine {
    /**
     * Created lazily by get() and then reused by each later caller.
     */
    private static PictureCompressEngine instance;

    private PictureCompressEngine() {
    }

    public static PictureCompressEngine get(){
        if (instance == null) {
            synchronized (PictureCompressEngine.class) {
                if (instance == null) {
                    instance = new PictureCompressEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> images, OnKeyValueResultCallbackListener callback) {
        Luban.with(context)
                .load(images)
                .ignoreBy(80)
                .setCompressListener(new OnNewCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(String source, File compressFile) {
                        // A null callback means the result is dropped; otherwise the source is
                        // paired with the new file's absolute path.
                        if (callback != null) {
                            callback.onCallback(source, compressFile.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onError(String source, Throwable e) {
                        if (callback != null) {
                            // Passing null as the path still answers the callback for this source
                            // when compression fails.
                            callback.onCallback(source, null);
                        }
                    }
                }).launch();
    }
}
