/*
 * Lets the user compose a post of text plus images or a video (the picker is given a limit of
 * nine), an optional location and a visibility choice, then publishes it. The location arrives as
 * a Bundle on the "addressLocation" RxBus channel. The visibility comes back from
 * ChoicePermissionActivity through onActivityResult and getChoiceData, which set mPermissionId,
 * mGroupIds and mUserIds. On publish, selected media first go through UploadFilesUtils, whose
 * uploadSuccess callback turns the returned URLs into attachments and then calls releaseDynamic;
 * with no media, releaseDynamic runs directly. releaseDynamic merges all of this into the shared
 * params map, posts it, broadcasts a BaseEvent with code 809 on success, and closes the screen.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.friend;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.rxbus.RxBus;
import com.google.gson.Gson;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ToastManage;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BaseEvent;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.AttachmentBean;
import com.peldetix.fengmi.enity.CommonContactBean;
import com.peldetix.fengmi.enity.GroupBean;
import com.peldetix.fengmi.enity.PermissionChoiceBean;
import com.peldetix.fengmi.http.ExternalRetrofitUtils;
import com.peldetix.fengmi.http.RetrofitHelper;
import com.peldetix.fengmi.http.UploadFilesUtils;
import com.peldetix.fengmi.monitor.InputEdittextChange;
import com.peldetix.fengmi.mvp.view.activity.mine.MapSelectionpointActivity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.create.SelectImgFragment;
import com.peldetix.fengmi.utils.immersion.ImmersionUtiles;
import com.peldetix.fengmi.utils.skip.JumpUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 发布动态
 */
