/*
 * Wraps the talk API calls for a TalkView: home data, paged lists from getAllTalks and
 * getNearTalks, top talks, one talk's details and user ranking, and the join, exit and disTalk
 * actions. Each method subscribes one request through addDisposable and, on success, parses the
 * reply into its bean and hands it, or a fixed message, to the same onSuccessRenderDota callback,
 * so the view receives results of several types there. List queries share one parameter map that
 * each call clears before filling. Failures are logged, except on the home request, which shows a
 * toast.
 */
package com.peldetix.fengmi.mvp.presenter.neighborhood;

import android.content.Context;
import android.util.Log;

import com.blankj.rxbus.RxBus;
import com.peldetix.fengmi.base.BaseEvent;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.NearbyHomeBean;
import com.peldetix.fengmi.enity.TalkAllBean;
import com.peldetix.fengmi.enity.TalkDeatilsBean;
import com.peldetix.fengmi.enity.TalkHotBean;
import com.peldetix.fengmi.enity.TalkNearbyBean;
import com.peldetix.fengmi.enity.TalkRankBean;
import com.peldetix.fengmi.mvp.view.view.neighborhood.TalkView;
import com.peldetix.fengmi.utils.ToastUtils;
import com.peldetix.fengmi.utils.json.JSONUtils;
import com.peldetix.fengmi.utils.sp.SPUtils;

import java.util.HashMap;
import java.util.Map;

public class TalkPresenter extends BasePresenter<TalkView> {

    public TalkPresenter(Context context) {
        this.mContext = context;
    }

    /**
     * Shared by getAllTalks, getNearTalks and getTalkTopUserList; each clears it before use.
     */
    private Map<String, Object> mParams = new HashMap<>();

    /**
     * 获取邻居首页信息
     */
    public void getNearbyHome(double latitude, double longitude) {

        // Latitude and longitude arrive as doubles from the caller, unlike getNearTalks, which
        // reads saved strings; the observer's flag is false.
        this.addDisposable(apiServer.getNearbyHome(latitude, longitude), new BaseObserver(mContext,
                getBaseView(), false) {
            @Override
            public void onSuccess(Object o) {
                Log.e("onSuccess", "" + o.toString());
                // Parses the reply's toString directly, while the other methods first turn the
                // reply back into JSON with JSONUtils.toJson.
                NearbyHomeBean bean = JSONUtils.fromJson(String.valueOf(o), NearbyHomeBean.class);
                getBaseView().onSuccessRenderDota(bean);
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showToast(mContext, msg);
            }
        });
    }

    /**
     * pageIndex goes straight into the request; isShowLoad becomes the observer's third flag.
     */
    public void getAllTalks(int pageIndex, boolean isShowLoad) {
        // The map is cleared first, so latitude, longitude or talkId keys left by an earlier
        // call are not sent along. The limit goes as the string "10" and the page as an int.
        mParams.clear();
        mParams.put("limit", "10");
        mParams.put("page", pageIndex);
        this.addDisposable(apiServer.getAllTalks(mParams), new BaseObserver(mContext, baseView, isShowLoad) {
            @Override
            public void onSuccess(Object o) {
                TalkAllBean bean = JSONUtils.fromJson(JSONUtils.toJson(o), TalkAllBean.class);
                baseView.onSuccessRenderDota(bean);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    public void getTopTalks() {
        // No paging or parameters; the observer's flag is fixed to true.
        this.addDisposable(apiServer.getTopTalks(), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(Object o) {
                Log.e("onSuccess", "" + o);
                TalkHotBean bean = JSONUtils.fromJson(JSONUtils.toJson(o), TalkHotBean.class);
                baseView.onSuccessRenderDota(bean);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    public void getNearTalks(int pageIndex, boolean isShowLoad) {
        // Coordinates come from shared preferences and are sent as strings; when none were saved,
        // both default to empty.
        String longitude = (String) SPUtils.get(mContext, Constans.longitude, "");
        String latitude = (String) SPUtils.get(mContext, Constans.latitude, "");
        mParams.clear();
        mParams.put("latitude", latitude);
        mParams.put("longitude", longitude);
        // Nearby pages are twice the size of getAllTalks pages: 20 against 10, both sent as
        // strings.
        mParams.put("limit", "20");
        mParams.put("page", pageIndex);
        this.addDisposable(apiServer.getNearTalks(mParams), new BaseObserver(mContext, baseView, isShowLoad) {
            @Override
            public void onSuccess(Object o) {
                Log.e("onSuccess", "" + o);
                TalkNearbyBean bean = JSONUtils.fromJson(JSONUtils.toJson(o), TalkNearbyBean.class);
                baseView.onSuccessRenderDota(bean);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    /**
     * Only the talkId is sent, as a direct argument rather than through mParams.
     */
    public void getFmSnsTalk(String talkId) {
        this.addDisposable(apiServer.getFmSnsTalk(talkId), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(Object o) {
                Log.e("onSuccess", "" + o);
                TalkDeatilsBean bean = JSONUtils.fromJson(JSONUtils.toJson(o), TalkDeatilsBean.class);
                baseView.onSuccessRenderDota(bean);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    public void getTalkTopUserList(String talkId, int page) {
        // Clearing matters here too: otherwise latitude and longitude left by getNearTalks would
        // go along with talkId.
        mParams.clear();
        mParams.put("talkId", talkId);
        mParams.put("limit", "20");
        mParams.put("page", page);
        // Uses the one-argument observer constructor, so unlike its siblings it passes neither the
        // view nor a flag.
        this.addDisposable(apiServer.getTalkTopUserList(mParams), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                Log.e("onSuccess", "" + o);
                TalkRankBean bean = JSONUtils.fromJson(JSONUtils.toJson(o), TalkRankBean.class);
                baseView.onSuccessRenderDota(bean);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    /**
     * 加入话题
     *
     * @param talkId
     */
    public void joinTopic(String talkId) {
        this.addDisposable(apiServer.joinTopic(talkId), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(Object o) {
                Log.e("onSuccess", "" + o);
                // Join, exit and disTalk pass a fixed string instead of a parsed bean, so the view
                // receives a String here.
                baseView.onSuccessRenderDota("加入成功");
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    /**
     * 退出话题
     *
     * @param talkId
     */
    public void rexitTalk(String talkId) {
        this.addDisposable(apiServer.rexitTalk(talkId), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(Object o) {
                Log.e("onSuccess", "" + o);
                // The view gets the message only on success; failures are only logged.
                baseView.onSuccessRenderDota("退出成功");
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    public void disTalk(String talkId) {
        this.addDisposable(apiServer.disTalk(talkId), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(Object o) {
                Log.e("onSuccess", "" + o);
                // Posts an event with code 813 on the default RxBus before notifying the view, so
                // subscribers elsewhere learn of the change too.
                RxBus.getDefault().post(new BaseEvent("", 813));
                baseView.onSuccessRenderDota("解散成功");
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }
}
