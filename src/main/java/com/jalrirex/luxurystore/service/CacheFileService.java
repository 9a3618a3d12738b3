/*
 * A started Android service downloads one file to a given folder and name, unless a file already
 * there matches the given MD5. It posts the outcome to the bus under 12289 and then stops itself.
 * start packs the URL, folder, name and MD5 into the intent, and onStartCommand checks them and
 * the existing file. Otherwise it calls startDownloadAndCache, which writes the Retrofit response
 * body to disk inside map and hands the Boolean result to the observer through
 * RxJavaUtil.observableToMain. mDisposable tracks the one download in flight: while it is live,
 * new start requests are turned away, and both stopService and onDestroy dispose it.
 */
package com.jalrirex.luxurystore.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;
import com.mimezo.base.utils.BusUtils;
import com.mimezo.base.utils.MD5;
import com.mimezo.base.utils.RxJavaUtil;
import com.mimezo.mvplib.utils.LogUtil;
import com.jalrirex.luxurystore.net.ZpLuxuryApi;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * 缓存任意文件的服务
 */
@NBSInstrumented
public class CacheFileService extends Service {

    /**
     * Set in onSubscribe. A non-null, undisposed value means a download is running.
     */
    private Disposable mDisposable;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (null == intent || null == intent.getExtras()) {
            return Service.START_NOT_STICKY;
        }
        Bundle bundle = intent.getExtras();
        if (null == bundle) {
            return Service.START_NOT_STICKY;
        }
        // A second start during a download returns before reading its extras, so that request's
        // file is not handled. START_REDELIVER_INTENT asks the system to redeliver the last intent
        // if the process is killed.
        if (null != mDisposable && !mDisposable.isDisposed()) {
            return Service.START_REDELIVER_INTENT;
        }
        String fileUrl = bundle.getString(SERVICE_CACHE_FILE_URL_KEY);
        String filePath = bundle.getString(SERVICE_CACHE_FILE_PATH_KEY);
        String fileName = bundle.getString(SERVICE_CACHE_FILE_NAME_KEY);
        String fileMD5 = bundle.getString(SERVICE_CACHE_FILE_MD5_KEY);
        // All four extras are required. If any one is empty, the service stops without posting a
        // bus result.
        if (TextUtils.isEmpty(fileUrl) || TextUtils.isEmpty(filePath) || TextUtils.isEmpty(fileName) || TextUtils.isEmpty(fileMD5)) {
            stopService();
            return Service.START_NOT_STICKY;
        }

        LogUtil.i("CacheFileService onStartCommand");
        File file = new File(filePath, fileName);
        // An existing file whose MD5 differs from fileMD5 falls through to a fresh download, which
        // overwrites it.
        if (file.isFile()  && file.exists()) {
            //校验文件MD5是否一致
            String fileMD5On = MD5.getFileMD5(file);
            if (fileMD5.equals(fileMD5On)) {
                //如果这个文件已经存在
                LogUtil.i(filePath + File.separator + fileName + " 文件已存在");
                // Success is reported without any network access, and the service stops at once.
                sendCacheResult(true, filePath + File.separator + fileName);
                stopService();
                return Service.START_NOT_STICKY;
            }
        }

        startDownloadAndCache(fileUrl, filePath, fileName);
        // If the process is killed mid-download, the intent comes back, and the MD5 check or the
        // download runs again.
        return Service.START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mDisposable && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    private static final String SERVICE_CACHE_FILE_NAME_KEY = "fileName";
    private static final String SERVICE_CACHE_FILE_PATH_KEY = "filePath";
    private static final String SERVICE_CACHE_FILE_URL_KEY = "fileUrl";
    private static final String SERVICE_CACHE_FILE_MD5_KEY = "fileMD5";

