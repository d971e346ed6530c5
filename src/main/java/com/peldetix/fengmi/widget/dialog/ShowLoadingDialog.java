package com.peldetix.fengmi.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.peldetix.fengmi.R;

/**
 * Loading dialog with a caption. The back key and outside touches cannot close it, so the caller
 * must hide it with showorhideDialog(false).
 */
public class ShowLoadingDialog {
    private Activity mActivity;
    private Dialog loadingDialog;

    public ShowLoadingDialog(Activity activity, String loadingtxt) {
        mActivity = activity;
        loadingDialog = new Dialog(mActivity, R.style.LoadindDialog);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//无标题
        loadingDialog.setCancelable(false);//不可以用“返回键”取消
        loadingDialog.setCanceledOnTouchOutside(false);
        View view = View.inflate(mActivity, R.layout.loading_common_dialog, null);//得到加载view
        TextView text = (TextView) view.findViewById(R.id.dialog_text);
        text.setText(loadingtxt);
        loadingDialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));//设置布局
    }

    /**
     * true shows and false dismisses. Showing is skipped when the activity is null or finishing, so
     * nothing is shown on an activity that is going away, and dismissing once it is destroyed.
     */
    public void showorhideDialog(boolean isshow) {
        if (isshow) {
            if (mActivity != null && !mActivity.isFinishing()) {
                loadingDialog.show();
            }
        } else if (loadingDialog.isShowing() && !mActivity.isDestroyed()) {
            loadingDialog.dismiss();
        }

    }

}
