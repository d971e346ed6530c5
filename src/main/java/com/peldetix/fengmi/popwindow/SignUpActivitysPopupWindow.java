/*
 * A confirmation popup for joining one activity. setData first resets the layout to the question
 * state and then fills in the activity details. The sign-up label sends joinActivitys with the
 * stored id through ExternalRetrofitUtils. On success the popup switches to a success layout,
 * posts an RxBus event and tells the optional listener. On error it switches to a failure layout
 * that shows the server message. Cancel and the sure label only dismiss. setData reads the view
 * fields, so it must run after onCreateContentView has assigned them.
 */
package com.peldetix.fengmi.popwindow;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.rxbus.RxBus;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseEvent;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.http.ExternalRetrofitUtils;
import com.peldetix.fengmi.http.RetrofitHelper;
import com.peldetix.fengmi.interfaces.IBaseView;
import com.peldetix.fengmi.interfaces.JoinSuccessListenner;

import razerdp.basepopup.BasePopupWindow;

public class SignUpActivitysPopupWindow extends BasePopupWindow implements View.OnClickListener {
    private Context mContext;

    private TextView tv_title, tv_sign_up, tv_ac_name, tv_ac_time, tv_ac_address, tv_ac_limit_num, tv_ac_member, tv_ac_admin, tv_cancel, tv_success_des, tv_faild_des, tv_sure;

    private LinearLayout linear_success, linear_bottom_layout;


    private JoinSuccessListenner mListenner;
    /**
     * Passed into BaseObserver together with mContext for each sign-up request.
     */
    IBaseView mView;
    private ExternalRetrofitUtils mExternalRetrofitUtils;
    /**
     * Set only by setData; the request, the RxBus event and the listener callback all use this
     * value.
     */
    private String mAcId;

    public void setListenner(JoinSuccessListenner listenner) {
        mListenner = listenner;
    }

    public SignUpActivitysPopupWindow(Context context, IBaseView view) {
        super(context);
        mContext = context;
        mView = view;
        mExternalRetrofitUtils = new ExternalRetrofitUtils();
    }

    /**
     * @param acLimitNum 限制人数
     * @param acMember   已报名人数
     */
    public void setData(String acName, String acTime, String acAddress, int acLimitNum, int acMember, String acAdmin, String acId) {
        // Resetting first matters when the instance is reused: a previous success or failure hid
        // parts of the layout, and this restores the question layout before the new details are
        // shown.
        initUILayout();
        mAcId = acId;
        tv_ac_name.setText(acName);
        tv_ac_time.setText(acTime);
        tv_ac_address.setText(acAddress);
        // The counts are shown with the unit appended, e.g. acLimitNum 30 becomes "30人" and
        // acMember 12 becomes "12人".
        tv_ac_limit_num.setText(acLimitNum + "人");
        tv_ac_member.setText(acMember + "人");
        tv_ac_admin.setText(acAdmin);
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.layout_sign_up_activitys_popup);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        linear_success = (LinearLayout) view.findViewById(R.id.linear_success);
        linear_bottom_layout = (LinearLayout) view.findViewById(R.id.linear_bottom_layout);
        tv_success_des = (TextView) view.findViewById(R.id.tv_success_des);
        tv_faild_des = (TextView) view.findViewById(R.id.tv_faild_des);
        tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        tv_ac_name = (TextView) view.findViewById(R.id.tv_ac_name);
        tv_ac_time = (TextView) view.findViewById(R.id.tv_ac_time);
        tv_ac_address = (TextView) view.findViewById(R.id.tv_ac_address);
        tv_ac_limit_num = (TextView) view.findViewById(R.id.tv_ac_limit_num);
        tv_ac_member = (TextView) view.findViewById(R.id.tv_ac_member);
        tv_ac_admin = (TextView) view.findViewById(R.id.tv_ac_admin);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_sign_up = (TextView) view.findViewById(R.id.tv_sign_up);
        tv_cancel.setOnClickListener(this);
        tv_sign_up.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
        return view;
    }

    /**
     * Undoes both result layouts: it re-shows the title and name that setFaildUI hides, and hides
     * the result texts and sure label that both result layouts show.
     */
    private void initUILayout() {
        tv_title.setVisibility(View.VISIBLE);
        tv_ac_name.setVisibility(View.VISIBLE);
        linear_success.setVisibility(View.VISIBLE);
        linear_bottom_layout.setVisibility(View.VISIBLE);
        tv_success_des.setVisibility(View.GONE);
        tv_faild_des.setVisibility(View.GONE);
        tv_sure.setVisibility(View.GONE);
        tv_title.setText("是否报名参加活动：");
    }

    /**
     * The title and activity name stay visible; only the detail block and the cancel/sign-up row
     * are hidden, and the sure label is the single way left to close.
     */
    private void setSuccessUI() {
        linear_success.setVisibility(View.GONE);
        linear_bottom_layout.setVisibility(View.GONE);
        tv_sure.setVisibility(View.VISIBLE);
        tv_success_des.setVisibility(View.VISIBLE);
        tv_title.setText("恭喜您已成功报名");

    }

    /**
     * Unlike the success layout, this also hides the title and activity name, so only the error
     * text and the sure label remain.
     */
    private void setFaildUI(String errorMsg) {
        linear_success.setVisibility(View.GONE);
        linear_bottom_layout.setVisibility(View.GONE);
        tv_title.setVisibility(View.GONE);
        tv_ac_name.setVisibility(View.GONE);
        tv_sure.setVisibility(View.VISIBLE);
        tv_faild_des.setVisibility(View.VISIBLE);
        tv_faild_des.setText(errorMsg);
    }

    /**
     * 报名
     */
    private void signUpAc() {
        // The request is built with the mAcId current at tap time, so setData must have been
        // called before the sign-up label is tapped.
        mExternalRetrofitUtils.addDisposable(RetrofitHelper.getApiService().joinActivitys(mAcId), new BaseObserver(mContext, mView, true) {
            @Override
            public void onSuccess(Object response) {
                setSuccessUI();   //成功
                // Other screens can learn of the join from this event, which carries the activity
                // id and the code 999; it is posted before the local listener is called.
                RxBus.getDefault().post(new BaseEvent(mAcId, 999));
                // The listener is optional; with none set, the RxBus event is the only notice of
                // success.
                if (mListenner != null) {
                    mListenner.joinSuccess(mAcId);
                }
            }

            @Override
            public void onError(String msg) {
                setFaildUI(msg);   //失败
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            // Each tap sends a new request; the sign-up row is hidden only once a response arrives
            // and switches the layout.
            case R.id.tv_sign_up:     //报名
                signUpAc();
                break;
            case R.id.tv_sure:
                dismiss();
                break;
        }
    }
}
