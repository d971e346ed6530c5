/*
 * Shows a four-column grid of the image messages in one chat conversation, found by a local
 * database search, with an empty-state text when there are none. The user id comes in as an intent
 * extra set by the static opener. initView reads it, fetches or creates the conversation, runs the
 * query and hands the results to the adapter. The search runs once, when the view is built, and is
 * not refreshed afterwards. The back button is the only click handled, and it just closes the
 * screen.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.friend;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.wuhenzhizao.titlebar.utils.ScreenUtils;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.adapter.SearchChatImageAdapter;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.immersion.ImmersionUtiles;

import java.util.ArrayList;
import java.util.List;

/**
 * 查找聊天记录-图片方式搜索
 */
public class SearchChatByImageVideoActivity extends BaseActivity {

    @BindView(R.id.recycler_search_image)
    RecyclerView recycler_search_image;

    @BindView(R.id.tv_empty)
    TextView tv_empty;

    /**
     * Conversation with the user named in the intent. getConversation is called with true as its
     * last argument, so the conversation is created if it does not exist yet.
     */
    private EMConversation mConversation;

    private String mUserId;

    /**
     * Starts as an empty list given to the adapter's constructor; initView later replaces the
     * field with the search result.
     */
    private List<EMMessage> list_search_message = new ArrayList<>();

    private SearchChatImageAdapter mSearchChatImageAdapter;


    /**
     * Static entry point. The user id is the only extra, and initView reads it back under the same
     * Constans.userId key.
     */
    public static void openSearchChatByImageVideoActivity(Context context, String userId) {
        Intent mIntent = new Intent(context, SearchChatByImageVideoActivity.class);
        mIntent.putExtra(Constans.userId, userId);
        context.startActivity(mIntent);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionUtiles.setStatusBarColor(this, UIUtils.getColor(R.color.color_333333), true);
    }

    @Override
    protected void initView() {
        super.initView();
        // Four items per row. The 1 dp transparent spacing below separates cells without drawing
        // visible lines.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(mContext, 4);
        recycler_search_image.setLayoutManager(mGridLayoutManager);
        mSearchChatImageAdapter = new SearchChatImageAdapter(list_search_message);
        recycler_search_image.setAdapter(mSearchChatImageAdapter);

        recycler_search_image.addItemDecoration(new RecyclerViewItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.transparent)) //设置分割线颜色
                .gridHorizontalSpacing(ScreenUtils.dp2PxInt(mContext, 1)) //设置网格状条目水平间距
                .gridVerticalSpacing(ScreenUtils.dp2PxInt(mContext, 1)) //设置网格状条目垂直间距
                .create());

        mUserId = getIntent().getStringExtra(Constans.userId);

        mConversation =
                EMClient.getInstance()
                        .chatManager()
                        .getConversation(mUserId, EaseCommonUtils.getConversationType(1), true);

        // Searches the local store for at most 100 messages of type IMAGE, with no sender filter,
        // going back in time from now. Older images beyond those 100 are not shown.
        list_search_message = mConversation.searchMsgFromDB(EMMessage.Type.IMAGE, System.currentTimeMillis(), 100, null, EMConversation.EMSearchDirection.UP);
        // The field now points at a new list, while the adapter still holds the one from its
        // constructor, so it has to be given the new list explicitly.
        mSearchChatImageAdapter.setNewData(list_search_message);

        // The empty-state text shows only when the search returned nothing.
        tv_empty.setVisibility(list_search_message.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created; the work is done by direct calls on the chat SDK.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_chat_by_image_video;
    }

    @OnClick({R.id.image_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_back:
                finish();
                break;
        }
    }
}
