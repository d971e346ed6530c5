/*
 * Runs a four-step wizard that creates a circle, topic or activity depending on mFromType,
 * collecting a category, a name, images and a description or activity settings. The activity fills
 * the three indicator lists, setCurrentStep repaints them, and setTypeUIShow shows only the panel
 * for mCurrentStep; clickNextStep checks the current step before moving on, and goBack steps back
 * or closes the page. Images are picked through ChoicePicturePopupWindow and uploaded by
 * UploadFilesUtils, whose uploadSuccess callback routes each returned URL by mChoiceType.
 * creatRequest checks step four, uploads any gallery media first and then sends one of the three
 * create calls, which on success post an RxBus event and finish the activity.
 */
package com.peldetix.fengmi.mvp.presenter.neighborhood;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.rxbus.RxBus;
import com.google.gson.Gson;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ToastManage;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BaseEvent;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.CreatTopicSortBean;
import com.peldetix.fengmi.enity.ImageOrVideoBean;
import com.peldetix.fengmi.http.UploadFilesUtils;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.CreatNewTopicActivity;
import com.peldetix.fengmi.popwindow.ChoicePicturePopupWindow;
import com.peldetix.fengmi.utils.date.DateUtils;
import com.peldetix.fengmi.utils.json.JSONUtils;
import com.peldetix.fengmi.utils.sp.SPUtils;
import com.peldetix.fengmi.widget.timepicker.CustomTimePickerTopBar;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jaaksi.pickerview.picker.TimePicker;
import org.jaaksi.pickerview.util.Util;
import org.jaaksi.pickerview.widget.DefaultCenterDecoration;
import org.jaaksi.pickerview.widget.PickerView;

public class CreatNewTopicPresenter extends BasePresenter<CreatNewTopicActivity> implements UploadFilesUtils.OnUploadSuccessListenner, ChoicePicturePopupWindow.OnClickCancleListenner {

  /**
   * The three indicator lists are read by the same index in setCurrentStep, so the icon and line
   * lists must be at least as long as list_tv_view; icon and line entries may be null and are
   * skipped.
   */
  public ArrayList<TextView> list_tv_view = new ArrayList<TextView>();
  public ArrayList<ImageView> list_image_icon = new ArrayList<ImageView>();
  public ArrayList<ImageView> list_image_line = new ArrayList<ImageView>();
  /**
   * Runs from 1 to 4 in normal use; goBack finishes the activity when it would drop below 1, and
   * the next button is hidden at 4.
   */
  public int mCurrentStep = 1; //创建圈子的步骤
  public boolean mIsAgree = true; //是否同意协议
  /**
   * Chooses between the intro layout and the category list at step 1; it is cleared on the first
   * step-1 render, so returning to step 1 later shows the category list.
   */
  public boolean mIsFirstInto = true; //是否是第一次进来

  /**
   * The code also uses 2 for the activity cover and 3 for the gallery media upload; uploadSuccess
   * branches on whichever value was set last.
   */
  public int mChoiceType; //0：头像   1：背景
  public String mHeaderImagePath; //圈子头像
  public String mBgImagePath; //圈子背景
  private Context mContext;
  /**
   * Gallery items for the choose-image adapter, where a null entry is the add slot; the
   * constructor adds it, addMultiImage removes it before opening the picker, and setNullData or
   * dealSelectedCallBack put it back.
   */
  public ArrayList<LocalMedia> list_choice_picture = new ArrayList<LocalMedia>();

  private UploadFilesUtils mUploadFilesUtils;

  ChoicePicturePopupWindow mChoicePicturePopupWindow;

  /**
   * Filled only by uploadSuccess case 3 and sent as a JSON attachment by the create methods.
   */
  private ArrayList<ImageOrVideoBean> list_multi_image = new ArrayList<>();
  /**
   * Shared request body; each create method clears it first, so keys from an earlier request are
   * not sent again.
   */
  private HashMap<String, Object> mHashMap = new HashMap<>();
  private TimePicker mTimePicture;
  /**
   * Zero means not chosen yet, and creatRequest rejects an activity while any of these four is
   * zero or less; a date and a time are picked separately and joined by
   * DateUtils.getSpecifiedTime.
   */
  private long mStartDate = 0; //活动的开始日期
  private long mEndDate = 0; //活动的结束日期
  private long mStartTime = 0; //活动的开始时间
  private long mEndTime = 0; //活动的结束时间
  /**
   * Read by the picker callback when the user confirms a value, not when the picker opens, so it
   * must be set before choiceActivitysDate or choiceActivitysTime is called.
   */
  public int mChoiceTimeType; //0:开始日期  1:结束日期  2:开始时间  3:结束时间
  private double mLatitude; //纬度
  private double mLongitude; //经度

