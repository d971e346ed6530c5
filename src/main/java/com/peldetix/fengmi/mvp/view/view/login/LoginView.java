/*
 * Supplies account and password strings and takes an untyped result object on success.
 */
package com.peldetix.fengmi.mvp.view.view.login;

import com.peldetix.fengmi.interfaces.IBaseView;

public interface LoginView extends IBaseView {
    void onSuccessRenderData(Object o);
    String getAccount();
    String getPassword();

}
