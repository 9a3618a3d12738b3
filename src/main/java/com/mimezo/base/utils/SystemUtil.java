package com.mimezo.base.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.Collection;
import java.util.List;
import java.util.UUID;

/**
 * Device and app state: privacy consent, foreground, device id, click throttling.
 */
public class SystemUtil {
    private static final long FAST_CLICK_INTERVAL = 1000;
    private static long lastClickTime;

    private SystemUtil() {
    }

    /**
     * Asks for consent to the privacy policy. The policy link calls {@code privacyListener}; agreeing
     * records consent and then calls {@code agreeListener}.
     */
    public static BaseDialog agreeDialog(Context context, View.OnClickListener privacyListener, View.OnClickListener agreeListener) {
        TextView content = new TextView(context);
        content.setText("请阅读并同意《隐私政策》后继续");
        content.setTextColor(Color.BLACK);
        content.setPadding(40, 20, 40, 20);
        content.setOnClickListener(privacyListener);
        BaseDialog dialog = new BaseDialog(context).setTitle("温馨提示").setContent(content)
                .setNegative("不同意", (d, which) -> d.dismiss())
                .setPositive("同意", (d, which) -> {
                    d.dismiss();
                    changePrivacyStatus(context);
                    if (agreeListener != null) {
                        agreeListener.onClick(content);
                    }
                });
        dialog.show();
        return dialog;
    }

    /** Records the user's consent to the privacy policy. */
    public static void changePrivacyStatus(Context context) {
        SharePreUtil.savePrivacyStatus(true);
    }

    public static boolean isAppOnForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(packageName)
                    && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    public static boolean isListEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * The brand logo on a white square, as the share card wants it.
     */
    public static Bitmap drawableBrand(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        Bitmap result = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, (side - bitmap.getWidth()) / 2f, (side - bitmap.getHeight()) / 2f, null);
        return result;
    }

    /**
     * The stored device id; else ANDROID_ID; else a new random id, stored for next time.
     */
    public static String getDeviceId(Context context) {
        String deviceId = SharePreUtil.getDefaultDeviceId(context);
        if (!TextUtils.isEmpty(deviceId) && !SharePreUtil.APP_DEVICE_ID_DEFAULT.equals(deviceId)) {
            return deviceId;
        }
        deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
        }
        SharePreUtil.setDefaultDeviceId(context, deviceId);
        return deviceId;
    }

    /**
     * True when the click is allowed: false when called again within a second of the last call.
     */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean allowed = now - lastClickTime >= FAST_CLICK_INTERVAL;
        lastClickTime = now;
        return allowed;
    }
}
