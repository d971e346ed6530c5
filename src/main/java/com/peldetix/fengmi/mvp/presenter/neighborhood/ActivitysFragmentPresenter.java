/*
 * Feeds the activities home fragment with a banner, a two-level category picker and an activity
 * list paged by category, hottest or nearby. getExitSort fetches the categories, builds the picker
 * columns with a leading "全部分类" entry even when the request fails, builds the picker, then loads
 * the first list page; showAllSortDialog depends on that order. A picker choice sets
 * mOneLevelSortId and mSortId, records the wheel positions for the next opening, and reloads the
 * list from page 1. The banner and list requests share mHashMap, and each clears it before
 * filling.
 */
package com.peldetix.fengmi.mvp.presenter.neighborhood;

import android.content.Context;
import android.graphics.Color;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.luck.picture.lib.tools.ToastManage;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.base.BaseResponse;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.ActivitysDataBean;
import com.peldetix.fengmi.enity.BannerBean;
import com.peldetix.fengmi.enity.CommonBannerBean;
import com.peldetix.fengmi.enity.CommonEventBean;
import com.peldetix.fengmi.enity.EventTypeBean;
import com.peldetix.fengmi.enity.EventTypeOneLevelBean;
import com.peldetix.fengmi.http.CommonRequest;
import com.peldetix.fengmi.mvp.view.view.neighborhood.ActivitysFragmentView;
import com.peldetix.fengmi.popwindow.AcHomePopupWindow;
import com.peldetix.fengmi.utils.json.JSONUtils;
import com.peldetix.fengmi.utils.sp.SPUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivitysFragmentPresenter extends BasePresenter<ActivitysFragmentView> {

    private Context mContext;
    public int mFromType = 0;//0-分类；1-最热；2-附近
    /**
     * Page sent with the list request. It is reset to 1 unless mLoadMore is set; the caller
     * advances it for more.
     */
    public int mCurrentPage = 1;
    public int mSortId = 0;//分类的二级id
    /**
     * Parent id of the chosen category, used only to find its picker position again.
     */
    public int mOneLevelSortId = 0;
    /**
     * Whether a first-page load shows the loading dialog; the hottest and nearby modes force it
     * on.
     */
    public boolean mIsShowDialog = true;
    public boolean mLoadMore = false;
    private Map<String, Object> mHashMap = new HashMap<>();
    private ArrayList<ActivitysDataBean.DataBean.RecordsBean> list_activitys = new ArrayList<>();
    /**
     * First picker column, one entry per parent-id key of arrayMap, in the same order as
     * list_optionsTwoItems.
     */
    private ArrayList<EventTypeOneLevelBean> list_optionsOneItems = new ArrayList<>();
    /**
     * Second picker column: index i holds the children of the parent at index i of
     * list_optionsOneItems.
     */
    private ArrayList<ArrayList<EventTypeOneLevelBean>> list_optionsTwoItems = new ArrayList<>();
    /**
     * Level-3 categories grouped by parent id.
     */
    private ArrayMap<Integer, ArrayList<EventTypeOneLevelBean>> arrayMap = new ArrayMap<>();
    /**
     * Read once from SPUtils as strings with default "0" and sent only in nearby mode.
     */
    private final Double mLatitude;
    private final Double mLongitude;

    private OptionsPickerView pvCustomOptions;
    /**
     * Wheel positions restored when the picker reopens.
     */
    private int mOneLevelPosition = 0, mTwoLevelPosition = 0;
    private AcHomePopupWindow mAcHomePopupWindow;

    public ActivitysFragmentPresenter(Context context) {
        this.mContext = context;
        mLatitude = Double.valueOf((String) SPUtils.get(context, Constans.latitude, "0"));
        mLongitude = Double.valueOf((String) SPUtils.get(context, Constans.longitude, "0"));
    }

    //获取banner
    public void getAcBanner() {
        mHashMap.clear();
        mHashMap.put(Constans.type, 30);
        CommonRequest.getCommonBanner(mHashMap, new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                CommonBannerBean commonBannerBean = JSONUtils.fromJson(o.toString(), CommonBannerBean.class);
                List<BannerBean> bannerList = commonBannerBean.getData();
                baseView.setBannerAdapter((ArrayList<BannerBean>) bannerList);
            }

            @Override
            public void onError(String errorMsg) {
            }
        });
    }

    //获取活动分类
    public void getExitSort() {
        addDisposable(apiServer.getExitEventType(),
                new BaseObserver(mContext) {
                    @Override
                    public void onSuccess(Object o) {
                        EventTypeBean eventTypeBean = JSONUtils.fromJson(o.toString(), EventTypeBean.class);
                        List<CommonEventBean> sortList = eventTypeBean.getData();
                        generateSortData(sortList);
                        initCustomOptionPicker();
                        initActivitysData();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        ToastManage.s(mContext, errorMsg);
                        // On failure, the picker and list are still built, from an empty list
                        // holding only the synthetic entry.
                        generateSortData(new ArrayList<>());
                        initCustomOptionPicker();
                        initActivitysData();
                    }
                });
    }

    private void generateSortData(List<CommonEventBean> list) {
        // Synthetic "全部分类" entry with id 0 and parent 0 at index 0. Level 3 lets it pass the
        // filter below and group under key 0, and id 0 matches the default mSortId. It is inserted
        // into the caller's list.
        CommonEventBean bean3 = new CommonEventBean();
        bean3.setLevel(3);
        bean3.setParentId(0);
        bean3.setParentName("全部分类");
        bean3.setName("全部分类");
        bean3.setId(0);
        list.add(0, bean3);

        arrayMap.clear();
        list_optionsOneItems.clear();
        list_optionsTwoItems.clear();
        for (CommonEventBean bean : list) {
            // Only level-3 entries become second-column items.
            if (bean.getLevel() == 3) {
                EventTypeOneLevelBean bean1 = new EventTypeOneLevelBean();
                bean1.setSortName(bean.getName());
                bean1.setSortId(bean.getId());
                if (arrayMap.containsKey(bean.getParentId())) {
                    arrayMap.get(bean.getParentId()).add(bean1);
                } else {
                    ArrayList<EventTypeOneLevelBean> l = new ArrayList<>();
                    l.add(bean1);
                    arrayMap.put(bean.getParentId(), l);
                }
            }
        }
        // ArrayMap keeps keys sorted by hash, which for Integer is the value, so parents come out
        // in ascending id order, e.g. 0, 3, 7. Both columns are filled in one loop so their
        // indices match.
        for (Integer value : arrayMap.keySet()) {
            ArrayList<EventTypeOneLevelBean> twoLevelList = arrayMap.get(value);
            list_optionsTwoItems.add(twoLevelList);
            // The first entry with this parent id supplies the parent's name, e.g. key 0 finds the
            // synthetic entry. The break keeps one first-column item per key.
            for (CommonEventBean bean1 : list) {
                if (bean1.getParentId() == value) {
                    EventTypeOneLevelBean oneLevelBean = new EventTypeOneLevelBean();
                    oneLevelBean.setSortId(bean1.getParentId());
                    oneLevelBean.setSortName(bean1.getParentName());
                    list_optionsOneItems.add(oneLevelBean);
                    break;
                }
            }
        }
    }

    public void initActivitysData() {
        mHashMap.clear();
        if (!mLoadMore) {
            mCurrentPage = 1;
        }
        mHashMap.put(Constans.limit, 10);
        mHashMap.put(Constans.page, mCurrentPage);
        // Coordinates are added only in nearby mode.
        if (mFromType == 2) {
            mHashMap.put(Constans.latitude, mLatitude);
            mHashMap.put(Constans.longitude, mLongitude);
        }
        Observable<BaseResponse> observable = null;
        switch (mFromType) {
            case 0://分类
                // Category mode sends the chosen second-level id; 0 is the "全部分类" entry.
                mHashMap.put(Constans.type, mSortId);
                observable = apiServer.getTypeActivitys((HashMap<String, Object>) mHashMap);
                break;
            case 1://最热
                mIsShowDialog = true;
                observable = apiServer.getHotActivitys(mHashMap);
                break;
            case 2://附近
                mIsShowDialog = true;
                observable = apiServer.getNearByActivitys(mHashMap);
                break;
        }
        addDisposable(observable,
                new BaseObserver(mContext, baseView, mLoadMore ? false : (mIsShowDialog ? true : false)) {
                    @Override
                    public void onSuccess(Object o) {
                        if (!mLoadMore) {
                            list_activitys.clear();
                        }
                        ActivitysDataBean pageBean = JSONUtils.fromJson(o.toString(), ActivitysDataBean.class);
                        ActivitysDataBean.DataBean dataBean = pageBean.getData();
                        int pages = dataBean.getPages();
                        list_activitys.addAll(dataBean.getRecords());
                        baseView.setActivitysAdapter(list_activitys);
                        // The end is reached when the current page is at least the total page
                        // count.
                        baseView.isLoadEnd(mCurrentPage >= pages);
                    }

                    @Override
                    public void onError(String errorMsg) {
                    ToastManage.s(mContext,errorMsg);
                    }
                });
    }

    public void showPopupWindow(View v) {
        if (mAcHomePopupWindow == null) {
            mAcHomePopupWindow = new AcHomePopupWindow(mContext);
            mAcHomePopupWindow.setFromType(1);
        }
        mAcHomePopupWindow.showPopupWindow(v);
    }

    private void initCustomOptionPicker() {
        // The wheel indices map straight into both column lists. E.g. options1 2 and options2 1
        // select the second child of the third parent.
        pvCustomOptions = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
            mOneLevelSortId = list_optionsOneItems.get(options1).getSortId();
            mSortId = list_optionsTwoItems.get(options1).get(options2).getSortId();
            baseView.setSortName(list_optionsTwoItems.get(options1).get(options2).getSortName());
            mIsShowDialog = true;
            mLoadMore = false;
            // Positions are recomputed before reloading so the next opening restores this choice.
            initOneTwoItem();
            initActivitysData();
        })
                .setLayoutRes(R.layout.layout_custom_condition_picker, v -> {
                    final TextView tv_finish = v.findViewById(R.id.tv_finish);
                    final TextView tv_cancel = v.findViewById(R.id.tv_cancel);

                    tv_finish.setOnClickListener(view -> {
                        // returnData fires the selection callback above with the current wheel
                        // positions.
                        pvCustomOptions.returnData();
                        pvCustomOptions.dismiss();
                    });

                    tv_cancel.setOnClickListener(view -> {
                        pvCustomOptions.dismiss();
                    });
                })
                .isDialog(true)
                .setOutSideCancelable(false)
                .setDividerColor(Color.LTGRAY)
                .setSelectOptions(0, 0)
                .setContentTextSize(20)
                .setTextColorCenter(Color.parseColor("#FF6450"))
                .setTextColorOut(Color.parseColor("#FF6450"))
                .isAlphaGradient(true)
                .setItemVisibleCount(5)
                .isRestoreItem(true)
                .setTextXOffset(50,50,0)
                .build();
    }

    /**
     * This needs getExitSort() to have answered first, because pvCustomOptions is only built there.
     * It reopens at the last chosen positions.
     */
    public void showAllSortDialog() {
        pvCustomOptions.setSelectOptions(mOneLevelPosition, mTwoLevelPosition);
        // Columns are reattached from the current lists on every opening.
        pvCustomOptions.setPicker(list_optionsOneItems, list_optionsTwoItems);
        pvCustomOptions.show();
    }

    private void initOneTwoItem() {
        // Each parent is scanned: a matching parent id sets mOneLevelPosition, and a child
        // matching mSortId under any parent sets mTwoLevelPosition. The break leaves only the
        // inner loop, and without a match the positions keep their previous values.
        for (int i = 0; i < list_optionsOneItems.size(); i++) {
            if (list_optionsOneItems.get(i).getSortId() == mOneLevelSortId) {
                mOneLevelPosition = i;
            }
            int oneLevelKey = list_optionsOneItems.get(i).getSortId();
            if (arrayMap.containsKey(oneLevelKey)) {
                ArrayList<EventTypeOneLevelBean> l = arrayMap.get(oneLevelKey);
                for (int j = 0; j < l.size(); j++) {
                    if (l.get(j).getSortId() == mSortId) {
                        mTwoLevelPosition = j;
                        break;
                    }
                }
            }
        }
    }
}
