/*
 * Asks the server for the latest app version and, when it differs from the installed version name
 * and the server marks an update, starts a download through the appupdate DownloadManager. The
 * installed name is read first and captured for the asynchronous callback. The comparison uses
 * exact string equality rather than ordering, so any different server version counts as an update.
 * isForce decides the outcome: 0 skips, 2 makes the upgrade forced, and any other value offers it
 * as optional.
 */
package com.peldetix.fengmi.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.enity.UpdateBean;
import com.peldetix.fengmi.http.CommonRequest;
import com.peldetix.fengmi.utils.json.JSONUtils;

public class UpdateUtil {

    public static void checkUpdate(Context mContext) {

        PackageManager pm = mContext.getPackageManager();
        String finalVersionname;
        try {
            PackageInfo pi = pm.getPackageInfo(UIUtils.getPackageName(), 0);
            int versionCode = pi.versionCode;
            finalVersionname = pi.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // With the fallback "0", any server version other than "0" is treated as new.
            finalVersionname = "0";
        }

        // Effectively final copy so the anonymous observer can capture it.
        String finalVersionname1 = finalVersionname;
        CommonRequest.checkVersion(mContext, new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                // Parsing can yield null, or a body without data; both end the check quietly.
                UpdateBean updateBean = JSONUtils.fromJson(o.toString(), UpdateBean.class);
                if (updateBean == null || updateBean.getData() == null) {
                    return;
                }
                UpdateBean.DataBean data = updateBean.getData();
                if (finalVersionname1.equals(data.getVersion())) {
                    return;
                }
                if (data.getIsForce() == 0) { //不需要更新
                    return;
                }
                UpdateConfiguration configuration = new UpdateConfiguration()
                        .setJumpInstallPage(true)
                        .setDialogButtonTextColor(Color.WHITE)
                        .setForcedUpgrade(data.getIsForce() == 2 ? true : false);
                DownloadManager manager = DownloadManager.getInstance(mContext);
                // A fixed version code is passed instead of a server value, since whether to
                // update has already been decided above by the version-name check; the authority
                // is the package name plus .fileProvider.
                manager.setApkName("fengmi.apk")
                        .setApkUrl(data.getUrl())
                        .setSmallIcon(R.drawable.ic_logo)
                        .setApkDescription(data.getDesc())
                        .setAuthorities(mContext.getPackageName() + ".fileProvider")
                        .setConfiguration(configuration)
                        .setApkVersionCode(999999999)
                        .setApkVersionName(data.getVersion())
                        .download();
            }

            @Override
            public void onError(String msg) {

            }
        });
    }
}