  public int mFromType = 0; //0:发布圈子  1: 发布话题  2：发布活动

  /**
   * Filled by clickChoiceSort; mSortId and mSortName are not assigned in this class, yet
   * clickNextStep requires mSortId at step 1 and the create calls send it.
   */
  public ArrayList<CreatTopicSortBean.DataBean> list_sort_data;
  /**
   * Dictionary id chosen by initStepName for the current type and passed to getSubDict.
   */
  private String mRequestSortId;
  public String mSortId;
  public String mSortName;
  public String mInputName; //输入的名称

  /**
   * The context is cast to BaseActivity here and in goBack and dealWithSuccess, so it must be one.
   * The null added first gives the gallery its initial add slot, and this presenter listens for
   * both upload success and popup cancel.
   */
  public CreatNewTopicPresenter(Context context){
    mContext = context;
    list_choice_picture.add(null);
    mUploadFilesUtils = new UploadFilesUtils(context, this);
    mChoicePicturePopupWindow = new ChoicePicturePopupWindow(mContext, null, (BaseActivity) mContext);
    mChoicePicturePopupWindow.setListenner(this);
    mChoicePicturePopupWindow.setTvBtnName("拍照上传", "相册选择");
  }

  /**
   * Decrements before checking, so from step 1 the step becomes 0 and the activity finishes
   * instead of repainting; from step 3 it repaints at step 2.
   */
  public void goBack() {
    mCurrentStep --;
    if (mCurrentStep < 1) {
      ((BaseActivity)mContext).finish();
      return ;
    }

    setCurrentStep();
  }

  /**
   * Labels are written by index and every caller passes four names, so list_tv_view must hold at
   * least four views.
   */
  private void setStepName(String[] list_key) {
    for (int i = 0; i < list_key.length; i++) {
      list_tv_view.get(i).setText(list_key[i]);
    }
  }

  //重置显示
  private void resetUI() {
    for (TextView textView : list_tv_view) {
      textView.setSelected(false);
    }

    for (ImageView imagIv : list_image_icon) {
      if (imagIv != null) {
        imagIv.setSelected(false);
      }
    }

    for (ImageView iv : list_image_line) {
      if (iv != null) {
        iv.setSelected(false);
      }
    }
  }

  /**
   * 设置当前的步骤(1-4)
   */
  public void setCurrentStep() {
    resetUI();
    // An indicator is selected when its index is below mCurrentStep; at step 3 indices 0, 1 and 2
    // are selected and 3 is not.
    for (int i = 0, size = list_tv_view.size(); i < size; i++) {
      list_tv_view.get(i).setSelected(i <= (mCurrentStep - 1));
      ImageView imagIv = list_image_icon.get(i);
      if (imagIv != null) {
        imagIv.setSelected(i <= (mCurrentStep - 1));
      }
      ImageView iv = list_image_line.get(i);
      if (iv != null) {
        iv.setSelected(i <= (mCurrentStep - 1));
      }
    }

    // The next button shows for steps 1 to 3; the label reads, for example, "下一步(2/4)" at step 2.
    baseView.isShowNextStepButton(mCurrentStep < 4);
    baseView.setCurrentStepName("下一步(" + mCurrentStep + "/4)");
    setTypeUIShow();
  }

  /**
   * Must run after mFromType is set and the indicator lists are filled; a type outside 0 to 2
   * leaves mRequestSortId unset and the labels unchanged, though setCurrentStep still runs.
   */
  public void initStepName() {
    switch (mFromType) {
      case 0: //圈子
        mRequestSortId = "10043";
        baseView.setPageTitle("建立圈子");
        setStepName(new String[]{"圈子分类", "圈子名称", "圈子图片", "圈子简述"});
        break;
      case 1: //话题
        mRequestSortId = "10061";
        baseView.setPageTitle("建立话题");
        setStepName(new String[]{"话题分类", "话题名称", "话题图片", "话题简述"});
        break;
      case 2: //活动
        mRequestSortId = "10044";
        baseView.setPageTitle("建立活动");
        setStepName(new String[]{"活动分类", "活动名称", "活动封面", "活动设置"});
        break;
    }
    setCurrentStep();
  }

