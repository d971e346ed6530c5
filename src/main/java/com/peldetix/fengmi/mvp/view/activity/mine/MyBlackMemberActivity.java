/*
 * Shows the user's contact blacklist in a vertical list. initView builds the recycler with an
 * adapter over list_black_member and subscribes to the RxBus. initData fetches the blacklist
 * through the API service, parses the response into a BlackMemberBean and hands the entries to the
 * adapter. A bus event with status code 808 reruns initData, so the list refreshes while the
 * screen is open. onDestroy unregisters that subscription.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.blankj.rxbus.RxBus;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BaseEvent;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.BlackMemberBean;
import com.peldetix.fengmi.enity.CommonContactBean;
import com.peldetix.fengmi.http.ExternalRetrofitUtils;
import com.peldetix.fengmi.http.RetrofitHelper;
import com.peldetix.fengmi.mvp.view.activity.mine.adapter.MyBlackMemberAdapter;
import com.peldetix.fengmi.utils.immersion.ImmersionUtiles;
import com.peldetix.fengmi.utils.json.JSONUtils;

import java.util.ArrayList;

public class MyBlackMemberActivity extends BaseActivity {

    @BindView(R.id.recycler_black)
    RecyclerView recycler_black;
    private ExternalRetrofitUtils mExternalRetrofitUtils;
    /**
     * Starts empty so the adapter has a list before the first response arrives; each successful
     * load replaces this reference with the parsed list.
     */
    private ArrayList<CommonContactBean> list_black_member = new ArrayList<>();

    private MyBlackMemberAdapter mMyBlackMemberAdapter;
    private View mEmptyView;

    /**
     * Plain start with no extras; this screen needs no input.
     */
    public static void openMyBlackMemberActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, MyBlackMemberActivity.class));
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionUtiles.setStatusBarColor(this, getResources().getColor(R.color.white), false);
    }

    @Override
    protected void initView() {
        super.initView();
        isHidMoreIcon(true);
        isHidSearchLayout(true);
        isHidShoppingCartIcon(true);
        setStoreAddress("");
        setPageTitle("通讯录黑名单");
        // initData sends its request through this object, so it must exist before any load,
        // including one triggered by the bus event below.
        mExternalRetrofitUtils = new ExternalRetrofitUtils();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recycler_black.setLayoutManager(linearLayoutManager);
        mMyBlackMemberAdapter = new MyBlackMemberAdapter(list_black_member);
        recycler_black.setAdapter(mMyBlackMemberAdapter);
        // Inflated once with no parent and handed to the adapter as its empty view when a load
        // returns no entries.
        mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_default, null);
        // Subscribed with this activity as the key, which is the same key onDestroy passes to
        // unregister.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<BaseEvent>() {
            @Override
            public void onEvent(BaseEvent baseEvent) {
                // 808: the contact list changed, reload the blacklist
                if (baseEvent.getStatusCode() == 808){
                    initData();
                }
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: the request is made directly in initData.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_black_member;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, later 808 events would still call initData on the destroyed activity.
        RxBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
        super.initData();
        mExternalRetrofitUtils.
                addDisposable(RetrofitHelper.getApiService().
                        getBlackMember(), new BaseObserver(mContext, this, true) {
                    @Override
                    public void onSuccess(Object data) {
                        // data is turned into text and parsed again as a BlackMemberBean; getData
                        // is cast to ArrayList, so it must yield an ArrayList of
                        // CommonContactBean.
                        BlackMemberBean mCommonContactBean = JSONUtils.fromJson(data.toString(), BlackMemberBean.class);
                        list_black_member = (ArrayList<CommonContactBean>) mCommonContactBean.getData();
                        // Example: a response with zero entries sets the empty view, and
                        // setNewData with the empty list then lets the adapter show it; a
                        // non-empty response skips this step and just replaces the rows.
                        if (list_black_member.size() == 0) {
                            mMyBlackMemberAdapter.setEmptyView(mEmptyView);
                        }
                        mMyBlackMemberAdapter.setNewData(list_black_member);
                    }

                    // Failures are ignored here, and whatever list is already shown stays on
                    // screen.
                    @Override
                    public void onError(String code) {

                    }
                });
    }
}
