/*
 * An RxJava Observer base whose only work is turning any error into an ApiException and passing it
 * to onError(ApiException), which subclasses override. onSubscribe and onComplete do nothing.
 */
package com.braravo.network.observer;

import com.braravo.network.exception.ApiException;
import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ApiException) {
            // ApiExceptions, such as the server and HTTP errors thrown by ResponseParser, pass
            // through with their own code.
            onError((ApiException) e);
        } else if (e instanceof UnknownHostException || e instanceof ConnectException) {
            // An unknown host and a refused connection share code 1001; timeouts get 1002, Gson
            // parse failures 1003, and anything else 1000.
            onError(new ApiException(1001, "网络连接失败，请检查网络"));
        } else if (e instanceof SocketTimeoutException) {
            onError(new ApiException(1002, "网络连接超时"));
        } else if (e instanceof JsonParseException) {
            onError(new ApiException(1003, "数据解析错误"));
        } else {
            onError(new ApiException(1000, "未知错误"));
        }
    }

    public void onError(ApiException e) {
    }
}
