/*
 * Bottom menu for one activity's detail page. onCreateContentView wires each row to onClick, which
 * dispatches by view id to share, member list, report, exit or cancel, and dismisses the popup in
 * every handled case. Call setEnableReport and setId before the menu is used: they set the row
 * visibility, the admin flag and the id that the click handlers and exitAc read. exitAc sends the
 * dissolve or leave request chosen by mIsAdmin; on success it tells the listener and posts an
 * RxBus event.
 */
package com.peldetix.fengmi.popwindow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.rxbus.RxBus;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseEvent;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BaseResponse;
import com.peldetix.fengmi.http.ExternalRetrofitUtils;
import com.peldetix.fengmi.http.RetrofitHelper;
import com.peldetix.fengmi.interfaces.OnClickShareListenner;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.activitys.AcMemberActivity;
import com.peldetix.fengmi.widget.dialog.ReportDialog;

import io.reactivex.Observable;

import razerdp.basepopup.BasePopupWindow;

public class AcDetailPopupWindow  extends BasePopupWindow implements View.OnClickListener{
    private Context mContext;
    private TextView tv_share;
    private TextView tv_ac_member;
    private TextView tv_ac_modify;
    private View view_modify;
    private TextView tv_exit_ac;
    private TextView tv_ac_report;
    private View view_report;
    private TextView tv_cancel;
    /**
     * Chooses both the exit row's label and which request exitAc sends; only setEnableReport
     * changes it.
     */
    private boolean mIsAdmin = false;
    /**
     * Created on the first report tap and reused afterwards, so it keeps the id that was current
     * at that tap.
     */
    private ReportDialog reportDialog;
    private String mAcId;
    private ExternalRetrofitUtils mExternalRetrofitUtils;
    private OnClickShareListenner mListenner;

    /**
     * Needs the content view built, since it touches its views. Admins lose the report row and the
     * modify row is always hidden. The exit row reads 解散活动 for admins and 退出活动 for non-admins who
     * joined, and stays hidden otherwise. For example, isAdmin=false and isJoin=false leave report
     * visible and exit hidden.
     */
    public void setEnableReport(boolean isAdmin,boolean isJoin){
        mIsAdmin = isAdmin;
        tv_ac_report.setVisibility(isAdmin ? View.GONE : View.VISIBLE);
        view_report.setVisibility(isAdmin ? View.GONE : View.VISIBLE);
        // Hidden first so that a repeated call with different flags leaves no earlier state
        // showing.
        tv_ac_modify.setVisibility(View.GONE);
        view_modify.setVisibility(View.GONE);
        tv_exit_ac.setVisibility(View.GONE);
        if (mIsAdmin){
            tv_exit_ac.setVisibility(View.VISIBLE);
            tv_exit_ac.setText("解散活动");
        }else if(isJoin){
            tv_exit_ac.setVisibility(View.VISIBLE);
            tv_exit_ac.setText("退出活动");
        }

    }

    public void setId(String id){
        mAcId = id;
    }

    public void setListenner(OnClickShareListenner listenner) {
        this.mListenner = listenner;
    }

    public AcDetailPopupWindow(Context context) {
        super(context);
        mContext = context;
        mExternalRetrofitUtils = new ExternalRetrofitUtils();
    }

    @Override
    public View onCreateContentView() {
        View mContentView = createPopupById(R.layout.layout_ac_detail_popup);
        tv_share = (TextView) mContentView.findViewById(R.id.tv_share);
        tv_ac_member = (TextView) mContentView.findViewById(R.id.tv_ac_member);
        tv_ac_modify = (TextView) mContentView.findViewById(R.id.tv_ac_modify);
        view_modify = mContentView.findViewById(R.id.view_modify);
        tv_exit_ac = (TextView) mContentView.findViewById(R.id.tv_exit_ac);
        tv_ac_report = (TextView) mContentView.findViewById(R.id.tv_ac_report);
        view_report = mContentView.findViewById(R.id.view_report);
        tv_cancel = (TextView) mContentView.findViewById(R.id.tv_cancel);

        tv_share.setOnClickListener(this);
        tv_ac_member.setOnClickListener(this);
        tv_exit_ac.setOnClickListener(this);
        tv_ac_report.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_ac_modify.setOnClickListener(this);

        return mContentView;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Deltas are in pixels: the panel starts 499 px below its place and slides up over 300 ms,
        // and fill-after keeps the final position.
        TranslateAnimation anim = new TranslateAnimation(0.0f, -1.0f, 499.0f,0.0f);
        anim.setDuration(300L);
        anim.setFillAfter(true);
        return anim;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Mirror of the show animation, sliding 499 px down.
        TranslateAnimation anim = new TranslateAnimation(0.0f, -1.0f, 0.0f,499.0f);
        anim.setDuration(300L);
        anim.setFillAfter(true);
        return anim;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_share:
                if (mListenner != null){
                    mListenner.share();
                }
                dismiss();
                break;
            case R.id.tv_ac_report:
                dismiss();
                if (reportDialog == null){
                    // Integer.valueOf needs mAcId to be a numeric string; null or non-digit text
                    // throws NumberFormatException here.
                    reportDialog = new ReportDialog(mContext,5,Integer.valueOf(mAcId));
                }
                reportDialog.show();
                break;
            case R.id.tv_ac_modify:
                dismiss();
                break;
            case R.id.tv_exit_ac:
                // The request runs asynchronously, so its callbacks fire after this popup has been
                // dismissed.
                exitAc();
                dismiss();
                break;
            case R.id.tv_ac_member:
                AcMemberActivity.openAcMemberActivity(mContext,mAcId);
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;

        }
    }

    /**
     * Admins call breakUpAc and others call exit_ac. On error the message is shown as a toast,
     * and a failure gives neither a listener call nor an event.
     */
    private void exitAc() {
        Observable<BaseResponse> observable;
        if (mIsAdmin){
            observable = RetrofitHelper.getApiService().breakUpAc(mAcId);
        }else {
            observable = RetrofitHelper.getApiService().exit_ac(mAcId);
        }

        mExternalRetrofitUtils.addDisposable(observable, new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object model) {
                if (mListenner != null) {
                    mListenner.exitAc(mIsAdmin);
                }
                // The event carries the activity id, with code 998 after dissolving or 997 after
                // leaving, for subscribers elsewhere.
                RxBus.getDefault().post(new BaseEvent(mAcId, mIsAdmin ? 998 : 997));
            }

            @Override
            public void onError(String msg) {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
