/*
 * Runs the settings screen's background work and reports results to ISettingView. It fetches the
 * server configuration, stores it on BaseApp, and passes the current Android version to the view.
 * It also measures and clears local caches on AsyncTasks. Each task's main-thread callback posts a
 * message to the shared Handler: 1 carries the byte total, and 2 means clearing finished, which
 * re-measures the cache. detachView drops pending messages and cancels both tasks before the base
 * class detaches the view.
 */
package com.jalrirex.luxurystore.main.personal.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.Formatter;
import android.webkit.CookieManager;

import com.bumptech.glide.Glide;
import com.mimezo.base.BaseApp;
import com.mimezo.base.beans.ServerConfiguration;
import com.mimezo.base.net.ServiceConfigRetrofitManager;
import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.net.ZpNetSubscriber;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.FileUtil;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.main.personal.view.ISettingView;
import com.jalrirex.luxurystore.utils.ZhenInterfaceUtil;

import java.io.File;

public class SettingPresenter extends BaseMvpPresenter<ISettingView> {

    /**
     * Holds only the latest task started by getCacheSize, so that detachView can cancel it.
     */
    private GetCacheSizeSupport23Task getCacheSizeSupport23Task;
    private ClearCacheSupport23Task clearCacheSupport23Task;

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the presenter, so
     * handleMessage runs there too.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // obj is the Long from GetCacheSizeSupport23Task, which is never null because
                    // doInBackground returns the total or 0L.
                    baseView.onGetCacheSuccess(Formatter.formatFileSize(context, (long) msg.obj));
                    break;