    /**
     * @param fileUrl  下载文件完整URL路径
     * @param filePath 本地保存文件夹的目录，如：
     *                 getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath()   /storage/emulated/0/Android/data/packagename/files/Pictures
     *                 或者mContext.getFilesDir().getPath()                          /data/user/0/packagename/files
     * @param fileName 下载缓存文件名和文件后缀，如：xxxx.zip
     * @param fileMD5  文件MD5，已存在且一致时不再下载
     */
    public static void start(Context context, String fileUrl, String filePath, String fileName, String fileMD5) {
        Intent intent = new Intent();
        intent.setClass(context, CacheFileService.class);
        Bundle bundle = new Bundle();
        bundle.putString(SERVICE_CACHE_FILE_URL_KEY, fileUrl);
        bundle.putString(SERVICE_CACHE_FILE_PATH_KEY, filePath);
        bundle.putString(SERVICE_CACHE_FILE_NAME_KEY, fileName);
        bundle.putString(SERVICE_CACHE_FILE_MD5_KEY, fileMD5);
        intent.putExtras(bundle);
        context.startService(intent);
    }

    private void startDownloadAndCache(String fileUrl, String filePath, String fileName) {
        LogUtil.i(fileUrl + " 开始下载！！");
        // A new Retrofit and OkHttp client are built for every download. baseUrl must be set
        // because Retrofit's builder throws without one.
        Retrofit retrofit = new Retrofit.Builder()
                .client(NBSOkHttp3Instrumentation.builderInit(new OkHttpClient.Builder()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(ZpLuxuryApi.API_BASE_URL)
                .build();
        retrofit.create(ZpLuxuryApi.class).downloadFile(fileUrl)
                .map(body -> {
                    LogUtil.i(fileUrl + " 下载成功！！");
                    return writeResponseBodyToDisk(body, filePath, fileName);
                })
                .compose(RxJavaUtil.observableToMain())
                .subscribe(new Observer<Boolean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Storing the Disposable lets stopService and onDestroy cancel the
                        // download, and it makes the busy check in onStartCommand work.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        LogUtil.i(filePath + File.separator + fileName + " 缓存结果:" + aBoolean);
                        sendCacheResult(aBoolean, filePath + File.separator + fileName);
                        //不管失败还是成功任务都已结束
                        stopService();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i(filePath + File.separator + fileName + " 下载-缓存失败:" + e.getMessage());
                        // The bus result carries the same path as on success, with isSuccess
                        // false, so listeners can match it to their request.
                        sendCacheResult(false, filePath + File.separator + fileName);
                        stopService();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private boolean writeResponseBodyToDisk(ResponseBody body, String filePath, String fileName) {
        try {
            File dir = new File(filePath);
            // Only fileName under filePath is deleted before writing. A failed
            // download therefore leaves no earlier copy.
            deleteFile(new File(filePath, fileName));
            //判断文件夹是否存在，不存在则创建文件夹！
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(filePath, fileName);
            // Try-with-resources closes both streams even when a write throws. That exception then
            // reaches the outer catch, and the method returns false.
            try (InputStream inputStream = body.byteStream();
                 OutputStream outputStream = new FileOutputStream(file)) {
                // Uses a 4 KB buffer. read returns -1 at the end of the stream, and only len bytes
                // are written each time, because the last chunk is usually shorter than the
                // buffer.
                byte[] buff = new byte[1024 * 4];
                int len;
                while ((len = inputStream.read(buff)) != -1) {
                    outputStream.write(buff, 0, len);
                }
                outputStream.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * For a directory, it deletes the files inside recursively but keeps the directories
     * themselves. A plain file is deleted, and a missing path is ignored.
     */
    private void deleteFile(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (File file1 : files) {
                deleteFile(file1);
            }
        } else if (file.exists()) {
            file.delete();
        }
    }

    /**
     * The bundle carries isSuccess and fileFullPath. The path is filePath plus a separator plus
     * fileName, so "/data/files" and "a.zip" give "/data/files/a.zip".
     */
    private void sendCacheResult(boolean isSuccess, String fileFullPath) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSuccess", isSuccess);
        bundle.putString("fileFullPath", fileFullPath);
        BusUtils.putBus(12289, bundle);
    }

    /**
     * stopSelf is called first. onDestroy also disposes, so whichever runs first clears
     * mDisposable and the other skips.
     */
    private void stopService() {
        stopSelf();
        if (null != mDisposable && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }
}
