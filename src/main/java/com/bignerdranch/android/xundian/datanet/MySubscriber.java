package com.bignerdranch.android.xundian.datanet;

import android.content.Context;

import com.bignerdranch.android.xundian.utils.MyAppLoggerUtils;

import rx.Subscriber;

/**
 * Subscriber for RemoteService's replies: the screens override onNext; a failed request or an
 * unreadable reply ends in onError, which logs it.
 */
public class MySubscriber<T> extends Subscriber<T> {
    protected final Context mContext;

    public MySubscriber(Context context) {
        mContext = context;
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        MyAppLoggerUtils.syso("请求异常" + e);
    }

    @Override
    public void onCompleted() {
    }
}
