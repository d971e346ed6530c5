// Stand-in for AppUpdate (com.azhon.appupdate), written for this project: the settings of the
// update dialog that DownloadManager.download() shows.
package com.azhon.appupdate.config;

public class UpdateConfiguration {
    private boolean jumpInstallPage, forcedUpgrade;
    private int dialogButtonTextColor;

    public UpdateConfiguration setJumpInstallPage(boolean jumpInstallPage) {
        this.jumpInstallPage = jumpInstallPage;
        return this;
    }

    public UpdateConfiguration setDialogButtonTextColor(int color) {
        dialogButtonTextColor = color;
        return this;
    }

    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;
        return this;
    }

    public boolean isForcedUpgrade() {
        return forcedUpgrade;
    }
}
