/*
 * Edits a circle's name, intro, head image and background image, then sends the changes through
 * the presenter. A caller starts it with openEditCircletActivity and a serialized CircleInfo;
 * initData fills the two text fields and sets up two single-image picker fragments that start with
 * the circle's current remote images. On confirm, sendData fills the shared params map and uploads
 * only images not marked "http". When an upload runs, uploadSuccess adds the returned URLs to
 * params before calling editCircle. showUI, on "editSuccess", sets RESULT_OK and finishes.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.CircleInfo;
import com.peldetix.fengmi.http.UploadFilesUtils;
import com.peldetix.fengmi.mvp.presenter.nearby.CirclePresenter;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.create.SelectImgFragment;
import com.peldetix.fengmi.mvp.view.view.CircleView;
import com.peldetix.fengmi.utils.ToastUtils;
import com.peldetix.fengmi.utils.string.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class EditCircletActivity extends BaseActivity<CirclePresenter> implements UploadFilesUtils.OnUploadSuccessListenner, CircleView {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.edtContent)
    AppCompatEditText edtContent;
    @BindView(R.id.edtTitle)
    AppCompatEditText edtTitle;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    private CircleInfo.DataBean circleInfoData;
    private int circleId;
    /**
     * Current head-image selection. It starts with the existing remote image, if any, and the
     * picker listener replaces its contents on every change.
     */
    private ArrayList<LocalMedia> mHeadImg = new ArrayList<>();
    private ArrayList<LocalMedia> mBgImg = new ArrayList<>();
    /**
     * Shared across submissions: "circleId", "intro" and "name" are overwritten on each confirm,
     * while "img" and "background" are added only after an upload and stay in the map afterwards.
     */
    private Map<String, Object> params = new HashMap<>();
    private UploadFilesUtils mUploadFilesUtils;

    @Override
    protected CirclePresenter createPresenter() {
        return new CirclePresenter(mContext);
    }

    /**
     * The context is cast to AppCompatActivity, so any other context type throws
     * ClassCastException; request code 0 is used for the result.
     */
    public static void openEditCircletActivity(Context context, CircleInfo circleInfoBean) {
        Intent intent = new Intent(context, EditCircletActivity.class);
        intent.putExtra(Constans.circleInfoBean, circleInfoBean);
        ((AppCompatActivity) context).startActivityForResult(intent, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_circle;
    }

    @Override
    protected void initData() {
        super.initData();
        // The extra must be present, otherwise getData on the null result throws
        // NullPointerException.
        CircleInfo circleInfoBean = (CircleInfo) getIntent().getSerializableExtra(Constans.circleInfoBean);
        circleInfoData = circleInfoBean.getData();
        circleId = circleInfoData.getId();
        edtTitle.setText(circleInfoData.getName());
        edtContent.setText(circleInfoData.getIntro());
        initImgFragment();
    }

    private void initImgFragment() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("hasVideo", false);
        bundle.putInt("maxNum", 1);
        SelectImgFragment selectImgFragment = new SelectImgFragment();
        if (circleInfoData.getImg() != null) {
            LocalMedia media = new LocalMedia();
            // The "http" picture type marks an image that is already on the server, so sendData
            // and uploadSuccess skip it when deciding what to upload.
            media.setPictureType("http");
            media.setMimeType(PictureMimeType.ofImage());
            media.setPath(circleInfoData.getImg());
            mHeadImg.add(media);
        }
        bundle.putParcelableArrayList("imgList", mHeadImg);
        selectImgFragment.setArguments(bundle);
        // Each callback clears the selection and copies only the non-null entries, so a null or
        // empty list leaves no head image selected.
        selectImgFragment.setOnMediaSelectListener(mediaSelectListener -> {
            mHeadImg.clear();
            if (mediaSelectListener != null && mediaSelectListener.size() != 0) {
                for (LocalMedia media : mediaSelectListener) {
                    if (media != null) {
                        mHeadImg.add(media);
                    }
                }
            }
        });
        getSupportFragmentManager().beginTransaction().add(R.id.lyFgm, selectImgFragment).commitAllowingStateLoss();

        SelectImgFragment circleBg = new SelectImgFragment();
        if (circleInfoData.getBackground() != null) {
            LocalMedia media = new LocalMedia();
            media.setPictureType("http");
            media.setMimeType(PictureMimeType.ofImage());
            media.setPath(circleInfoData.getBackground());
            mBgImg.add(media);
        }
        // Copying the first bundle keeps "hasVideo" false and "maxNum" 1; only "imgList" is
        // replaced with the background list.
        Bundle bgBundle = new Bundle(bundle);
        bgBundle.putParcelableArrayList("imgList",mBgImg);
        circleBg.setArguments(bgBundle);
        circleBg.setOnMediaSelectListener(mediaSelectListener -> {
            mBgImg.clear();
            if (mediaSelectListener != null && mediaSelectListener.size() != 0) {
                for (LocalMedia media : mediaSelectListener) {
                    if (media != null) {
                        mBgImg.add(media);
                    }
                }
            }
        });
        getSupportFragmentManager().beginTransaction().add(R.id.lyCircleBgFgm, circleBg).commitAllowingStateLoss();
    }


    @Override
    protected void initView() {
        super.initView();
        titleBar.getCenterTextView().setText("修改资料");
        // The activity registers itself as the upload listener, which is how uploaded URLs reach
        // uploadSuccess.
        mUploadFilesUtils = new UploadFilesUtils(mContext, this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendData();
            }
        });
    }

    private void sendData() {
        // Both texts are trimmed, so a name made only of spaces counts as empty and is rejected
        // below.
        String title = Objects.requireNonNull(edtTitle.getText()).toString().trim();
        String content = Objects.requireNonNull(edtContent.getText()).toString().trim();
        if (StringUtils.isEmpty(title)) {
            edtTitle.setError("请输入圈子名称");
            return;
        }
        params.put("circleId", circleId);
        params.put("intro", content);
        params.put("name", title);
        if (mHeadImg.size() > 0 || mBgImg.size() > 0) {
            // only newly picked images (not already-remote "http" ones) need uploading
            ArrayList<LocalMedia> mList = new ArrayList<>();
            // The head image is added before the background; uploadSuccess reads the URLs in this
            // order.
            if (!mHeadImg.isEmpty() && !mHeadImg.get(0).getPictureType().equals("http")) {
                mList.addAll(mHeadImg);
            }

            if (!mBgImg.isEmpty() && !mBgImg.get(0).getPictureType().equals("http")) {
                mList.addAll(mBgImg);
            }
            // If both images are still the remote "http" ones, nothing is uploaded and the edit
            // goes straight to the presenter.
            if(mList.size()>0){
                mUploadFilesUtils.uploadFiles(mList, null);
            }else {
                presenter.editCircle(circleId,params);
            }
        }else {
            presenter.editCircle(circleId,params);
        }
    }

    @Override
    public void uploadSuccess(ArrayList<String> strings, int doType) {
            // URLs come in sendData's upload order: "img" first when the head image was uploaded,
            // then "background". Any further entries are ignored.
            int from = !mHeadImg.isEmpty() && !mHeadImg.get(0).getPictureType().equals("http") ? 0 : 1;
            // Example: head image kept remote and a new background picked gives from = 1 and one
            // URL, so i = 0 maps to "background". If both are new, from = 0 and two URLs map to
            // "img" then "background". If only the head is new, from = 0 and its single URL goes
            // to "img".
            for (int i = 0; i < strings.size(); i++) {
                if(i+from==0){
                    params.put("img",strings.get(i));
                }
                if(i+from==1){
                    params.put("background",strings.get(i));
                }
            }
        presenter.editCircle(circleId,params);
    }

    @Override
    public void refreshData() {
    }

    @Override
    public void showUI(Object obj) {
        // Only the "editSuccess" result closes the screen with RESULT_OK; any other value leaves
        // it open.
        if (obj.equals("editSuccess")) {
            ToastUtils.showToast(mContext, "编辑成功");
            setResult(RESULT_OK);
            finish();
        }
    }
}
