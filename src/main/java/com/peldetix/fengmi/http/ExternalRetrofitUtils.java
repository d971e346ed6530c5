/*
 * Subscribes an Observable on the shared schedulers and tracks the subscription in a static
 * CompositeDisposable. The subscription leaves the set when the stream ends or is disposed. The
 * observer is both the subscriber and the entry kept in the set.
 */
package com.peldetix.fengmi.http;

import com.peldetix.fengmi.base.BaseObserver;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;

/**
 * Sends requests that belong to no presenter (CommonRequest, views and helpers), on the same
 * threads as BasePresenter.addDisposable.
 */
public class ExternalRetrofitUtils {

    /**
     * Static and shared by every caller, so entries from all requests live here for the life of
     * the process.
     */
    private static final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * BaseObserver must be a Disposable, since it is what gets added to and deleted from the set.
     */
    public static void addDisposable(Observable<?> observable, final BaseObserver observer) {
        // subscribeWith returns the observer itself, so the entry added is the observer, which
        // matches the one deleted later.
        compositeDisposable.add(observable
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .doFinally(new Action() {
                    @Override
                    public void run() {
                        // delete removes the entry without disposing it again, so the set does not
                        // grow with finished requests.
                        compositeDisposable.delete(observer);
                    }
                })
                .subscribeWith(observer));
    }
}