  /**
   * 设置每个板块的显示
   */
  private void setTypeUIShow() {
    // Every panel is hidden first, so only the panels for the current step end up visible.
    resetUIHide();
    switch (mCurrentStep) {
      case 1: //当前是步骤1
        if (mIsFirstInto) {
          baseView.isShowStepOneLayout(true); //圈子图片第一步最开始的页面
        } else {
          baseView.isShowStepOneSortLayout(true); //后台分类列表页面
        }
        mIsFirstInto = false;
        switch (mFromType) {
          case 0: //圈子
            baseView.setStepOneContent("圈子分类", "请为自己的圈子选择一个分类");
            break;
          case 1: //话题
            baseView.setStepOneContent("话题分类", "请为自己的话题选择一个分类");
            break;
          case 2: //活动
            baseView.setStepOneContent("活动分类", "请为自己的活动选择一个分类");
            break;
        }
        break;
      case 2: //第2步输入名称
        baseView.isShowStepTwoLayout(true);
        switch (mFromType) {
          case 0: //圈子
            baseView.setStepTwoContent("圈子名称", "请为自己的圈子起一个响亮的名称");
            break;
          case 1: //话题
            baseView.setStepTwoContent("话题名称", "请为自己的话题起一个响亮的名称");
            break;
          case 2: //活动
            baseView.setStepTwoContent("活动名称", "请为自己的活动起一个响亮的名称");
            break;
        }
        break;
      // Activities show only the cover layout, while circles and topics show the layout that takes
      // both a header and a background image.
      case 3: //第3步选择图片
        if (mFromType == 2) {
          baseView.isShowStepThreeActivitysLayout(true);
        } else if (mFromType == 0 || mFromType == 1) {
          baseView.isShowStepThreeCircleTopicLayout(true);
          switch (mFromType) {
            case 0: //圈子
              baseView.setStepThreeCircleTopicContent("选择一张有代表性的图片作为圈子的头像", "请添加圈子封面");
              break;
            case 1: //话题
              baseView.setStepThreeCircleTopicContent("选择一张有代表性的图片作为话题的头像", "请添加话题封面");
              break;
          }
        }
        break;
      case 4: //第4步,输入简述 + 图片 / 活动
        // All three types get the common and bottom layouts; topics add the image picker, and
        // activities add both the activity settings and the image picker.
        baseView.isShowStepFourBottomLayout(true);
        baseView.isShowStepFourCommonLayout(true);

        switch (mFromType) {
          case 0: //圈子
            baseView.setStepFourContent("圈子简述", "请输入圈子简述", "建立圈子");
            break;
          case 1: //话题
            baseView.isShowStepFourChoiceImageLayout(true);
            baseView.setStepFourContent("话题简述", "请输入话题简述", "建立话题");
            break;
          case 2: //活动
            baseView.isShowStepFourActivitysLayout(true);
            baseView.isShowStepFourChoiceImageLayout(true);
            baseView.setStepFourContent("活动内容", "请输入活动内容", "建立活动");
            break;
        }

        break;
    }
  }

  /**
   * 由于UI效果是每个步骤只显示在界面上。所以需要把信息的界面全部隐藏
   */
  public void resetUIHide() {
    baseView.isShowStepOneLayout(false);
    baseView.isShowStepOneSortLayout(false);
    baseView.isShowStepTwoLayout(false);
    // Only the step-three and step-four layouts for the current type family are hidden, matching
    // the ones setTypeUIShow can show for that type.
    if (mFromType == 2) { //是活动
      baseView.isShowStepThreeActivitysLayout(false);
      baseView.isShowStepFourActivitysLayout(false);
    } else {
      baseView.isShowStepThreeCircleTopicLayout(false);
    }
    baseView.isShowStepFourBottomLayout(false);
    baseView.isShowStepFourCommonLayout(false);
    baseView.isShowStepFourChoiceImageLayout(false);
  }