public class ReleaseDynamicActivity extends BaseActivity implements View.OnClickListener, UploadFilesUtils.OnUploadSuccessListenner {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.edit_content)
    EditText edit_content;
    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.relative_location)
    RelativeLayout relative_location;
    @BindView(R.id.tv_look_area_type)
    TextView tv_look_area_type;
    @BindView(R.id.tv_look_area)
    TextView tv_look_area;
    @BindView(R.id.relative_area)
    RelativeLayout relative_area;
    /**
     * Looked up from the title bar's custom right view in initView rather than bound by id, so it
     * is null until initView runs.
     */
    private TextView tv_complete;
    /**
     * Mirrors the latest selection from SelectImgFragment; when the list is non-empty, publishing
     * uploads the media first.
     */
    private ArrayList<LocalMedia> mImgList = new ArrayList<>();
    //Map参数
    private Map<String, Object> params = new HashMap<>();
    //查看权限 如果没选默认为1
    private int mPermissionId = 1;
    //上传文件的工具
    private UploadFilesUtils mUploadFilesUtils;
    private ExternalRetrofitUtils mExternalRetrofitUtils;
    //传递的好友分组id
    private String mGroupIds;
    /**
     * Caret-separated friend ids built by getChoiceData; empty for the public and private choices.
     */
    private String mUserIds;
    /**
     * Rebuilt by uploadSuccess and cleared before a media-free publish, then serialized into
     * params by releaseDynamic.
     */
    private ArrayList<AttachmentBean> attachment = new ArrayList<>();

    public static void openReleaseDynamicActivity(Context context){
        Intent intent = new Intent(context, ReleaseDynamicActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_dynamic;
    }

    @Override
    protected void initView() {
        super.initView();
        //初始化上传工具
        mUploadFilesUtils = new UploadFilesUtils(mContext,this);
        mExternalRetrofitUtils = new ExternalRetrofitUtils();
        // btn_complete must exist in the title bar's right custom view; onClick dispatches on this
        // same id.
        tv_complete = (TextView) titleBar.getRightCustomView().findViewById(R.id.btn_complete);
        tv_complete.setText("发布");
        initAddPictureFragment();
        // Only non-null bundles are applied, and each one overwrites the location keys left by the
        // previous one.
        RxBus.getDefault().subscribe(this, "addressLocation", new RxBus.Callback<Bundle>() {
            @Override
            public void onEvent(Bundle bundle) {
                if (null == bundle){
                    return;
                }
                addLocationData(true ,bundle);
            }
        });
        
    }

    /**
     * 添加图片fragment
     */
    private void initAddPictureFragment() {
        SelectImgFragment selectImgFg = new SelectImgFragment();
        Bundle args = new Bundle();
        // SelectImgFragment reads these arguments: video is allowed and the count limit is nine.
        args.putBoolean("hasVideo", true);
        args.putInt("maxNum", 9);
        selectImgFg.setArguments(args);
        selectImgFg.setOnMediaSelectListener(selectList -> {
            //设置选择的图片
            mImgList.clear();
            // The list is cleared before this check, so a null or empty selection leaves no media
            // and publishing skips the upload.
            if (null == selectList || 0 == selectList.size()) {
                return;
            }
            for (LocalMedia media : selectList) {
                if (null != media) {
                    mImgList.add(media);
                }
            }
        });
        // commitAllowingStateLoss lets the add go through even after the activity state has been
        // saved, at the cost of that transaction not being kept on restore.
        getSupportFragmentManager().beginTransaction().add(R.id.lyFgm, selectImgFg).commitAllowingStateLoss();
    }

    /**
     * 添加地址信息
     * @param isSelectAddress
     * @param data
     */
    private void addLocationData(boolean isSelectAddress, Bundle data) {
        if (isSelectAddress) {
            // Example: province "A" and city "B" give geoAddress "A-B". A missing province or city
            // is formatted as the text null, while a missing latitude or longitude throws
            // NullPointerException from requireNonNull.
            params.put("geoAddress", Objects.requireNonNull(String.format("%s-%s", data.getString("province"), data.getString("city"))));
            params.put("latitude", Objects.requireNonNull(data.getString("latitude")));
            params.put("longitude", Objects.requireNonNull(data.getString("longitude")));
            tvLocation.setText(data.getString("title"));
        } else {
            // Removing the three keys keeps releaseDynamic from sending a previously chosen
            // location.
            params.remove("geoAddress");
            params.remove("latitude");
            params.remove("longitude");
            tvLocation.setText("所在位置");
        }
    }

    /**
     * 发布完成按钮状态
     */
    private void setCompleteTvEnable() {
        // The button is disabled first and enabled only for non-empty text. TextUtils.isEmpty does
        // not trim, so text made only of spaces still enables publishing.
        tv_complete.setEnabled(false);
        if (TextUtils.isEmpty(edit_content.getText().toString())) {
            return;
        }
        tv_complete.setEnabled(true);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionUtiles.setStatusBarColor(this, getResources().getColor(R.color.white), false);
    }

    @Override
    protected void initListener() {
        super.initListener();
        relative_location.setOnClickListener(this);
        relative_area.setOnClickListener(this);
        tv_complete.setOnClickListener(this);
        titleBar.setListener((view, action, extra) -> {
            if (action == 2) {//点击左侧按钮，退出编辑界面
                finish();
                hideInput(edit_content);
            }
        });
        edit_content.addTextChangedListener(new InputEdittextChange((s, count) -> setCompleteTvEnable()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.relative_location://地址
                // onActivityResult here does not handle this request code; the location is applied
                // only through the addressLocation subscription.
                JumpUtils.startForResultActivity((Activity) mContext, MapSelectionpointActivity.class, Constans.REQUEST_CODE_OPEN_ADDRESS,null, false);
                break;
            case R.id.relative_area://查看权限
                // The chosen visibility is read back in onActivityResult when the request code is
                // REQUEST_CODE_PERMISSION.
                ChoicePermissionActivity.openChoicePermissionActivity(mContext);
                break;
            case R.id.btn_complete://完成
                // With media selected, nothing is posted here; publishing continues in
                // uploadSuccess once the upload reports back.
                if (mImgList.size() > 0) {
                    //先调用文件上传至OSS
                    mUploadFilesUtils.uploadFiles(mImgList,null);
                } else {
                    // Clearing drops attachments from an earlier upload, so a text-only post sends
                    // none.
                    attachment.clear();
                    releaseDynamic();
                }
                break;
        }
    }

    /**
     * 发布动态的接口
     */
    private void releaseDynamic() {
        // mPermissionId stays 1 unless getChoiceData found a selected entry.
        params.put(Constans.permission, mPermissionId);
        params.put(Constans.content,edit_content.getText().toString());
        // Empty id strings remove the key instead of sending an empty value, so switching back to
        // public or private also drops ids left from an earlier call.
        if (!TextUtils.isEmpty(mGroupIds)){
            params.put(Constans.groupIds,mGroupIds);
        } else {
            params.remove(Constans.groupIds);
        }
        if (!TextUtils.isEmpty(mUserIds)){
            params.put(Constans.userIds,mUserIds);
        } else {
            params.remove(Constans.userIds);
        }
        if (attachment.size() > 0){
            // Example: two uploaded image URLs become a JSON array of two AttachmentBean objects,
            // each of type "1".
            params.put(Constans.attachment,new Gson().toJson(attachment));
        } else {
            params.remove(Constans.attachment);
        }
        mExternalRetrofitUtils.addDisposable(RetrofitHelper.getApiService().releaseDynamic(params), new BaseObserver(mContext,ReleaseDynamicActivity.this,true) {
            @Override
            public void onSuccess(Object o) {
                ToastManage.s(mContext,"发布成功");
                // Listeners on RxBus that check for status code 809 can react to this. finish runs
                // only on success, so a failed request leaves the draft on screen.
                RxBus.getDefault().post(new BaseEvent("",809));
                finish();
            }

            @Override
            public void onError(String e) {

            }
        });
    }

    /**
     * 上传文件成功
     * @param urlList
     */
    @Override
    public void uploadSuccess(ArrayList<String> urlList, int type) {
        // Cleared first, so each upload result fully replaces any earlier attachments.
        attachment.clear();
        // Example: three image URLs yield three attachments of type "1". Any other type is treated
        // as a single video of type "2".
        if (type == PictureMimeType.ofImage()) {//图片类型
            for (String url:urlList) {
                AttachmentBean attachmentBean = new AttachmentBean();
                attachmentBean.setType("1");
                attachmentBean.setUrl(url);
                attachment.add(attachmentBean);
            }
        }else {
            AttachmentBean attachmentBean = new AttachmentBean();
            attachmentBean.setType("2");
            // Only the first URL is used, so urlList must hold at least one entry in this branch.
            attachmentBean.setUrl(urlList.get(0));
            try {
                // The decoded constant suffix is appended to the video URL to form the
                // attachment's img value.
                String suffix = URLDecoder
                        .decode("?spm=a2c4g.11186623.2.9.667a218cCROhwt&x-oss-process=video/snapshot,t_1000,f_jpg,m_fast",
                                "UTF-8");
                attachmentBean.setImg(urlList.get(0) + suffix);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            attachment.add(attachmentBean);
        }
        releaseDynamic();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; any Intent returned for this request is used.
        if (requestCode == Constans.REQUEST_CODE_PERMISSION && null != data){
            // The extra stored under Constans.ease_user must be present and must be an ArrayList
            // of PermissionChoiceBean, or the cast or the loop in getChoiceData fails.
            ArrayList<PermissionChoiceBean> list_data = (ArrayList<PermissionChoiceBean>) data.getSerializableExtra(Constans.ease_user);
            getChoiceData(list_data);
        }
    }

    /**
     * 得到返回的选择权限的数据
     * @param list_data
     */
    private void getChoiceData(ArrayList<PermissionChoiceBean> list_data) {
        // Entries are checked in order, and each selected entry overwrites the previous result, so
        // the last selected entry wins.
        for (int i = 0; i < list_data.size(); i++) {
            PermissionChoiceBean permissionChoiceBean = list_data.get(i);
            if (permissionChoiceBean.isSelect()){
                mPermissionId = permissionChoiceBean.getPermissionId();
                // Meaning is fixed by position. Indices 0 and 1 clear both id strings; index 2
                // shows 谁可以看, and any later index shows 不给谁看.
                if (i < 2){//选中了公开 和私密
                    mGroupIds = "";
                    mUserIds = "";
                    tv_look_area_type.setText("谁可以看");
                    tv_look_area.setText(i == 0 ? "公开" : "私密");
                }else {
                    //选中了部分可以看 或 不给谁看
                    tv_look_area_type.setText(i == 2 ? "谁可以看" : "不给谁看");
                    StringBuilder stringBuilder = new StringBuilder();
                    StringBuilder userStringBuilder = new StringBuilder();//好友数据
                    StringBuilder groupStringBuilder = new StringBuilder();//分组数据
                    List<GroupBean.DataBean> list_select_group = new ArrayList<>();
                    boolean selectGroup = false;
                    // getList_group must be non-null for indices 2 and up, unlike the contact
                    // list, which is null-checked below.
                    for (int i1 = 0; i1 < permissionChoiceBean.getList_group().size(); i1++) {
                        GroupBean.DataBean dataBean = permissionChoiceBean.getList_group().get(i1);
                        if (dataBean.isSelect()){
                            list_select_group.add(dataBean);
                            selectGroup = true;
                        }
                    }
                    // Example: selected groups A (id 5) and B (id 7) give display text "A,B" and
                    // group ids "5^7"; names are joined with commas and ids with carets.
                    for (int i2 = 0; i2 < list_select_group.size(); i2++) {
                        GroupBean.DataBean dataBean = list_select_group.get(i2);
                        stringBuilder.append(dataBean.getName());
                        groupStringBuilder.append(dataBean.getId());
                        if (i2 < list_select_group.size() -1){
                            stringBuilder.append(",");
                            groupStringBuilder.append("^");
                        }
                    }
                    if (permissionChoiceBean.getList_contact() != null) {
                        // The joining comma is added only when both groups and contacts are
                        // present. Continuing the example, contact C (id 9) makes the text "A,B,C"
                        // and the user ids "9".
                        if (permissionChoiceBean.getList_contact().size() > 0 && selectGroup) {
                            stringBuilder.append(",");
                        }
                        for (int j = 0; j < permissionChoiceBean.getList_contact().size(); j++) {
                            CommonContactBean contactBaseBean = permissionChoiceBean.getList_contact().get(j);
                            userStringBuilder.append(contactBaseBean.getId());
                            stringBuilder.append(contactBaseBean.getName());
                            if (j < permissionChoiceBean.getList_contact().size() - 1) {
                                userStringBuilder.append("^");
                                stringBuilder.append(",");
                            }
                        }
                    }
                    // With no group or contact selected, both id strings end up empty, so
                    // releaseDynamic omits both keys.
                    mGroupIds =groupStringBuilder.toString();
                    mUserIds = userStringBuilder.toString();
                    tv_look_area.setText(stringBuilder.toString());

                }
            }
        }
    }
}
