/*
 * Lets the user report another user: pick exactly one reason from seven check boxes, choose one
 * image as proof, then submit. The picker result arrives in onActivityResult, which keeps the
 * picked media list and previews its compressed file. Submit refuses to go on until both a reason
 * and an image exist. It then uploads the picked media, and only in the upload callback sends the
 * report with the first uploaded URL, closing the screen on success.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.nearby.card.friendset;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ToastManage;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.http.ExternalRetrofitUtils;
import com.peldetix.fengmi.http.RetrofitHelper;
import com.peldetix.fengmi.http.UploadFilesUtils;
import com.peldetix.fengmi.utils.camera.PictureSelectorUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 投诉好友
 */
public class FriendComplainActivity extends BaseActivity {
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.check_seqing)
    AppCompatCheckBox check_seqing;
    @BindView(R.id.check_xueqing)
    AppCompatCheckBox check_xueqing;
    @BindView(R.id.check_saorao)
    AppCompatCheckBox check_saorao;
    @BindView(R.id.check_ad)
    AppCompatCheckBox check_ad;
    @BindView(R.id.check_zhengzhi)
    AppCompatCheckBox check_zhengzhi;
    @BindView(R.id.check_qinquan)
    AppCompatCheckBox check_qinquan;
    @BindView(R.id.check_other)
    AppCompatCheckBox check_other;

    private ArrayList<AppCompatCheckBox> list_check_box = new ArrayList<>();
    /**
     * Reason texts in the same order as the check boxes added in initView; box i of list_check_box
     * sends content[i].
     */
    private String[] content = {"色情信息", "血腥暴力", "骚扰辱骂", "广告欺诈", "政治敏感", "侵权投诉", "投诉"};
    private ArrayList<LocalMedia> pictures;
    private File imgFile;
    private String commentContent;
    private ExternalRetrofitUtils mExternalRetrofitUtils;
    /**
     * Request body reused across submits and cleared on each one.
     */
    private Map<String, Object> mHashMap = new HashMap<>();
    private String mUserId;
    private UploadFilesUtils uploadFilesUtils;

    /**
     * Starts the screen with the reported user's id, which initView reads back.
     */
    public static void openFriendComplainActivity(Context ctx, String userId) {
        Intent intent = new Intent(ctx, FriendComplainActivity.class);
        intent.putExtra(Constans.userId, userId);
        ctx.startActivity(intent);
    }

    @Override
    protected boolean isAddViewStatus() {
        return false;
    }

    @Override
    protected BasePresenter createPresenter() {
        // There is no presenter; requests go through mExternalRetrofitUtils.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend_complain;
    }

    @Override
    protected void initView() {
        super.initView();
        mExternalRetrofitUtils = new ExternalRetrofitUtils();
        mUserId = getIntent().getStringExtra(Constans.userId);
        // The order of these adds must match the content array.
        list_check_box.clear();
        list_check_box.add(check_seqing);
        list_check_box.add(check_xueqing);
        list_check_box.add(check_saorao);
        list_check_box.add(check_ad);
        list_check_box.add(check_zhengzhi);
        list_check_box.add(check_qinquan);
        list_check_box.add(check_other);
    }

    @Override
    protected void initListener() {
        super.initListener();
        for (int i = 0; i < list_check_box.size(); i++) {
            AppCompatCheckBox check = list_check_box.get(i);
            final int finalI = i;
            // A click toggles the check box before the listener runs. Clearing all boxes and then
            // checking this one keeps exactly one checked, even when the already checked box is
            // tapped again.
            list_check_box.get(i).setOnClickListener(view -> {
                initCheckFalse();
                check.setChecked(true);
                commentContent = content[finalI];
            });
        }
    }

    private void initCheckFalse() {
        for (AppCompatCheckBox box : list_check_box) {
            box.setChecked(false);
        }
    }


    @OnClick({R.id.ivImg, R.id.tvSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivImg:
                // Request code 188 is matched in onActivityResult; one picture is allowed.
                PictureSelectorUtils.selectPicture(this, 188, 1, null);
                break;
            case R.id.tvSubmit:
                // The reason is checked before the image, so a user missing both sees only the
                // reason toast.
                if (TextUtils.isEmpty(commentContent)) {
                    ToastManage.s(mContext, "请选择投诉类型");
                    return;
                }
                if (imgFile == null) {
                    ToastManage.s(mContext, "请上传投诉凭证");
                    return;
                }
                uploadImage();
                break;
        }
    }

    /**
     * 上传图片
     */
    private void uploadImage() {
        if (uploadFilesUtils == null) {
            // Created once and reused. Its callback sends the report with the first uploaded URL
            // only.
            uploadFilesUtils = new UploadFilesUtils(mContext, (list, position) -> {
                submit(list.get(0));
            });
        }
        // Uploads the picker's media list, not imgFile, which only serves the image check and the
        // preview.
        uploadFilesUtils.uploadFiles(pictures, this);
    }

    /**
     * 提交
     */
    private void submit(String imgUrl) {
        mHashMap.clear();
        mHashMap.put(Constans.content, commentContent);
        mHashMap.put(Constans.resourceId, mUserId);
        // The report goes out with resource type 8 and the reported user's id as the resource id.
        mHashMap.put(Constans.resourceType, 8);
        mHashMap.put(Constans.imgUrls, imgUrl);

        mExternalRetrofitUtils.addDisposable(RetrofitHelper.getApiService().report(mHashMap), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object object) {
                ToastManage.s(FriendComplainActivity.this.mContext, "举报成功");
                // The screen closes only after a successful report.
                finish();
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片选择
        if (resultCode == RESULT_OK && requestCode == 188) {
            pictures = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
            // Takes the compressed path of the first picked item; a new pick replaces both
            // pictures and imgFile.
            String compressPath = pictures.get(0).getCompressPath();
            imgFile = new File(compressPath);
            Glide.with(mContext).load(imgFile).into(ivImg);
        }
    }
}
