/*
 * Two-button dialog callback with separate cancel and confirm handlers.
 */
package com.peldetix.fengmi.interfaces;

public interface OnCliciDialogBtnListenner {
    void cancel();
    void sure();
}
