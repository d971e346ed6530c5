/*
 * Fetches the user's lists and records for one InformationView: favorites, collected shops, circle
 * posts, team members, wallet, zone and position application. It also edits a position address.
 * Every fetch takes the same path: call apiServer, round-trip the untyped result through JSONUtils
 * into the matching bean, and pass it to onSuccessRenderData. Since all results arrive through
 * that one callback, the view must tell them apart by the object's type. Paged lists ask for
 * twenty items and take the page number from the caller; errors are only logged.
 */
package com.peldetix.fengmi.mvp.presenter.mine;

import android.content.Context;
import android.util.Log;

import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.CollectNewsBean;
import com.peldetix.fengmi.enity.MineGroupBean;
import com.peldetix.fengmi.enity.MyWalletInfo;
import com.peldetix.fengmi.enity.PositionApplyBean;
import com.peldetix.fengmi.enity.PostCollectBean;
import com.peldetix.fengmi.enity.ShopCollectBean;
import com.peldetix.fengmi.enity.ZoneBean;
import com.peldetix.fengmi.mvp.view.view.information.InformationView;
import com.peldetix.fengmi.utils.json.JSONUtils;

import java.util.Map;

public class CollectionPresenter extends BasePresenter<InformationView> {
    public CollectionPresenter(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * current is passed through unchanged as the page number; this presenter keeps no paging
     * state, so the caller owns it.
     */
    public void userGetMyFavorite(int current) {

        // This observer is built with only the context, unlike editPositionAddress, which also
        // passes the view and true.
        addDisposable(apiServer.userGetMyFavorite("20",current), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                Log.e("onSuccess", "" + o);
                // toJson followed by fromJson turns whatever structure the observer delivered into
                // a CollectNewsBean.
                CollectNewsBean  collectNewsBean = JSONUtils.fromJson(JSONUtils.toJson(o), CollectNewsBean.class);
                baseView.onSuccessRenderData(collectNewsBean);

            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }


    /**
     * 获取我收藏的商圈
     */
    public void userGetMyCollectCircumShopList(int current) {

        addDisposable(apiServer.userGetMyCollectCircumShopList("20",current), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                Log.e("onSuccess", "" + o);
                // Despite the variable name, the bean parsed and sent to the view here is a
                // ShopCollectBean.
                ShopCollectBean  collectNewsBean = JSONUtils.fromJson(JSONUtils.toJson(o), ShopCollectBean.class);
                baseView.onSuccessRenderData(collectNewsBean);

            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    /**
     * Follows the same twenty-per-page pattern as the other lists, parsing a PostCollectBean.
     */
    public void userGetcircle(int page) {

        addDisposable(apiServer.userGetcircle("20",page), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                Log.e("onSuccess", "" + o);
                PostCollectBean  postCollectBean = JSONUtils.fromJson(JSONUtils.toJson(o), PostCollectBean.class);
                baseView.onSuccessRenderData(postCollectBean);

            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    /**
     *
     * 我的团队
     */
    public void getInviteMemberList(int page) {
        // Fetches the team list twenty per page, parsed into a MineGroupBean.
        addDisposable(apiServer.getInviteMemberList("20",page), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                Log.e("onSuccess", "" + o);
                MineGroupBean mineGroupBean = JSONUtils.fromJson(JSONUtils.toJson(o), MineGroupBean.class);
                baseView.onSuccessRenderData(mineGroupBean);

            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    /**
     *我的钱包 - 余额账户 - 信息
     **/
    public void getMyWalletInfo() {
        // Takes no page argument, because the wallet info is a single object; it is parsed into a
        // MyWalletInfo.
        addDisposable(apiServer.getmMyWallet(), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                Log.e("onSuccess", "" + o);
                MyWalletInfo myWalletInfo = JSONUtils.fromJson(JSONUtils.toJson(o), MyWalletInfo.class);
                baseView.onSuccessRenderData(myWalletInfo);

            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    public void getMyZone() {
        // Takes no arguments and parses the single result into a ZoneBean.
        addDisposable(apiServer.getMyZone(), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                Log.e("onSuccess", "" + o);
                ZoneBean zoneBean = JSONUtils.fromJson(JSONUtils.toJson(o), ZoneBean.class);
                baseView.onSuccessRenderData(zoneBean);

            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    public void getPositionApply() {
        // Takes no arguments and parses the single result into a PositionApplyBean.
        addDisposable(apiServer.getPositionApply(), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                Log.e("onSuccess", "" + o);
                PositionApplyBean  positionApplyBean = JSONUtils.fromJson(JSONUtils.toJson(o), PositionApplyBean.class);
                baseView.onSuccessRenderData(positionApplyBean);

            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }
    /**
     * Forwards the caller's map unchanged. On success the view gets the literal
     * "editPositionAddress" instead of a bean, so a view that recognizes this result by its text
     * needs that exact string.
     */
    public void editPositionAddress(Map<String, Object> map) {
        // Reads the view through getBaseView() where the other methods use the baseView field;
        // this observer also receives the view and true.
        addDisposable(apiServer.editPositionAddress(map),  new BaseObserver(mContext, getBaseView(),true) {
            @Override
            public void onSuccess(Object o) {
                Log.e("onSuccess", "" + o);
                baseView.onSuccessRenderData("editPositionAddress");

            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

}
