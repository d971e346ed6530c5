/*
 * Submits a position application and uploads its images, both reporting through the view's
 * onSuccessRenderDota(Object, int). The application result carries code 0, while each upload
 * carries its caller's requestCode. A view that dispatches on the code can therefore tell them
 * apart only if upload codes avoid 0. Errors are only logged.
 */
package com.peldetix.fengmi.mvp.presenter.mine;

import android.content.Context;
import android.util.Log;

import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.UpLoadeBean;
import com.peldetix.fengmi.mvp.view.view.mine.HeadRecruitmentView;
import com.peldetix.fengmi.utils.json.JSONUtils;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class HeadRecruitmentPresenter extends BasePresenter<HeadRecruitmentView> {
    public HeadRecruitmentPresenter(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * The map is forwarded to the server unchanged; the answer goes to the view.
     */
    public void userPositionApply(Map<String, Object> map) {
        addDisposable(apiServer.userPositionApply(map), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                Log.e("onSuccess", "" + o);
                // The raw response is passed on without being parsed into a bean, so the view
                // receives whatever structure the observer delivered.
                baseView.onSuccessRenderDota(o, 0);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }


    /**
     * Built like DataPresenter's upload: one multipart part named "files". requestCode only
     * returns with the result, so two image slots using codes 1 and 2 can share this method.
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
}
