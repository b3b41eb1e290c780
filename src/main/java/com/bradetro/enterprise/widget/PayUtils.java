/*
 * Starts an Alipay payment and reports its outcome through a callback. pay stores the callback in
 * a static field. For the "alipay" channel it hands the order string to aliPayNoOrderId, which
 * runs the SDK call on a new thread and posts the result map to mHandler. mHandler maps
 * resultStatus to one of the three callback methods. Because the callback is static, a second pay
 * call before the first result arrives replaces the listener that receives it.
 */
package com.bradetro.enterprise.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

public class PayUtils {
    public static final int ALI_PAY_RESULT = 111;
    public static final int WX_PAY_RESULT = 222;

    public static int payResult = -1;
    public static IWXAPI msgApi;
    public static PayCallBack payCallBack;

    public interface PayCallBack {
        //支付取消
        void payCanceled(String resultStatus);

        //支付失败
        void payFailed(String resultStatus, String msg);

        //支付成功
        void paySuccess(String resultStatus);
    }

    /**
     * Only the exact string "alipay" starts a payment; any other value, including null, stores the
     * callback and resets payResult but reports nothing.
     */
    public static void pay(Context context, String orderInfo, String value, String orderId, PayCallBack payCallBack) {
        PayUtils.payCallBack = payCallBack;
        payResult = -1;
        if (TextUtils.equals(value,"alipay")) {
            aliPayNoOrderId(context, orderInfo, PayUtils.payCallBack);
        } else if (TextUtils.equals(value,"weixin")) {
        }
    }


    @SuppressLint("HandlerLeak")
    private static Handler mWXHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int result = (int) msg.obj;
        }
    };


    /**
     * 支付跳转支付结果
     */
    @SuppressLint("HandlerLeak")
    private static Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            // A null or missing resultStatus also ends in the failure branch, since
            // TextUtils.equals never matches null against either code.
            String resultStatus = ((Map<String, String>) msg.obj).get("resultStatus");
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "6001")) {
                payCallBack.payCanceled(resultStatus);
            } else if (TextUtils.equals(resultStatus, "9000")) {
                payCallBack.paySuccess(resultStatus);
            } else {
                payCallBack.payFailed(resultStatus, "支付失败");
            }
        }
    };

    // ============= 支付宝的使用 =========================

    public static void aliPayNoOrderId(Context mContext, String orderInfo, PayCallBack payCallBack) {

        final Context finalMContext = mContext;
        final String finalOrderInfo = orderInfo;

        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {

                // The context is cast to Activity on the worker thread, so passing any other
                // Context throws ClassCastException there rather than in the caller.
                PayTask alipay = new PayTask((Activity) finalMContext);

                // payV2 blocks until the payment UI returns, which is why it runs off the calling
                // thread. The result is passed to mHandler, which reports to the static
                // payCallBack, not to this method's payCallBack argument.
                Map<String, String> result = alipay.payV2(finalOrderInfo, true);
                Message msg = new Message();
                msg.what = ALI_PAY_RESULT;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

}
