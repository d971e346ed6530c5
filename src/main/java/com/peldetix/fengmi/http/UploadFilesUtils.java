/*
 * Uploads media chosen in the picture picker as one multipart request and passes the returned list
 * and a media type to a listener. uploadFiles keeps only images, using their compressed path, and
 * videos, using their original path, and adds each file as a "files" part. It parses the reply
 * into UpLoadeBean. onDestory clears the context, the request helper and the listener, so
 * uploadFiles must not be called after it.
 */
package com.peldetix.fengmi.http;

import android.content.Context;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.enity.UpLoadeBean;
import com.peldetix.fengmi.interfaces.IBaseView;
import com.peldetix.fengmi.utils.json.JSONUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadFilesUtils {

    private Context mContext;

    ExternalRetrofitUtils mExternalRetrofitUtils;

    private OnUploadSuccessListenner mListenner;

    public UploadFilesUtils(Context context, OnUploadSuccessListenner listenner) {
        this.mContext = context;
        this.mListenner = listenner;
        mExternalRetrofitUtils = new ExternalRetrofitUtils();
    }

    public void uploadFiles(List<LocalMedia> selectList, IBaseView iBaseView) {
        List<String> pathList = new ArrayList<>();
        int type = 0;
        for (LocalMedia localMedia : selectList) {
            // Mime types are compared as ints, and items that are neither image nor video are
            // skipped. type ends up as the type of the last matching item, so for a selection of
            // [image, video] the listener receives the video type.
            if (localMedia.getMimeType() == PictureMimeType.ofImage()) {
                type = PictureMimeType.ofImage();
                pathList.add(localMedia.getCompressPath());
            } else if (localMedia.getMimeType() == PictureMimeType.ofVideo()) {
                type = PictureMimeType.ofVideo();
                pathList.add(localMedia.getPath());
            }
        }
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < pathList.size(); i++) {
            File file = new File(pathList.get(i));
            // Each file is sent with media type multipart/form-data under the field name "files".
            // An empty selection still sends the request, with no parts.
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part formData = MultipartBody.Part.createFormData("files", file.getName(), requestFile);
            parts.add(formData);
        }
        // Copied into an effectively final local so the anonymous observer can read it.
        int finalType = type;
        mExternalRetrofitUtils.addDisposable(RetrofitHelper.getApiService().uploade(parts), new BaseObserver(mContext, iBaseView, true) {
            @Override
            public void onSuccess(Object result) {
                UpLoadeBean upLoadeBean = JSONUtils.fromJson(result.toString(), UpLoadeBean.class);
                // The data field is cast unchecked to ArrayList of String; a different list type
                // would throw ClassCastException here.
                ArrayList<String> list = (ArrayList) upLoadeBean.getData();
                // The listener may already have been cleared by onDestory when the reply arrives.
                if (mListenner != null) {
                    mListenner.uploadSuccess(list, finalType);
                }
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    public void onDestory() {
        mContext = null;
        mExternalRetrofitUtils = null;
        mListenner = null;
    }

    public interface OnUploadSuccessListenner {

        void uploadSuccess(ArrayList<String> list, int type);

    }
}
