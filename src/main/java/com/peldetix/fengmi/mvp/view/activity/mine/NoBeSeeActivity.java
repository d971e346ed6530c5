/*
 * Shows, in a five-column grid, the contacts covered by a visibility setting and lets the user
 * change them. The Constans.type extra picks which of two settings is shown, sets the title and is
 * copied into the presenter. The presenter loads the members, keeps list_all_data and applies
 * changes through modifySetting. addMember removes trailing entries from list_all_data and opens
 * the contact chooser with the rest. The chooser's answer comes back to onActivityResult, which
 * either saves the chosen contacts or calls presenter.addData and redisplays the list.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.CommonContactBean;
import com.peldetix.fengmi.mvp.presenter.mine.NoBeSeePresenter;
import com.peldetix.fengmi.mvp.view.activity.mine.adapter.MyBanMemberAdapter;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.friend.ChoiceContactActivity;
import com.peldetix.fengmi.mvp.view.view.mine.NoBeSeeView;
import com.peldetix.fengmi.utils.immersion.ImmersionUtiles;

import java.util.ArrayList;

public class NoBeSeeActivity extends BaseActivity<NoBeSeePresenter> implements NoBeSeeView {

    @BindView(R.id.recycler_member)
    RecyclerView recycler_member;
    private MyBanMemberAdapter myBanMemberAdapter;

    /**
     * 0, which is also the default when the extra is missing, selects the first title; any other
     * value selects the second.
     */
    private int mFromType;

    /**
     * fromType travels as the Constans.type extra and is read back in initView.
     */
    public static void openNoBeSeeActivity(Context mContext, int fromType) {
        Intent intent = new Intent(mContext, NoBeSeeActivity.class);
        intent.putExtra(Constans.type, fromType);
        mContext.startActivity(intent);
    }

    @Override
    protected NoBeSeePresenter createPresenter() {
        return new NoBeSeePresenter(mContext);
    }

    @Override
    protected void initView() {
        super.initView();
        isHidMoreIcon(true);
        isHidSearchLayout(true);
        isHidShoppingCartIcon(true);
        setStoreAddress("");
        mFromType = getIntent().getIntExtra(Constans.type, 0);
        setPageTitle(mFromType == 0 ? "不让他(她)看" : "不看他(她)");
        // The presenter reads mFromType, so it has to be set here before initData calls
        // getMemberData.
        presenter.mFromType = mFromType;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
        recycler_member.setLayoutManager(gridLayoutManager);
        // Starts with no data; rows arrive through setMemeberAdapter once the presenter has loaded
        // them.
        myBanMemberAdapter = new MyBanMemberAdapter(null);
        recycler_member.setAdapter(myBanMemberAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_no_be_see;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionUtiles.setStatusBarColor(this, getResources().getColor(R.color.white), false);
    }

    @Override
    protected void initData() {
        super.initData();
        presenter.getMemberData();
    }

    @Override
    public void setMemeberAdapter(ArrayList<CommonContactBean> list) {
        myBanMemberAdapter.setNewData(list);
    }

    /**
     * Hands the remaining list to the presenter, which applies it through modifySetting, the same
     * path a chooser result takes.
     */
    public void deleteMember(ArrayList<CommonContactBean> list){
        presenter.modifySetting(list);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the chooser returns no result; the else branch then has the presenter
        // run addData and shows list_all_data again, after addMember removed trailing entries from
        // it.
        if (requestCode == Constans.REQUEST_CODE_OPEN_CHOICE_CONTACT) {
            if (data != null) {
                ArrayList<CommonContactBean> result_list = (ArrayList<CommonContactBean>) data.getSerializableExtra(Constans.user_info);
                presenter.modifySetting(result_list);
            } else {
                presenter.addData();
                myBanMemberAdapter.setNewData(presenter.list_all_data);
            }
        }
    }

    public void addMember(){
        // Example: with 5 entries, the last two are removed and 3 go to the chooser; with 2
        // entries, only the last one is removed.
        if(presenter.list_all_data.size()>=3){
            presenter.list_all_data.remove(presenter.list_all_data.size()-1);
            presenter.list_all_data.remove(presenter.list_all_data.size()-1);
        }else {
            presenter.list_all_data.remove(presenter.list_all_data.size()-1);
        }
        ChoiceContactActivity.openChoiceContactActivity(mContext,presenter.list_all_data,true);
    }
}
