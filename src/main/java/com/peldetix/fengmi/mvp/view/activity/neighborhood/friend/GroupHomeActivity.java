/*
 * Shows the user's friend groups in a swipe-to-delete list and keeps it in step with the server.
 * initData fetches the groups, stores them in list_group and hands them to MyGroupAdapter. The
 * swipe menu's delete click asks for confirmation, then deleteGroup removes the group whose id
 * sits at that list position and calls initData again. An RxBus BaseEvent with status code 804
 * also triggers a reload; the subscription registered in initView is removed in onDestroy.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.friend;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.rxbus.RxBus;
import com.luck.picture.lib.tools.ToastManage;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BaseEvent;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.dialog.ConfirmDialog;
import com.peldetix.fengmi.enity.GroupBean;
import com.peldetix.fengmi.http.ExternalRetrofitUtils;
import com.peldetix.fengmi.http.RetrofitHelper;
import com.peldetix.fengmi.interfaces.OnCliciDialogBtnListenner;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.adapter.MyGroupAdapter;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.json.JSONUtils;

import java.util.ArrayList;

/**
 * 我的分组列表
 */
public class GroupHomeActivity extends BaseActivity {

    @BindView(R.id.recycler_group)
    SwipeRecyclerView recycler_group;
    @BindView(R.id.tv_creat_group)
    TextView tv_creat_group;

    private MyGroupAdapter myGroupAdapter;
    private ExternalRetrofitUtils mExternalRetrofitUtils;
    //是否是从添加好友主页面进来的
    private boolean isFromFriendHome;
    //用于删除
    private ArrayList<GroupBean.DataBean> list_group;
    //首次进入页面
    private boolean mIsFirstInto = true;

    /**
     * Requires context to be an Activity, because it starts this screen for a result under
     * REQUEST_CODE_OPEN_GROUP_HOME. isFromFriend is read back in initView and passed to the
     * adapter.
     */
    public static void openGroupHomeActivity(Context context, boolean isFromFriend){
        Intent intent = new Intent(context, GroupHomeActivity.class);
        intent.putExtra(Constans.isFromFriendHome,isFromFriend);
        ((Activity)context).startActivityForResult(intent,Constans.REQUEST_CODE_OPEN_GROUP_HOME);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_home;
    }

    @Override
    protected void initView() {
        super.initView();
        // initData and deleteGroup both queue their requests on this helper, so it must exist
        // before either of them runs.
        mExternalRetrofitUtils = new ExternalRetrofitUtils();
        isHidMoreIcon(true);
        isHidSearchLayout(true);
        isHidShoppingCartIcon(true);
        setStoreAddress("");
        setPageTitle("好友分组");
        isFromFriendHome = getIntent().getBooleanExtra(Constans.isFromFriendHome,false);
        recycler_group.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recycler_group.setLayoutManager(linearLayoutManager);
        // The adapter starts with no data; rows appear only after initData's first successful
        // response.
        myGroupAdapter = new MyGroupAdapter(null,isFromFriendHome);
        creadMenu();
        recycler_group.setAdapter(myGroupAdapter);
        //接收更新事件
        RxBus.getDefault().subscribe(this, new RxBus.Callback<BaseEvent>() {
            @Override
            public void onEvent(BaseEvent baseEvent) {
                // Events with any other status code on the shared BaseEvent bus are ignored; 804
                // re-runs the full group fetch.
                if (baseEvent.getStatusCode() == 804){
                    initData();
                }
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        tv_creat_group.setOnClickListener(v -> CreatFriendGroupActivity.openCreatFriendGroupActivity(mContext,"",""));
    }

    @Override
    protected void initData() {
        super.initData();
        // mIsFirstInto is true only until the first successful load, so every later reload passes
        // false to BaseObserver.
        mExternalRetrofitUtils.addDisposable(RetrofitHelper.getApiService().getMyGroups(), new BaseObserver(mContext,GroupHomeActivity.this,mIsFirstInto) {
            @Override
            public void onSuccess(Object o) {
                String jsonStr = o.toString();
                GroupBean groupBean = JSONUtils.fromJson(jsonStr, GroupBean.class);
                // The cast requires getData to return an ArrayList. list_group then backs both the
                // adapter and the index lookup in deleteGroup.
                list_group = (ArrayList<GroupBean.DataBean>) groupBean.getData();
                myGroupAdapter.setNewData(list_group);
                mIsFirstInto = false;
            }

            @Override
            public void onError(String e) {

            }
        });
    }

    /**
     * 添加菜单
     */
    private void creadMenu() {
        //RecyclerView的Item创建的时候回调这个方法，我们在这个方法里面给创建的菜单指定布局和宽高等属性
        //第一个参数：左侧的菜单，第二个：右侧的菜单，第三个参数：item的viewType
        SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
            // Every row, whatever its viewType, gets one right-side delete item of full row height
            // and dp_77 width.
            SwipeMenuItem deleteItem = new SwipeMenuItem(mContext);
            deleteItem.setText("删除");  //菜单文字
            deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT); //菜单高度
            deleteItem.setTextColor(UIUtils.getColor(R.color.white)); //文字颜色
            deleteItem.setBackgroundColorResource(R.color.color_F8311C); //菜单颜色
            deleteItem.setWidth(UIUtils.getDimens(R.dimen.dp_77));
            //通知给rightMenu 我们创建了那些菜单
            rightMenu.addMenuItem(deleteItem);
        };
        recycler_group.setSwipeMenuCreator(swipeMenuCreator);
        //给菜单设置点击事件
        recycler_group.setOnItemMenuClickListener((menuBridge, adapterPosition) -> {
            // The menu is closed first, so the row snaps back whether or not the dialog is
            // confirmed.
            menuBridge.closeMenu();
            ConfirmDialog instance = ConfirmDialog.getInstance("确定要删除该分组?", "取消", "确定");
            instance.setListenner(new OnCliciDialogBtnListenner() {
                @Override
                public void cancel() {

                }

                @Override
                public void sure() {
                    // adapterPosition is captured when the menu is clicked and is used as an index
                    // into list_group only after confirmation.
                    deleteGroup(adapterPosition);
                }
            });
            instance.show(getSupportFragmentManager(),null);
        });
    }

    /**
     * 删除分组
     * @param position
     */
    final void deleteGroup(int position) {
        // Assumes initData has already filled list_group and that position still matches it. For
        // example, position 2 deletes the third group from the last fetch.
        GroupBean.DataBean dataBean = list_group.get(position);
        mExternalRetrofitUtils.addDisposable(RetrofitHelper.getApiService().deleteGroup(dataBean.getId()), new BaseObserver(mContext,GroupHomeActivity.this,true) {
            @Override
            public void onSuccess(Object o) {
                ToastManage.s(mContext,"删除成功");
                // The list is refetched rather than the row being removed locally, so after each
                // delete the adapter shows the server's current list and order.
                initData();
            }

            @Override
            public void onError(String e) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the subscription in initView, so events with code 804 stop reaching this
        // screen once it is destroyed.
        RxBus.getDefault().unregister(this);
    }
}
