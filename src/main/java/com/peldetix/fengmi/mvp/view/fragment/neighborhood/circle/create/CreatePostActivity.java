/*
 * Composes and publishes a post to a chosen circle. initView adds an image and video picker
 * fragment whose selections fill mImgList; an RxBus subscription fills the location keys in
 * params, and the circle picker's result sets circleId. sendData checks the title, content and
 * circle, stores them in params, and then either publishes at once or uploads the media first. The
 * upload callback turns the returned URLs into a JSON attachment list before publishing. showUI
 * closes the screen with RESULT_OK once the presenter reports publishSuccess.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.create;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.rxbus.RxBus;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.AttachmentBean;
import com.peldetix.fengmi.http.UploadFilesUtils;
import com.peldetix.fengmi.mvp.presenter.nearby.CirclePresenter;
import com.peldetix.fengmi.mvp.view.activity.mine.MapSelectionpointActivity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.minejoin.MineCircleListActivity;
import com.peldetix.fengmi.mvp.view.view.CircleView;
import com.peldetix.fengmi.utils.ToastUtils;
import com.peldetix.fengmi.utils.skip.JumpUtils;
import com.peldetix.fengmi.utils.string.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class CreatePostActivity extends BaseActivity<CirclePresenter> implements UploadFilesUtils.OnUploadSuccessListenner, CircleView {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.edtContent)
    AppCompatEditText edtContent;
    @BindView(R.id.edtTitle)
    AppCompatEditText edtTitle;
    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.tvMineCircle)
    TextView tvMineCircle;

    private UploadFilesUtils mUploadFilesUtils;
    /**
     * Id of the chosen circle; 0 means none has been chosen, and sendData stops on it.
     */
    private int circleId;
    private ArrayList<LocalMedia> mImgList = new ArrayList<>();
    private ArrayList<AttachmentBean> attachment = new ArrayList<>();
    /**
     * Request body shared by location events, sendData and uploadSuccess; a key set by one step
     * stays until it is overwritten or removed.
     */
    private Map<String, Object> params = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_post;
    }

    @Override
    protected CirclePresenter createPresenter() {
        return new CirclePresenter(mContext);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the subscribe in initData so the callback no longer reaches this activity
        // after it is destroyed.
        RxBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Location picks arrive as a Bundle on the addressLocation tag; a null bundle is ignored.
        RxBus.getDefault().subscribe(this, "addressLocation", new RxBus.Callback<Bundle>() {
            @Override
            public void onEvent(Bundle bundle) {
                if (bundle == null)
                    return;
                addLocationData(true, bundle);

            }
        });
    }

    private void addLocationData(boolean selectLocation, Bundle bundle) {
        if (selectLocation) {
            // Stores geoAddress as province-city; requireNonNull makes a missing latitude or
            // longitude throw instead of storing null.
            params.put("geoAddress", Objects.requireNonNull(String.format("%s-%s", bundle.getString("province"), bundle.getString("city"))));
            params.put("latitude", Objects.requireNonNull(bundle.getString("latitude")));
            params.put("longitude", Objects.requireNonNull(bundle.getString("longitude")));
            tvLocation.setText(bundle.getString("title"));

        } else {
            params.remove("geoAddress");
            params.remove("latitude");
            params.remove("longitude");
            tvLocation.setText("所在位置");

        }
    }

    @Override
    protected void initView() {
        super.initView();
        titleBar.getCenterTextView().setText("发表帖子");
        titleBar.getRightTextView().setText("发表");
        mUploadFilesUtils = new UploadFilesUtils(mContext, this);


        SelectImgFragment fragment = new SelectImgFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("hasVideo", true);
        bundle.putInt("maxNum", 9);
        fragment.setArguments(bundle);

        // Each callback replaces the whole selection: the list is emptied first and only non-null
        // items are kept, so an empty result leaves nothing to upload.
        fragment.setOnMediaSelectListener(result -> {
            mImgList.clear();
            if (result == null || result.size() == 0) return;
            for (LocalMedia media : result) {
                if (media != null) {
                    mImgList.add(media);
                }

            }

        });
        // commitAllowingStateLoss lets the add go through even if the activity state has already
        // been saved.
        getSupportFragmentManager().beginTransaction().add(R.id.lyFgm, fragment).commitAllowingStateLoss();


    }

    @Override
    protected void initListener() {
        super.initListener();
        titleBar.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_RIGHT_TEXT) {
                sendData();
            } else if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        tvLocation.setOnClickListener(v -> {
            JumpUtils.startForResultActivity(((Activity) mContext), MapSelectionpointActivity.class, Constans.REQUEST_CODE_OPEN_ADDRESS, null, false);
        });
        tvMineCircle.setOnClickListener(v -> startActivityForResult(new Intent(mContext, MineCircleListActivity.class), Constans.REQUEST_CODE_MINE_CIRCLE));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constans.REQUEST_CODE_MINE_CIRCLE && resultCode == RESULT_OK) {
            // A missing extra leaves circleId at 0, which sendData treats as no circle chosen.
            circleId = data.getIntExtra("circleId", 0);
            String circleName = data.getStringExtra("circleName");
            tvMineCircle.setText(circleName);
        }

    }

    @Override
    public void refreshData() {

    }

    /**
     * Checks run in the order title, content, circle and stop at the first failure, so only one
     * error shows at a time.
     */
    private void sendData() {
        String title = Objects.requireNonNull(edtTitle.getText()).toString().trim();
        String content = Objects.requireNonNull(edtContent.getText()).toString().trim();


        if (StringUtils.isEmpty(title)) {
            edtTitle.setError("请输入主题");
            return;
        }

        if (StringUtils.isEmpty(content)) {
            edtContent.setError("请输入内容");
            return;
        }

        if (circleId == 0) {
            ToastUtils.showToast(mContext, "请选择圈子");
            return;
        }
        params.put("circleId", circleId);
        params.put("content", content);
        params.put("title", title);

        // With media selected, publishing waits for uploadSuccess so the attachment list can be
        // added first.
        if (mImgList.size() > 0) {
            mUploadFilesUtils.uploadFiles(mImgList, null);
        } else {
            presenter.publishCircle(circleId, params);
        }
    }

    @Override
    public void uploadSuccess(ArrayList<String> list, int type) {
        attachment.clear();
        for (String url : list) {
            AttachmentBean bean = new AttachmentBean();
            bean.setUrl(url);
            bean.setType(String.valueOf(type));
            if (type == 2) {
                bean.setImg(url + "?x-oss-process=video/snapshot,t_0,f_jpg,m_fast");
            }
            attachment.add(bean);
        }
        params.put("attachment", new Gson().toJson(attachment));
        presenter.publishCircle(circleId, params);
    }

    @Override
    public void showUI(Object msg) {
        // Only the publishSuccess message finishes the screen; other messages are ignored.
        if (msg.equals("publishSuccess")) {
            ToastUtils.showToast(mContext, "发布成功");
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
