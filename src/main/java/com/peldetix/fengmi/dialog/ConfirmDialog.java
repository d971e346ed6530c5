/*
 * Shows a centered confirmation dialog with a message and up to two buttons, and passes the three
 * texts through the fragment arguments. getInstance packs the strings into a Bundle. Later the
 * BaseDialogFragment lifecycle calls initView, which reads the strings back and binds the views,
 * and initViewListenner, which routes both buttons to onClick. Either button first calls the
 * optional listener and then dismisses the dialog.
 */
package com.peldetix.fengmi.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.interfaces.OnCliciDialogBtnListenner;
import com.peldetix.fengmi.widget.dialog.BaseDialogFragment;

public class ConfirmDialog extends BaseDialogFragment implements View.OnClickListener {
    private TextView tv_content;
    private TextView tv_cancel;
    private TextView tv_sure;
    private String content;
    private String cancelTv;
    private String sureTv;
    private OnCliciDialogBtnListenner mListenner;

    /**
     * Create the dialog through this factory so the texts end up in the arguments Bundle that
     * initView reads; a null or empty label later hides that button.
     */
    public static ConfirmDialog getInstance(String content,String cancelTv,String sureTv) {
        ConfirmDialog confirmDialog = new ConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString(Constans.content, content);
        bundle.putString(Constans.cancle_tv, cancelTv);
        bundle.putString(Constans.sure_tv, sureTv);
        confirmDialog.setArguments(bundle);
        return confirmDialog;
    }

    /**
     * Can be called at any time before a click; with a null listener the buttons only dismiss.
     */
    public void setListenner(OnCliciDialogBtnListenner listenner) {
        mListenner = listenner;
    }

    /**
     * Returning false means a tap outside the dialog does not close it, so the user has to choose
     * a button.
     */
    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }


    /**
     * Works only after initView has looked up the views; before that tv_sure is null and the call
     * does nothing. Both views are assigned together, so checking one covers both; color1 goes to
     * the cancel button and color2 to the confirm button.
     */
    public void setCancelTvColor(int color1,int color2){
        if(tv_sure!=null){
            tv_cancel.setTextColor(color1);
            tv_sure.setTextColor(color2);
        }

    }

    @Override
    protected void initView(View view) {
        tv_content = view.findViewById(R.id.tv_content);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_sure = view.findViewById(R.id.tv_sure);

        // A missing key falls back to an empty string, which the visibility lines below treat as
        // having no button.
        Bundle bundle = getArguments();
        content = bundle.getString(Constans.content,"");
        cancelTv = bundle.getString(Constans.cancle_tv,"");
        sureTv = bundle.getString(Constans.sure_tv,"");

        // An empty label hides its button with GONE, which also frees its space; for example
        // getInstance(msg, "", "OK") shows only the confirm button.
        tv_cancel.setVisibility(TextUtils.isEmpty(cancelTv)?View.GONE:View.VISIBLE);
        tv_sure.setVisibility(TextUtils.isEmpty(sureTv)?View.GONE:View.VISIBLE);
        tv_content.setText(content);
        tv_cancel.setText(cancelTv);
        tv_sure.setText(sureTv);
    }

    @Override
    protected void initViewListenner() {
        tv_cancel.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The listener callback runs before dismiss, so it runs while the dialog is still showing.
        switch (v.getId()) {
            case R.id.tv_cancel:
                if (mListenner != null) {
                    mListenner.cancel();
                }
                dismiss();
                break;
            case R.id.tv_sure:
                if (mListenner != null) {
                    mListenner.sure();
                }
                dismiss();
                break;
        }

    }

    @Override
    protected int getDialogAnimationId() {
        return 0;
    }


    @Override
    protected int getLayoutView() {
        return R.layout.layout_dialog_confirm;
    }

    @Override
    protected int getStyleId() {
        return R.style.dialog_center;
    }
}