  /**
   * 点击下一步
   */
  public void clickNextStep() {
    // Each check shows a toast and returns without changing the step, so the user stays on the
    // step that failed.
    if (mCurrentStep == 1 && TextUtils.isEmpty(mSortId)) {
      ToastManage.s(mContext, "请选择分类");
      return ;
    }

    if (mCurrentStep == 2) { //如果是第2步输入名称
      mInputName = baseView.getInputName(); //获取输入框输入的名称
      if (TextUtils.isEmpty(mInputName)) {
        ToastManage.s(mContext, "请输入名称");
        return ;
      }
    }

    // Activities need only the cover that uploadSuccess case 2 stores in mBgImagePath; circles and
    // topics need both the header (case 0) and the background (case 1).
    if (mCurrentStep == 3) {
      if (mFromType == 2) { //当前是创建活动，需要选择活动封面
        if (TextUtils.isEmpty(mBgImagePath)) {
          ToastManage.s(mContext, "请选择活动封面图片");
          return ;
        }
      } else {
        if (TextUtils.isEmpty(mHeaderImagePath)) {
          ToastManage.s(mContext, "请选择头像图片");
          return ;
        }
        if (TextUtils.isEmpty(mBgImagePath)) {
          ToastManage.s(mContext, "请选择背景图片");
          return ;
        }
      }
    }

    mCurrentStep ++;
    setCurrentStep();
  }

  /**
   * 点击获取子分类
   */
  public void clickChoiceSort() {
    // On success the panels are hidden again, the category list is shown, and the response is
    // parsed into CreatTopicSortBean and given to the adapter; on failure only the error text is
    // shown.
    addDisposable(apiServer.getSubDict(mRequestSortId), new BaseObserver(mContext, baseView, true) {
      @Override
      public void onSuccess(Object o) {
        resetUIHide();
        baseView.isShowStepOneSortLayout(true);
        CreatTopicSortBean bean = JSONUtils.fromJson(o.toString(), CreatTopicSortBean.class);
          list_sort_data = (ArrayList<CreatTopicSortBean.DataBean>) bean.getData();
        baseView.setSortAdapter(list_sort_data);
      }

      @Override
      public void onError(String errorMsg) {
        ToastManage.s(mContext, errorMsg);
      }
    });
  }

  /**
   * 选择头像图片
   */
  public void choiceHeaderImage() {
    // mChoiceType is set before the popup opens so the later uploadSuccess stores the URL as the
    // header; the two methods below do the same for the background and the activity cover.
    mChoiceType = 0;
    mChoicePicturePopupWindow.showPopupWindow();
  }

  /**
   * 选择背景图片
   */
  public void choiceBgImage() {
    mChoiceType = 1;
    mChoicePicturePopupWindow.showPopupWindow();
  }

  /**
   * 活动的封面
   */
  public void choiceActivitysBgImage() {
    mChoiceType = 2;
    mChoicePicturePopupWindow.showPopupWindow();
  }

  /**
   * 添加多张图片
   */
  public void addMultiImage() {
    // The null placeholder is removed so the popup gets only real media, with an upper limit of 9.
    mChoiceType = 3;
    if (list_choice_picture.contains(null)) {
      list_choice_picture.remove(null);
    }
    mChoicePicturePopupWindow.setLocalMedia(list_choice_picture);
    mChoicePicturePopupWindow.setMaxNum(9);
    // With media already chosen it keeps the labels the constructor set; with none it switches to
    // a different pair for the first pick.
    if (list_choice_picture.size() > 0) {
      mChoicePicturePopupWindow.setTvBtnName("拍照上传", "相册选择");
    } else {
      mChoicePicturePopupWindow.setTvBtnName("相册", "视频");
    }
    mChoicePicturePopupWindow.showPopupWindow();
  }

  //补充分享资源位
  public void setNullData() {
    // Adds the placeholder back at most once, then refreshes the adapter; cancel calls this after
    // addMultiImage has removed it.
    if (!list_choice_picture.contains(null)) {
      list_choice_picture.add(null);
    }

    baseView.setChoiceImageAdapter(list_choice_picture);
  }

  /**
   * 选择图片的回调
   */
  public void dealSelectedCallBack() {
    // The list must not be empty here. A slot is added back only when the first item is an image
    // and there are fewer than 9, so 3 images become 4 entries, while 9 images or a video get no
    // add slot.
    if (list_choice_picture.get(0).getMimeType() == PictureMimeType.ofImage() && list_choice_picture.size() < 9) {
      list_choice_picture.add(null);
    }
    baseView.setChoiceImageAdapter(list_choice_picture);
  }

