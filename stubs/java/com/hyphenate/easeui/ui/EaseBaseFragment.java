/* Stand-in for Easemob chat and EaseUI, written for this project (README: "Stand-ins"). */
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.hyphenate.easeui.widget.EaseTitleBar;

/**
 * Stand-in for EaseUI's EaseBaseFragment (UI kit of a chat SDK with a native library): once the
 * activity exists it calls initView, then setUpView.
 */
public abstract class EaseBaseFragment extends Fragment {
    protected EaseTitleBar titleBar;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        setUpView();
    }

    public void hideTitleBar() {
        titleBar.setVisibility(View.GONE);
    }

    protected abstract void initView();

    protected abstract void setUpView();
}
