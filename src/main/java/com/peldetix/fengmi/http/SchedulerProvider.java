/*
 * Supplies RxJava schedulers from one shared instance. applySchedulers subscribes on io() and
 * observes on the main thread, and the request helpers compose it into their streams.
 */
package com.peldetix.fengmi.http;

import android.support.annotation.NonNull;

import com.peldetix.fengmi.base.BaseSchedulerProvider;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Requests run on io() and deliver on the main thread.
 */
public class SchedulerProvider implements BaseSchedulerProvider {

    /**
     * Created eagerly with the class, so getInstance needs no locking.
     */
    private static final SchedulerProvider INSTANCE = new SchedulerProvider();

    public static SchedulerProvider getInstance() {
        return INSTANCE;
    }

    @NonNull
    @Override
    public Scheduler computation() {
        return Schedulers.computation();
    }

    @NonNull
    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    @NonNull
    @Override
    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }

    @NonNull
    @Override
    public <T> ObservableTransformer<T, T> applySchedulers() {
        // subscribeOn moves the upstream work to io(), and observeOn sends the results to the main
        // thread. Observers may touch views only because of that observeOn.
        return upstream -> upstream.subscribeOn(io()).observeOn(ui());
    }
}
