// Stand-in for AppUpdate (com.azhon.appupdate), written for this project. Downloading an update
// needs a server: the stand-in keeps the settings, and download() shows and downloads nothing.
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
}
