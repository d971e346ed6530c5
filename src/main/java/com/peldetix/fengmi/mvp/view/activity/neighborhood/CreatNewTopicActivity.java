/*
 * Runs a four-step creation screen as the view half of an MVP pair. The activity binds the layout
 * widgets, gives the presenter the step icons, connector lines and step labels, and offers
 * show/hide and setter methods that the presenter calls to decide which step's layouts appear.
 * User input reaches the presenter from several sources: title bar clicks, the back key, buttons,
 * and callbacks from the sort and picture adapters. The presenter holds the shared state, such as
 * the current step, the chosen sort, the agreement flag and the picked media. Picture selector
 * results come back through onActivityResult, and the activity address text comes from an RxBus
 * event.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.blankj.rxbus.RxBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.wuhenzhizao.titlebar.utils.ScreenUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.CreatTopicSortBean;
import com.peldetix.fengmi.monitor.InputEdittextChange;
import com.peldetix.fengmi.mvp.presenter.neighborhood.CreatNewTopicPresenter;
import com.peldetix.fengmi.mvp.view.activity.mine.MapSelectionpointActivity;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.adapter.ChoicePictureOrVideoAdapter;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.adapter.CreatTopicSortAdapter;
import com.peldetix.fengmi.mvp.view.view.neighborhood.CreatNewTopicView;
import com.peldetix.fengmi.utils.fresco.ImageLoaderManager;
import com.peldetix.fengmi.utils.skip.JumpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity implements the sort and photo adapter listener interfaces, so those adapters call
 * straight into it, and it copies their results into presenter fields.
 */
public class CreatNewTopicActivity extends BaseActivity<CreatNewTopicPresenter> implements CreatNewTopicView, View.OnClickListener, CreatTopicSortAdapter.OnSelectSortListenner, ChoicePictureOrVideoAdapter.OnAddPhotoListenner {
    @BindView(R.id.title_bar)
    CommonTitleBar title_bar;
    @BindView(R.id.tv_step_one)
    TextView tv_step_one; //第一步
    @BindView(R.id.tv_step_two)
    TextView tv_step_two; //第二步
    @BindView(R.id.tv_step_three)
    TextView tv_step_three; //第三步
    @BindView(R.id.tv_step_four)
    TextView tv_step_four; //第四部
    @BindView(R.id.image_step_two)
    ImageView image_step_two; //第二步图片
    @BindView(R.id.image_step_three)
    ImageView image_step_three; //第三步图片
    @BindView(R.id.image_step_four)
    ImageView image_step_four; //第四部图片
    @BindView(R.id.image_step_line_one)
    ImageView image_step_line_one; //第一步到第二步 横线
    @BindView(R.id.image_step_line_two)
    ImageView image_step_line_two; //第二步到第三步 横线
    @BindView(R.id.image_step_line_three)
    ImageView image_step_line_three; //第三步到第四步 横线
    @BindView(R.id.constraint_step_one_layout_same)
    ConstraintLayout constraint_step_one_layout_same; //第一步相同的布局
    @BindView(R.id.tv_type_title)
    TextView tv_type_title; //类型标题
    @BindView(R.id.tv_type_subtitle)
    TextView tv_type_subtitle; //类型副标题
    @BindView(R.id.contraint_step_one_choice_sort)
    RelativeLayout contraint_step_one_choice_sort; //第一步 选择分类的布局
    @BindView(R.id.btn_choice_sort)
    Button btn_choice_sort; //第一步 主动选择分类的按钮
    @BindView(R.id.recycler_sort)
    RecyclerView recycler_sort; //第一步 显示分类的recycler
    @BindView(R.id.tv_current_choice_sort_name)
    TextView tv_current_choice_sort_name; //第一步 显示分类名字
    @BindView(R.id.contraint_step_two_intput_name)
    ConstraintLayout contraint_step_two_intput_name; //第二步 主题/用户名
    @BindView(R.id.tv_step_two_title)
    TextView tv_step_two_title; //第二步标题 显示主题名称/设置用户名
    @BindView(R.id.edit_name)
    EditText edit_name; //第二步 输入名字
    @BindView(R.id.contraint_step_three_circle_topic)
    ConstraintLayout contraint_step_three_circle_topic; //第三步 小圈子 / 话题
    @BindView(R.id.image_choice_header)
    ImageView image_choice_header; //第三部分 选头像
    @BindView(R.id.tv_choice_header_des)
    TextView tv_choice_header_des; //第三部分 选择头像说明
    @BindView(R.id.image_choice_bg)
    ImageView image_choice_bg; //第三部分 选背景
    @BindView(R.id.tv_choice_bg_des)
    TextView tv_choice_bg_des; //第三部分 选择背景说明
    @BindView(R.id.contrain_step_three_activitys)
    RelativeLayout contrain_step_three_activitys; //第三步 选择活动背景
    @BindView(R.id.btn_activitys_choice_bg)
    ImageView btn_activitys_choice_bg; //第三步选择活动背景按钮
    @BindView(R.id.image_show_activity_choiced_bg)
    ImageView image_show_activity_choiced_bg; //第三步 展示选择了的图片
    @BindView(R.id.btn_rechoice_activitys_bg)
    Button btn_rechoice_activitys_bg; //第三步 重新选择活动背景
    @BindView(R.id.relative_step_four_bottom)
    RelativeLayout relative_step_four_bottom;
    @BindView(R.id.check_agree)
    CheckBox check_agree; //同意协议
    @BindView(R.id.tv_xieyi_content)
    TextView tv_xieyi_content; //协议内容
    @BindView(R.id.contrain_step_four_common)
    RelativeLayout contrain_step_four_common; //第四步通用布局
    @BindView(R.id.edit_content)
    EditText edit_content; //输入内容
    @BindView(R.id.tv_length_num)
    TextView tv_length_num; //字数
    @BindView(R.id.recycler_choice_image)
    RecyclerView recycler_choice_image; //选择的图片展示
    @BindView(R.id.contraint_step_four_activitys)
    RelativeLayout contraint_step_four_activitys; //第四步 活动布局
    @BindView(R.id.tv_activitys_name)
    TextView tv_activitys_name; //活动标题
    @BindView(R.id.edit_activitys_address)
    TextView tv_activitys_address; //活动地址
    @BindView(R.id.btn_choice_start_date)
    Button btn_choice_start_date;
    @BindView(R.id.btn_choice_start_time)
    Button btn_choice_start_time;
    @BindView(R.id.btn_choice_end_date)
    Button btn_choice_end_date;
    @BindView(R.id.btn_choice_end_time)
    Button btn_choice_end_time;
    @BindView(R.id.edit_people_num)
    EditText edit_people_num;
    @BindView(R.id.btn_creat_activitys)
    Button btn_creat_activitys;
    /**
     * The adapter is built around presenter.list_choice_picture at setup; setChoiceImageAdapter is
     * the way to give it a different list later.
     */
    private ChoicePictureOrVideoAdapter mChoicePictureOrVideoAdapter;


