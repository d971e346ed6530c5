/*
 * Hosts a chat with one user inside a ChatFragment. openChatActivity puts the user id and the chat
 * type in the intent. initView reads them, builds the fragment and adds it only when the container
 * is empty, so a fragment restored after recreation isn't added twice. onNewIntent keeps this
 * screen for the same user; for a different user it finishes and restarts with the new intent.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.friend;

import android.content.Context;
import android.content.Intent;

import com.hyphenate.easeui.ui.EaseChatFragment;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.ChatFragment;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.immersion.ImmersionUtiles;

public class ChatActivity extends BaseActivity {

    /**
     * Intent keys for the chat partner's id and the chat type, shared by openChatActivity and
     * initView.
     */
    public static final String TAG = "userId";
    public static final String TAG_TYPE = "chat_type";

    private String mChatUserId;
    private EaseChatFragment chatFragment;
    private int mChatType;

    public static void openChatActivity(Context context, String userId, int TAG) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(ChatActivity.TAG, userId);
        intent.putExtra(TAG_TYPE, TAG);
        context.startActivity(intent);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        String userId = intent.getStringExtra(TAG);
        // Same user: default handling keeps the current chat. Different user: this instance ends
        // and a new one starts, so initView runs again with the new id.
        if (mChatUserId.equals(userId))
            super.onNewIntent(intent);
        else {
            finish();
            startActivity(intent);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // getExtras() is used directly, so the activity expects these extras to be present, as
        // openChatActivity supplies them.
        mChatUserId = getIntent().getExtras().getString(TAG);
        mChatType= getIntent().getExtras().getInt(TAG_TYPE);
        chatFragment = ChatFragment.getInstance(mChatUserId,mChatType);
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionUtiles.setStatusBarColor(this, UIUtils.getColor(R.color.white), false);
    }
}