  /**
   * 上传资源
   */
  public void uploadSingleImage(List<LocalMedia> dataList) {
    // The result comes back through uploadSuccess and is routed by the current mChoiceType.
    mUploadFilesUtils.uploadFiles(dataList, baseView);
  }

  /**
   * 显示活动的日期选择
   */
  public void choiceActivitysDate() {
    showTimePicker(0);
  }

  /**
   * 显示活动的时间选择
   */
  public void choiceActivitysTime() {
    showTimePicker(1);
  }

  /**
   *type = 0 显示年月日  type= 1 时分
   */
  private void showTimePicker(int type) {
    // These are static library defaults, so they affect every picker built after this call, not
    // just this one.
    PickerView.sDefaultIsCirculation = true;
    DefaultCenterDecoration.sDefaultMarginRect = new Rect(Util.dip2px(mContext,10), 0, Util.dip2px(mContext,10), 0);
    long time = System.currentTimeMillis();
    // The mode flags choose which columns the picker shows, as the inline comment pairs them.
    int mode = type == 1 ? 24 : 7; //24：时分  7：年月日
    // The raw milliseconds are kept for the request, while the view gets only a formatted date or
    // time string.
    TimePicker.Builder builder = new TimePicker.Builder(mContext, mode, (picker, date) -> {
      switch (mChoiceTimeType) {
        case 0: //开始日期
          mStartDate = date.getTime();
          baseView.setStartDate(DateUtils.getDateToString(date, "yyyy-MM-dd"));
          break;
        case 1:
          mEndDate = date.getTime();
          baseView.setEndDate(DateUtils.getDateToString(date, "yyyy-MM-dd"));
          break;
        case 2: //开始时间
          mStartTime = date.getTime();
          baseView.setStartTime(DateUtils.getDateToString(date, "HH:mm"));
          break;
        case 3:
          mEndTime = date.getTime();
          baseView.setEndTime(DateUtils.getDateToString(date, "HH:mm"));
          break;
      }
    });

    builder.setContainsEndDate(true);
    builder.setContainsStarDate(true);
    // Both modes open at the current time; only the date mode is limited to the range from now to
    // DateUtils.getFetureDate(50).
    builder.setTimeMinuteOffset(1);
    builder.setSelectedDate(time);
    if (type == 0) {
      builder.setRangDate(time, DateUtils.getFetureDate(50));
    }
    // The field keeps only the most recently created picker.
    mTimePicture = builder.create();
    mTimePicture.setTopBar(new CustomTimePickerTopBar(mContext));
    mTimePicture.show();
  }

