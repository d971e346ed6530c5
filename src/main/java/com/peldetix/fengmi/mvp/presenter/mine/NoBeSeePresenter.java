/*
 * Shows and edits one of two member lists: the blocked list when mFromType is 0, the hidden list
 * otherwise. getMemberData picks the matching request. The result is padded with trailing null
 * entries and handed to the view. modifySetting writes the chosen member ids back as one
 * "^"-joined string and reloads on success.
 */
package com.peldetix.fengmi.mvp.presenter.mine;

import android.content.Context;

import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.BlackMemberBean;
import com.peldetix.fengmi.enity.CommonContactBean;
import com.peldetix.fengmi.http.CommonRequest;
import com.peldetix.fengmi.mvp.view.activity.mine.NoBeSeeActivity;
import com.peldetix.fengmi.utils.json.JSONUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NoBeSeePresenter extends BasePresenter<NoBeSeeActivity> {
    private Context mContext;

    //mFromType==0 操作banUser列表，否则操作hideUser列表
    public int mFromType;
    /**
     * Reused across calls and cleared at the start of each modifySetting, so it carries only one
     * key per request.
     */
    private Map<String, Object> mHashMap = new HashMap<>();

    /**
     * Holds the server's members followed by null padding, so code iterating it must expect null
     * entries.
     */
    public ArrayList<CommonContactBean> list_all_data = new ArrayList<>();


    public NoBeSeePresenter(Context context) {
        mContext = context;
    }


    /**
     * 获取该来什么接口
     */
    public void getMemberData() {

        if (mFromType == 0) {
            getNoBeSeeMember();
        } else {
            getNoSeeOtherMember();
        }
    }


    /**
     * 获取黑名单
     */
    private void getNoBeSeeMember() {

        addDisposable(apiServer.getMyBanMember(), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(Object o) {

                BlackMemberBean blackMemberBean = JSONUtils.fromJson(o.toString(), BlackMemberBean.class);

                // A null or empty result becomes a new empty list, so addData always has a
                // non-null list to pad.
                if (blackMemberBean.getData() != null && !(blackMemberBean.getData().size() == 0)) {
                    // The field is replaced by the parsed list, which assumes getData returns an
                    // ArrayList.
                    list_all_data = (ArrayList<CommonContactBean>) blackMemberBean.getData();
                } else {
                    list_all_data = new ArrayList<>();
                }

                // Padding is added before the list reaches the adapter.
                addData();

                baseView.setMemeberAdapter(list_all_data);

            }

            @Override
            public void onError(String msg) {

            }
        });
    }



    /**
     * 获取隐藏成员列表
     */
    private void getNoSeeOtherMember() {

        addDisposable(apiServer.getNoSeeOtherMember(), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(Object o) {

                BlackMemberBean blackMemberBean = JSONUtils.fromJson(o.toString(), BlackMemberBean.class);

                // Same handling as the blocked list, but the data comes from the hidden-member
                // request.
                if (blackMemberBean.getData() != null && !(blackMemberBean.getData().size() == 0)) {
                    list_all_data = (ArrayList<CommonContactBean>) blackMemberBean.getData();
                } else {
                    list_all_data = new ArrayList<>();
                }


                addData();

                baseView.setMemeberAdapter(list_all_data);
            }

            @Override
            public void onError(String msg) {

            }
        });
    }



    public void addData() {
        // An empty list gets one null entry and a non-empty one gets two. For example, 3 members
        // give 5 entries.
        if (list_all_data.size() == 0) {//都填充一个
            list_all_data.add(null);
        } else {//都填充两个
            list_all_data.add(null);
            list_all_data.add(null);
        }
    }


    /**
     * 设置个人信息设置
     * 如果mFromType==0设置banUser，否则设置hideUser，列表为空时传"^"
     */
    public void modifySetting(ArrayList<CommonContactBean> list_need) {

        mHashMap.clear();

        StringBuilder stringBuilder = new StringBuilder();
        // Member ids 5 and 7 give "5^7"; the separator is never added after the last id.
        for (int i = 0; i < list_need.size(); i++) {
            stringBuilder.append(list_need.get(i).getId());
            if (i != (list_need.size() - 1)) {
                stringBuilder.append("^");
            }
        }

        if (mFromType == 0) {
            mHashMap.put(Constans.banUser, list_need.size() == 0 ? "^" : stringBuilder.toString());
        } else {
            mHashMap.put(Constans.hideUser, list_need.size() == 0 ? "^" : stringBuilder.toString());
        }

        // The result is not written into list_all_data; success triggers a fresh fetch instead.
        CommonRequest.modifyMySetting(mHashMap, new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object o) {

                // Reloads so that the shown list reflects what the server stored.
                getMemberData();

            }

            @Override
            public void onError(String msg) {
            }
        });
    }

}