    /**
     * The title bar's right text view serves as the next-step control; its clicks arrive through
     * the title bar listener as ACTION_RIGHT_TEXT.
     */
    private TextView tv_step_name; //下一步
    private TextView tv_page_title; //标题
    private CreatTopicSortAdapter mCreatTopicSortAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_creat_new_topic;
    }

    /**
     * Single entry point that stores fromType as an extra; initView reads it back into
     * presenter.mFromType, with 0 used when the extra is absent.
     */
    public static void openCreatNewTopicActivity(Context context, int fromType) {
        Intent intent = new Intent(context, CreatNewTopicActivity.class);
        intent.putExtra(Constans.fromType, fromType);
        context.startActivity(intent);
    }

    @Override
    protected CreatNewTopicPresenter createPresenter() {
        return new CreatNewTopicPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // mFromType and the three view lists are filled before presenter.initStepName() runs at
        // the end of this method.
        presenter.mFromType = getIntent().getIntExtra(Constans.fromType, 0);
        // Index 0 of the icon and line lists is a null placeholder because step one has no icon
        // and no line before it. This keeps index i in all three lists on step i+1; for example,
        // index 1 holds image_step_two, image_step_line_one and tv_step_two.
        presenter.list_image_icon.add(null);
        presenter.list_image_icon.add(image_step_two);
        presenter.list_image_icon.add(image_step_three);
        presenter.list_image_icon.add(image_step_four);

        presenter.list_image_line.add(null);
        presenter.list_image_line.add(image_step_line_one);
        presenter.list_image_line.add(image_step_line_two);
        presenter.list_image_line.add(image_step_line_three);

        presenter.list_tv_view.add(tv_step_one);
        presenter.list_tv_view.add(tv_step_two);
        presenter.list_tv_view.add(tv_step_three);
        presenter.list_tv_view.add(tv_step_four);

        tv_step_name = title_bar.getRightTextView();
        tv_page_title = title_bar.getCenterTextView();
        initSortRecyclerSetting();
        initChoiceImageRecyclerSetting();
        presenter.initStepName();
    }

    /**
     * A three-column grid for the chosen media. The vertical gap is a raw 1, not converted from
     * dp, while the horizontal gap is 4dp converted to pixels; the divider colour is white.
     */
    private void initChoiceImageRecyclerSetting() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        recycler_choice_image.setLayoutManager(gridLayoutManager);
        recycler_choice_image.addItemDecoration(
                new RecyclerViewItemDecoration.Builder(mContext)
                        .gridVerticalSpacing(1) //格子上下的间距
                        .gridHorizontalSpacing(ScreenUtils.dp2PxInt(mContext, 4)) //格子左右的间距
                        .color(getResources().getColor(R.color.white))
                        .create()
        );

        mChoicePictureOrVideoAdapter = new ChoicePictureOrVideoAdapter(presenter.list_choice_picture);
        recycler_choice_image.setAdapter(mChoicePictureOrVideoAdapter);
        // Registering this activity as listener routes the adapter's add-button and delete events
        // to onClickAddBtn and onDeleteImage.
        mChoicePictureOrVideoAdapter.setListenner(this);
    }

    /**
     * A two-column sort grid with transparent spacing of 13dp horizontally and 15dp vertically.
     */
    private void initSortRecyclerSetting() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recycler_sort.setLayoutManager(gridLayoutManager);
        recycler_sort.addItemDecoration(
                new RecyclerViewItemDecoration.Builder(this)
                        .color(getResources().getColor(R.color.transparent))
                        .gridHorizontalSpacing(ScreenUtils.dp2PxInt(mContext, 13)) // 左右间距
                        .gridVerticalSpacing(ScreenUtils.dp2PxInt(mContext, 15))  //上下间距
                        .create()
        );
        // The adapter starts with null data; its items arrive later through setSortAdapter, and
        // taps come back through callBackSort.
        mCreatTopicSortAdapter = new CreatTopicSortAdapter(null, this);
        recycler_sort.setAdapter(mCreatTopicSortAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Both branches hide the keyboard of edit_name first. The right text advances a step, and
        // every other title bar action, including the left side, goes to presenter.goBack().
        title_bar.setListener((view, action, s) -> {
            if (action == CommonTitleBar.ACTION_RIGHT_TEXT) {
                hideInput(edit_name);
                presenter.clickNextStep();
            } else {
                hideInput(edit_name);
                presenter.goBack();
            }
        });
        // The counter shows the count reported by InputEdittextChange over a fixed 150; for
        // example, 37 characters displays "37/150".
        edit_content.addTextChangedListener(new InputEdittextChange((count, s) -> {
            tv_length_num.setText(count + "/150");
        }));
        // The checkbox state is mirrored into presenter.mIsAgree on each change, so the presenter
        // reads the flag instead of the view.
        check_agree.setOnCheckedChangeListener((buttonView, isChecked) -> presenter.mIsAgree = isChecked);
        btn_choice_sort.setOnClickListener(this);
        image_choice_header.setOnClickListener(this);
        image_choice_bg.setOnClickListener(this);
        btn_activitys_choice_bg.setOnClickListener(this);
        btn_rechoice_activitys_bg.setOnClickListener(this);
        tv_xieyi_content.setOnClickListener(this);
        btn_creat_activitys.setOnClickListener(this);
        btn_choice_start_date.setOnClickListener(this);
        btn_choice_end_date.setOnClickListener(this);
        btn_choice_start_time.setOnClickListener(this);
        btn_choice_end_time.setOnClickListener(this);
        tv_activitys_address.setOnClickListener(this);

        // The subscription is tied to this activity and removed in onDestroy. A null bundle is
        // ignored; otherwise the bundle's "address" string replaces the address text.
        RxBus.getDefault().subscribe(this, "addressLocation", new RxBus.Callback<Bundle>() {
            @Override
            public void onEvent(Bundle bundle) {
                if (bundle == null) return;
                String mAddress = bundle.getString("address");
                tv_activitys_address.setText(mAddress);
            }
        });
    }

    @Override
    public void setCurrentStepName(String name) {
        tv_step_name.setText(name);
    }

    @Override
    public void setPageTitle(String title) {
        tv_page_title.setText(title);
    }

    /**
     * GONE rather than INVISIBLE is used here and in the other isShow methods, so a hidden step
     * layout also gives up its space.
     */
    @Override
    public void isShowNextStepButton(boolean isShow) {
        tv_step_name.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void isShowStepOneLayout(boolean isShow) {
        constraint_step_one_layout_same.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setStepOneContent(String title, String subTitle) {
        tv_type_title.setText(title);
        tv_type_subtitle.setText(subTitle);
    }

    @Override
    public void isShowStepOneSortLayout(boolean isShow) {
        // The current-sort label and the sort grid are always shown or hidden together.
        tv_current_choice_sort_name.setVisibility(isShow ? View.VISIBLE : View.GONE); //选择好了分类之后展示
        contraint_step_one_choice_sort.setVisibility(isShow ? View.VISIBLE : View.GONE); //展示分类
    }

    @Override
    public void setSortAdapter(ArrayList<CreatTopicSortBean.DataBean> list) {
        mCreatTopicSortAdapter.setNewData(list);
    }

    @Override
    public void isShowStepTwoLayout(boolean isShow) {
        contraint_step_two_intput_name.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * The second argument is not shown as text; it becomes the hint of the name input.
     */
    @Override
    public void setStepTwoContent(String stepTwoTitle, String end) {
        tv_step_two_title.setText(stepTwoTitle);
        edit_name.setHint(end);
    }

    @Override
    public void isShowStepThreeCircleTopicLayout(boolean isShow) {
        contraint_step_three_circle_topic.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void isShowStepThreeActivitysLayout(boolean isShow) {
        contrain_step_three_activitys.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setStepThreeCircleTopicContent(String headerDes, String bgDes) {
        tv_choice_header_des.setText(headerDes);
        tv_choice_bg_des.setText(bgDes);
    }

    @Override
    public void isShowStepFourBottomLayout(boolean isShow) {
        relative_step_four_bottom.setVisibility(isShow ? View.VISIBLE : View.GONE); //第四步底部勾选协议
    }

    @Override
    public void isShowStepFourCommonLayout(boolean isShow) {
        contrain_step_four_common.setVisibility(isShow ? View.VISIBLE : View.GONE); //第四步通用布局
    }

    @Override
    public void isShowStepFourActivitysLayout(boolean isShow) {
        contraint_step_four_activitys.setVisibility(isShow ? View.VISIBLE : View.GONE); //第四步 活动布局
    }

    @Override
    public void setStepFourContent(String name, String contentHint, String buttonText) {
        // One call fills parts of two step-four layouts: the activity title label, the content
        // hint in the common layout and the create button text.
        tv_activitys_name.setText(name);
        edit_content.setHint(contentHint);
        btn_creat_activitys.setText(buttonText);
    }

    @Override
    public void isShowStepFourChoiceImageLayout(boolean isShow) {
        recycler_choice_image.setVisibility(isShow?View.VISIBLE:View.GONE);
    }

    @Override
    public String getInputName() {
        // The getters return whatever text the field holds right now, which is an empty string
        // when nothing has been typed.
        return edit_name.getText().toString();
    }

    @Override
    public void hidBgDes() {
        // Only the background description is hidden; the header description stays as it is.
        tv_choice_bg_des.setVisibility(View.GONE); //头像 背景说明不显示
    }

    @Override
    public void setHeaderImageUrl(String url) {
        ImageLoaderManager.loadImage(mContext, url, image_choice_header);
    }

    @Override
    public void setBgImageUrl(String url) {
        ImageLoaderManager.loadImage(mContext, url, image_choice_bg);
    }

    @Override
    public void showActivitysBgLayout() {
        // The preview image and the re-choose button are made visible here, and this class never
        // hides them again.
        image_show_activity_choiced_bg.setVisibility(View.VISIBLE);
        btn_rechoice_activitys_bg.setVisibility(View.VISIBLE);
    }

    @Override
    public void setActivitysBgImageUrl(String url) {
        ImageLoaderManager.loadImage(mContext, url, image_show_activity_choiced_bg);
    }

    @Override
    public void setStartDate(String date) {
        btn_choice_start_date.setText(date);

    }

    @Override
    public void setEndDate(String date) {
        btn_choice_end_date.setText(date);
    }

    @Override
    public void setStartTime(String time) {
        btn_choice_start_time.setText(time);
    }

    @Override
    public void setEndTime(String time) {
        btn_choice_end_time.setText(time);
    }

    @Override
    public String getActivitysPeopleNum() {
        return edit_people_num.getText().toString();
    }

    @Override
    public String getActivitysAddress() {
        return tv_activitys_address.getText().toString();
    }

    @Override
    public String getContentDes() {
        return edit_content.getText().toString();
    }

    @Override
    public void setChoiceImageAdapter(ArrayList<LocalMedia> list) {
        mChoicePictureOrVideoAdapter.setNewData(list);
    }

    /**
     * 点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Every branch forwards to the presenter except the address branch, which opens the map
        // screen directly.
        switch (v.getId()) {
            case R.id.btn_choice_sort: //选择分类
                presenter.clickChoiceSort();
                break;
            case R.id.image_choice_header: //头像
                presenter.choiceHeaderImage();
                break;
            case R.id.image_choice_bg: //背景
                presenter.choiceBgImage();
                break;
            case R.id.btn_activitys_choice_bg: //选择活动背景
            // Choosing and re-choosing the activity background fall through to the same presenter
            // call.
            case R.id.btn_rechoice_activitys_bg: //重新选择
                presenter.choiceActivitysBgImage();
                break;
            case R.id.tv_xieyi_content: //活动协议
                presenter.lookAgree();
                break;
            case R.id.btn_creat_activitys: //创建活动
                presenter.creatRequest();
                break;
            case R.id.btn_choice_start_date: //开始日期
                // mChoiceTimeType is set before the picker call: 0 for the start date, 1 for the
                // end date, 2 for the start time and 3 for the end time. The picker can then tell
                // which of the four buttons the picked value belongs to.
                presenter.mChoiceTimeType = 0;
                presenter.choiceActivitysDate();
                break;
            case R.id.btn_choice_end_date: //结束日期
                presenter.mChoiceTimeType = 1;
                presenter.choiceActivitysDate();
                break;
            case R.id.btn_choice_start_time: //开始时间
                presenter.mChoiceTimeType = 2;
                presenter.choiceActivitysTime();
                break;
            case R.id.btn_choice_end_time: //结束时间
                presenter.mChoiceTimeType = 3;
                presenter.choiceActivitysTime();
                break;
            case R.id.edit_activitys_address: //选择地址
                // The map screen is started for a result with REQUEST_CODE_OPEN_ADDRESS.
                // onActivityResult has no case for that code, so the address text is updated only
                // by the addressLocation RxBus subscription.
                JumpUtils.startForResultActivity((Activity) mContext, MapSelectionpointActivity.class, Constans.REQUEST_CODE_OPEN_ADDRESS, null, false);
                break;
        }
    }

    /**
     * 选择分类回调
     *
     * @param mSortName
     * @param mSortId
     */
    @Override
    public void callBackSort(String mSortName, String mSortId) {
        // The label is the fixed prefix plus the name; for example, a sort named "Sports" displays
        // "当前分类:Sports". The id and name are also stored on the presenter for later steps.
        tv_current_choice_sort_name.setText("当前分类:" + mSortName);
        presenter.mSortId = mSortId;
        presenter.mSortName = mSortName;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // At step 1 or below, the system back behaviour runs. Otherwise the step is decremented
        // and redrawn, and true consumes the key; for example, pressing back at step 3 shows step
        // 2 and keeps the activity open.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            hideInput(edit_name);
            if (presenter.mCurrentStep <= 1) {
                return super.onKeyDown(keyCode, event);
            } else {
                presenter.mCurrentStep--;
                presenter.setCurrentStep();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled picker, leads to setNullData. An OK
        // result with a request code other than CHOOSE_REQUEST does nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST: //图片选择
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // When mChoiceType is 3, the selection replaces the multi-picture list as a
                    // whole. Every other choice type sends the selection to uploadSingleImage.
                    if (presenter.mChoiceType == 3) { //真正选择图片
                        // The cast requires obtainMultipleResult to return an ArrayList; the field
                        // is replaced, not appended to.
                        presenter.list_choice_picture = (ArrayList<LocalMedia>) selectList;
                        presenter.dealSelectedCallBack();
                    } else {
                        presenter.uploadSingleImage(selectList);
                    }
                    break;
            }
        } else {
            presenter.setNullData();
        }
    }

    @Override
    public void onClickAddBtn() {
        // The add tile in the picture grid only asks the presenter to open a multi-image pick,
        // which later returns through CHOOSE_REQUEST.
        presenter.addMultiImage();
    }

    @Override
    public void onDeleteImage(int position) {
        // The position must be a valid index in the presenter's list. After the removal,
        // setNullData runs, which is the same call made when a pick is cancelled.
        presenter.list_choice_picture.remove(position);
        presenter.setNullData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops address events from reaching views that are being destroyed.
        RxBus.getDefault().unregister(this);
        presenter.destoryView();
        // After this line the presenter field is null, so any callback that still reaches this
        // activity must not use it.
        presenter = null;
    }
}
