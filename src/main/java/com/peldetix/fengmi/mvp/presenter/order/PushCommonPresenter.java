/*
 * Publishes a comment and uploads chosen images for a PushCommonView. The constructor gives
 * UploadFilesUtils this presenter as its listener, so uploadImage starts the upload and the
 * results come back through uploadSuccess. Both paths report to the view with a String through
 * onSuccessRenderDota: a fixed success text after comment, and the joined URLs after an upload.
 */
package com.peldetix.fengmi.mvp.presenter.order;

import android.content.Context;
import android.util.Log;

import com.luck.picture.lib.entity.LocalMedia;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.http.UploadFilesUtils;
import com.peldetix.fengmi.mvp.view.view.order.PushCommonView;
import com.peldetix.fengmi.utils.string.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 发布 View Presenter
 *
 */
public class PushCommonPresenter extends BasePresenter<PushCommonView> implements UploadFilesUtils.OnUploadSuccessListenner {

    private UploadFilesUtils mUploadFilesUtils;

    public PushCommonPresenter(Context mContext) {
        this.mContext = mContext;
        // The uploader is built only after mContext is assigned, because the context is handed to
        // it here.
        mUploadFilesUtils = new UploadFilesUtils(mContext, this);
    }

    public void comment(Map<String, Object> map) {
        addDisposable(apiServer.comment(map), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(Object response) {
                // The response body is not read, so every success yields the same fixed text.
                baseView.onSuccessRenderDota("发布成功");
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    /**
     * 上传所选图片
     *
     * @param localMedias
     */
    public void uploadImage(List<LocalMedia> localMedias) {
        mUploadFilesUtils.uploadFiles(localMedias, baseView);
    }


    @Override
    public void uploadSuccess(ArrayList<String> urls, int flagPosition) {
        // Joins the uploaded URLs into one String with StringUtils.listToString, passing the
        // argument 2; flagPosition is not read here.
        baseView.onSuccessRenderDota(StringUtils.listToString(urls, 2));
    }
}
