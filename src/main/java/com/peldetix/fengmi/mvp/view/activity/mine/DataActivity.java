/*
 * Lets the user view and edit their own profile: avatar, background image, nickname, signature,
 * sex, industry, hobbies and area. On start the presenter fetches the profile, and
 * onSuccessUserInfo copies it into the screen and into the pending-value fields. Each later change
 * lands in those same fields. Picked images are uploaded first and their returned URLs stored in
 * onSuccessRenderDota. Sex arrives as string events on RxBus, and chooser screens report back
 * through onActivityResult. The save button confirms, then commitDota sends every pending field at
 * once, so fields not seeded by the profile load go out as null.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import android.content.Intent;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.kongzue.dialog.v2.DialogSettings;
import com.kongzue.dialog.v2.SelectDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.enity.HobbyBean;
import com.peldetix.fengmi.enity.MineBean;
import com.peldetix.fengmi.enity.UpLoadeBean;
import com.peldetix.fengmi.mvp.presenter.mine.DataPresenter;
import com.peldetix.fengmi.mvp.view.activity.mine.adapter.DataTagAdapter;
import com.peldetix.fengmi.mvp.view.view.mine.DataView;
import com.peldetix.fengmi.utils.camera.PictureSelectorUtils;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;
import com.peldetix.fengmi.utils.skip.JumpUtils;
import com.peldetix.fengmi.utils.string.StringUtils;
import com.peldetix.fengmi.widget.dialog.SwitchSexDialog;
import com.peldetix.fengmi.widget.layout.QMUILinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Screen that acts as the DataView for DataPresenter, receiving the profile load, upload results
 * and save result through its callbacks.
 */
public class DataActivity extends BaseActivity<DataPresenter> implements DataView {
    @BindView(R.id.title_back)
    AppCompatImageView titleBack;
    @BindView(R.id.data_save_txt)
    AppCompatTextView dataSaveTxt;
    @BindView(R.id.data_user_avater)
    SimpleDraweeView dataUserAvater;
    @BindView(R.id.item_background_bg)
    AppCompatImageView itemBackgroundBg;
    @BindView(R.id.item_name_txt)
    AppCompatTextView itemNameTxt;
    @BindView(R.id.item_signature_txt)
    AppCompatTextView itemSignatureTxt;
    @BindView(R.id.tag_flow_layout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.input_edit_name)
    AppCompatEditText inputEditName;
    @BindView(R.id.input_edit_id)
    AppCompatTextView inputEditId;
    @BindView(R.id.input_edit_signature)
    AppCompatEditText inputEditSignature;
    @BindView(R.id.item_industry_name_txt)
    AppCompatTextView itemIndustryNameTxt;
    @BindView(R.id.hobby_txt)
    AppCompatTextView hobbyTxt;
    @BindView(R.id.item_area_name_txt)
    AppCompatTextView itemAreaNameTxt;
    @BindView(R.id.data_sex_title)//文案文本
            AppCompatTextView dataSexTitle;
    @BindView(R.id.data_choose_sex)//点击选择性别
            AppCompatTextView dataChooseSex;
    @BindView(R.id.item_sex_layout)
    com.peldetix.fengmi.widget.layout.QMUIRelativeLayout itemSexLayout;
    @BindView(R.id.item_area_layout)
    com.qmuiteam.qmui.layout.QMUIRelativeLayout itemAreaLayout;

    //编辑头像
    @BindView(R.id.data_user_avater_layout)
            QMUILinearLayout dataUserAvaterLayout;
    @BindView(R.id.item_hobby_layout)
    com.peldetix.fengmi.widget.layout.QMUIRelativeLayout itemHobbyLayout;
    @BindView(R.id.item_industry_layout)
    com.peldetix.fengmi.widget.layout.QMUIRelativeLayout itemIndustryLayout;
    @BindView(R.id.data_sex)
    AppCompatTextView dataSex;
    @BindView(R.id.sex_tag_one)
    AppCompatImageView sexTagOne;
    @BindView(R.id.sex_tag_two)
    AppCompatImageView sexTagTwo;

    /**
     * Both dialogs are built once in initView and reused on every click, not recreated per tap.
     */
    private SwitchSexDialog sexDialog;
    private QMUIBottomSheet bottomSheet;
    /**
     * Pending values that commitDota submits. industry_id and hobbyId start as empty strings. The
     * rest stay null until the profile load or a picker fills them.
     */
    private String upLoadeUrls, nikeName, signatureStr, industry_id = "", hobbyStr = "",
            hobbyId = "", upLoadeBgUrls, sexStr,
            areaId, areaName, areaAddress, areaProvince, districtCode, businessId, businessName, interestId, sexCode;
    private MineBean mBean;
    private List<HobbyBean> tagList = new ArrayList<>();
    /**
     * mType records which chooser was last opened, 0 for industry and 1 for hobbies. Both choosers
     * return result code 1, so it is the only way to tell their results apart. mIMId is the
     * profile id sent along with the edit.
     */
    private int mType, mIMId;
    /**
     * Hobby display names, kept in step with interestId so the hobby chooser can be reopened with
     * the current selection.
     */
    private ArrayList<String> interestName = new ArrayList<>();//用于展示的数组

