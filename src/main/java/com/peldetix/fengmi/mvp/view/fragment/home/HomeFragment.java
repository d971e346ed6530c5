/*
 * Shows the home feed: a banner and notice header, then sections of nearby shops, news, neighbour
 * topics, events and talks, with ad items inserted between sections. A coordinate is set first,
 * either the fixed one in initData or a later location fix, area pick or store pick. The presenter
 * is then asked for the nearest shop, the home data is requested for that shop, and showUI
 * rebuilds dataList and hands it to HomeListAdapter. isFristEnter stays true until a nearby shop
 * arrives, and it decides whether RxBus error strings replace the page or only show a tip. The
 * popup menu dims the window through toggleBright and brightens it again when dismissed.
 */
package com.peldetix.fengmi.mvp.view.fragment.home;

import android.animation.Animator;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.v2.DialogSettings;
import com.kongzue.dialog.v2.SelectDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.superluo.textbannerlibrary.ITextBannerItemClickListener;
import com.superluo.textbannerlibrary.TextBannerView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.peldetix.fengmi.App;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseLazyFragment;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.ActivityBean;
import com.peldetix.fengmi.enity.AdsBean;
import com.peldetix.fengmi.enity.AttachmentBean;
import com.peldetix.fengmi.enity.BannerBean;
import com.peldetix.fengmi.enity.CircleBean;
import com.peldetix.fengmi.enity.CircumShopsBean;
import com.peldetix.fengmi.enity.CommonTypeBean;
import com.peldetix.fengmi.enity.HomeBean;
import com.peldetix.fengmi.enity.NearShopBean;
import com.peldetix.fengmi.enity.NewsBean;
import com.peldetix.fengmi.enity.SelectedAreaBean;
import com.peldetix.fengmi.enity.ShopBean;
import com.peldetix.fengmi.enity.StoreInfoBean;
import com.peldetix.fengmi.enity.TalkBean;
import com.peldetix.fengmi.mvp.presenter.HomePresenter;
import com.peldetix.fengmi.mvp.view.activity.login.LoginActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.MineSetActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.SelectedAreaActivity;
import com.peldetix.fengmi.mvp.view.fragment.home.adpter.HomeListAdapter;
import com.peldetix.fengmi.mvp.view.view.home.HomeView;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.ViewFindUtils;
import com.peldetix.fengmi.utils.anim.AnimUtil;
import com.peldetix.fengmi.utils.encryption.AES256SerializableObject;
import com.peldetix.fengmi.utils.fresco.GlideImageLoader;
import com.peldetix.fengmi.utils.skip.JumpUtils;
import com.peldetix.fengmi.utils.sp.SPUtils;
import com.peldetix.fengmi.widget.tips.TipView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * describe：首页
 */
public class HomeFragment extends BaseLazyFragment<HomePresenter> implements HomeView, AMapLocationListener{

