// Stand-in for AppUpdate (com.azhon.appupdate), written for this project. Downloading an update
// needs a server: the stand-in keeps the settings, and download() shows and downloads nothing.
package com.azhon.appupdate.manager;

import android.content.Context;

import com.azhon.appupdate.config.UpdateConfiguration;

public class DownloadManager {
    private static DownloadManager instance;
    private String apkName, apkUrl, apkDescription, authorities, apkVersionName;
    private int smallIcon, apkVersionCode;
    private UpdateConfiguration configuration;

    public static DownloadManager getInstance(Context context) {
        if (instance == null) instance = new DownloadManager();
        return instance;
    }

    public DownloadManager setApkName(String apkName) { this.apkName = apkName; return this; }

    public DownloadManager setApkUrl(String apkUrl) { this.apkUrl = apkUrl; return this; }

    public DownloadManager setSmallIcon(int smallIcon) { this.smallIcon = smallIcon; return this; }

    public DownloadManager setApkDescription(String description) { apkDescription = description; return this; }

    public DownloadManager setAuthorities(String authorities) { this.authorities = authorities; return this; }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) { this.configuration = configuration; return this; }

    public DownloadManager setApkVersionCode(int versionCode) { apkVersionCode = versionCode; return this; }

    public DownloadManager setApkVersionName(String versionName) { apkVersionName = versionName; return this; }

    private String downloadUrl;

    /** Shows nothing and downloads nothing; keeps the URL that it was asked to download. */
    public void download() {
        downloadUrl = apkUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
