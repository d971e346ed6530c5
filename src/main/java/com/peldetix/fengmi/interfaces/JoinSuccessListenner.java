/*
 * Callback that receives a group id string on success.
 */
package com.peldetix.fengmi.interfaces;

public interface JoinSuccessListenner {
    void joinSuccess(String groupId);
}
