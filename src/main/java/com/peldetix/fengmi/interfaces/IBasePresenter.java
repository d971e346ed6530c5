/*
 * Presenter contract for loading data and attaching or detaching a typed view.
 */
package com.peldetix.fengmi.interfaces;

public interface IBasePresenter<V extends IBaseView> {
    void initData();

    void attachView(V baseView);

    void disAttachView();
}
