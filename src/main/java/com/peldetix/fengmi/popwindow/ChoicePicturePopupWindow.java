/*
 * Bottom sheet with two configurable choice buttons and a cancel button, used to start the picture
 * selector for camera, album or video. Each button's action is decided by its label text, so
 * setTvBtnName sets both the wording and the behavior. setMaxNum and setLocalMedia feed the album
 * limit and the current selection into the selector. onDestory drops the activity and fragment
 * references and empties the selection list.
 */
package com.peldetix.fengmi.popwindow;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.luck.picture.lib.entity.LocalMedia;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.utils.camera.PictureSelectorUtils;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ChoicePicturePopupWindow extends BasePopupWindow implements View.OnClickListener {
    private TextView tv_choice_one;
    private TextView tv_choice_two;
    private TextView tv_cancel;
    /**
     * Used only for album selection; the camera and video branches pass 1 instead.
     */
    private int mMaxNum = 1;
    private List<LocalMedia> mSelectList;
    private Fragment mFragment;
    private Activity mActivity;
    private OnClickCancleListenner mListenner;

    public ChoicePicturePopupWindow(Context context, Fragment fragment, Activity activity) {
        super(context);
        mFragment = fragment;
        mActivity = activity;
    }

    public void setListenner(OnClickCancleListenner listenner) {
        mListenner = listenner;
    }

    /**
     * Needs the content view built. The labels decide what clickChoiceBtn does; for example, a
     * label containing 相册 opens the album.
     */
    public void setTvBtnName(String btn1, String btn2) {
        tv_choice_one.setText(btn1);
        tv_choice_two.setText(btn2);
    }

    public void setLocalMedia(List<LocalMedia> selectList) {
        mSelectList = selectList;
    }

    public void setMaxNum(int maxNum) {
        mMaxNum = maxNum;
    }

    @Override
    public View onCreateContentView() {
        View mContentView = createPopupById(R.layout.layout_choice_picture_popupwindow);
        tv_choice_one = (TextView) mContentView.findViewById(R.id.tv_choice_one);
        tv_choice_two = (TextView) mContentView.findViewById(R.id.tv_choice_two);
        tv_cancel = (TextView) mContentView.findViewById(R.id.tv_cancel);
        tv_choice_one.setOnClickListener(this);
        tv_choice_two.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        return mContentView;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides up from 499 px below over 300 ms, and the dismiss animation reverses it.
        TranslateAnimation anim = new TranslateAnimation(0.0f, -1.0f, 499.0f, 0.0f);
        anim.setDuration(300L);
        anim.setFillAfter(true);
        return anim;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        TranslateAnimation anim = new TranslateAnimation(0.0f, -1.0f, 0.0f, 499.0f);
        anim.setDuration(300L);
        anim.setFillAfter(true);
        return anim;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_choice_one:
                // The label is read at click time, so a later setTvBtnName also changes the
                // action.
                clickChoiceBtn(tv_choice_one.getText().toString());
                dismiss();
                break;
            case R.id.tv_choice_two:
                clickChoiceBtn(tv_choice_two.getText().toString());
                dismiss();
                break;
            case R.id.tv_cancel:
                // Cancel dismisses before notifying; the choice buttons never call the listener.
                dismiss();
                if (mListenner != null) {
                    mListenner.cancel();
                }
                break;

        }
    }

    // 188 is the request code passed on to the picture selector
    private void clickChoiceBtn(String text) {
        // Checks run in order, so a label containing both 拍照上传 and 相册 takes the camera branch; a
        // label matching none only closes the popup.
        if (text.contains("拍照上传")) {
            PictureSelectorUtils.selectPicture(mActivity, mFragment, 188, 1, mSelectList, true);
        } else if (text.contains("相册选择") || text.contains("相册")) {
            PictureSelectorUtils.selectPicture(mActivity, mFragment, 188, mMaxNum, mSelectList, false);
        } else if (text.contains("视频")) {
            PictureSelectorUtils.selectVideo(mActivity, mFragment, 188, 1, 10, mSelectList, false);
        }
    }

    public void onDestory(){
        mActivity = null;
        mFragment = null;
        if (mSelectList != null){
            // setLocalMedia stored the caller's list itself, so this empties that same list object
            // for its owner too.
            mSelectList.clear();
            mSelectList = null;
        }
    }

    public interface OnClickCancleListenner {
        void cancel();
    }
}
