/*
 * Lets the user pick a store from a district list, a store list, a search box and a city chooser,
 * all driven by SwitchStorePresenter. The presenter calls back through SwitchStoreView to fill
 * both lists, set the city name or search text, and show the empty view. Query state lives on the
 * presenter: the view writes mSearchStoreName, mDistrictId and mIsShowDialog directly, then calls
 * getSwitchStoreData. Only the first load passes a city id; every later load passes an empty
 * string. selectStore ends the screen and returns the chosen id and name as result extras.
 */
package com.peldetix.fengmi.mvp.view.activity.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.wuhenzhizao.titlebar.utils.ScreenUtils;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.ShopBean;
import com.peldetix.fengmi.enity.SwitchStoreBean;
import com.peldetix.fengmi.monitor.InputEdittextChange;
import com.peldetix.fengmi.mvp.presenter.store.SwitchStorePresenter;
import com.peldetix.fengmi.mvp.view.activity.store.adapter.CityStoreListAdapter;
import com.peldetix.fengmi.mvp.view.activity.store.adapter.SwitchStoreCityListAdapter;
import com.peldetix.fengmi.mvp.view.view.store.SwitchStoreView;
import com.peldetix.fengmi.utils.immersion.ImmersionUtiles;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity also serves as the district adapter's click listener and handles clicks on the city
 * label itself.
 */
public class SwitchStoreActivity extends BaseActivity<SwitchStorePresenter> implements SwitchStoreView, SwitchStoreCityListAdapter.ClickPositionListenner, View.OnClickListener {
    @BindView(R.id.edit_searchs)
    EditText edit_search;
    @BindView(R.id.tv_choice_city)
    TextView tv_choice_city;//区域选择
    @BindView(R.id.recycler_city)
    RecyclerView recycler_city;
    @BindView(R.id.recycler_store)
    RecyclerView recycler_store;

    private SwitchStoreCityListAdapter mSwitchStoreCityListAdapter;
    private CityStoreListAdapter mCityStoreListAdapter;
    /**
     * Initial city id, sent only by the first load in initData.
     */
    private String mCityId = "350200";
    /**
     * Created together with the store adapter, but attached only when the presenter calls
     * setEmptyView.
     */
    private View mEmptyView;

    /**
     * The result goes to the fragment's onActivityResult when a fragment is given, otherwise to
     * the activity's. In that second case context must be an Activity, or the cast throws
     * ClassCastException.
     */
    public static void openSwitchStoreActivity(Context context, Fragment fragment) {
        Intent intent = new Intent(context, SwitchStoreActivity.class);
        if (fragment != null) {
            fragment.startActivityForResult(intent, Constans.REQUEST_CODE_OPEN_SWITCH_STORE);
        } else {
            ((Activity) context).startActivityForResult(intent, Constans.REQUEST_CODE_OPEN_SWITCH_STORE);
        }
    }

    @Override
    protected SwitchStorePresenter createPresenter() {
        return new SwitchStorePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_switch_store;
    }

    /**
     * 切换门店，返回数据
     */
    public void selectStore(String storeId, String storeName) {
        Intent intent = new Intent();
        intent.putExtra(Constans.store_id, storeId);
        intent.putExtra(Constans.store_name, storeName);
        // Sends result code 0 with the store id and name as extras. finish then returns them to
        // whoever started this screen for a result.
        setResult(0, intent);
        finish();
    }


    @Override
    protected void initView() {
        super.initView();
        setPageTitle("区域切换");
        setStoreAddress("");
        isHidSearchLayout(true);
        // Both lists get their layout managers here, before the first load in initData gives them
        // adapters.
        initLeftRecyclerViewSetting();
        initStoreRecyclerSetting();
    }

    private void initLeftRecyclerViewSetting() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_city.setLayoutManager(layoutManager);
    }

    private void initStoreRecyclerSetting() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_store.setLayoutManager(layoutManager);
        // Adds a transparent 5 dp gap between store rows, converted to pixels for the screen
        // density.
        recycler_store.addItemDecoration(new RecyclerViewItemDecoration.Builder(this)
                // 颜色
                .color(getResources().getColor(R.color.transparent))
                // 间隔
                .thickness((int) ScreenUtils.dp2Px(mContext, 5))
                .create());
    }


    @Override
    protected void initListener() {
        super.initListener();
        tv_choice_city.setOnClickListener(this);
        // Each text change stores the new keyword on the presenter and reloads without a city id.
        // The setText calls elsewhere in this class also notify text watchers, so they can reach
        // this callback too.
        edit_search.addTextChangedListener(new InputEdittextChange((index, content) -> {
            presenter.mSearchStoreName = content;
            presenter.getSwitchStoreData("");
        }));

    }

    @Override
    protected void initImmersionBar() {
        ImmersionUtiles.setStatusBarColor(this, getResources().getColor(R.color.white), false);
    }

    @Override
    protected void initData() {
        super.initData();
        // This is the only call that sends mCityId. The reloads from search and district selection
        // pass an empty string.
        presenter.getSwitchStoreData(mCityId);
    }

    @Override
    public void setCityAdapter(ArrayList<SwitchStoreBean.DataBean.SonBean> sonBeanArrayList) {
        // The first result creates the adapter with this activity as its click listener. Later
        // results only replace its data.
        if (mSwitchStoreCityListAdapter == null) {
            mSwitchStoreCityListAdapter = new SwitchStoreCityListAdapter(sonBeanArrayList, this);
            recycler_city.setAdapter(mSwitchStoreCityListAdapter);
        } else {
            mSwitchStoreCityListAdapter.setNewData(sonBeanArrayList);
        }
    }

    @Override
    public void setStoreAdapter(List<ShopBean> shopBeans) {
        if (mCityStoreListAdapter == null) {
            // Inflated without a parent and attached only later by setEmptyView. That method uses
            // mCityStoreListAdapter, so setStoreAdapter must run before it.
            mEmptyView = this.getLayoutInflater().inflate(R.layout.layout_empty_view, null);
            mCityStoreListAdapter = new CityStoreListAdapter(shopBeans);
            recycler_store.setAdapter(mCityStoreListAdapter);
        } else {
            mCityStoreListAdapter.setNewData(shopBeans);
        }
    }

    @Override
    public void setCurrentCityName(String currentCityName) {
        tv_choice_city.setText(currentCityName);
    }

    @Override
    public void setSearchKey(String mSearchKey) {
        edit_search.setText(mSearchKey);
    }

    @Override
    public void setEmptyView() {
        mCityStoreListAdapter.setEmptyView(mEmptyView);
    }

    @Override
    public void initPosition() {
        // -1 means no district is selected. Only the field changes here and no refresh is
        // requested, and the city adapter must already exist.
        mSwitchStoreCityListAdapter.mSelectedPosition = -1;
    }

    /**
     * 选择区域后，重新加载该区域的门店
     */
    @Override
    public void selectorPosition(String mDistrictId, int selectedPosition) {
        // The district id must be set before the reload below so that getSwitchStoreData can use
        // it. selectedPosition is not used here.
        presenter.mDistrictId = mDistrictId;
        //1.置空关键词搜索 2.显示进度条
        presenter.mSearchStoreName = "";
        // Clearing the box can also reach the search listener, which writes the same empty keyword
        // and starts a load of its own.
        edit_search.setText("");
        presenter.mIsShowDialog = true;
        presenter.getSwitchStoreData("");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_choice_city:
                // City selection is handled by the presenter, which can report the new name back
                // through setCurrentCityName.
                presenter.switchCity();
                break;
            default:
                break;
        }
    }
}