    @BindView(R.id.address_txt)
    TextView addressTxt;
    @BindView(R.id.title_layout)
    LinearLayout titleLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.frame)
    LinearLayout frame;
    @BindView(R.id.view_more_imge)
    ImageView viewMoreImge;
    @BindView(R.id.tip_view)
    TipView tipView;
    @BindView(R.id.good_food_empty)
    TextView goodFoodEmpty;
    @BindView(R.id.container_layout)
    FrameLayout containerLayout;

    /**
     * Shares dataList with the span lookup below, which reads item types from this same list.
     */
    private HomeListAdapter mAdapter;
    private List<CommonTypeBean> dataList = new ArrayList<>();

    /**
     * Created once in initView and reconfigured on each showPop call.
     */
    private PopupWindow mPopupWindow;//弹出视图
    private AppCompatActivity setTxt, loginOutTxt;//密码设置，退出登录
    private AnimUtil animUtil;
    private static final long DURATION = 300L;
    private static final float START_ALPHA = 0.7f;
    private static final float END_ALPHA = 1f;
    /**
     * Last alpha written to the window, from 0.7 (dimmed) to 1.0 (full).
     */
    private float bgAlpha = 1f;
    /**
     * false means the next toggleBright animation dims the window; each finished animation flips
     * it.
     */
    private boolean bright = false;

    private double longitude = 0.0;//经度
    private double latitude = 0.0;//纬度
    /**
     * City code cut to its first four characters plus "00" before it is saved.
     */
    private String cityId;
    private String accessToken;
    private String shopId;
    /**
     * Stays null until initHead first runs, so onResume and onStop check it before use.
     */
    private TextBannerView tvNote;

    /**
     * Cleared only in onNearShopSuccess once a non-empty shop list arrives; while true, errors
     * take over the whole state view.
     */
    private boolean isFristEnter = true;//判断是否首次进入首页

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter(mActivity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_home;
    }

    @Override
    protected View getStateViewRoot() {
        return containerLayout;
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    public void initView() {
        super.initView();
        // Kept hidden here, so onClick's view_more_imge case is not reachable from the screen.
        viewMoreImge.setVisibility(View.GONE);
        // These are global settings of the dialog library, so they also affect dialogs opened
        // elsewhere after this point.
        DialogSettings.use_blur=true;
        DialogSettings.style = 2;
        DialogSettings.tip_theme = 1;
        DialogSettings.dialog_theme = 0;

        mPopupWindow = new PopupWindow(mActivity);


        animUtil = new AnimUtil();
        // Three columns, so an item can take one third of a row or the full row.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(manager);
        mAdapter = new HomeListAdapter();
        recyclerView.setAdapter(mAdapter);

        mAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
                // Type 100 items sit three to a row; headers, shops, news, ads and every other
                // type take all three spans.
                if ((dataList.get(i).getItemType() == 100)) {
                    return 1;
                }
                return 3;
            }
        });


        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Closes the refresh indicator after 2000 ms whatever happens. The data itself
                // reloads later through onLocationChanged.
                refreshLayout.finishRefresh(2000);
                App.getInstance().startLocation(HomeFragment.this);
            }

        });

        // Strings posted on the app-wide RxBus: before the first successful shop load they switch
        // the page to the empty or retry state, afterwards they only flash a tip so loaded content
        // stays visible.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<String>() {
            @Override
            public void onEvent(String msg) {
                switch (msg){
                    case "维护中":
                        if(isFristEnter){
                            mStateView.showEmpty();//系统错误
                        }else{
                            tipView.show("系统维护中...");
                        }

                        break;
                    case "网络未连接":
                        if(isFristEnter){
                            mStateView.showRetry();
                        }else{
                            tipView.show("网络不可用");
                        }

                        break;

                }

            }
        });



    }

    @Override
    public void onResume() {
        super.onResume();
        if (tvNote != null)
            tvNote.startViewAnimator();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (tvNote != null)
            tvNote.stopViewAnimator();
    }

    /**
     * update sets the image URLs and start begins the auto-scroll. The loader is set again on
     * every reload.
     */
    private void setBannerAdapter(List<String> pic, Banner banner) {
        banner.setPageMargin(0);
        banner.isShowOutItem(false);
        banner.update(pic);
        banner.setImageLoader(new GlideImageLoader(1));
        //开始轮播
        banner.start();
        //设置点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Log.e("OnBannerClick","OnBannerClick");
            }
        });
    }

    @Override
    protected void onRetryClick() {
        super.onRetryClick();
        // Retry restarts location, so recovery goes through onLocationChanged and then
        // getNearbyShop.
        App.getInstance().startLocation(this);
    }

    @Override
    public void initData() {
        super.initData();


        // Fixed coordinates and city give the first getNearbyShop call something to use before any
        // location fix arrives. A fix later overwrites all three fields and the saved values.
        latitude = 24.527371;
        longitude = 118.155413;
        cityId = 350206+"";
        // "350206" keeps "3502" and gains "00", giving "350200".
        cityId = cityId.substring(0,4)+"00";

        SPUtils.put(mActivity,Constans.longitude,longitude+"");
        SPUtils.put(mActivity,Constans.latitude,latitude+"");
        SPUtils.put(mActivity,Constans.city_id,cityId);
        addressTxt.setText("嘉园大厦");
        //根据经纬度获取就近门店
        presenter.getNearbyShop(latitude,longitude);
        App.getInstance().startLocation(this);
    }

    @Override
    public void showUI(HomeBean homeBean) {
        // Reaching this point means a shop and home data were loaded, so the state view leaves any
        // empty or retry screen.
        mStateView.showContent();
        tipView.show("更新了最新的商品和活动");
        // The list is rebuilt from scratch on each load, so repeated refreshes do not append
        // duplicates.
        dataList.clear();


        //头部
        initHead(homeBean.getData().getBanner(), homeBean.getData().getNotice());

        //广告位
        List<AdsBean> adsBeans = homeBean.getData().getAds();

        //附近商店
        dataList.add(new CommonTypeBean(101, "PLAY", context.getString(R.string.play)));
        for (CircumShopsBean bean : homeBean.getData().getCircumShops()) {
            dataList.add(new CommonTypeBean(103, bean));
        }
        insertAds(adsBeans);

        //最新通知
        dataList.add(new CommonTypeBean(101, "NEWS", context.getString(R.string.news)));
        for (NewsBean bean : homeBean.getData().getNews()) {
            List<AttachmentBean> attachmentList = bean.getAttachment();
            // News with three or more attachments uses layout 104, fewer uses 105; for example 2
            // attachments gives 105.
            dataList.add(new CommonTypeBean(attachmentList.size() >=3 ? 104 : 105, bean));
        }
        insertAds(adsBeans);

        //附近  周边邻居
        dataList.add(new CommonTypeBean(101, "ARTICLE",context.getString(R.string.nearbyHome)));
        for (CircleBean bean : homeBean.getData().getTopics()) {
            dataList.add(new CommonTypeBean(108, bean));
        }
        insertAds(adsBeans);

        // Events get no section title; they follow the topics' ad slot directly.
        for (ActivityBean bean:homeBean.getData().getEvents()){
            dataList.add(new CommonTypeBean(110,bean));
        }
        insertAds(adsBeans);

        //热门话题
        for (TalkBean bean:homeBean.getData().getTalks()){
            dataList.add(new CommonTypeBean(109,bean));
        }



        // Passes the same dataList instance that the span lookup reads.
        mAdapter.setNewData(dataList);
    }

    /**
     * Appends the first remaining ad as a type 107 item and removes it from the caller's list; a
     * null or empty list adds nothing.
     */
    private void insertAds(List<AdsBean> adsBeans) {
        if (adsBeans != null && adsBeans.size() > 0){
            dataList.add(new CommonTypeBean(107,adsBeans.get(0)));
            adsBeans.remove(0);
        }
    }

    private void initHead(List<BannerBean> banner, List<HomeBean.NoticeBean> notice) {
        // Reuses the attached header's first child on reloads, so view lookups below hit the views
        // already on screen.
        View view = mAdapter.getHeaderLayoutCount() == 0
                ? UIUtils.inflate(R.layout.view_head_home)
                : mAdapter.getHeaderLayout().getChildAt(0);
        Banner banner1 = ViewFindUtils.find(view, R.id.group_buy_banner);
        List<String> pic = new ArrayList<>();
        tvNote = ViewFindUtils.find(view, R.id.tvNote);

        Drawable iconDrawable = getResources().getDrawable(R.mipmap.icon_gonggao);

        final List<String> tips = new ArrayList<>();

        // A missing or empty notice list still shows one welcome line, so the banner is never
        // empty.
        if (notice == null || notice.size() == 0) {
            tips.add("欢迎来到蜂米社区");
        } else {
            for (HomeBean.NoticeBean homeBean : notice) {
                tips.add(homeBean.getTitle());
            }
        }
        // With a single line there is nothing to rotate, so the animator is stopped.
        if (tips.size() > 1) {
            tvNote.startViewAnimator();
        } else {
            tvNote.stopViewAnimator();
        }
        tvNote.setDatasWithDrawableIcon(tips, iconDrawable, 14, 3);

        // The listener is given the raw notice list, not tips, so the welcome fallback maps to no
        // notice.
        setNoteClickListener(tvNote, notice);
        // Banner order follows the server's banner order, one picture URL per BannerBean.
        for (BannerBean bannerBean:banner){
            pic.add(bannerBean.getPic());
        }

        setBannerAdapter(pic, banner1);
        // A header view is inflated only when the adapter has no header yet; reloads reuse the
        // attached one. Reloads therefore never stack headers.
        if (mAdapter.getHeaderLayoutCount() == 0){
            mAdapter.addHeaderView(view);
        }
    }

    /**
     * The clicked position indexes straight into the notice list, whose order matches the tips
     * built in initHead.
     */
    private void setNoteClickListener(TextBannerView tvNote, List<HomeBean.NoticeBean> list) {
        tvNote.setItemOnClickListener(new ITextBannerItemClickListener() {
            @Override
            public void onItemClick(String s, int position) {
                Log.i("点击了：", position + ">>" + s);
                // When the welcome fallback is shown the list is null or empty, so a click opens
                // nothing.
                if (list != null && list.size() > 0) {
                    Intent intent = new Intent(context, NoteDetailActivity.class);
                    // The notice travels as a Serializable extra under "noteBean", the key
                    // NoteDetailActivity reads.
                    intent.putExtra("noteBean", (Serializable) list.get(position));
                    startActivity(intent);
                }
            }
        });
    }


    /**
     * 根据位置信息，获取就近商铺后回调
     */
    @Override
    public void onNearShopSuccess(NearShopBean bean) {
        // Only the first shop in the response is used; a null or empty response changes nothing
        // and leaves isFristEnter true.
        if(bean != null && bean.getData() != null && !bean.getData().isEmpty()){
            //成功
            isFristEnter = false;
            // Saved encrypted under "nearshop_info", the same key that switchStoreOnSuccess
            // replaces.
            AES256SerializableObject.saveObject(mActivity,bean.getData().get(0),"nearshop_info");
            SPUtils.put(mActivity,Constans.shopId,bean.getData().get(0).getId());
            // Uses the coordinates most recently written by initData, a location fix or an area
            // pick.
            presenter.requestHome(bean.getData().get(0).getId(),latitude,longitude);
        }

    }

    @Override
    public void switchStoreOnSuccess(StoreInfoBean bean) {
        // Copies only address, distance, id and name into a ShopBean, so the cached shop matches
        // the type saved on the nearby path.
        ShopBean shopBean = new ShopBean();
        shopBean.setAddress(bean.getData().getAddress());
        shopBean.setDistance(bean.getData().getDistance());
        shopBean.setId(bean.getData().getId());
        shopBean.setName(bean.getData().getName());

        //删除本地缓存
        AES256SerializableObject.removeObject(mActivity, "nearshop_info");
        AES256SerializableObject.saveObject(mActivity, shopBean, "nearshop_info");

        //绑定商铺后 需要更新此处的商铺号
        String shopId =  bean.getData().getId();
        // Loads home data at the store's own coordinates; the fragment's latitude, longitude and
        // shopId field are left unchanged by this method.
        presenter.requestHome(shopId,bean.getData().getLatitude(),bean.getData().getLongitude());

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A non-zero error code means no usable fix, so the previous coordinates and address stay
        // in place.
        if (aMapLocation.getErrorCode() != 0) {
            return;
        }
        latitude = aMapLocation.getLatitude();
        longitude = aMapLocation.getLongitude();
        // The ad code goes through the same cut as in initData: its first four characters plus
        // "00".
        cityId = aMapLocation.getAdCode()+"";
        cityId = cityId.substring(0,4)+"00";

        SPUtils.put(mActivity,Constans.longitude,longitude+"");
        SPUtils.put(mActivity,Constans.latitude,latitude+"");
        SPUtils.put(mActivity,Constans.city_id,cityId);
        addressTxt.setText(aMapLocation.getPoiName());

        //根据经纬度获取就近门店
        presenter.getNearbyShop(latitude,longitude);
    }


    @OnClick({R.id.address_txt,R.id.view_more_imge})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.address_txt:
                // Passes this fragment so the pick comes back through onActivityResult.
                SelectedAreaActivity.openSelectedAreaActivity(mActivity, this);
                break;
        }
    }

    /**
     * popupwindow 显示密码设置和退出登录菜单
     */
    private void showPop() {
        //设置contentView
        mPopupWindow.setContentView(LayoutInflater.from(mActivity).inflate(R.layout.view_popup_layout,null));
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);//布局宽度
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);//布局高度
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//背景透明
        mPopupWindow.setAnimationStyle(R.style.pop_add);//动画效果
        mPopupWindow.setFocusable(true);//获取焦点
        mPopupWindow.setTouchable(true);//设置contentView可点击
        mPopupWindow.setOutsideTouchable(true);//设置非contentView可点击
        mPopupWindow.showAsDropDown(viewMoreImge,-100,-15);//显示popupwindow

        // Dismissing the popup runs toggleBright, which restores full brightness if the window was
        // dimmed.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                toggleBright();
            }
        });

        /*
         * 设置点击事件
         */
        mPopupWindow.getContentView().findViewById(R.id.set_txt).setOnClickListener(new View.OnClickListener() {//密码设置
            @Override
            public void onClick(View view) {
                // Skips the action if the host activity is already finishing, so no dismiss or
                // navigation is started on a closing screen.
                if (!mActivity.isFinishing()) {
                    mPopupWindow.dismiss();
                    JumpUtils.startForwardActivity(mActivity, MineSetActivity.class, null, false);
                }
            }
        });
        mPopupWindow.getContentView().findViewById(R.id.login_out_txt).setOnClickListener(new View.OnClickListener() {//退出登录
            @Override
            public void onClick(View view) {
                if (!mActivity.isFinishing()) {
                    mPopupWindow.dismiss();
                    SelectDialog.show(mActivity, "退出登录", "是否确认退出登录", "确定"
                            , new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Removes the encrypted login record before opening
                                    // LoginActivity, so the next screen finds no saved login.
                                    AES256SerializableObject.removeObject(mActivity, "login_info");
                                    JumpUtils.startForwardActivity(mActivity, LoginActivity.class, null, false);
                                }
                            }
                            , "取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }
                    ).setCanCancel(true);
                }
            }
        });
    }


    /**
     * Animates window alpha between 0.7 and 1.0 over 300 ms; the direction comes from bright.
     */
    private void toggleBright() {
        //三个参数，分别为起始值，结束值，时长，那么整个动画回调过来的值就是从0.7f--1f的
        animUtil.setValueAnimator(START_ALPHA, END_ALPHA, DURATION);
        // Listeners are added on each call, in addition to any added by earlier calls.
        animUtil.addUpdateListener(new AnimUtil.UpdateListener() {
            @Override
            public void progress(float progress) {
                //此处系统会根据手机的刷新率去调用此方法
                bgAlpha = bright ? progress : (START_ALPHA + END_ALPHA - progress);
                backgroundAlpha(bgAlpha);//设置apk背景的透明度
            }
        });
        animUtil.addEndListner(new AnimUtil.EndListener() {
            @Override
            public void endUpdate(Animator animator) {
                //在一次动画结束的时候，翻转状态
                bright = !bright;
            }
        });
        animUtil.startAnimator();
    }


    /**
     * 此方法用于改变背景的透明度，从而达到“变暗”的效果
     */
    private void backgroundAlpha(float bgAlpha) {
        //此方法用来设置apk的透明度
        //0.0-1.0
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        // Window alpha runs from 0.0 (transparent) to 1.0 (opaque).
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
        // The dim flag is added on every frame; adding a flag already set has no further effect.
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }


    /**
     * 接下准备接收返回当前小区的ID和NAME
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null result Intent is ignored entirely, whatever the request or result code.
        if(data != null){
            if(requestCode == Constans.REQUEST_CODE_XIAOQU_ACTIVITY){

                //以下是点击列表选择小区后得到的数据
                SelectedAreaBean.DataBean.RecordsBean recordsBean = (SelectedAreaBean.DataBean.RecordsBean) data.getSerializableExtra("info");
                latitude = recordsBean.getLatitude();
                longitude = recordsBean.getLongitude();
                SPUtils.put(mActivity,Constans.longitude,longitude+"");
                SPUtils.put(mActivity,Constans.latitude,latitude+"");
                addressTxt.setText(recordsBean.getName());

                //根据经纬度获取就近门店
                presenter.getNearbyShop(latitude,longitude);

            }else{

                // A store pick sets the address text only when the result code is RESULT_CANCELED;
                // any other result code leaves it unchanged.
                if (resultCode == Activity.RESULT_CANCELED) {
                    addressTxt.setText(data.getStringExtra(Constans.store_name));
                }

                shopId = data.getStringExtra(Constans.store_id);

                // Any request code other than the area one is treated as a store pick and asks the
                // presenter for that store's info.
                presenter.getStoreInfo(shopId);

            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }


}
