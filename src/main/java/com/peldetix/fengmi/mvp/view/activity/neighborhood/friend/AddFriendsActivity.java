/*
 * Screen for finding friends by shared tags. It is driven by AddFriendPresenter and implements
 * AddFriendView to receive the presenter's results. initData asks the presenter to load tagged
 * users, and the presenter answers through setPeopleNum and setAdapter, which fill the match count
 * and the tag list. Tapping a tag opens that user's business card, and the other buttons forward
 * to the matching presenter methods. Returning from the hobby/industry request with data runs the
 * tag search again.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.friend;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.SearchTagFriendBean;
import com.peldetix.fengmi.mvp.presenter.neighborhood.AddFriendPresenter;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.nearby.card.BusinessCardActivity;
import com.peldetix.fengmi.mvp.view.view.neighborhood.AddFriendView;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.immersion.ImmersionUtiles;
import com.peldetix.fengmi.widget.text.CustomRandomListView;

import java.util.ArrayList;

public class AddFriendsActivity extends BaseActivity<AddFriendPresenter> implements AddFriendView {

    @BindView(R.id.tag_list)
    CustomRandomListView tag_list;
    @BindView(R.id.tv_match_num)
    TextView tv_match_num;

    public static void openAddFriendsActivity(Context context) {
        Intent intent = new Intent(context, AddFriendsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected AddFriendPresenter createPresenter() {
        // The presenter is built with mContext and supplies all the data shown on this screen.
        return new AddFriendPresenter(mContext);
    }

    @Override
    protected void initView() {
        super.initView();

    }

    @Override
    protected void initListener() {
        super.initListener();
        // Each tag hands back a user id, which goes straight to the business card screen; this
        // activity stays open underneath.
        tag_list.setClickTagListener(user_id -> {
            BusinessCardActivity.openBusinessCardActivity(mContext, user_id);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Runs after initView and initListener in the base lifecycle, so the tag list already has
        // its click listener when data arrives.
        presenter.findUserByTag();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_friends;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionUtiles.setStatusBarColor(this, UIUtils.getColor(R.color.translucent), true);
    }

    @OnClick({R.id.image_set,
            R.id.image_back,
            R.id.relative_switch_tag,
            R.id.tv_switch_next,
            R.id.linear_free_match,
            R.id.tv_actural_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_set:
                presenter.clickSet();
                break;
            case R.id.image_back:
                finish();
                break;
            case R.id.relative_switch_tag:
                presenter.clickSwitchTag();
                break;
            case R.id.tv_switch_next:
                presenter.clickSwitchNextPage();
                break;
            case R.id.linear_free_match:
                presenter.clickFreeMatch();
                break;
            case R.id.tv_actural_add:
                presenter.clickActuralAdd();
                break;
        }
    }

    @Override
    public void setPeopleNum(String peopleNum) {
        tv_match_num.setText(peopleNum);
    }

    @Override
    public void setAdapter(ArrayList<SearchTagFriendBean.DataBean.ListBean> data) {
        tag_list.setData(data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for the hobby/industry request that carries data reloads the matches. A
        // null result, such as a cancel, keeps the current list.
        if (requestCode == Constans.REQUEST_CODE_HOBBY_INDUSTRY_ACTIVITY && data != null) {
            presenter.findUserByTag();
        }
    }
}
