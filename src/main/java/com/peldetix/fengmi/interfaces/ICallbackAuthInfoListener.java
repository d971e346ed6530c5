/*
 * Receives authorization details as one string; IPlatformActionListener passes JSON text.
 */
package com.peldetix.fengmi.interfaces;

public interface ICallbackAuthInfoListener {
     void authInfo(String info);
}