                case 2:
                    // context must be an Activity, or this cast throws ClassCastException.
                    SnackBarUtil.showSnackBar((Activity) context, R.string.setting_prompt_clearcache_end);
                    // Measures again after clearing, so the view shows the new, smaller size.
                    getCacheSize();
                    break;
            }
        }
    };

    public SettingPresenter(Context context, ISettingView baseView, Bundle savedInstanceState) {
        super(context, baseView, savedInstanceState);
    }

    public void getServerConfig() {
        // The request's subscription goes to addDisposable, so it is held by the base presenter.
        addDisposable(ServiceConfigRetrofitManager.getInstance().getServerConfig(new ZpApiRequestListener<ServerConfiguration>() {
            @Override
            public void onSuccess(ServerConfiguration bean) {
                handleUpdate(bean);
            }

            @Override
            public void onError(int errorCode, String msg) {
                // When the code equals ZpNetSubscriber.CODE_FAILED, a fixed "version check failed"
                // text is shown; otherwise the server's own message is shown.
                SnackBarUtil.showSnackBar((Activity) context, errorCode == ZpNetSubscriber.CODE_FAILED ? "版本检测失败" : msg);
            }
        }));
    }

    public void getRecommendInfo() {
        //商品推荐位信息
        ZhenInterfaceUtil.getRecommendInfo();
    }

    /**
     * 检测版本更新
     *
     * @param bean
     */
    private void handleUpdate(ServerConfiguration bean) {
        // Overwrites the app-wide config, so later readers of BaseApp see the latest fetch.
        BaseApp.getInstance().serverConfig = bean;
        baseView.onGetServerConfigSuccess(bean.getAndroidNowVersion());//显示当前版本号和是否需要更新
    }

    @Override
    public void detachView() {
        try {
            // Pending cache messages are removed first, so one already queued cannot reach the
            // view after detach.
            handler.removeCallbacksAndMessages(null);
            if (getCacheSizeSupport23Task != null) {
                // Cancelling an AsyncTask stops onPostExecute from running, so its listener never
                // posts.
                getCacheSizeSupport23Task.cancel(true);
            }
            if (clearCacheSupport23Task != null) {
                clearCacheSupport23Task.cancel(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.detachView();
    }

    /**
     * 清除缓存
     */
    public void clearCache() {
        try {
            // Any exception is only printed, so the screen gets no error callback.
            clearCacheSupport23();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取缓存大小
     */
    public void getCacheSize() {
        try {
            getCacheSizeSupport23();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getCacheSizeSupport23() {
        // A new task is made on each call because an AsyncTask instance can run only once. The
        // older task is not cancelled when the field is replaced.
        getCacheSizeSupport23Task = new GetCacheSizeSupport23Task(obj -> {
            Message message = Message.obtain();
            message.what = 1;
            message.obj = obj;
            handler.sendMessage(message);
        });
        // Glide 磁盘缓存目录
        getCacheSizeSupport23Task.execute(new File(context.getCacheDir(), "image_manager_disk_cache"));
    }

    private void clearCacheSupport23() {
        // 先清除glide内存缓存
        Glide.get(context).clearMemory();
        // 再在后台删除本地缓存文件
        clearCacheSupport23Task = new ClearCacheSupport23Task(context, () -> handler.sendEmptyMessage(2));
        clearCacheSupport23Task.execute();
    }

    /**
     * Takes File roots, reports Long progress, and returns the total byte size of all roots.
     */
    private static final class GetCacheSizeSupport23Task extends AsyncTask<File, Long, Long> {

        interface GetDiskCacheSizeTaskListener {
            void onSuccess(Long cacheSize);
        }

        private final GetCacheSizeSupport23Task.GetDiskCacheSizeTaskListener listener;

        public GetCacheSizeSupport23Task(GetCacheSizeSupport23Task.GetDiskCacheSizeTaskListener listener) {
            this.listener = listener;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Long doInBackground(File... files) {
            try {
                long totalSize = 0;
                for (File file : files) {
                    publishProgress(totalSize);
                    // Example: a root holding files of 100 and 250 bytes in any nesting adds 350.
                    totalSize += calculateSize(file);
                }
                return totalSize;
            } catch (RuntimeException e) {
                e.printStackTrace();
                return 0L;
            }
        }

        @Override
        protected void onProgressUpdate(Long... values) {
            //在doInBackground中调用，在主线程中运行
            //values是一个可变长的数组参数
        }

        @Override
        protected void onPostExecute(Long aLong) {
            if (this.listener != null) {
                this.listener.onSuccess(aLong);
            }
        }

        private long calculateSize(File file) {
            if (file == null) return 0;
            long total = 0;
            // A plain file gives its length; a path that does not exist reports 0 through
            // File.length.
            if (!file.isDirectory()) return file.length();
            File[] files = file.listFiles();
            // listFiles returns null on an I/O error, and that directory then counts as 0.
            if (files != null) {
                for (File file1 : files) {
                    total += calculateSize(file1);
                }
            }
            return total;
        }
    }

    private static final class ClearCacheSupport23Task extends AsyncTask<Void, Void, Void> {

        /**
         * The context is the one passed in by the presenter. onPreExecute casts it to Activity for
         * the snackbar.
         */
        private Context context;
        private Runnable runnable;

        ClearCacheSupport23Task(Context context, Runnable runnable) {
            this.context = context;
            this.runnable = runnable;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before any deletion starts, so the "clearing now" prompt
            // appears first.
            SnackBarUtil.showSnackBar((Activity) context, R.string.setting_prompt_clearcache_now);
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                deleteFile(new File(CommonUtil.getCacheImgPath()));
                deleteFile(new File(CommonUtil.getCacheApkPath()));
                // Deletes the external cache directory when an SD card is present, then the
                // internal cache directory.
                cleanCache(context.getApplicationContext());
                // Glide requires clearDiskCache off the main thread, which is why it is called in
                // doInBackground.
                Glide.get(context).clearDiskCache();
                // 清除cookie
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
                // The null callbacks mean no one is told when removal completes; flush then writes
                // the cookie store to disk.
                cookieManager.removeAllCookies(null);
                cookieManager.removeSessionCookies(null);
                cookieManager.flush();
            } catch (Exception e) {
                // An exception skips the remaining steps, but doInBackground still returns
                // normally, so onPostExecute runs and the completion message is sent.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The runnable posts message 2, so the presenter shows the end prompt and measures
            // again.
            if (runnable != null) runnable.run();
        }

        private void cleanCache(Context context) {
            if (FileUtil.hasSdcard()) {
                deleteFile(context.getExternalCacheDir());
            }
            deleteFile(context.getCacheDir());
        }

        private void deleteFile(File file) {
            // Paths that are missing or null are skipped, so deleting an already empty cache is a
            // no-op.
            if (file == null || !file.exists()) return;
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File[] files = file.listFiles();
                // Children are deleted depth-first, so each directory is empty by the time its own
                // delete runs.
                for (File file1 : files) {
                    deleteFile(file1);
                }
            }
            file.delete();
        }
    }
}
