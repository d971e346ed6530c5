/*
 * Contract for supplying RxJava schedulers for computation, I/O and UI work, plus a transformer
 * that moves a stream's results onto the UI scheduler.
 */
package com.peldetix.fengmi.base;

import android.support.annotation.NonNull;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;

// 调度程序提供者
public interface BaseSchedulerProvider {

    @NonNull
    Scheduler computation();

    @NonNull
    Scheduler io();

    @NonNull
    Scheduler ui();

    /**
     * 调用线程操作函数，将io(),computation()的线程环境转换为ui()
     * @param <T> 泛型
     */
    @NonNull
    <T> ObservableTransformer<T, T> applySchedulers();
}
