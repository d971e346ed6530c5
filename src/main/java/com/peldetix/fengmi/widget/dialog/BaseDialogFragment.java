/*
 * Base DialogFragment that builds a plain Dialog with no title from values each subclass supplies:
 * layout, theme, cancel behaviour and window animation. onCreateDialog inflates the layout, runs
 * initView and then initViewListenner on it, and passes key events to the overridable
 * onKeyListenner. onStart then stretches the window to full width.
 */
package com.peldetix.fengmi.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * DialogFragment 基类
 */

public abstract class BaseDialogFragment extends DialogFragment {

    protected abstract int getLayoutView();           //获取布局

    protected abstract int getStyleId();              //获取dialog  style

    /**
     * One flag drives both setCancelable and setCanceledOnTouchOutside, so returning false also
     * stops the back key from closing the dialog.
     */
    protected  abstract boolean isCanceledOnTouchOutside();     //点击自身外是否隐藏自己

    /**
     * 获取动画
     */
    protected abstract int getDialogAnimationId();   //动画style

    /**
     * view初始化
     */
    protected abstract void initView(View view);
    /**
     * view的监听
     */
    protected abstract void initViewListenner();


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), getStyleId());
        // Window features must be requested before setContentView, hence this order.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//取消标题栏
        // Inflated without a parent, so the root's layout size attributes are dropped; onStart
        // sets the window size instead.
        View view = LayoutInflater.from(getActivity()).inflate(getLayoutView(),null);
        dialog.setContentView(view);
        dialog.setCancelable(isCanceledOnTouchOutside());   //手机物理返回键
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside()); //点击外部是否关闭dialog

        initView(view);
        initViewListenner();
        // Zero means no custom animation, so the theme's animation stays.
        if (getDialogAnimationId() != 0)
            dialog.getWindow().setWindowAnimations(getDialogAnimationId());

        dialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
            onKeyListenner(dialogInterface, keyCode, keyEvent) ;
            // Returning false leaves the key unconsumed, so default handling such as the back key
            // still runs after the hook.
            return false;
        });

        return dialog;
    }


    /**
     * 监听对话框的按键事件
     */
    protected void onKeyListenner(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {

    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Runs on every start, so the width is full and the height follows the content even
            // after the fragment comes back.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
