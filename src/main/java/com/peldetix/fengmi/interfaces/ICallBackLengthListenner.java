/*
 * Callback that reports an integer length together with a text string.
 */
package com.peldetix.fengmi.interfaces;

public interface ICallBackLengthListenner {
    void callBallLength(int length,String words);
}
