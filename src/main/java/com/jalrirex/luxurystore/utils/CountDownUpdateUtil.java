/*
 * Runs a two-phase countdown, a start phase followed by an end phase, on one-second CountDownTimer
 * ticks and reports phase changes and ticks to a listener. It is configured through Builder, then
 * start() picks the first phase. When the start phase finishes, the listener's
 * isEndCountDownOnStatusChanged decides whether an end phase of intervalTime seconds follows or
 * everything ends. stop() cancels the timers and records the wall-clock time, and restart()
 * subtracts the paused time from the last tick to resume in the right phase. Once isEnd is set,
 * stop and restart do nothing.
 */
package com.jalrirex.luxurystore.utils;

import android.os.CountDownTimer;

/**
 * 倒计时工具类
 */
public class CountDownUpdateUtil {

    //开始倒计时
    private boolean isStartCountDown;
    //开始倒计时的值
    private long countDownTime;
    //结束倒计时值
    private long intervalTime;
    //设置监听
    private CountDownUpdateListener countDownUpdateListener;
    //开始倒计时
    private QuickCountDownTimer startCountDownTimer;
    //结束倒计时
    private QuickCountDownTimer endCountDownTimer;
    private boolean isEnd = false;
    /**
     * Remaining milliseconds from the latest tick of whichever timer ran last; restart resumes
     * from this value.
     */
    private long millisUntilFinished;

    /**
     * Wall-clock time of the last stop(); 0 means stop was never called, so restart has nothing to
     * resume.
     */
    private long oldMillis;

    private CountDownUpdateUtil(boolean isStartCountDown, long countDownTime,
                                long intervalTime, CountDownUpdateListener countDownUpdateListener) {
        this.isStartCountDown = isStartCountDown;
        this.countDownTime = countDownTime;
        this.intervalTime = intervalTime;
        this.countDownUpdateListener = countDownUpdateListener;
    }

    //开始计时
    public void start() {
        // countDownTime and intervalTime are in seconds and are multiplied by 1000 for the timers.
        // A negative start time ends at once without running either phase.
        if (isStartCountDown) {
            if (countDownTime < 0) {
                haveEndCountDownTimer();
            } else {
                beginStartCountDownTimer(countDownTime, intervalTime);
            }
        } else {
            beginEndCountDownTimer(countDownTime);
        }
    }

    //销毁
    public void destroy() {
        if (startCountDownTimer != null) {
            startCountDownTimer.cancel();
            startCountDownTimer = null;
        }
        if (endCountDownTimer != null) {
            endCountDownTimer.cancel();
            endCountDownTimer = null;
        }
    }

    //暂停，并记录暂停的时间
    public void stop() {
        if (isEnd) {
            return;
        }
        // destroy leaves isEnd false, so a later restart can still resume.
        destroy();
        oldMillis = System.currentTimeMillis();
    }

    //重新倒计时
    public void restart() {
        if (isEnd || oldMillis == 0) {
            return;
        }

        long nowMillis = System.currentTimeMillis();
        long differenceMillis = nowMillis - oldMillis;
        // This is negative when the pause outlasted the phase that was running.
        long currentMillisUntilFinished = millisUntilFinished - differenceMillis;

        // isStartCountDown here reflects the phase running at stop time, because each begin method
        // rewrites it.
        if (isStartCountDown) {
            if (countDownTime < 0) {
                haveEndCountDownTimer();
                return;
            }
            if (currentMillisUntilFinished >= 0) {
                // Remaining milliseconds are truncated to whole seconds, for example 4700 becomes
                // 4.
                beginStartCountDownTimer(currentMillisUntilFinished / 1000, intervalTime);
                return;
            }

            // Checks whether the overshoot past the start phase still falls inside the end phase.
            // Example: last tick 5000 ms, paused 8000 ms, giving -3000. With intervalTime 10, temp
            // is 10000 − 3000 = 7000 > 0, so the end phase resumes with 10 − 3 = 7 seconds.
            long temp = intervalTime * 1000 - Math.abs(currentMillisUntilFinished);
            if (temp > 0) {

                if (countDownUpdateListener != null) {
                    if (!countDownUpdateListener.isEndCountDownOnStatusChanged()) {
                        beginEndCountDownTimer(intervalTime - Math.abs(currentMillisUntilFinished) / 1000);
                    } else {
                        haveEndCountDownTimer();
                    }
                } else {
                    beginEndCountDownTimer(intervalTime - Math.abs(currentMillisUntilFinished) / 1000);
                }
            } else {
                haveEndCountDownTimer();
            }

        } else {
            if (currentMillisUntilFinished > 0) {
                beginEndCountDownTimer(currentMillisUntilFinished / 1000);
            } else {
                haveEndCountDownTimer();
            }
        }
    }


