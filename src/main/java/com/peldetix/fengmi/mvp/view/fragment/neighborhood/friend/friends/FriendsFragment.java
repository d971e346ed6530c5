/*
 * Shows the user's contacts in a CustomContactList whose ListView gets a clickable header and a
 * footer holding the total contact count, with an empty layout swapped in when there are no
 * contacts. Loading goes through FriendsFragmentPresenter: initData asks for the list with true,
 * RxBus events ask again with false, and the presenter answers through setContactAdapter and
 * setAllContactNum. The RxBus subscription made in initView is removed in onDestroyView.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.friends;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.hyphenate.easeui.domain.EaseUser;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseEvent;
import com.peldetix.fengmi.base.BaseLazyFragment;
import com.peldetix.fengmi.im.widget.CustomContactList;
import com.peldetix.fengmi.mvp.presenter.neighborhood.FriendsFragmentPresenter;
import com.peldetix.fengmi.mvp.view.view.neighborhood.FriendsFragmentView;

import java.util.ArrayList;

public class FriendsFragment extends BaseLazyFragment<FriendsFragmentPresenter> implements FriendsFragmentView {


    @BindView(R.id.contact_list)
    CustomContactList contact_list;
    @BindView(R.id.relative_empty_view)
    RelativeLayout relative_empty_view;

    @BindView(R.id.tv_add_friend)
    TextView tv_add_friend;

    private ListView mListView;
    private View mHeaderView;
    private TextView tv_all_contact_num;


    public static FriendsFragment getInstance() {
        return new FriendsFragment();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the subscribe call in initView; without it the callback would keep calling
        // the presenter after the view and its list are gone.
        RxBus.getDefault().unregister(this);
    }

    @Override
    protected FriendsFragmentPresenter createPresenter() {
        return new FriendsFragmentPresenter(mActivity);
    }

    @Override
    public void initView() {
        super.initView();

        // The add-friend text is hidden, so while it stays hidden, clicks reach onClick only
        // through tv_add.
        tv_add_friend.setVisibility(View.GONE);

        mListView = contact_list.getListView();

        mHeaderView = LayoutInflater.from(mActivity).inflate(R.layout.layout_header_friends_list, null);
        View footerView = LayoutInflater.from(mActivity).inflate(R.layout.layout_footer_friends, null);

        tv_all_contact_num = footerView.findViewById(R.id.tv_all_contact_num);

        // Header and footer become list rows: the header starts the friend-group action through
        // its own click listener, and the footer only shows the count set by setAllContactNum.
        mListView.addHeaderView(mHeaderView);
        mListView.addFooterView(footerView);

        initListenner();


        // reload the contact list on these event codes
        RxBus.getDefault().subscribe(this, new RxBus.Callback<BaseEvent>() {
            @Override
            public void onEvent(BaseEvent baseEvent) {
                int statusCode = baseEvent.getStatusCode();
                // Any of these four codes reloads the contacts with false, unlike the true passed
                // in initData; every other code is ignored.
                if (statusCode == 803 || statusCode == 816
                        || statusCode == 802 || statusCode == 808) {
                    presenter.getContactListData(false);
                }
            }
        });
    }

    private void initListenner() {
        mHeaderView.setOnClickListener(view -> presenter.clickFriendGroup());

        mListView.setOnItemClickListener((adapterView, view, i, l) -> {
            // Position i counts the header, and getItemAtPosition maps it to the matching contact;
            // the footer row yields null because it was added without data, so the null check
            // skips it.
            EaseUser item = (EaseUser) mListView.getItemAtPosition(i);
            if (item == null) return;
            presenter.intoBuinessCard(item.getUsername());
        });
    }

    @Override
    public void initData() {
        super.initData();
        presenter.getContactListData(true);
    }


    @Override
    public void setAllContactNum(String num) {
        tv_all_contact_num.setText(num);
    }

    @Override
    public void setContactAdapter(ArrayList<EaseUser> appContactList) {
        if (appContactList.size() == 0) {
            contact_list.setVisibility(View.GONE);
            relative_empty_view.setVisibility(View.VISIBLE);
        } else {
            contact_list.setVisibility(View.VISIBLE);
            relative_empty_view.setVisibility(View.GONE);
        }
        // Whether the widget gets the new list depends on the presenter's mIsFirstInto flag: while
        // it is set, init receives appContactList; otherwise only refresh() is called and the
        // passed list is not handed to the widget here.
        if (presenter.mIsFirstInto)
            contact_list.init(appContactList, 0);
        else
            contact_list.refresh();
    }

    /**
     * Both buttons lead to the same presenter action; the default branch ignores any other id.
     */
    @OnClick({R.id.tv_add_friend, R.id.tv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add_friend:
            case R.id.tv_add:
                presenter.clickAddFriend();
                break;
            default:
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_friends;
    }

}
