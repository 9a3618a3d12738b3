/*
 * Shows the progress of an app update download in a dialog-like activity and lets the user cancel
 * it or leave it running in the background. On creation it removes a previously cached APK. On
 * resume, while a download is flagged in BaseApp, it starts and binds DownloadService; once
 * connected, it registers a callback and starts the download. The callback either closes the
 * activity on completion or failure, or pushes progress into the bar and, through a Handler, into
 * the percentage text. On destroy the activity unbinds, and it stops the service only if the
 * download was cancelled.
 */
package com.jalrirex.luxurystore.main;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.mimezo.base.BaseApp;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.mvplib.utils.LogUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ActivityUpdateBinding;
import com.jalrirex.luxurystore.service.DownloadService;

import java.io.File;

@NBSInstrumented
@com.alibaba.android.arouter.facade.annotation.Route(path = "/app/notification")
public class NotificationUpdateActivity extends Activity {

    /**
     * Set to the current activity in onCreate, so the static field always holds the most recently
     * created instance.
     */
    public static NotificationUpdateActivity instance;
    private boolean isBinded;
    /**
     * Null until the service connects, so the cancel button does nothing before then.
     */
    private DownloadService.DownloadBinder binder;
    /**
     * Starts true, is cleared in the first onStop and is never set again, so the service is
     * started and bound only on resumes or new intents that come before the activity is first
     * stopped.
     */
    private boolean isDestroy = true;
    ActivityUpdateBinding activityUpdateBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        activityUpdateBinding = DataBindingUtil.setContentView(this, R.layout.activity_update);
        // On API 29 and below, the cached APK at the cache path is marked for deletion when the VM
        // exits; later versions hand removal to CommonUtil.deleteApk.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            try {
                File aFile = new File(CommonUtil.getCacheApkPath() + "Jalrirex.apk");
                if (aFile.exists()) {
                    aFile.deleteOnExit();
                    LogUtil.d("删除临时apk文件成功");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            CommonUtil.deleteApk(NotificationUpdateActivity.this);
        }

        this.instance = this;
        this.setFinishOnTouchOutside(false);
        boolean isforce = getIntent().getBooleanExtra("isforce", false);
        // In forced mode the cancel and background buttons are hidden, so finish is reached only
        // through the download callback.
        if (!isforce) {
            activityUpdateBinding.tvCancelDownload.setOnClickListener(v -> {
                NBSActionInstrumentation.onClickEventEnter(v);
                if (binder == null) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }

                // Cancel the download first and then remove its notification; the cancelled state
                // is what onDestroy checks to decide whether to stop the service.
                binder.cancel();
                binder.cancelNotification();
                finish();
                NBSActionInstrumentation.onClickEventExit();
            });
            activityUpdateBinding.tvBackgroundDownload.setOnClickListener(v -> {
                NBSActionInstrumentation.onClickEventEnter(v);
                // Only closes the screen; the service stays started and keeps downloading, because
                // onDestroy stops it only when the download was cancelled.
                finish();
                NBSActionInstrumentation.onClickEventExit();
            });
        }else {
            activityUpdateBinding.llDownloadOperation.setVisibility(View.GONE);
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        // Both this activity's flag and the app-wide isDownload must be set; startService keeps
        // the service running beyond the binding, while BIND_AUTO_CREATE covers the bind itself.
        if (isDestroy && BaseApp.getInstance().isDownload) {
            Intent intent = new Intent(NotificationUpdateActivity.this, DownloadService.class);
            try {
                startService(intent);
                bindService(intent, conn, BIND_AUTO_CREATE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (isDestroy && BaseApp.getInstance().isDownload) {
            Intent intent1 = new Intent(NotificationUpdateActivity.this, DownloadService.class);
            try {
                startService(intent1);
                bindService(intent1, conn, BIND_AUTO_CREATE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
        isDestroy = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isBinded) {
            // Unbinding alone does not stop a started service; stopService runs next only when the
            // user cancelled, otherwise the download continues after the screen closes.
            unbindService(conn);
        }
        if (binder!=null&&binder.isCanceled()){
            stopService(new Intent(NotificationUpdateActivity.this, DownloadService.class));
        }
    }

    ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            isBinded = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            binder = (DownloadService.DownloadBinder) service;
            isBinded = true;
            // The callback is registered before start, so the first progress report already
            // reaches this activity.
            binder.addCallback(callback);
            binder.start();
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        // Back key is swallowed so the download dialog can't be dismissed
        return keyCode == KeyEvent.KEYCODE_BACK ? false : super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    private ICallbackResult callback = new ICallbackResult() {
        @Override
        public void onBackResult(Object result) {
            // Result protocol: the strings finish or faild end the screen, and finish also records
            // in BaseApp that an APK is available. Anything else is treated as a progress
            // percentage and must be an Integer for the cast to succeed.
            if ("finish".equals(result) || "faild".equals(result)) {
                if ("finish".equals(result)) {
                    BaseApp.getInstance().hasApk = true;
                }
                finish();
                return;
            } else {
                int progress = (int) result;
                activityUpdateBinding.pbDownload.setProgress(progress);
                // The percentage travels as the message's what field; for example, 42 becomes text
                // ending in 42%.
                mHandler.sendEmptyMessage(progress);
            }
        }
    };

    /**
     * Created with the no-argument constructor, so it handles messages on the looper of the thread
     * that constructs the activity.
     */
    private Handler mHandler = new Handler() {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        @Override
        public void handleMessage(Message msg) {
            NBSRunnableInstrumentation.preRunMethod(this);
            activityUpdateBinding.tvProgress.setText("已下载 ： " + msg.what + "%");
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    };

    /**
     * Contract handed to the download binder through addCallback, carrying either a status string
     * or an integer progress.
     */
    public interface ICallbackResult {
        void onBackResult(Object result);
    }

}
