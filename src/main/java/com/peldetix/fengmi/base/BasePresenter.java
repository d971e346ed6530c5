/*
 * Generic presenter base that holds the attached view, the API service from RetrofitHelper, and a
 * CompositeDisposable of the requests it starts. addDisposable applies the shared schedulers to a
 * request, subscribes the given BaseObserver and keeps the subscription. disAttachView drops the
 * view and disposes every kept subscription, so no callbacks reach a detached view.
 */
package com.peldetix.fengmi.base;

import android.content.Context;

import com.peldetix.fengmi.constants.ProtocolHttp;
import com.peldetix.fengmi.http.RetrofitHelper;
import com.peldetix.fengmi.http.SchedulerProvider;
import com.peldetix.fengmi.interfaces.IBasePresenter;
import com.peldetix.fengmi.interfaces.IBaseView;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 使用泛型的方式，实现了接口的默认实现，这样我们订阅时候就能少写些代码。
 */
public class BasePresenter<V extends IBaseView> implements IBasePresenter<V> {
    public V baseView;
    protected Context mContext;
    protected ProtocolHttp apiServer;
    private CompositeDisposable compositeDisposable;

    public BasePresenter() {
        // Each presenter gets the API service at construction, before attachView is called.
        apiServer = RetrofitHelper.getApiService();
    }

    @Override
    public void attachView(V baseView) {
        this.baseView = baseView;
    }

    @Override
    public void disAttachView() {
        this.baseView = null;
        removeDisposable();

    }

    @Override
    public void initData() {
    }

    public V getBaseView() {
        return baseView;
    }

    public void addDisposable(Observable<?> observable, BaseObserver observer){
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        // subscribeWith returns the observer itself, which is a Disposable, so it can go straight
        // into the composite.
        compositeDisposable.add(observable
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribeWith(observer));
    }

    public void removeDisposable(){
        if (compositeDisposable != null) {
            // The composite is not replaced after dispose(), so any request added to it later is
            // disposed at once.
            compositeDisposable.dispose();
        }
    }

}
