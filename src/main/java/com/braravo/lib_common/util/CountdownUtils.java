/*
 * Counts a number of seconds down to zero on a background thread and reports each tick to a
 * callback. The worker thread splits the remaining seconds into days, hours, minutes and seconds,
 * storing them in shared fields. It then posts a message, and the Handler reads those fields and
 * calls the callback on the Looper of the thread that built the instance. The callback has to be
 * set before startCountdown, and stopCountdown ends the loop at its next check.
 */
package com.braravo.lib_common.util;

import android.os.Handler;
import android.os.Message;

public class CountdownUtils {

    private CountdownCallback countdownCallback;

    /**
     * Remaining time in seconds; the worker thread decrements it once per second.
     */
    private long leftTime;

    private int leftDays;

    private int leftHours;

    private int leftMinutes;

    private int leftSeconds;

    /**
     * Volatile so that the worker thread sees a stop request made from another thread.
     */
    private volatile boolean isCountdownStop;
    /**
     * 设置倒计时回调
     *
     * @param countdownCallback
     */
    public void setCountdownCallback(CountdownCallback countdownCallback) {
        this.countdownCallback = countdownCallback;
    }

    public interface CountdownCallback {
        void countdown(long count, int leftDays, int leftHours, int leftMinutes, int leftSeconds);
    }

    public CountdownUtils(long leftTime) {
        this.leftTime = leftTime;
    }

    /**
     * Bound to the Looper of the constructing thread, so the callback runs there. Message code 1
     * is the only one handled.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                countdownCallback.countdown(leftTime, leftDays, leftHours, leftMinutes, leftSeconds);
            }
        }
    };

    /**
     * 开启倒计时
     */
    public void startCountdown() {
        new Thread
                (
                        new Runnable() {
                            @Override
                            public void run() {
                                while (!isCountdownStop) {
                                    // Example: 90061 seconds gives 1 day, 1 hour, 1 minute and 1
                                    // second.
                                    leftDays = (int) (leftTime / (24 * 60 * 60));
                                    leftHours = (int) ((leftTime - leftDays * 24 * 60 * 60) / (60 * 60));
                                    leftMinutes = (int) ((leftTime - leftDays * 24 * 60 * 60 - leftHours * 60 * 60)
                                            / 60);
                                    leftSeconds = (int) (leftTime - leftDays * 24 * 60 * 60 - leftHours * 60 * 60 - leftMinutes * 60);
                                    mHandler.sendEmptyMessage(1);
                                    try {
                                        Thread.sleep(1000);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    // The tick for 0 is still reported, and the loop ends once the
                                    // count drops below zero. A stop request is only noticed after
                                    // the current one-second sleep.
                                    leftTime--;
                                    if (leftTime < 0) {
                                        break;
                                    }
                                }
                            }
                        }
                ).start();
    }

    /**
     * 停止倒计时
     */
    public void stopCountdown() {
        isCountdownStop = true;
    }
}
