/*
 * Starts a 60-second countdown on the given text view on construction. The view is disabled while
 * RxJava emits 0 to 59 once a second on the main thread. On completion the view is re-enabled with
 * its request-code prompt, and ondestory stops the ticks early.
 */
package com.peldetix.fengmi.utils.countdown;

import android.support.v7.widget.AppCompatTextView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class CountDownUtils {
    private AppCompatTextView mTextView;
    private Disposable mdDisposable;
    public CountDownUtils(AppCompatTextView mTextView) {
        this.mTextView = mTextView;
        countDown();
    }
    private void countDown() {
        mTextView.setEnabled(false);
        mdDisposable = Flowable.intervalRange(0,60,0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    // 60 - aLong turns ticks 0 to 59 into 60s down to 1s.
                    mTextView.setText(60-aLong+"s");
                })
                .doOnComplete(() -> {
                    mTextView.setEnabled(true);
                    mTextView.setText("获取验证码");
                })
                .subscribe();

    }

    public void ondestory(){
        if (!mdDisposable.isDisposed()) {
            mdDisposable.dispose();
        }
    }
}