  @Override
  public void uploadSuccess(ArrayList<String> pathList, int type) {
    // The branch is picked by mChoiceType, which is set by whichever picker method or creatRequest()
    // ran last, not by the upload itself. Only case 3 goes on to send a create request; cases 0 to 2 just store
    // the returned URL and show it.
    switch (mChoiceType) {
      case 0: //头像
        mHeaderImagePath = pathList.get(0);
        baseView.setHeaderImageUrl(pathList.get(0));
        break;
      case 1: //背景
        baseView.hidBgDes();
        mBgImagePath = pathList.get(0);
        baseView.setBgImageUrl(pathList.get(0));
        break;
      case 2: //活动的背景图片
        baseView.showActivitysBgLayout();
        mBgImagePath = pathList.get(0);
        baseView.setActivitysBgImageUrl(pathList.get(0));
        break;
      case 3: //资源位
        // Cleared first so the attachment holds only this upload's results.
        list_multi_image.clear();
        // Each uploaded image becomes a type 1 bean; any other type uses only the first path as a
        // type 2 bean.
        if (type ==PictureMimeType.ofImage()) {
          for (String string : pathList) {
            ImageOrVideoBean bean = new ImageOrVideoBean();
            bean.setType(1);
            bean.setUrl(string);
            list_multi_image.add(bean);
          }
        } else {
          ImageOrVideoBean bean = new ImageOrVideoBean();
          bean.setType(2);
          bean.setUrl(pathList.get(0));
          try {
            String urlDecoderStr = "?spm=a2c4g.11186623.2.9.667a218cCROhwt&x-oss-process=video/snapshot,t_1000,f_jpg,m_fast";
            // The preview image is the video URL with a fixed, URL-decoded query suffix appended;
            // if decoding throws, the bean is still added without a preview image.
            bean.setImg(pathList.get(0) + URLDecoder.decode(urlDecoderStr, "UTF-8"));
          } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
          }
          list_multi_image.add(bean);
        }

        // Any mFromType other than 1 or 2 falls through to creating a circle.
        if (mFromType == 1) {
          creatTopic();
        } else if (mFromType == 2) {
          creatActivitys();
        } else {
          creatCircle();
        }
        break;
    }
  }

  /**
   * 校验输入，有资源位图片时先上传，否则直接创建
   */
  public void creatRequest() {
    // Coordinates are stored as strings and default to "0", which gives 0.0; a stored value that
    // is not numeric makes Double.valueOf throw NumberFormatException.
    mLatitude = Double.valueOf((String) SPUtils.get(mContext, Constans.latitude, "0"));
    mLongitude = Double.valueOf((String) SPUtils.get(mContext, Constans.longitude, "0"));
    // Set before any upload starts so uploadSuccess takes case 3 and goes on to send the create
    // request.
    mChoiceType = 3; //资源位上传
    switch (mFromType) {
      case 0:
        if (TextUtils.isEmpty(baseView.getContentDes())) {
          ToastManage.s(mContext, "请输入圈子的简述");
          return ;
        }
        // With any non-null gallery media the create call runs later from uploadSuccess; otherwise
        // it runs now with whatever list_multi_image already holds.
        if (getImage().size() > 0) {
          mUploadFilesUtils.uploadFiles(getImage(), baseView); //有资源位图片
        } else {
          creatCircle();
        }
        break;
      case 1:
        if (TextUtils.isEmpty(baseView.getContentDes())) {
          ToastManage.s(mContext, "请输入话题的简述");
          return ;
        }
        if (getImage().size() > 0) {
          mUploadFilesUtils.uploadFiles(getImage(), baseView); //有资源位图片
        } else {
          creatTopic();
        }
        break;
      case 2:
        if (TextUtils.isEmpty(baseView.getActivitysPeopleNum())) {
          ToastManage.s(mContext, "请输入活动人数");
          return ;
        }
        if (TextUtils.isEmpty(baseView.getActivitysAddress())) {
          ToastManage.s(mContext, "请输入活动地址");
          return ;
        }
        // Checked in order, so only the first missing date or time is reported.
        if (mStartDate <= 0) {
          ToastManage.s(mContext, "请选择活动开始日期");
          return ;
        }
        if (mEndDate <= 0) {
          ToastManage.s(mContext, "请选择活动结束日期");
          return ;
        }
        if (mStartTime <= 0) {
          ToastManage.s(mContext, "请选择活动开始时间");
          return ;
        }
        if (mEndTime <= 0) {
          ToastManage.s(mContext, "请选择活动结束时间");
          return ;
        }
        if (TextUtils.isEmpty(baseView.getContentDes())) {
          ToastManage.s(mContext, "请输入活动内容");
          return ;
        }
        if (getImage().size() > 0) {
          mUploadFilesUtils.uploadFiles(getImage(), baseView); //有资源位图片
        } else {
          creatActivitys();
        }
        break;
    }
  }

  /**
   * 创建圈子
   */
  private void creatCircle() {
    // Uses the coordinates read by creatRequest, so that method must run first; the header goes
    // under img and the background under background.
    mHashMap.clear();
    mHashMap.put(Constans.name, baseView.getInputName());
    mHashMap.put(Constans.background, mBgImagePath);
    mHashMap.put(Constans.img, mHeaderImagePath);
    mHashMap.put(Constans.intro, baseView.getContentDes());
    mHashMap.put(Constans.type, mSortId);
    mHashMap.put(Constans.latitude, mLatitude);
    mHashMap.put(Constans.longitude, mLongitude);
    if (list_multi_image.size() > 0) {
      mHashMap.put(Constans.attachment, new Gson().toJson(list_multi_image));
    }
    addDisposable(apiServer.creatCircle(mHashMap), new BaseObserver(mContext, baseView, true) {
      @Override
      public void onSuccess(Object o) {
        dealWithSuccess();
      }

      @Override
      public void onError(String errorMsg) {
        ToastManage.s(mContext, errorMsg);
      }
    });
  }

  /**
   * 创建话题
   */
  private void creatTopic() {
    // Unlike a circle, a topic sends the header as headImg, the background as topImg, and the
    // category name as well as its id.
    mHashMap.clear();
    mHashMap.put(Constans.name, baseView.getInputName());
    mHashMap.put(Constans.headImg, mHeaderImagePath);
    mHashMap.put(Constans.latitude, mLatitude);
    mHashMap.put(Constans.longitude, mLongitude);
    mHashMap.put(Constans.typeId, mSortId);
    mHashMap.put(Constans.topImg, mBgImagePath);
    mHashMap.put(Constans.typeName, mSortName);
    mHashMap.put(Constans.remark, baseView.getContentDes());
    if (list_multi_image.size() > 0) {
      mHashMap.put(Constans.attachment, new Gson().toJson(list_multi_image));
    }
    addDisposable(apiServer.creatTopic(mHashMap), new BaseObserver(mContext, baseView, true) {
      @Override
      public void onSuccess(Object o) {
        dealWithSuccess();
      }

      @Override
      public void onError(String errorMsg) {
        ToastManage.s(mContext, errorMsg);
      }
    });
  }

  /**
   * 创建活动
   */
  private void creatActivitys() {
    // An activity sends no header image; its start and end each join a date with a time, for
    // example a start date of the 5th plus a start time of 09:30 for the start.
    mHashMap.clear();
    mHashMap.put(Constans.name, baseView.getInputName());
    mHashMap.put(Constans.longitude, mLongitude);
    mHashMap.put(Constans.latitude, mLatitude);
    mHashMap.put(Constans.type, mSortId);
    mHashMap.put(Constans.content, baseView.getContentDes());
    mHashMap.put(Constans.geoAddress, baseView.getActivitysAddress());
    mHashMap.put(Constans.background, mBgImagePath);
    mHashMap.put(Constans.memberLimit, baseView.getActivitysPeopleNum());
    mHashMap.put(Constans.startTime, DateUtils.getSpecifiedTime(mStartDate, mStartTime, true));
    mHashMap.put(Constans.endTime, DateUtils.getSpecifiedTime(mEndDate, mEndTime, true));
    if (list_multi_image.size() > 0) {
      mHashMap.put(Constans.attachment, new Gson().toJson(list_multi_image));
    }
    addDisposable(apiServer.creatActivitys(mHashMap), new BaseObserver(mContext, baseView, true) {
      @Override
      public void onSuccess(Object o) {
        dealWithSuccess();
      }

      @Override
      public void onError(String errorMsg) {
        ToastManage.s(mContext, errorMsg);
      }
    });
  }

  /**
   * Circles and activities post the same event code and topics a different one; the activity
   * finishes after the toast in every case.
   */
  public void dealWithSuccess() {
    switch (mFromType) {
      case 0:
        ToastManage.s(mContext, "圈子创建成功");
        RxBus.getDefault().post(new BaseEvent("", 810));
        break;
      case 1:
        ToastManage.s(mContext, "话题创建成功");
        RxBus.getDefault().post(new BaseEvent("", 812));
        break;
      case 2:
        ToastManage.s(mContext, "活动创建成功");
        RxBus.getDefault().post(new BaseEvent("", 810));
        break;
    }
    ((BaseActivity)mContext).finish();
  }

  /**
   * Returns a new list of the gallery items without the null placeholder, so an empty gallery
   * gives an empty list.
   */
  private ArrayList<LocalMedia> getImage() {
    ArrayList<LocalMedia> dataList = new ArrayList<>();
    for (LocalMedia localMedia : list_choice_picture) {
      if (localMedia != null) { //如果不是空的
        dataList.add(localMedia);
      }
    }

    return dataList;
  }

  public void lookAgree() {

  }

  /**
   * Clears all shared lists and releases the popup and upload helper; the presenter should not be
   * used after this.
   */
  public void destoryView() {
    list_image_icon.clear();
    list_image_line.clear();
    list_tv_view.clear();
    list_multi_image.clear();
    list_choice_picture.clear();
    mHashMap.clear();
    mChoicePicturePopupWindow.onDestory();
    mUploadFilesUtils.onDestory();
  }

  /**
   * Called when the picker popup is dismissed without a choice, putting back the add slot that
   * addMultiImage removed.
   */
  @Override
  public void cancel() {
    setNullData();
  }
}
