/*
 * Downloads an update APK on a pool thread and reports progress in a notification. Up to Android
 * 10 it writes to cache storage, and later versions write to a content Uri. A client binds, takes
 * the DownloadBinder and calls start(), and an optional addCallback receives percentages, "finish"
 * or "faild". Worker threads never touch the notification themselves: they post codes to mHandler,
 * a DownloadHandler that updates mBuilder and later calls installApk(). The binder, the worker and
 * the handler share the canceled and progress fields.
 */
package com.jalrirex.luxurystore.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.BaseApp;
import com.mimezo.base.net.BaseApi;
import com.mimezo.base.userinfo.Session;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.ThreadManager;
import com.mimezo.mvplib.utils.LogUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.main.NotificationUpdateActivity;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

@NBSInstrumented
public class DownloadService extends Service {
    private DownloadBinder binder;
    NotificationManager mNotificationManager;
    /**
     * Same id that DownloadHandler uses directly as 0 when it notifies or cancels.
     */
    private static final int NOTIFY_ID = 0;
    private NotificationUpdateActivity.ICallbackResult callback;
    private boolean canceled;
    Notification.Builder mBuilder;
    /**
     * Last computed percentage, 0 to 100, written by the worker and read through the binder.
     */
    private int progress;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binder = new DownloadBinder();
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        CommonUtil.createDirFile(CommonUtil.getCacheApkPath());
        // The directory is created first, and the APK path is that directory plus a fixed file
        // name.
        savePath = CommonUtil.getCacheApkPath();
        saveFileName = savePath + "Jalrirex.apk";
        // Replaces the field initializer's value with an APK named after the session's channel,
        // because field initializers run before onCreate.
        apkUrl= "http://download.shop.example/app/" + Session.get().getChannel()+".apk";
        LogUtil.d("apkUrl ==="+apkUrl);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.d("downlaod service is destroy");
        // Clears the global download flag even when the service stops partway through a download.
        BaseApp.getInstance().isDownload = false;
    }

    public class DownloadBinder extends Binder {

        public void start() {
            // Progress is reset and the waiting notice is built before the worker is queued, so
            // mBuilder exists when the first progress message is handled.
            progress = 0;
            setNewUpNotification();
            // Up to Android 10 (Q) the APK goes to a plain file path, and later versions write
            // through a content Uri. Both run on the pool, which keeps network I/O off the
            // caller's thread.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q){
                ThreadManager.ThreadPollProxy threadPollProxy = ThreadManager.getThreadPollProxy();
                threadPollProxy.execute(() -> downLoadApk());
            }else {
                ThreadManager.ThreadPollProxy threadPollProxy = ThreadManager.getThreadPollProxy();
                threadPollProxy.execute(() -> downLoadApkByQ());
            }

        }

        public void cancel() {
            // Only sets the flag, and the worker leaves its loop after handling its current
            // 1024-byte chunk.
            canceled = true;
        }

        public int getProgress() {
            return progress;
        }

        public boolean isCanceled() {
            return canceled;
        }

        public boolean serviceIsDestroy() {
            return serviceIsDestroy;
        }

        //取消通知栏
        public void cancelNotification() {
            // Routed through the handler, so the cancel runs on the same thread as every other
            // notification change.
            mHandler.sendEmptyMessage(2);
        }

        //注册下载进度回调
        public void addCallback(NotificationUpdateActivity.ICallbackResult callback) {
            DownloadService.this.callback = callback;
        }
    }

    //下载保存的文件路径
    private String saveFileName;

    //下载url
    private String apkUrl = "http://download.shop.example/app/Shop_008.apk";
    private String savePath;

    //判断service是否已销毁
    boolean serviceIsDestroy = false;

    final Context mContext = this;
    /**
     * Content Uri of the saved APK on versions after Q. If it stays null, installApk only reports
     * "finish".
     */
    private Uri uri;
    private void initNotify() {
        Intent nfIntent = new Intent(this, NotificationUpdateActivity.class);
        nfIntent.setAction(Intent.ACTION_MAIN);
        nfIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        PendingIntent mPendingIntent = PendingIntent.getActivity(this, 0, nfIntent, PendingIntent.FLAG_IMMUTABLE);
        // Android 8 (O) and later need a channel for the builder, and registering id "2" again
        // with the same values does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = "2";
            String name = "Channel2";
            NotificationChannel mChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.enableLights(true);
            mChannel.setShowBadge(true);
            mNotificationManager.createNotificationChannel(mChannel);
            mBuilder = new Notification.Builder(mContext, id);
        } else {
            mBuilder = new Notification.Builder(mContext);
        }
        // Ongoing keeps the notice from being swiped away during the download, and DownloadHandler
        // switches to auto-cancel once it completes.
        mBuilder.setWhen(System.currentTimeMillis())//设置通知时间
                .setContentIntent(mPendingIntent)
                .setPriority(Notification.PRIORITY_DEFAULT)//级别
                .setOngoing(true)
                .setSmallIcon(R.drawable.ic_launcher);//设置通知小ICON
        //设置大图标
        mBuilder.setLargeIcon(Icon.createWithResource(getApplicationContext(), R.drawable.ic_launcher));
    }

    private void setNewUpNotification() {
        initNotify();
        mBuilder.setContentTitle("等待下载").setContentText("进度:")
                .setTicker("开始下载");

        // A max of 0 with indeterminate false shows no bar until the first progress message
        // arrives.
        mBuilder.setProgress(0, 0, false);
        mNotificationManager.notify(NOTIFY_ID, mBuilder.build());
    }

    final void installApk() {
        // Up to Q, installs from saveFileName and returns early if that file is missing. Later
        // versions open the saved Uri with the package-archive MIME type and a read grant, so the
        // installer can read it.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            File apkfile = new File(saveFileName);
            if (!apkfile.exists()) {
                return;
            }
            CommonUtil.installApk(mContext, apkfile);
        } else if (uri != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        callback.onBackResult("finish");
    }

    /**
     * Built during construction, so it uses the Looper of the thread creating the service, and
     * worker messages are handled there rather than on the pool thread.
     */
    private final Handler mHandler =  new DownloadHandler(this);

    /**
     * Highest percentage already reported. A progress message goes out only when the percentage
     * rises by at least one point.
     */
    private int lastRate = 0;

    private  void downLoadApk() {
        HttpURLConnection conn = null;
        try {
            // If the channel APK does not answer 200, a second connection to the fixed fallback
            // file replaces it. getResponseCode has already made the first request.
            URL url = new URL(BaseApi.toServer(apkUrl));
            conn = (HttpURLConnection) NBSInstrumentation.openConnection(url.openConnection());

            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                url = new URL(BaseApi.toServer("http://download.shop.example/app/Shop_008.apk"));
                conn = (HttpURLConnection) NBSInstrumentation.openConnection(url.openConnection());
            }
            conn.connect();
            int length = conn.getContentLength();
            InputStream is = conn.getInputStream();

            File file = new File(savePath);
            if (!file.exists()) {
                file.mkdirs();
            }

            File ApkFile = new File(saveFileName);
            // A directory holding the target name is removed, so the output stream can create the
            // file.
            if (ApkFile.isDirectory()) {
                ApkFile.delete();
            }
            FileOutputStream fos = new FileOutputStream(ApkFile);

            int count = 0;
            byte[] buffer = new byte[1024];
            while (true) {
                int numread = is.read(buffer);
                count += numread;
                // Example: 20480 of 2000000 bytes gives (20480/2000000)*100 = 1.024, truncated to
                // 1. With lastRate 0 that meets lastRate+1, so one message is sent and lastRate
                // becomes 1.
                progress = (int) (((float) count / length) * 100);
                //更新进度
                Message message = mHandler.obtainMessage();
                message.what = 1;
                message.arg1 = progress;
                if (progress >= (lastRate + 1)) {
                    mHandler.sendMessage(message);
                    lastRate = progress;

                    if (callback != null) {
                        callback.onBackResult(lastRate);
                    }
                }
                // 下载完成
                if (numread <= 0) {
                    // A read of -1 marks the end. Message 0 starts the install, and setting
                    // canceled makes isCanceled() report true after a finished download too.
                    mHandler.sendEmptyMessage(0);
                    canceled = true;
                    break;
                }
                // 写入文件
                fos.write(buffer, 0, numread);

                // An outside cancel() stops after the chunk just written. The partial file stays,
                // and no handler message is sent.
                if (canceled) {
                    //下载被取消
                    break;
                }
            }
            fos.close();
            is.close();
        } catch (Exception e) {
            // Any exception, from the network or from file I/O, posts code 5 so the handler stops
            // the service, and tells the callback "faild".
            Message message = mHandler.obtainMessage();
            message.what = 5;
            mHandler.sendMessage(message);
            if (callback != null) {
                callback.onBackResult("faild");
            }
            e.printStackTrace();
        }

    }
    private  void downLoadApkByQ() {
        HttpURLConnection conn;
        try {
            URL url = new URL(BaseApi.toServer(apkUrl));
            conn = (HttpURLConnection) NBSInstrumentation.openConnection(url.openConnection());

            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                url = new URL(BaseApi.toServer("http://download.shop.example/app/Shop_008.apk"));
                conn = (HttpURLConnection) NBSInstrumentation.openConnection(url.openConnection());
            }
            conn.connect();
            int length = conn.getContentLength();
            InputStream is = conn.getInputStream();
            BufferedInputStream bufInStream = new BufferedInputStream(is);
            uri = CommonUtil.createDownloadUri(this, "Jalrirex.apk");
            // If no Uri or output stream can be obtained, the method returns without posting any
            // handler message.
            if (uri==null) {
                bufInStream.close();
                return;
            }
            OutputStream outputStream = getContentResolver().openOutputStream(uri);
            if (outputStream == null) {
                bufInStream.close();
                return;
            }
            BufferedOutputStream bufOutStream = new BufferedOutputStream(outputStream);
            byte[] buf = new byte[1024];
            int count = 0;
            int len  = 0;
            // The first chunk is read before the loop. Each pass writes the previous chunk and
            // then reads the next, so the end test checks the newest read.
            len = bufInStream.read(buf);
            while (true) {
                bufOutStream.write(buf,0,len);
                bufOutStream.flush();
                count += len;
                len = bufInStream.read(buf);
                progress = (int) (((float) count / length) * 100);
                //更新进度
                Message message = mHandler.obtainMessage();
                message.what = 1;
                message.arg1 = progress;
                if (progress >= (lastRate + 1)) {
                    mHandler.sendMessage(message);
                    lastRate = progress;

                    if (callback != null) {
                        callback.onBackResult(lastRate);
                    }
                }
                // 下载完成
                if (len <= 0) {
                    mHandler.sendEmptyMessage(0);
                    canceled = true;
                    break;
                }

                // As in downLoadApk, a cancel takes effect only after the current chunk is written
                // and leaves the partial content in place.
                if (canceled) {
                    //下载被取消
                    break;
                }
            }
            bufOutStream.close();

            bufInStream.close();
        } catch (Exception e) {
            Message message = mHandler.obtainMessage();
            message.what = 5;
            mHandler.sendMessage(message);
            if (callback != null) {
                callback.onBackResult("faild");
            }
            e.printStackTrace();
        }

    }

}
