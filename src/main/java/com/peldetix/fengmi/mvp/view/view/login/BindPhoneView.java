/*
 * Signals a code success and hands back the entered code and phone number.
 */
package com.peldetix.fengmi.mvp.view.view.login;

import com.peldetix.fengmi.interfaces.IBaseView;

public interface BindPhoneView extends IBaseView {
    void onScuccessVerifyCode();
    String verifaicationCode();
    String getPhoneNum();
}
