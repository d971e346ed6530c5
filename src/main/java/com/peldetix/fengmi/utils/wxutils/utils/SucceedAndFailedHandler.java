package com.peldetix.fengmi.utils.wxutils.utils;

/**
 * Told by WXEntryActivity when a WeChat request succeeded; type is the response type (1 auth,
 * 2 share).
 */
public interface SucceedAndFailedHandler {

    void onSuccess(int type);
}
