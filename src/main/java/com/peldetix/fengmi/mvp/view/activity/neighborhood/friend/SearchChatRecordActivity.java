/*
 * Lets the user search one chat conversation by keyword, and offers links to the date and image
 * search screens. Each change of text in the search box drives the flow. An empty box restores the
 * default layout. Otherwise the local message store is searched, the results are narrowed to text
 * bodies containing the keyword, and either the result list or a "no results" message is shown.
 * The three isHidden methods are the view operations declared by SearchChatRecordView, and they
 * only toggle visibility. A presenter is created, but none of the search work goes through it.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.friend;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.monitor.InputEdittextChange;
import com.peldetix.fengmi.mvp.presenter.neighborhood.SearchChatRecordPresenter;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.adapter.SearchResultAdapter;
import com.peldetix.fengmi.mvp.view.view.neighborhood.SearchChatRecordView;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.immersion.ImmersionUtiles;
import com.peldetix.fengmi.utils.span.SpannableBuilder;
import com.peldetix.fengmi.widget.edit.ClearEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 查找聊天记录
 */
public class SearchChatRecordActivity extends BaseActivity<SearchChatRecordPresenter> implements SearchChatRecordView {

    @BindView(R.id.search_chat)
    ClearEditText search_chat;

    @BindView(R.id.image_back)
    ImageView image_back;

    @BindView(R.id.relative_normal)
    RelativeLayout relative_normal;

    @BindView(R.id.recycler_search)
    RecyclerView recycler_search;

    @BindView(R.id.tv_no_search_content)
    TextView tv_no_search_content;

    private EMConversation mConversation;

    private String mUserId;

    /**
     * Raw results of the last database search.
     */
    private List<EMMessage> list_search_message = new ArrayList<>();
    /**
     * Filtered results handed to the adapter. It is cleared and refilled on each search, so the
     * adapter keeps getting the same list instance.
     */
    private List<EMMessage> list_search_message_two = new ArrayList<>();

    private SearchResultAdapter mSearchResultAdapter;

    public static void openSearchChatRecordActivity(Context context, String userId) {
        Intent mIntent = new Intent(context, SearchChatRecordActivity.class);
        mIntent.putExtra(Constans.userId, userId);
        context.startActivity(mIntent);
    }

    @Override
    protected SearchChatRecordPresenter createPresenter() {
        return new SearchChatRecordPresenter(mContext);
    }

    @Override
    protected void initView() {
        super.initView();

        mUserId = getIntent().getStringExtra(Constans.userId);

        mConversation =
                EMClient.getInstance()
                        .chatManager()
                        .getConversation(mUserId, EaseCommonUtils.getConversationType(1), true);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        recycler_search.setLayoutManager(mLinearLayoutManager);
        // The adapter gets the user id along with the list, which is empty at first.
        mSearchResultAdapter = new SearchResultAdapter(list_search_message, mUserId);
        recycler_search.setAdapter(mSearchResultAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Runs on every edit of the search box, so each keystroke triggers a new database search.
        search_chat.addTextChangedListener(new InputEdittextChange((type, value) -> {
            // Empty or null text shows the default options, hides both result views and skips the
            // search.
            if (TextUtils.isEmpty(value)) {
                isHiddenNormalLayout(false);
                isHiddenEmptySearchTv(true);
                isHiddenRecyclerView(true);
                return;
            }

            isHiddenNormalLayout(true);
            isHiddenRecyclerView(false);

            // Keyword search of the local store, going back from now, for at most 100 messages,
            // with no sender filter.
            list_search_message = mConversation.searchMsgFromDB(value, System.currentTimeMillis(), 100, null, EMConversation.EMSearchDirection.UP);

            if(list_search_message.size() == 0)//没有匹配的聊天记录
            {
                isHiddenEmptySearchTv(false);
                // Clears the returned list before passing it on, so the adapter shows nothing.
                list_search_message.clear();
                mSearchResultAdapter.setNewData(list_search_message,value);
                setEmptyDes(value);
                return;
            }

            list_search_message_two.clear();

            // Keeps only messages whose text contains the keyword exactly, case-sensitively. The
            // cast requires every returned message to carry a text body.
            for(EMMessage message : list_search_message)
            {
                EMTextMessageBody mEMTextMessageBody = (EMTextMessageBody) message.getBody();
                if (mEMTextMessageBody.getMessage().contains(value)) {
                    list_search_message_two.add(message);
                }
            }

            isHiddenEmptySearchTv(list_search_message_two.size() != 0);

            // An empty filtered list shows the same "not found" text as an empty search; otherwise
            // the text is hidden. This sets the final visibility, replacing the call just before
            // it.
            if(list_search_message_two.size() == 0)
            {
                isHiddenEmptySearchTv(false);
                setEmptyDes(value);
            }else isHiddenEmptySearchTv(true);

            // The keyword goes to the adapter along with the filtered results.
            mSearchResultAdapter.setNewData(list_search_message_two, value);
        }));
    }

    /**
     * 设置为搜索为空的字体
     *
     * @param value
     */
    private void setEmptyDes(String value) {
        // Builds the empty-state message from three spans, all at R.dimen.sp_12. The leading and
        // trailing text use R.color.color_333333, and the quoted keyword between them uses
        // R.color.color_22D264.
        tv_no_search_content.setText(
                SpannableBuilder.create(mContext).append("没有找到", R.dimen.sp_12, R.color.color_333333, true, false)
                        .append(" '" + value + "' ", R.dimen.sp_12, R.color.color_22D264, true, false)
                        .append("相关结果", R.dimen.sp_12, R.color.color_333333, true, false).build());
    }

    @Override
    public void isHiddenNormalLayout(boolean isHidden) {
        relative_normal.setVisibility(isHidden ? View.GONE : View.VISIBLE);
    }

    @Override
    public void isHiddenRecyclerView(boolean isHidden) {
        recycler_search.setVisibility(isHidden ? View.GONE : View.VISIBLE);
    }

    @Override
    public void isHiddenEmptySearchTv(boolean isHidden) {
        tv_no_search_content.setVisibility(isHidden ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionUtiles.setStatusBarColor(this, UIUtils.getColor(R.color.white), false);
    }


    /**
     * Back closes the screen. The other two open the date and image searches for the same user id,
     * leaving this screen on the back stack.
     */
    @OnClick({R.id.image_back, R.id.tv_date_search, R.id.tv_image_video_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.tv_date_search:

                SearchChatFromCalenderActivity.openSearchChatFromCalenderActivity(mContext, mUserId);

                break;
            case R.id.tv_image_video_search:

                SearchChatByImageVideoActivity.openSearchChatByImageVideoActivity(mContext, mUserId);

                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_chat_record;
    }
}
