/*
 * A city picker shown as a three-column grid. The constructor binds a StoreCityAdapter to an empty
 * list, then asks the presenter to fetch the store cities. When they arrive, the response is
 * parsed, the city whose area id equals mCityCode is preselected, and the adapter gets the new
 * list. A tap on a city marks it selected, reports its area id as a string, and dismisses.
 */
package com.peldetix.fengmi.popwindow;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.wuhenzhizao.titlebar.utils.ScreenUtils;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.constants.ProtocolHttp;
import com.peldetix.fengmi.enity.StoreCityBean;
import com.peldetix.fengmi.http.RetrofitHelper;
import com.peldetix.fengmi.mvp.view.activity.store.adapter.StoreCityAdapter;
import com.peldetix.fengmi.utils.json.JSONUtils;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class StoreCityPopupWindow extends BasePopupWindow {
    private Context mContext;
    private String mCityCode;
    private StoreCityAdapter mStoreCityAdapter;
    /**
     * Starts empty and is replaced by the parsed response list in onSuccess; the click lambda
     * reads this field each time, so it indexes the same list the adapter was last given.
     */
    private ArrayList<StoreCityBean.DataBean> list_store_city = new ArrayList<>();
    private final ProtocolHttp apiService = RetrofitHelper.getApiService();
    private BasePresenter mPresenter;
    private RecyclerView recycler_store_city;
    private SelectedCityListenner mListenner;


    public StoreCityPopupWindow(Context context, String cityCode, BasePresenter presenter, SelectedCityListenner listenner) {
        super(context);
        mContext = context;
        mPresenter = presenter;
        mCityCode = cityCode;
        mListenner = listenner;
        // recycler_store_city is assigned only in onCreateContentView, so this setup relies on the
        // content view having been built during super(context).
        initSortRecyclerSetting();
    }

    private void initSortRecyclerSetting() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        recycler_store_city.setLayoutManager(gridLayoutManager);
        recycler_store_city.addItemDecoration(new RecyclerViewItemDecoration.Builder(mContext)
                .color(mContext.getResources().getColor(R.color.transparent))
                .gridVerticalSpacing((int) ScreenUtils.dp2Px(mContext, 16))
                .create());
        // The adapter starts with the empty list; setNewData in the fetch callback supplies the
        // real data.
        mStoreCityAdapter = new StoreCityAdapter(list_store_city);
        recycler_store_city.setAdapter(mStoreCityAdapter);
        initStoreCityData();
        // Items can only be tapped once the callback has filled the adapter, and by then
        // list_store_city points at the response list, so position indexes the same list the
        // adapter shows.
        mStoreCityAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The grid is refreshed only when the selection moves; tapping the city that is
            // already selected still reports it and dismisses.
            if (mStoreCityAdapter.mSelectedPosition != position) {
                mStoreCityAdapter.mSelectedPosition = position;
                mStoreCityAdapter.setNewData(list_store_city);
            }
            if (mListenner != null) {
                // The numeric area id is sent as text, e.g. area id 110 becomes "110".
                mListenner.selectedCity(String.valueOf(list_store_city.get(position).getAreaId()));
            }
            dismiss();
        });
    }

    private void initStoreCityData() {
        mPresenter.addDisposable(apiService.getStoreCityData(), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object response) {
                // The response object is turned into text and parsed into StoreCityBean by
                // JSONUtils.
                StoreCityBean storeCityBean = JSONUtils.fromJson(String.valueOf(response), StoreCityBean.class);
                // This clears the initial list object first; the next line then points the field
                // at the parsed list instead.
                list_store_city.clear();
                list_store_city = (ArrayList<StoreCityBean.DataBean>) storeCityBean.getData();

                for (StoreCityBean.DataBean dataBean : list_store_city) {
                    //有网点城市key
                    if ((dataBean.getAreaId() + "").equals(mCityCode)) {
                        // indexOf gives the same position the loop has reached, and the adapter
                        // uses it to highlight that cell.
                        mStoreCityAdapter.mSelectedPosition = list_store_city.indexOf(dataBean);
                        break;
                    }

                }

                mStoreCityAdapter.setNewData(list_store_city);
            }

            @Override
            public void onError(String msg) {
                // Errors are only logged, so the grid stays empty and there is nothing to tap.
                Log.e("e", "" + msg);
            }
        });
    }


    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.layout_store_city_popup);
        recycler_store_city = (RecyclerView) view.findViewById(R.id.recycler_store_city);
        return view;
    }


    /**
     * Called with the chosen city's area id before the popup dismisses.
     */
    public interface SelectedCityListenner {
        void selectedCity(String cityId);
    }

}
