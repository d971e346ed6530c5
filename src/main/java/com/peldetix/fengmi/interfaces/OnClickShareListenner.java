/*
 * Callback pair: one triggers sharing, the other takes a boolean exit flag.
 */
package com.peldetix.fengmi.interfaces;

public interface OnClickShareListenner {
    void share();
    void exitAc(boolean isExit);
}
