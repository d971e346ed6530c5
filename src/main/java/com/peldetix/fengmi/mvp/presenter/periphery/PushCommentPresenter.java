/*
 * Collects a shop review from the view and from the presenter's public fields, uploads any chosen
 * images first, then posts the review. releaseComment fills the shared mHashMap. With no images it
 * posts at once; otherwise the upload helper calls back uploadSuccess, which adds the image URLs
 * to the same map before posting. On success it posts an RxBus event and closes the hosting
 * activity.
 */
package com.peldetix.fengmi.mvp.presenter.periphery;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.rxbus.RxBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ToastManage;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BaseEvent;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BaseResponse;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.http.UploadFilesUtils;
import com.peldetix.fengmi.mvp.view.view.periphery.PushCommentView;
import com.peldetix.fengmi.utils.string.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

//周边商家评论
public class PushCommentPresenter extends BasePresenter<PushCommentView> implements UploadFilesUtils.OnUploadSuccessListenner {

private final UploadFilesUtils mUploadFilesUtils;

    /**
     * The caller sets these before calling releaseComment: anonymity flag, shop id, grade and
     * chosen images.
     */
    public boolean mIsAnony;
    public String mShopId;
    public String rat;
    public ArrayList<LocalMedia> mImgList = new ArrayList<>();
    private Map<String, Object> mHashMap = new HashMap<>();

    public PushCommentPresenter(Context context) {
        mContext = context;
        mUploadFilesUtils = new UploadFilesUtils(mContext, this);
    }

    public void releaseComment() {
        // Clearing first keeps keys from an earlier attempt, such as img, from leaking into this
        // one.
        mHashMap.clear();
        if (TextUtils.isEmpty(baseView.getCommentContent())) {
            ToastManage.s(mContext, "请输入评论的内容");
            return;
        }
        mHashMap.put(Constans.content, baseView.getCommentContent());
        // The flag is sent as the number 1 or 0, not as a boolean.
        mHashMap.put(Constans.isAnonymity, mIsAnony ? 1 : 0);
        mHashMap.put(Constans.grade, rat);
        mHashMap.put(Constans.shopId, mShopId);
        if (mImgList.size() == 0) {
            addEvaluate();
        }else {
            mUploadFilesUtils.uploadFiles(mImgList,baseView);
        }
    }

    private void addEvaluate() {
        Observable<BaseResponse> observable = apiServer.addEvaluate(mHashMap);
        BaseObserver baseObserver = new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(Object jsonObject) {
                ToastManage.s(mContext, "发表成功");
                RxBus.getDefault().post(new BaseEvent("", 817));
                // Assumes the context passed to the constructor is a BaseActivity; with any other
                // context this cast throws.
                BaseActivity activity = (BaseActivity) mContext;
                activity.finish();
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", msg + "");
            }
        };
        addDisposable(observable, baseObserver);
    }

    @Override
    public void uploadSuccess(ArrayList<String> urls_load,int total) {
        // Called by the upload helper once uploading finishes. The URL list is joined into one
        // string for the img field, and the map already filled by releaseComment is posted.
        String imgstr = StringUtils.listToString(urls_load, 2);
        mHashMap.put(Constans.img, imgstr);
        addEvaluate();
    }
}
