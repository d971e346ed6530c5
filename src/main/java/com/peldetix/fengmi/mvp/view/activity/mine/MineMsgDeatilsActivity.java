/*
 * Shows the details of one message passed in through the launching intent and lets the user delete
 * it on the server. initView creates the request helper and reads the message bean. initData then
 * copies its title, content and creation date into the text views. Tapping the delete text opens a
 * confirm dialog, and its positive button sends the delete request through delteMsg.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import android.content.DialogInterface;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.kongzue.dialog.v2.SelectDialog;
import com.luck.picture.lib.tools.ToastManage;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.MineMsgBean;
import com.peldetix.fengmi.http.ExternalRetrofitUtils;
import com.peldetix.fengmi.http.RetrofitHelper;
import com.peldetix.fengmi.utils.date.DateUtils;

public class MineMsgDeatilsActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.item_msg_title_txt)
    AppCompatTextView itemMsgTitleTxt;
    @BindView(R.id.item_msg_content_txt)
    AppCompatTextView itemMsgContentTxt;
    @BindView(R.id.item_msg_times_txt)
    AppCompatTextView itemMsgTimesTxt;
    @BindView(R.id.item_one_txt)
    AppCompatTextView itemOneTxt;
    @BindView(R.id.item_cancle_txt)
    AppCompatTextView itemCancleTxt;
    private MineMsgBean.DataBean.RecordsBean bean;
    /**
     * Holds the subscription for the delete request; it is created in initView, before any click
     * can reach delteMsg.
     */
    private ExternalRetrofitUtils externalRetrofitUtils;

    @Override
    protected void initView() {
        super.initView();
        externalRetrofitUtils = new ExternalRetrofitUtils();
        // The caller must put the message under the key "bean". If the extra is missing, bean is
        // null and initData fails as soon as it reads the title.
        bean  = (MineMsgBean.DataBean.RecordsBean)getIntent().getSerializableExtra("bean");
    }

    @Override
    protected void initData() {
        super.initData();

        // Relies on initView having already set bean; every text view is filled from it once and
        // is not refreshed afterwards.
        itemMsgTitleTxt.setText(bean.getTitle());
        itemMsgContentTxt.setText(bean.getContent());
        // Only the day of the creation timestamp is shown, formatted as year-month-day, after a
        // fixed label.
        itemMsgTimesTxt.setText("示例平台:"+ DateUtils.timestampToDate(bean.getCreateTime(),"yyyy-MM-dd"));
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_mine_msg_deatils;
    }

    @OnClick(R.id.item_one_txt)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.item_one_txt:
                // No dialog is shown once the activity is finishing, because showing a dialog on a
                // closing window can fail.
                if (!isFinishing()) {
                    SelectDialog.show(this, "删除消息", "是否确认删除消息",
                            "确定", (dialog, which) -> delteMsg(), "取消", (dialog, which) -> {
                            }).setCanCancel(true);
                }
                break;
        }
    }

    private void delteMsg(){
        // The numeric id is turned into a string by concatenation. mContext is cast to
        // BaseActivity, so it must be this activity. Success only shows a toast and leaves the
        // screen open.
        externalRetrofitUtils.addDisposable(RetrofitHelper.getApiService().delMessageById(bean.getId()+""), new BaseObserver(mContext, (BaseActivity) mContext, true) {
            @Override
            public void onSuccess(Object o) {
               showtoast("删除成功");
            }

            @Override
            public void onError(String s) {
                // On failure, the error text handed over by the observer is shown as a short
                // toast.
                ToastManage.s(mContext, s);
            }
        });
    }
}
