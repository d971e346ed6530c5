/*
 * Loads the members of one activity page by page and hands the growing list to the view. With
 * mLoadMore false it resets to page 1, shows the loading dialog and replaces the list. With
 * mLoadMore true it requests mCurrentPage as it stands, without the dialog, and appends, so the
 * caller must advance the public mCurrentPage before asking for more. setAcId must be called
 * before loading.
 */
package com.peldetix.fengmi.mvp.presenter.neighborhood;

import android.content.Context;

import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.MemberBean;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.activitys.AcMemberActivity;
import com.peldetix.fengmi.utils.json.JSONUtils;

import java.util.ArrayList;

public class AcMemberPresenter extends BasePresenter<AcMemberActivity> {

    private Context mContext;
    private String mAcId;
    private int LIMIT_NUM = 10;
    /**
     * Page requested next. It is reset to 1 only on a reload and otherwise left to the caller.
     */
    public int mCurrentPage;
    public boolean mLoadMore;

    private ArrayList<MemberBean.DataBean.RecordsBean> list_member = new ArrayList<>();

    public AcMemberPresenter(Context context) {
        this.mContext = context;
    }

    public void setAcId(String acId) {
        mAcId = acId;
    }

    public void getAcMember() {
        if (!mLoadMore) {
            mCurrentPage = 1;
        }
        addDisposable(apiServer.getAcMemberData(mAcId, LIMIT_NUM, mCurrentPage),
                new BaseObserver(mContext, baseView, mLoadMore ? false : true) {
                    @Override
                    public void onSuccess(Object o) {
                        MemberBean.DataBean pageBean = JSONUtils.fromJson(o.toString(), MemberBean.class).getData();
                        if (!mLoadMore) {
                            list_member.clear();
                        }
                        int pages = pageBean.getPages();
                        list_member.addAll(pageBean.getRecords());
                        baseView.setMemberAdapter(list_member);
                        // The end is signalled once mCurrentPage reaches the total, e.g. page 2 of
                        // 2.
                        baseView.setIsEnd(mCurrentPage >= pages);
                    }

                    @Override
                    public void onError(String errorMsg) {

                    }
                });
    }
}
