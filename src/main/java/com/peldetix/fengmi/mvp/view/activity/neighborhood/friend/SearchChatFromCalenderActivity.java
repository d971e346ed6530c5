/*
 * Shows a scrollable list of monthly calendars covering the current month and the three before it.
 * Days that hold chat messages with the given user are enabled, and today's date is selected.
 * initView resolves the conversation first, because getCalenderData builds the months and then
 * reads that conversation's messages to flag the days. Only after that is the adapter created and
 * scrolled to the last month, the current one. Picking a day calls selectCalender, which posts the
 * chosen time on the RxBus and opens the chat screen for the same user.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.friend;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.rxbus.RxBus;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BaseEvent;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.CalenderDataBean;
import com.peldetix.fengmi.enity.DateBean;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.adapter.CalenderViewAdapter;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.calender.CalenderUtils;
import com.peldetix.fengmi.utils.date.DateUtils;
import com.peldetix.fengmi.utils.immersion.ImmersionUtiles;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * 查找聊天记录-按日期搜索
 */
public class SearchChatFromCalenderActivity extends BaseActivity implements CalenderViewAdapter.OnSelectCalenderListenner {

    @BindView(R.id.recycler_calenter)
    RecyclerView recycler_calenter;

    private ArrayList<CalenderDataBean> list_calender = new ArrayList<>();

    private CalenderViewAdapter mCalenderViewAdapter;

    private EMConversation mConversation;

    private String mUserId;

    /**
     * Current year and 1-based month, filled in by getCalenderData.
     */
    private int mCurrentYear, mCurrentMonth;

    /**
     * Number of months before the current one that get built.
     */
    private int SAVE_MONTH_RECODE = 3;

    public static void openSearchChatFromCalenderActivity(Context context, String userId) {
        Intent mIntent = new Intent(context, SearchChatFromCalenderActivity.class);
        mIntent.putExtra(Constans.userId, userId);
        context.startActivity(mIntent);
    }

    @Override
    protected void initView() {
        super.initView();
        mUserId = getIntent().getStringExtra(Constans.userId);

        // Must run before getCalenderData, which reads messages from this conversation.
        mConversation =
                EMClient.getInstance()
                        .chatManager()
                        .getConversation(mUserId, EaseCommonUtils.getConversationType(1), true);

        // Sets up the shared title bar from BaseActivity: hides its extra icons and search box and
        // sets the page title.
        isHidMoreIcon(true);
        isHidSearchLayout(true);
        isHidShoppingCartIcon(true);
        setStoreAddress("");
        setPageTitle("按日期搜索");

        getCalenderData();

        setCalenderAdapter();
    }

    private void setCalenderAdapter() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        recycler_calenter.setLayoutManager(mLinearLayoutManager);
        mCalenderViewAdapter = new CalenderViewAdapter(list_calender, this);
        recycler_calenter.setAdapter(mCalenderViewAdapter);
        // The list runs from oldest to newest, so scrolling to the last index shows the current
        // month first.
        mLinearLayoutManager.scrollToPosition(list_calender.size() - 1);
    }

    private void getCalenderData() {

        mCurrentYear = Calendar.getInstance().get(Calendar.YEAR);//系统当前年份

        mCurrentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;//系统当前月份

        int tempYear = mCurrentYear;
        int tempMonth = mCurrentMonth;

        // Each pass steps back one month, wrapping January to December of the previous year.
        // Example with current month 2 of year Y: the passes add Y/1, then Y-1/12, then Y-1/11.
        for (int i = 0; i < SAVE_MONTH_RECODE; i++) {
            if (tempMonth < 2) {
                tempMonth = 12;
                tempYear -= 1;
            } else {
                tempMonth -= 1;
            }

            CalenderDataBean mCalenderDataBean = new CalenderDataBean();
            mCalenderDataBean.setDateName(tempYear + "年" + tempMonth + "月");
            mCalenderDataBean.setList_data(CalenderUtils.getCalendar(tempYear, tempMonth));
            list_calender.add(mCalenderDataBean);
        }

        // Months were added newest first. Reversing puts them oldest first, so the current month
        // can be appended at the end. Continuing the example: Y-1/11, Y-1/12, Y/1, then Y/2.
        Collections.reverse(list_calender);

        CalenderDataBean mCalenderDataBean = new CalenderDataBean();
        mCalenderDataBean.setDateName(mCurrentYear + "年" + mCurrentMonth + "月");
        mCalenderDataBean.setList_data(CalenderUtils.getCalendar(mCurrentYear, mCurrentMonth));
        list_calender.add(mCalenderDataBean);

        // getAllMessages holds only the messages already loaded into memory. When that is fewer
        // than the conversation's total, the whole history is read from the database, going back
        // from now, up to the total count.
        List<EMMessage> list_search_message = mConversation.getAllMessages();
        if (list_search_message.size() < mConversation.getAllMsgCount())
            list_search_message = mConversation.searchMsgFromDB(System.currentTimeMillis(), mConversation.getAllMsgCount(), EMConversation.EMSearchDirection.UP);

        initCalenderData(list_search_message);
    }

    /**
     * 判断对应的日期是否有聊天记录
     *
     * @param list_search_message
     */
    private void initCalenderData(List<EMMessage> list_search_message) {
        // Each day is compared with every message, so the work grows with days times messages. The
        // inner loop stops at the first message found on that day.
        for (CalenderDataBean mCalenderDataBean : list_calender) {
            List<DateBean> list_date = mCalenderDataBean.getList_data();
            for (DateBean mDateBean : list_date) {
                // The day that DateUtils.isSimpleday matches against the current time is marked
                // selected, whether or not it has messages.
                if (DateUtils.isSimpleday(mDateBean.getTime(), Calendar.getInstance().getTimeInMillis()))
                    mDateBean.setSelect(true);
                for (EMMessage message : list_search_message) {
                    if (DateUtils.isSimpleday(message.getMsgTime(), mDateBean.getTime())) {
                        mDateBean.setEnable(true);
                        break;
                    }
                }
            }
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionUtiles.setStatusBarColor(this, UIUtils.getColor(R.color.white), false);
    }

    @Override
    public void selectCalender(long time) {
        // Runs 300 ms later on the list view's handler, so on the main thread. The chosen time is
        // posted with event code 807 before ChatActivity is started with the same user id and the
        // value 1.
        recycler_calenter.postDelayed(() -> {
            RxBus.getDefault().post(new BaseEvent(time, 807));
            ChatActivity.openChatActivity(mContext, mUserId, 1);
        }, 300);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_chat_from_calender;
    }

}
