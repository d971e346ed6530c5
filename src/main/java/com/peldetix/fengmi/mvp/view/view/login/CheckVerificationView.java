/*
 * Has the same two getters as the bind-phone contract, with a plain success callback.
 */
package com.peldetix.fengmi.mvp.view.view.login;

import com.peldetix.fengmi.interfaces.IBaseView;

public interface CheckVerificationView extends IBaseView {
    void onSuccessResult();
    String verifaicationCode();
    String getPhoneNum();
}
