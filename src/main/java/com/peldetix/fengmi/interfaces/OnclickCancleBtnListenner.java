/*
 * Single no-argument callback for a cancel button press.
 */
package com.peldetix.fengmi.interfaces;

public interface OnclickCancleBtnListenner {
    void onClickCnacle();
}