    @Override
    protected DataPresenter createPresenter() {
        return new DataPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // These are class-level settings, so they also apply to any kongzue dialog shown later,
        // including the save and discard confirmations here.
        DialogSettings.use_blur = true;
        DialogSettings.style = 2;
        DialogSettings.tip_theme = 1;
        DialogSettings.dialog_theme = 0;
        sexDialog = new SwitchSexDialog(mActivity);
        bottomSheet = new QMUIBottomSheet(mActivity);
        bottomSheet.setContentView(R.layout.view_dialog_choose_upload_imge_layout);
        initDialog();
    }

    @Override
    protected void initData() {
        super.initData();
        // Asynchronous request. The screen and the pending fields are filled only when
        // onSuccessUserInfo is called back.
        presenter.getUserInfo();//用户信息的初始化
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Subscribes with this activity as the key so onDestroy can unregister it. Only the
        // strings 男, 女 and 取消 are handled, and every other string event is ignored.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<String>() {
            @Override
            public void onEvent(String stringEvent) {
                if (stringEvent.equals("男") || stringEvent.equals("女") || stringEvent.equals("取消")) {
                    // Both sex icons are hidden first, so at most one is visible after the switch
                    // below.
                    sexTagOne.setVisibility(View.GONE);
                    sexTagTwo.setVisibility(View.GONE);
                    switch (stringEvent) {
                        // Cancelling maps to code 0, shown as 保密, the same code the profile load
                        // uses for an unset sex.
                        case "取消":
                            sexCode = "0";
                            dataSex.setText("保密");
                            break;
                        case "男":
                            sexCode = "1";
                            sexTagOne.setVisibility(View.VISIBLE);
                            dataSex.setText(stringEvent);
                            break;
                        case "女":
                            sexCode = "2";
                            sexTagTwo.setVisibility(View.VISIBLE);
                            dataSex.setText(stringEvent);
                            break;
                    }
                    // Guards the dismiss, because an event can still arrive while the activity is
                    // finishing.
                    if (!isFinishing())
                        sexDialog.dismiss();
                }
            }
        });
    }

    /**
     * The first option opens the single-image picker with request code 4004, which later routes
     * the result to the avatar. The second option only closes the sheet.
     */
    private void initDialog() {
        bottomSheet = new QMUIBottomSheet(mActivity);
        bottomSheet.setContentView(R.layout.view_dialog_choose_upload_imge_layout);
        AppCompatTextView itemChooseOne = bottomSheet.findViewById(R.id.item_choose_one_txt);
        AppCompatTextView itemChooseTwo = bottomSheet.findViewById(R.id.item_choose_two_txt);
        //选择图片(一项)
        itemChooseOne.setOnClickListener(view -> {
            PictureSelectorUtils.selectPicture(this, 4004, 1, null);
            bottomSheet.dismiss();
        });
        itemChooseTwo.setOnClickListener(view -> bottomSheet.dismiss());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_data;
    }

    /**
     * Back and save both ask for confirmation first. Only the dialog's confirm button actually
     * finishes the screen or submits.
     */
    @OnClick({R.id.data_save_txt, R.id.title_back, R.id.data_user_avater, R.id.item_sex_layout,
            R.id.item_industry_layout, R.id.item_area_layout, R.id.item_background_bg, R.id.item_hobby_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.data_save_txt:
                if (!isFinishing()) {
                    SelectDialog.show(this, "确认修改", "是否保存当前修改信息", "确定", (dialog, which) -> commitDota(), "取消", (dialog, which) -> {

                    }).setCanCancel(true);
                }
                break;
            case R.id.title_back:
                if (!isFinishing()) {
                    SelectDialog.show(this, "放弃修改", "是否放弃当前修改", "确定", (dialog, which) -> finish(), "取消", (dialog, which) -> {

                    }).setCanCancel(true);
                }
                break;
            case R.id.data_user_avater://更换头像
                if (!isFinishing()) {
                    bottomSheet.show();
                }
                break;
            case R.id.item_background_bg://更换背景图片
                PictureSelectorUtils.selectPicture(this, 4005, 1, null);
                break;
            case R.id.item_sex_layout:
                if (!isFinishing()) {
                    sexDialog.show();
                }
                break;
            case R.id.item_industry_layout:
                // The current business id and name are passed so the chooser can preselect the
                // existing industry.
                mType = 0;
                IndustryHobbyChoiceActivity.openIndustryHobbyChoiceActivity(mContext, mType, null, businessId, businessName);
                break;
            case R.id.item_hobby_layout:
                mType = 1;
                // Hobby names are joined with "^", the same separator used for the ids. For
                // example, [Music, Travel] becomes "Music^Travel". With no hobbies an empty string
                // is passed.
                String interStr = "";
                if (interestName.size() != 0) {
                    interStr = StringUtils.list2String(interestName, "^");
                }
                IndustryHobbyChoiceActivity.openIndustryHobbyChoiceActivity(mContext, mType, null, interestId, interStr);
                break;
            case R.id.item_area_layout:
                // The area picker is started for a result. Its selection comes back with result
                // code 0 in onActivityResult.
                JumpUtils.startForResultActivity(this, SelectedAreaActivity.class, 0, null, false);
                break;
        }
    }

    /**
     * Reads the two text inputs at save time and takes every other value from the pending fields.
     * Untouched fields therefore keep the values copied in by onSuccessUserInfo.
     */
    private void commitDota() {
        nikeName = inputEditName.getText().toString().trim();
        signatureStr = inputEditSignature.getText().toString().trim();
        Map<String, String> maps = new HashMap<>();
        maps.put("avatar", upLoadeUrls);
        maps.put("backImage", upLoadeBgUrls);
        maps.put("businessId", industry_id);
        maps.put("interestIds", hobbyId);
        maps.put("name", nikeName);
        maps.put("sex", sexCode);
        maps.put("signature", signatureStr);
        maps.put("zoneId", areaId);
        // Prints every key and value pair to standard output before sending.
        Set<String> keys = maps.keySet();
        for (String key : keys) {
            String value = maps.get(key);
            System.out.println(key + ":" + value);
        }
        // The presenter receives the raw map plus the profile id as a string. For example, id 1024
        // is sent as "1024".
        presenter.editUserProfile((Map) maps, mIMId + "");
    }

    /**
     * Seeds two things from one profile: the pending fields that commitDota later submits, and
     * every visible widget. Numeric ids are turned into strings with + "", so a businessId of 15
     * becomes "15".
     */
    @Override
    public void onSuccessUserInfo(MineBean mBean) {
        this.mBean = mBean;
        businessName = mBean.getData().getBusiness();
        businessId = mBean.getData().getBusinessId() + "";
        interestId = mBean.getData().getInterestIds();
        // This keeps the list returned by the bean itself. Later hobby edits clear and refill that
        // same list.
        interestName = (ArrayList<String>) mBean.getData().getInterest();
        upLoadeUrls = mBean.getData().getAvatar();
        mIMId = mBean.getData().getId();
        nikeName = mBean.getData().getName();
        upLoadeBgUrls = mBean.getData().getBackImage();
        areaId = mBean.getData().getZoneId() + "";
        hobbyId = mBean.getData().getInterestIds();
        industry_id = mBean.getData().getBusinessId() + "";
        hobbyStr = StringUtils.listToString(mBean.getData().getInterest(), 3);
        //进行渲染
        FrescoUtils.setImageURI(dataUserAvater, mBean.getData().getAvatar());//更换头像大图片
        Glide.with(this).load(upLoadeBgUrls).into(itemBackgroundBg);
        itemNameTxt.setText(mBean.getData().getName());//昵称文本
        itemSignatureTxt.setText(mBean.getData().getSignature());//签名文本
        DataTagAdapter dataTagAdapter = new DataTagAdapter(mBean.getData().getInterest());//兴趣爱好标签数据
        tagFlowLayout.setAdapter(dataTagAdapter);//设置标签数据
        inputEditName.setText(mBean.getData().getName());//昵称输入框
        inputEditId.setText(mBean.getData().getId() + "");//ID展示
        inputEditSignature.setText(mBean.getData().getSignature());//个人签名
        itemIndustryNameTxt.setText(mBean.getData().getBusiness());//选择行业
        hobbyTxt.setText(StringUtils.listToString(mBean.getData().getInterest(), 3));//兴趣爱好
        itemAreaNameTxt.setText(mBean.getData().getZoneName());//所在区域
        // Only sex values 0, 1 and 2 are handled. Any other value leaves sexStr and sexCode
        // unchanged, which means null on the first load.
        switch (mBean.getData().getSex()) {
            case 0:
                sexStr = "保密";
                sexCode = "0";
                sexTagOne.setVisibility(View.GONE);
                sexTagTwo.setVisibility(View.GONE);
                break;
            case 1:
                sexStr = "男";
                sexCode = "1";
                sexTagOne.setVisibility(View.VISIBLE);
                sexTagTwo.setVisibility(View.GONE);
                break;
            case 2:
                sexStr = "女";
                sexCode = "2";
                sexTagOne.setVisibility(View.GONE);
                sexTagTwo.setVisibility(View.VISIBLE);
                break;
        }
        dataSex.setText(sexStr);
    }

    /**
     * Uploads and the profile save share this callback. An UpLoadeBean means an image upload
     * finished, and any other object is treated as a successful save.
     */
    @Override
    public void onSuccessRenderDota(Object object, int RequestCode) {
        if (object instanceof UpLoadeBean) {
            UpLoadeBean upLoadeBean = (UpLoadeBean) object;
            // The request code given to upLoade decides which field receives the first returned
            // URL: 4004 for the avatar, 4005 for the background.
            if (RequestCode == 4004) {
                upLoadeUrls = upLoadeBean.getData().get(0);
            } else if (RequestCode == 4005) {
                upLoadeBgUrls = upLoadeBean.getData().get(0);
            }
        } else {
            showtoast("修改成功");
            // Posts "fresh" so RxBus subscribers can reload the profile, then closes the screen.
            RxBus.getDefault().post("fresh");
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are told apart by result code, not request code. RESULT_OK comes from the image
        // picker, 0 from the area picker and 1 from the industry or hobby chooser.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
            //压缩完成的本地数据
            if (localMedias.get(0).getCompressPath() != null) {
                String picUrl = localMedias.get(0).getCompressPath();
                if (requestCode == 4004) {//展示图片上传
                    FrescoUtils.setImageURI(dataUserAvater, "file://" + picUrl);//更换头像大图片
                    presenter.upLoade(picUrl, 4004);
                } else {
                    //背景图上传
                    Glide.with(this).load(picUrl).into(itemBackgroundBg);
                    presenter.upLoade(picUrl, 4005);
                }
            }
        } else if (resultCode == 0) {//选择区域的返回
            if (data != null) {
                areaName = data.getStringExtra("area_name");
                areaAddress = data.getStringExtra("area_address");
                areaProvince = data.getStringExtra("area_province");
                areaId = data.getStringExtra("area_id");
                // Only areaId is submitted on save. The name fills the label, and the other extras
                // are just stored.
                districtCode = data.getStringExtra("area_code");
                itemAreaNameTxt.setText(areaName);
            }
        } else if (resultCode == 1) {//行业或者爱好的返回
            tagList = (List<HobbyBean>) data.getSerializableExtra("hobby");
            // An industry result uses only the first tag. An empty result clears both the industry
            // id and the label.
            if (mType == 0) {//选择行业
                if (tagList.size() > 0) {
                    industry_id = tagList.get(0).getTagId();
                    businessId = tagList.get(0).getTagId();
                    businessName = tagList.get(0).getTagName();
                    itemIndustryNameTxt.setText(tagList.get(0).getTagName());
                } else {
                    industry_id = "";
                    businessId = "";
                    businessName = "";
                    itemIndustryNameTxt.setText("");
                }
            } else {
                // Builds display text joined by "-" and ids joined by "^", with no separator after
                // the last item. For example, tags (3, Music) and (7, Travel) give "Music-Travel"
                // and "3^7".
                if (tagList.size() > 0) {
                    hobbyStr = "";
                    hobbyId = "";
                    interestName.clear();
                    interestId = "";
                    for (int i = 0; i < tagList.size(); i++) {
                        interestName.add(tagList.get(i).getTagName());
                        if (i == tagList.size() - 1) {//最后一个
                            hobbyStr = hobbyStr + tagList.get(i).getTagName();
                            hobbyId = hobbyId + tagList.get(i).getTagId();
                            interestId = interestId + tagList.get(i).getTagId();
                        } else {
                            hobbyStr = hobbyStr + tagList.get(i).getTagName() + "-";
                            hobbyId = hobbyId + tagList.get(i).getTagId() + "^";
                            interestId = interestId + tagList.get(i).getTagId() + "^";
                        }
                    }
                    hobbyTxt.setText(hobbyStr);
                } else {
                    hobbyStr = "";
                    hobbyId = "";
                    interestName.clear();
                    interestId = "";
                    hobbyTxt.setText(hobbyStr);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the subscription made in initListener so sex events stop reaching this finished
        // screen.
        RxBus.getDefault().unregister(this);
    }
}
