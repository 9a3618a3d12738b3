/*
 * Turns the in-memory list of recorded user actions into file lines and uploads a cache file named
 * ps.txt through the network manager. getInstance schedules a one-off job that can run almost at
 * once. onStartJob then calls writeInPs, which appends pending actions to the record file and
 * calls uploadPvFile. After the request returns, uploadPvFile deletes the record file whether or
 * not it succeeded, but only success clears the in-memory list. onStopJob replaces the job with a
 * persisted periodic one.
 */
package com.mimezo.base.service;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

import com.mimezo.base.BaseApp;
import com.mimezo.base.assistor.ServerLogManager;
import com.mimezo.base.net.ServiceConfigRetrofitManager;
import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.mvplib.utils.LogUtil;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

/**
 * Description:上传行为服务
 */
public class UpLoadJobService extends JobService {

    /**
     * Holds the scheduler from the most recent getInstance call.
     */
    public static JobScheduler jobScheduler;

    public static JobScheduler getInstance(Context context,int JobId) {
        jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        JobInfo.Builder builder = new JobInfo.Builder(JobId, new ComponentName(context, UpLoadJobService.class));

        // With a 15 ms deadline, the platform runs the job by then even if the network requirement
        // set below is not yet met.
        builder.setMinimumLatency(TimeUnit.MILLISECONDS.toMillis(10));//延迟10ms
        builder.setOverrideDeadline(TimeUnit.MILLISECONDS.toMillis(15));//超时就做
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_NOT_ROAMING);//非漫游网络
        // Linear backoff waits the initial delay times the retry count: 10, 20, then 30 minutes.
        builder.setBackoffCriteria(TimeUnit.MINUTES.toMillis(10),JobInfo.BACKOFF_POLICY_LINEAR);//延迟10分钟线性方式
        builder.setRequiresCharging(false);
        // Scheduling with a JobId that already has a pending job replaces that job.
        jobScheduler.schedule(builder.build());
        return jobScheduler;
    }


    @Override
    public boolean onStartJob(JobParameters params) {
        //正式写操作
        jobFinished(params,false);
        try {
            writeInPs();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Rescheduling uses the periodic configuration from getJobInfo, not the one-off settings
        // from getInstance.
        scheduleJob(getJobInfo());
        return true;
    }

    private void uploadPvFile() {
        String pvFilePath = CommonUtil.getCacheRootPath() + "ps.txt";

        // Without ps.txt in the cache root there is nothing to send, so no request is made.
        if ( ! new File(pvFilePath).exists()) {
            return;
        }

        ServiceConfigRetrofitManager.getInstance().upLoadUserAction(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object obj) {

                try {
                    File file = CommonUtil.getRecordFile();
                    if (file.exists()) {
                        file.delete();
                        // The list is cleared only here, so after a failed upload the next
                        // writeInPs writes the whole list again.
                        BaseApp.getInstance().actionList.clear();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

                try {
                    File file = CommonUtil.getRecordFile();
                    if ( file.exists() ) {
                        file.delete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }


        }, pvFilePath);
    }

    /**
     * Synchronized on the service instance, so two calls on the same instance cannot interleave
     * their file writes.
     */
    private synchronized  void writeInPs() {

        // Iterates a copy, so the loop does not walk the shared application list directly.
        LinkedList<String> actionLists = new LinkedList<>(BaseApp.getInstance().actionList);
        StringBuilder builder = new StringBuilder();
        if ( actionLists.size() > 0 ) {
            for (String item : actionLists) {
                // Items that StringUtil.isNotNull rejects are skipped. Each kept item ends in a
                // newline, so ["a", null, "b"] becomes "a\nb\n".
                if ( StringUtil.isNotNull(item) ) {
                    builder.append(item);
                    builder.append("\n");
                }
            }
        }

        if ( builder.length() > 0) {
            RandomAccessFile raf = null;

            try {
                File file = CommonUtil.getRecordFile();

                raf = new RandomAccessFile(file, "rw");
                // Seeking to the current length makes each write append. Mode "rw" creates the
                // file if it does not exist.
                raf.seek(raf.length());

                raf.write(builder.toString().getBytes(StandardCharsets.UTF_8));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if ( raf != null ) {
                    try {
                        raf.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            LogUtil.d("");
            // The upload is attempted even if the write above failed.
            uploadPvFile();

        } else {
            // With no new actions, an existing ps.txt is still uploaded.
            String pvFilePath = CommonUtil.getCacheRootPath() + "ps.txt";
            if ( new File(pvFilePath).exists()) {
                uploadPvFile();
            }
            else  {
                LogUtil.d("行为记录无内容，本次不上传");
            }

        }

    }

    /**
     * 定制job
     */
    public void scheduleJob(JobInfo info) {
        JobScheduler js = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if(js != null) {
            js.schedule(info);
        }
    }

    /**
     * 定制job
     */
    public JobInfo getJobInfo() {

        // Uses the shared ServerLogManager.JOB_ID_MAIN, so scheduling this replaces any pending
        // job with that ID.
        JobInfo.Builder builder = new JobInfo.Builder(ServerLogManager.JOB_ID_MAIN,new ComponentName(this,UpLoadJobService.class));
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
        builder.setPersisted(true);
        builder.setRequiresCharging(false);
        builder.setRequiresDeviceIdle(false);
        // The interval is in milliseconds. The platform raises an interval below its minimum
        // period up to that minimum.
        builder.setPeriodic(10);
        return builder.build();
    }
}
