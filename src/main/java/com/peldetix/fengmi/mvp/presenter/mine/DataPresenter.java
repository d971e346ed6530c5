/*
 * Serves the profile screen: it loads the user's info, uploads a chosen image and saves profile
 * edits. The info request sends the latitude and longitude last stored in SPUtils. An upload's
 * result comes back with the caller's requestCode, so the view can match it to its request. A
 * successful edit is then copied into local preferences and into DemoHelper's user profile.
 */
package com.peldetix.fengmi.mvp.presenter.mine;

import android.content.Context;
import android.util.Log;

import com.peldetix.fengmi.base.BaseBean;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.MineBean;
import com.peldetix.fengmi.enity.UpLoadeBean;
import com.peldetix.fengmi.im.DemoHelper;
import com.peldetix.fengmi.mvp.view.view.mine.DataView;
import com.peldetix.fengmi.utils.json.JSONUtils;
import com.peldetix.fengmi.utils.sp.SPUtils;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DataPresenter extends BasePresenter<DataView> {
    public DataPresenter(Context mContext) {
        this.mContext = mContext;
    }



    public void getUserInfo() {
        // Both coordinates default to "" when nothing is stored; the String cast throws if a
        // non-String value was saved under those keys.
        addDisposable(apiServer.getUserInfo((String) SPUtils.get(mContext, Constans.latitude,""),(String) SPUtils.get(mContext, Constans.longitude,"")), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                Log.e("onSuccess", "" + o);
                MineBean mineBean = JSONUtils.fromJson(JSONUtils.toJson(o), MineBean.class);
                baseView.onSuccessUserInfo(mineBean);

            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }


    /**
     * Wraps the file at filePath as one multipart part named "files" with the file's own name.
     * requestCode is not sent; it only travels back to the view, so two pickers using codes 1 and
     * 2 can share this method.
     */
    public void upLoade(String filePath, int requestCode) {
        File file = new File(filePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part multipartBody =  MultipartBody.Part.createFormData("files",file.getName(), requestBody);
        addDisposable(apiServer.uploade(multipartBody), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                Log.e("onSuccess", "" + o);
                UpLoadeBean upLoadeBean = JSONUtils.fromJson(JSONUtils.toJson(o), UpLoadeBean.class);
                baseView.onSuccessRenderDota(upLoadeBean,requestCode);

            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    /**
     * 编辑个人信息
     */
    public void editUserProfile(Map<String, Object> params, String imId) {
        // The view is told first. The local copies are updated only after the server accepts the
        // change, so a failed request leaves them as they were.
        addDisposable(apiServer.editUserProfile(params), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                BaseBean  baseBean = JSONUtils.fromJson(JSONUtils.toJson(o), BaseBean.class);
                baseView.onSuccessRenderDota("修改成功",2);
                SPUtils.put(mContext, "name", params.get("name"));
                // The avatar is stored under the preference key "logoUrl", while in the request
                // map it sits under "avatar".
                SPUtils.put(mContext, "logoUrl", params.get("avatar"));
                // The "name" and "avatar" values are cast to String, so a non-String value in
                // params throws ClassCastException here, after the view has already shown success.
                DemoHelper.getInstance().getUserProfileManager().updateCurrentUserNickName((String) params.get("name"));
                DemoHelper.getInstance().getUserProfileManager().setCurrentUserAvatar((String) params.get("avatar"));
                DemoHelper.getInstance().setCurrentUserName(imId);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

}
