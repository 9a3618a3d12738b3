/*
 * Formatting helpers for the discovery screens: a compact like count, a relative time label from
 * an elapsed amount, a milliseconds-to-seconds normalizer, and a visibility check that also
 * records a view's window y position in its tag.
 */
package com.socket.found.utils;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.mimezo.base.utils.FormatTimeUtils;
import com.mimezo.mvplib.utils.ScreenUtil;

public class ShowLuckNumUtils {

    /**
     * @param luckNum 赞数量
     * @param textView  控件
     * @param lastNum  默认值  赞
     */
    public static void setLuckNum(int luckNum, TextView textView, String lastNum) {

        // Counts of ten thousand or more are shown in 万 with one truncated decimal. For example,
        // 12345 gives wan_1 1 and qian_1 2, so "1.2万"; 10500 gives qian_1 0 and prints "1万".
        if (luckNum >= 10000) {//大于一万的
            int wan_1 = (luckNum / 10000);//万的位数
            int qian_1 = (luckNum - wan_1 * 10000) / 1000;
            String number = wan_1 + (qian_1 == 0 ? "" : "." + qian_1) + "万";
            textView.setText(number);
        } else if(luckNum <= 0){
            textView.setText(lastNum);
        } else {
            textView.setText(String.valueOf(luckNum));
        }
    }

    /**
     * hou is compared as minutes. Below 60 gives minutes, under 24 hours gives hours, and under 4
     * days gives days; anything larger, or a negative value, gives a formatted date. For example,
     * 150 floors 2.5 to "2小时前", and 3000 floors about 2.08 to "2天前".
     */
    public static String setTimeStr(double hou, long uploadTime) {

        if (hou < 0) {//时间戳异常
            return FormatTimeUtils.formatYmdTime3(uploadTime);
        } else if (hou < 60) {//刚刚-60分钟
            return hou < 2 ? "1分钟前" : (int) Math.floor(hou) + "分钟前";
        } else if (hou / 60 < 24) {//1小时前-24小时前
            int int_hou = (int) Math.floor(hou / 60);
            return int_hou <= 1 ? "1小时前" : int_hou + "小时前";
        } else if (hou / 60 / 24 < 4) {//4天内
            int int_hou = (int) Math.floor(hou / 60 / 24);
            return int_hou <= 1 ? "1天前" : int_hou + "天前";
        } else {
            return FormatTimeUtils.formatYmdTime3(uploadTime);
        }
    }

    /**
     * Same branches and output as setTimeStr.
     */
    public static String setTimeStr2(double hou, long uploadTime) {

        if (hou < 0) {//时间戳异常
            return FormatTimeUtils.formatYmdTime3(uploadTime);
        } else if (hou < 60) {//刚刚-60分钟
            return hou < 2 ? "1分钟前" : (int) Math.floor(hou) + "分钟前";
        } else if (hou / 60 < 24) {//1小时前-24小时前
            int int_hou = (int) Math.floor(hou / 60);
            return int_hou <= 1 ? "1小时前" : int_hou + "小时前";
        } else if (hou / 60 / 24 < 4) {//4天内
            int int_hou = (int) Math.floor(hou / 60 / 24);
            return int_hou <= 1 ? "1天前" : int_hou + "天前";
        } else {
            return FormatTimeUtils.formatYmdTime3(uploadTime);
        }
    }


    /**
     * 毫秒级时间戳转换为秒
     */
    public static long getSecondTimer(long time){

        // Values of 10^12 or more are taken as milliseconds and divided by 1000, so 1700000000000
        // becomes 1700000000; a smaller value is returned as is.
        long nTime = time / 1000000000000L;
        if(nTime > 0){
            time = time / 1000;
        }
        return time;
    }


    public static boolean getLocalVisibleRect(Activity activity, View view, int phoneType) {

        Point point = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(point);
        int width = point.x;
        int height = point.y;
        Rect rect = new Rect(0, 0, width, height);

        int[] mLocation = new int[2];
        mLocation[1] += ScreenUtil.dip2px(activity,phoneType);
        // getLocationInWindow fills both entries, and the resulting y position is stored as the
        // view's tag for callers to read.
        view.getLocationInWindow(mLocation);
        view.setTag(mLocation[1]);

        // getLocalVisibleRect replaces the screen-sized rect with the view's visible part and
        // returns true only when some of the view is visible.
        return view.getLocalVisibleRect(rect);
    }

}
