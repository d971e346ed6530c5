// Stand-in for AppUpdate (com.azhon.appupdate), written for this project. download() shows the
// update dialog: the version name and description that the app set, 升级, and 取消 unless the
// upgrade is forced (then it can't be closed); 升级 downloads the apk into the app's cache.
package com.azhon.appupdate.manager;

import android.app.AlertDialog;
import android.content.Context;

import com.azhon.appupdate.config.UpdateConfiguration;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import io.reactivex.schedulers.Schedulers;

public class DownloadManager {
    private static DownloadManager instance;
    private Context context;
    private String apkName, apkUrl, apkDescription, authorities, apkVersionName;
    private int smallIcon, apkVersionCode;
    private UpdateConfiguration configuration;

    public static DownloadManager getInstance(Context context) {
        if (instance == null) instance = new DownloadManager();
        instance.context = context;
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

    /**
     * Shows the dialog whatever apkVersionCode holds, while the library first compares it with the
     * installed app's version code.
     */
    public void download() {
        boolean forced = configuration.isForcedUpgrade();
        AlertDialog.Builder dialog = new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + apkVersionName)
                .setMessage(apkDescription)
                .setCancelable(!forced)
                .setPositiveButton("升级", (d, which) -> Schedulers.io().scheduleDirect(this::fetch));
        if (!forced) dialog.setNegativeButton("取消", null);
        dialog.show();
    }

    /**
     * Only copies the apk into the cache directory; unlike the library, no notification or install
     * page follows.
     */
    private void fetch() {
        try (InputStream in = new URL(apkUrl).openStream()) {
            Files.copy(in, new File(context.getCacheDir(), apkName).toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