    //开始倒计时开始
    private void beginStartCountDownTimer(long countTimer, long countTimerInterval) {

        isStartCountDown = true;

        if (countDownUpdateListener != null) {
            countDownUpdateListener.onBeginStart();
        }
        if (startCountDownTimer != null) {
            startCountDownTimer.cancel();
            startCountDownTimer = null;
        }

        // The interval is handed to the timer so its onFinish can start an end phase of that
        // length.
        startCountDownTimer = new QuickCountDownTimer(Math.abs(countTimer) * 1000, 1000, countTimerInterval, true);
        startCountDownTimer.start();
    }

    //开始结束倒计时
    private void beginEndCountDownTimer(long countTimer) {
        isStartCountDown = false;
        // countDownTime is overwritten with the end-phase length, and the flag is now false, so a
        // later start() would begin the end phase.
        countDownTime = countTimer;

        if (countDownUpdateListener != null) {
            countDownUpdateListener.onAlreadyStart();
        }
        if (endCountDownTimer != null) {
            endCountDownTimer.cancel();
            endCountDownTimer = null;
        }
        endCountDownTimer = new QuickCountDownTimer(Math.abs(countTimer) * 1000, 1000, false);
        endCountDownTimer.start();
    }

    //已经结束了
    private void haveEndCountDownTimer() {
        // Setting isEnd before destroy makes later stop and restart calls return early.
        isEnd = true;
        if (countDownUpdateListener != null) {
            countDownUpdateListener.onEndCountDownTimer();
        }
        destroy();
    }

    //设置回调数据
    public interface CountDownUpdateListener {
        void onBeginStart();

        void onAlreadyStart();

        void onEndCountDownTimer();

        /**
         * Asked when the start phase completes, or is overshot during restart: true ends
         * everything instead of starting the end phase.
         */
        boolean isEndCountDownOnStatusChanged();

        void onCountDownTimerUpdate(boolean isStartCountDown, long millisUntilFinished);
    }

    public static final class Builder {

        private boolean isStartCountDown;
        private long countDownTime;
        private long intervalTime;
        private CountDownUpdateListener listener;

        public Builder() {
        }

        public Builder isStartCountDown(boolean isStartCountDown) {
            this.isStartCountDown = isStartCountDown;
            return this;
        }

        public Builder countDownTime(long val) {
            countDownTime = val;
            return this;
        }

        public Builder intervalTime(long val) {
            intervalTime = val;
            return this;
        }

        public Builder listener(CountDownUpdateListener val) {
            listener = val;
            return this;
        }

        public CountDownUpdateUtil build() {
            return new CountDownUpdateUtil(isStartCountDown, countDownTime, intervalTime, listener);
        }
    }

    /**
     * A no-op adapter; because it returns false, the end phase always follows the start phase.
     */
    public static class SimpleCountDownUpdateListener implements CountDownUpdateListener {
        @Override
        public void onBeginStart() {

        }

        @Override
        public void onAlreadyStart() {

        }

        @Override
        public void onEndCountDownTimer() {

        }

        @Override
        public boolean isEndCountDownOnStatusChanged() {
            return false;
        }

        @Override
        public void onCountDownTimerUpdate(boolean isStartCountDown, long millisUntilFinished) {

        }
    }

    private class QuickCountDownTimer extends CountDownTimer {
        private long intervalTime;
        private boolean isStartCountDown;

        QuickCountDownTimer(long millisInFuture, long countDownInterval, long intervalTime,
                            boolean isStartCountDown) {
            super(millisInFuture, countDownInterval);
            this.intervalTime = intervalTime;
            this.isStartCountDown = isStartCountDown;
        }

        QuickCountDownTimer(long millisInFuture, long countDownInterval, boolean
                isStartCountDown) {
            this(millisInFuture, countDownInterval, 0, isStartCountDown);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Writes the outer field so restart works from the latest tick, whichever timer was
            // running.
            CountDownUpdateUtil.this.millisUntilFinished = millisUntilFinished;
            if (countDownUpdateListener != null) {
                countDownUpdateListener.onCountDownTimerUpdate(isStartCountDown, millisUntilFinished);
            }
        }

        @Override
        public void onFinish() {

            // This timer's own flag decides the branch, not the outer field, which the begin
            // methods may have changed since.
            if (isStartCountDown) {
                if (countDownUpdateListener != null) {
                    if (!countDownUpdateListener.isEndCountDownOnStatusChanged()) {
                        beginEndCountDownTimer(intervalTime);
                    } else {
                        haveEndCountDownTimer();
                    }
                } else {
                    beginEndCountDownTimer(intervalTime);
                }
            } else {
                haveEndCountDownTimer();
            }
        }
    }

}
