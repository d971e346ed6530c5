/* Stand-in for Easemob chat and EaseUI, written for this project (README: "Stand-ins"). */
package com.hyphenate;

/**
 * Stand-in for Easemob's EMCallBack (maker's chat server; the SDK loads a native library): the
 * three hooks the app implements.
 */
public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
