/*
 * Turns the numeric codes posted by DownloadService's download threads into notification, install
 * and shutdown actions, run on the thread whose Looper the handler was built on. It works directly
 * on the service's package-private fields (mNotificationManager, mBuilder, mContext,
 * serviceIsDestroy) and on the shared isDownload flag, so these must exist before a message
 * arrives. Code 0 means finished, 1 carries a percentage in arg1, 2 cancels the notification and 5
 * reports failure; other codes do nothing.
 */
package com.jalrirex.luxurystore.service;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.mimezo.base.BaseApp;
import com.jalrirex.luxurystore.App;
import com.jalrirex.luxurystore.main.NotificationUpdateActivity;

@NBSInstrumented

class DownloadHandler extends Handler {
    public transient NBSRunnableInspect nbsHandler;
    final DownloadService service;

    DownloadHandler(final DownloadService service) {
        // One inspector per handler, used by the instrumentation hooks around handleMessage.
        nbsHandler = new NBSRunnableInspect();
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        // The pre and post hooks bracket the whole switch, so any new case has to stay between
        // them.
        NBSRunnableInstrumentation.preRunMethod(this);
        super.handleMessage(msg);
        switch (msg.what) {
            case 0: // 下载完成,安装
                BaseApp.getInstance().isDownload = false;
                // Removes notification id 0, the same id the service posts with, before the
                // installer is opened.
                service.mNotificationManager.cancel(0);
                if (NotificationUpdateActivity.instance != null) {
                    NotificationUpdateActivity.instance.finish();
                }
                service.installApk();
                break;
            case 1: // 更新中
                int rate = msg.arg1;
                BaseApp.getInstance().isDownload = true;
                // Below 100 the notice shows a determinate bar out of 100. At 100 it becomes a
                // dismissable completion notice, and the service stops itself.
                if (rate < 100) {
                    service.mBuilder.setContentTitle(rate + "%");
                    service.mBuilder.setContentText("下载中");
                    service.mBuilder.setProgress(100, rate, false);

                    service.mNotificationManager.notify(0, service.mBuilder.build());
                    Intent nfIntent = new Intent(App.getInstance(), NotificationUpdateActivity.class);
                    nfIntent.setAction(Intent.ACTION_MAIN);
                    nfIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                    nfIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    // Tapping the progress notice reopens NotificationUpdateActivity, and
                    // FLAG_IMMUTABLE satisfies newer Android versions' PendingIntent rules.
                    PendingIntent mPendingIntent = PendingIntent.getActivity(App.getInstance(), 0, nfIntent, PendingIntent.FLAG_IMMUTABLE);
                    service.mBuilder.setContentIntent(mPendingIntent);
                } else {
                    service.mBuilder.setContentIntent(null);
                    service.mBuilder.setAutoCancel(true);
                    service.mBuilder.setTicker("下载完成");
                    service.mBuilder.setContentTitle("下载完成");
                    service.mBuilder.setContentText("文件已下载完毕");
                    service.mBuilder.setProgress(0, 0, false);

                    service.mNotificationManager.notify(0, service.mBuilder.build());

                    // Read back through DownloadBinder.serviceIsDestroy(), so a bound client can
                    // see that the service was asked to stop.
                    service.serviceIsDestroy = true;
                    service.stopSelf();
                }
                // Runs after either branch, so the builder's latest state is the one left on
                // screen.
                service.mNotificationManager.notify(0, service.mBuilder.build());
                break;
            case 2: // 取消通知
                BaseApp.getInstance().isDownload = false;
                service.mNotificationManager.cancel(0);
                break;

            case 5: // 下载异常
                // On failure it shows a toast, clears the download flag, drops the notice and
                // stops the service, and no install is tried.
                Toast.makeText(service.mContext, "下载异常,请稍候重试", Toast.LENGTH_SHORT).show();
                service.mBuilder.setTicker("下载失败");
                service.mBuilder.setProgress(0, 0, false);
                BaseApp.getInstance().isDownload = false;

                service.mNotificationManager.cancel(0);

                service.serviceIsDestroy = true;
                service.stopSelf();

                break;
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
