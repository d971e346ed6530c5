/*
 * Group-leader application form. The user fills in name, phone and address and picks one photo,
 * which is previewed at once and uploaded through HeadRecruitmentPresenter. submit sends all four
 * fields only after the upload has returned a URL. Upload and apply answers both arrive in
 * onSuccessRenderDota. A second presenter, a CollectionPresenter attached in initData, queries the
 * existing application; its answer arrives in onSuccessRenderData, and it is detached in
 * onDestroy.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.UpLoadeBean;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.mvp.presenter.mine.CollectionPresenter;
import com.peldetix.fengmi.mvp.presenter.mine.HeadRecruitmentPresenter;
import com.peldetix.fengmi.mvp.view.view.information.InformationView;
import com.peldetix.fengmi.mvp.view.view.mine.HeadRecruitmentView;
import com.peldetix.fengmi.utils.ToastUtils;
import com.peldetix.fengmi.utils.camera.PictureSelectorUtils;
import com.peldetix.fengmi.utils.fresco.ImageLoaderManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 申请团长: name, phone, address and a photo, sent to user/positionApply. On opening, the current
 * application is queried; when one is pending or was refused the server answers with an error that
 * BaseObserver toasts ("申请团长-待审核" / "申请团长-审核失败").
 */
public class HeadRecruitmentActivity extends BaseActivity<HeadRecruitmentPresenter> implements HeadRecruitmentView, InformationView {

    /**
     * Request code for the picture picker's result, also passed as the upload's code.
     */
    private static final int REQUEST_PHOTO = 4006;

    private EditText editName;
    private EditText editTel;
    private EditText editAddress;
    private ImageView imagePhoto;
    /** The uploaded photo's URL; null until the upload answers. */
    private String photoUrl;
    private CollectionPresenter collectionPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_head_recruitment;
    }

    @Override
    protected HeadRecruitmentPresenter createPresenter() {
        return new HeadRecruitmentPresenter(mContext);
    }

    @Override
    protected void initView() {
        super.initView();
        CommonTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.getCenterTextView().setText("申请团长");
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        editName = findViewById(R.id.edit_name);
        editTel = findViewById(R.id.edit_tel);
        editAddress = findViewById(R.id.edit_address);
        imagePhoto = findViewById(R.id.image_photo);
    }

    @Override
    protected void initData() {
        super.initData();
        collectionPresenter = new CollectionPresenter(mContext);
        // Attached before the query so its answer has a view to reach.
        collectionPresenter.attachView(this);
        collectionPresenter.getPositionApply();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Opens the picture picker; its result returns to onActivityResult under REQUEST_PHOTO.
        imagePhoto.setOnClickListener(v -> PictureSelectorUtils.selectPicture(this, REQUEST_PHOTO, 1, null));
        findViewById(R.id.submit_txt).setOnClickListener(v -> submit());
    }

    private void submit() {
        String name = editName.getText().toString().trim();
        String tel = editTel.getText().toString().trim();
        String address = editAddress.getText().toString().trim();
        // photoUrl stays null until the upload answers, so submitting right after picking a photo
        // is refused with this toast; fields that hold only spaces count as empty after trim.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(tel) || TextUtils.isEmpty(address) || TextUtils.isEmpty(photoUrl)) {
            ToastUtils.showToast(mContext, "请填写完整信息并上传照片");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("realName", name);
        map.put("tel", tel);
        map.put("address", address);
        map.put("image", photoUrl);
        // A failure is toasted by the presenter's observer.
        presenter.userPositionApply(map);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the preview and photoUrl as they were.
        if (requestCode == REQUEST_PHOTO && resultCode == RESULT_OK) {
            List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
            // Only the first item's compressed path is used; an item without one is ignored.
            if (medias.size() > 0 && medias.get(0).getCompressPath() != null) {
                String path = medias.get(0).getCompressPath();
                // The preview appears before the upload answers; if the upload gives no answer
                // here, photoUrl keeps its earlier value.
                ImageLoaderManager.loadImage(mContext, path, imagePhoto);
                presenter.upLoade(path, REQUEST_PHOTO);
            }
        }
    }

    /**
     * An upload answer stores the photo URL; any other answer is taken as the accepted application.
     */
    @Override
    public void onSuccessRenderDota(Object o, int code) {
        if (o instanceof UpLoadeBean) {
            // Takes the first URL in the answer's data list.
            photoUrl = ((UpLoadeBean) o).getData().get(0);
        } else {
            ToastUtils.showToast(mContext, "申请已提交，请等待审核");
            finish();
        }
    }

    /**
     * The position-apply query answers here with a PositionApplyBean when no application is pending;
     * the form then stays open as it is.
     */
    @Override
    public void onSuccessRenderData(Object o) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // collectionPresenter is only set in initData; the check covers a destroy that comes
        // first.
        if (collectionPresenter != null) {
            collectionPresenter.disAttachView();
        }
    }
}
