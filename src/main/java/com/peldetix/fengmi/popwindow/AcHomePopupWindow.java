/*
 * Small fading menu of three rows, each opening a different screen and then closing the popup.
 * onCreateContentView inflates the layout and routes the rows' clicks to onClick, which picks the
 * screen by view id.
 */
package com.peldetix.fengmi.popwindow;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.CreatNewTopicActivity;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.FindCircleActivity;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.activitys.MyActivity;

import razerdp.basepopup.BasePopupWindow;

public class AcHomePopupWindow extends BasePopupWindow implements View.OnClickListener {
    private Context mContext;
    private TextView tv_creat_ac;
    private TextView tv_join_ac;
    private TextView tv_my_ac;

    private int mFromType;

    public AcHomePopupWindow(Context context) {
        super(context);
        mContext = context;
    }
    public void setFromType(int fromType) {
        mFromType = fromType;
    }

    @Override
    public View onCreateContentView() {
        View mContentView = createPopupById(R.layout.layout_popup_ac_home);
        tv_creat_ac = (TextView) mContentView.findViewById(R.id.tv_creat_ac);
        tv_join_ac = (TextView) mContentView.findViewById(R.id.tv_join_ac);
        tv_my_ac = (TextView) mContentView.findViewById(R.id.tv_my_ac);
        tv_creat_ac.setOnClickListener(this);
        tv_join_ac.setOnClickListener(this);
        tv_my_ac.setOnClickListener(this);
        setBackground(0);
        return mContentView;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Fades opacity from 0 to 1 on show and from 1 to 0 on dismiss.
        return new AlphaAnimation(0.0f,1.0f);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return new AlphaAnimation(1.0f,0.0f);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_creat_ac:
                // Each branch launches through that screen's static opener with mContext and then
                // dismisses; the integer arguments are those screens' own parameters.
                CreatNewTopicActivity.openCreatNewTopicActivity(mContext,2);
                dismiss();
                break;
            case R.id.tv_join_ac:
                FindCircleActivity.openFindCircleActivity(mContext,2);
                dismiss();
                break;
            case R.id.tv_my_ac:
                MyActivity.openMyActivity(mContext,1);

                dismiss();
                break;
        }
    }
}
