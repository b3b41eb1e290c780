/*
 * Formats millisecond durations as clock text and runs one-second CountDownTimer countdowns that
 * report each tick through a TimerHelpCall. onTimer and onTimer2 convert a count of seconds to
 * milliseconds, format each tick with generateTime or generateTextTime, start the timer and then
 * hand it to the callback so the caller can cancel it. Every start overwrites the shared timer
 * field, so it holds only the latest timer. The static countDown drives a TextView button directly
 * instead of a callback.
 */
package com.braravo.lib_common.util;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

public class TimerHelper {

    public TimerHelper() {

    }

    private CountDownTimer timer;
    /**
     * Lazily created shared instance; the constructor stays public, so separately built helpers
     * keep their own timer field.
     */
    private static TimerHelper timerHelper;

    public synchronized static TimerHelper getInstance() {
        if (timerHelper == null) {
            timerHelper = new TimerHelper();
        }
        return timerHelper;
    }

    /**
     * 生成时间，逢60进1为24小时计算方式
     */
    public String generateTime(long time) {
        String timeText = "";
        // Milliseconds are truncated to whole seconds before splitting: 3,725,000 ms gives 3725 s,
        // so hours 1, minutes 2, seconds 5 and the result "01:02:05".
        int totalSeconds = (int) (time / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        // Past 24 hours the hours split into days and unpadded leftover hours: 90,061,000 ms is 25
        // h 1 min 1 s and becomes "1天\t1:01:01".
        if (hours > 24) {//天
            timeText = hours / 24 + "天" + "\t" + hours % 24 + ":";
        } else {
            if (hours >= 10) {
                timeText = hours + ":";
            } else {
                timeText = "0" + hours + ":";
            }
        }
        if (minutes < 10) {
            timeText = timeText + "0" + minutes + ":";
        } else {
            timeText = timeText + minutes + ":";
        }
        if (seconds < 10) {
            timeText = timeText + "0" + seconds;
        } else {
            timeText = timeText + seconds + "";
        }
        return timeText;
    }

    /**
     * 生成时间，逢60进1为24小时计算方式
     */
    public String generateTextTime(long time) {
        // Zero returns "0秒" at once; a nonzero value under one second still yields "00时:00分:00秒",
        // and 3,725,000 ms yields "01时:02分:05秒".
        if (time == 0) return "0秒";
        String timeText = "";
        int totalSeconds = (int) (time / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        if (hours > 24) {//天
            timeText = hours / 24 + "天" + "\t" + hours % 24 + "时:";
        } else {
            if (hours >= 10) {
                timeText = hours + "时:";
            } else {
                timeText = "0" + hours + "时:";
            }
        }
        if (minutes < 10) {
            timeText = timeText + "0" + minutes + "分:";
        } else {
            timeText = timeText + minutes + "分:";
        }
        if (seconds < 10) {
            timeText = timeText + "0" + seconds + "秒";
        } else {
            timeText = timeText + seconds + "秒";
        }
        return timeText;
    }

    /**
     * 开始计时
     *
     * @param time     时间
     * @param helpCall 调用接口
     */
    public CountDownTimer onTimer(String time, TimerHelpCall helpCall) {
        if (TextUtils.isEmpty(time)) return null;
        // An empty or null string returns null without starting anything; a non-numeric string
        // makes Long.parseLong throw NumberFormatException.
        return onTimer(Long.parseLong(time), helpCall);
    }

    /**
     * 开始计时
     *
     * @param time     时间
     * @param helpCall 调用接口
     */
    public CountDownTimer onTimer(long time, TimerHelpCall helpCall) {
        if (time <= 0) return null;
        if (null == helpCall) return null;
        // The argument is in seconds and the timer runs in milliseconds. Since time is already
        // positive here, a non-positive product can only come from long overflow, and the callback
        // then finishes at once with no timer.
        time = time * 1000;
        if (time <= 0) {
            helpCall.finish();
            return null;
        }
        timer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                helpCall.started(generateTime(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                helpCall.finish();
            }
        };
        timer.start();
        helpCall.setCancel(timer);
        return timer;
    }

    /**
     * 开始计时
     *
     * @param time     时间
     * @param helpCall 调用接口
     */
    public void onTimer2(long time, TimerHelpCall helpCall) {
        // Here zero passes both checks and starts a zero-length timer, and nothing is returned, so
        // the caller gets the timer only through setCancel.
        if (time < 0) return;
        if (null == helpCall) return;
        time = time * 1000;
        if (time < 0) {
            helpCall.finish();
            return;
        }
        timer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                helpCall.started(generateTextTime(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                helpCall.finish();
            }
        };
        timer.start();
        helpCall.setCancel(timer);
    }

    /**
     * 验证码倒计时按钮点击
     *
     * @param btn           按钮自身
     * @param millisInFuture 计时时长
     * @param countDownInterval 输出间隔时间
     * @param hint 普通状态下按钮提示
     */
    public static CountDownTimer countDown(TextView btn, long millisInFuture, long countDownInterval, String hint) {
        /*设置验证码按钮状态*/
        btn.setEnabled(false);
        // Each tick shows whole seconds left by integer division, so 59,400 ms shows 59; onFinish
        // re-enables the button and restores hint. Cancelling the returned timer does not run
        // onFinish, so the caller must restore the button itself.
        CountDownTimer countDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {//显示剩余时间
                btn.setText(String.format("重新发送 (%d) s", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {//恢复初始状态
                btn.setEnabled(true);
                btn.setText(hint);
            }
        };
        countDownTimer.start();
        return countDownTimer;
    }

    /**
     * started gets each formatted tick, finish runs at the end, and setCancel gets the running
     * timer once, right after it starts.
     */
    public interface TimerHelpCall {
        /**
         * 每次计时回调剩余时间
         */
        void started(String times);

        /**
         * 定时结束
         */
        void finish();

        /**
         * 传出计时器以便取消
         */
        void setCancel(CountDownTimer countDownTimer);
    }

}
