// Stand-in for FlycoDialog (com.flyco.dialog), written for this project.
package com.flyco.dialog.listener;

public interface OnBtnClickL {
    void onBtnClick();
}
