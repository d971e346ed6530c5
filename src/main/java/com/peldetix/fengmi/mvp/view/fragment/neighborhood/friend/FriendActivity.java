/*
 * Hosts the neighbourhood-friends screen. It registers itself with EaseUI for its lifetime, adds a
 * FriendFragment to the container once, and switches the top-right button icon by tab.
 * FriendFragment calls setImageIcon with the selected tab index. onClick reads the stored mType to
 * open either ReleaseDynamicActivity or AddFriendsActivity.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hyphenate.easeui.EaseUI;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.friend.AddFriendsActivity;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.friend.ReleaseDynamicActivity;
import com.peldetix.fengmi.utils.immersion.ImmersionUtiles;

public class FriendActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.image_back)
    ImageView image_back;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.tv_page_title)
    TextView tv_page_title;
    @BindView(R.id.image_nearby_add)
    ImageView image_nearby_add;

    public static void openFriendActivity(Context context) {
        Intent intent = new Intent(context, FriendActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Pushed onto EaseUI's activity stack before base setup and popped again in onDestroy.
        EaseUI easeUI = EaseUI.getInstance();
        easeUI.pushActivity(this);
        super.initView();
        tv_search.setVisibility(View.GONE);
        tv_page_title.setText("邻里交友");
        // Applies the current mType to the button, which is 0 on first creation.
        setImageIcon(mType);
        // Adding only when the container is empty stops a recreated activity from stacking a
        // second FriendFragment over the restored one.
        if (getSupportFragmentManager().findFragmentById(R.id.relative_fragment) == null) {
            // commitAllowingStateLoss lets the commit go through even after state has been saved,
            // at the cost of that transaction possibly not being restored.
            getSupportFragmentManager().beginTransaction().add(R.id.relative_fragment, new FriendFragment()).commitAllowingStateLoss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EaseUI easeUI = EaseUI.getInstance();
        easeUI.popActivity(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_friend_fragment;
    }

    @Override
    protected void initListener() {
        super.initListener();
        image_back.setOnClickListener(this);
        image_nearby_add.setOnClickListener(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionUtiles.setStatusBarColor(this, getResources().getColor(R.color.white), false);
    }

    /**
     * Holds the selected tab index; 1 selects the post action, and any other value selects the
     * add-friend action.
     */
    public int mType = 0;

    public void setImageIcon(int type) {
        mType = type;
        // For values outside 0 to 3, mType is still stored but the icon stays as it was.
        switch (mType) {
            case 0:
            case 2:
            case 3:
                image_nearby_add.setImageResource(R.mipmap.ic_nearby_add_friend);
                break;
            case 1:
                image_nearby_add.setImageResource(R.mipmap.ic_nearby_release_dynamic);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.image_nearby_add:
                // Reads the stored tab index rather than the icon, so the two stay in step only
                // through setImageIcon.
                if (mType == 1) {
                    ReleaseDynamicActivity.openReleaseDynamicActivity(mContext);
                } else {
                    AddFriendsActivity.openAddFriendsActivity(mContext);
                }
                break;
        }
    }
}
