/*
 * Single-method callback fired once a download has finished.
 */
package com.peldetix.fengmi.interfaces;

public interface DownLoadFinishListenner {
    //返回文件下载后的存储路径
    void downLoadFinish(String path);
}
