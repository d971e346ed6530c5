/*
 * Runs a news screen whose channel tabs (a MagicIndicator) are bound to a ViewPager, both fed from
 * the shared mineChannelList, and which shows live weather for a city name. The channel list is
 * first restored from preferences. It is then refetched through the presenter when a location fix
 * arrives with no channels, or when a city is picked and geocoded. onSuccessRenderData stores that
 * response and refreshes both widgets through initPager. initData must build the navigator in
 * initTag before initPager runs, since initPager notifies its adapter. A popup menu dims the
 * window while open, and video playback follows the activity lifecycle through GSYVideoManager.
 */
package com.peldetix.fengmi.mvp.view.activity.information;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.gyf.immersionbar.ImmersionBar;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.peldetix.fengmi.App;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.ChannelBean;
import com.peldetix.fengmi.mvp.presenter.information.InformationPresenter;
import com.peldetix.fengmi.mvp.view.activity.information.adaper.InformationPagerAdpater;
import com.peldetix.fengmi.mvp.view.activity.information.search.InfoSearchActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.AddAddressActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.CollectionActivity;
import com.peldetix.fengmi.mvp.view.view.information.InformationView;
import com.peldetix.fengmi.utils.ToastUtils;
import com.peldetix.fengmi.utils.anim.AnimUtil;
import com.peldetix.fengmi.utils.density.DensityUtils;
import com.peldetix.fengmi.utils.skip.JumpUtils;
import com.peldetix.fengmi.utils.sp.SharedPreferencesUtil;
import com.peldetix.fengmi.utils.string.StringUtils;
import com.peldetix.fengmi.widget.layout.QMUILinearLayout;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class InformationActivity extends BaseActivity<InformationPresenter> implements View.OnClickListener, InformationView, WeatherSearch.OnWeatherSearchListener, GeocodeSearch.OnGeocodeSearchListener {

    @BindView(R.id.tab_groups)
    MagicIndicator tabGroups;
    @BindView(R.id.tvWeather)
    TextView tvWeather;
    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.tvTemperature)
    AppCompatTextView tvTemperature;
    /**
     * Channels shown as tabs and pages; the same list object is given to the tab adapter and the
     * pager adapter, so it is refilled with clear/addAll rather than replaced.
     */
    private List<ChannelBean.DataBean> mineChannelList;
    @BindView(R.id.pager)
    ViewPager pager;
    private InformationPagerAdpater pagerAdapter;
    @BindView(R.id.ic_more)
    ImageView viewMoreImge;

    PopupWindow mPopupWindow;
    private AnimUtil animUtil;

    /**
     * Flipped at the end of each dimming animation; false at start, true after the popup has
     * dimmed the window, and back to false after dismissal.
     */
    boolean bright = false;

    @BindView(R.id.ivBack)
    AppCompatImageView ivBack;
    @BindView(R.id.add_image)
    View add_image;

    @BindView(R.id.right_layout)
    QMUILinearLayout rightLayout;
    @BindView(R.id.edit_search)
    View editSearch;
    private CommonNavigator commonNavigator;

    /**
     * Null until the first location fix; the city picker only offers a located city once this is
     * set.
     */
    private AMapLocation mapLocation;
    /**
     * The last two digits of the located adcode, sent to ChannelActivity as the "adCode" extra;
     * null if no fix has arrived yet.
     */
    private String mAdCode;
    /**
     * Created lazily on the first city pick and reused for later geocode requests.
     */
    private GeocodeSearch geocoderSearch;

    private WeatherSearchQuery weatherSearchQuery;
    private WeatherSearch mweathersearch;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_infotmation;
    }

    @Override
    protected InformationPresenter createPresenter() {
        return new InformationPresenter(mContext);
    }

    /**
     * Dark status bar text is requested on the ImmersionBar instance before the base class
     * continues its setup.
     */
    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true);
        super.initImmersionBar();

    }


    /**
     * A full-screen video is exited first, so Back only leaves the activity when no video is
     * full-screen.
     */
    @Override
    public void onBackPressed() {
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    /**
     * Releases every video and stops the app-wide location client, which initData started and
     * whose listener holds this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
        App.getInstance().stopLocation();
    }

    @Override
    protected void initView() {
        super.initView();
        viewMoreImge.setVisibility(View.GONE);
    }

    /**
     * Tapping the city opens a picker; a pick updates the label and stored city, then starts
     * geocoding (which leads to new channels) and a weather query for that name.
     */
    @Override
    protected void initListener() {
        super.initListener();
        tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CityPicker.from(InformationActivity.this)
                        .enableAnimation(true)
                        .setLocatedCity(mapLocation == null ? null : new LocatedCity(mapLocation.getCity(), mapLocation.getProvince(), mAdCode))
                        .setOnPickListener(new OnPickListener() {
                            // The picked name is saved under Constans.newsCity, so initData shows
                            // it and queries its weather on the next launch.
                            @Override
                            public void onPick(int position, City data) {
                                Toast.makeText(getApplicationContext(), data.getName(), Toast.LENGTH_SHORT).show();
                                tvCity.setText(data.getName());
                                SharedPreferencesUtil.putData(Constans.newsCity, data.getName());
                                starGeocodeSearch(data.getName());

                                searchWeather(data.getName());
                            }

                            @Override
                            public void onCancel() {
                                Toast.makeText(getApplicationContext(), "取消选择", Toast.LENGTH_SHORT).show();
                            }

                            // Left empty, so choosing "locate" in the picker has no effect here.
                            @Override
                            public void onLocate() {
                            }
                        }).show();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        add_image.setOnClickListener(this);
        viewMoreImge.setOnClickListener(this);
        editSearch.setOnClickListener(this);
        ivBack.setOnClickListener(this);

        ivBack.setVisibility(View.VISIBLE);
        // Channels saved by an earlier run, restored before the tabs and pager are built.
        mineChannelList = SharedPreferencesUtil.getListData(Constans.mineChannelList, ChannelBean.DataBean.class);
        // Weather is only queried for a non-empty stored city; on a first run the label stays
        // empty until a location fix or a pick.
        String newsCity = (String) SharedPreferencesUtil.getData(Constans.newsCity, "");
        tvCity.setText(newsCity);
        if(!StringUtils.isEmpty(newsCity)){
            searchWeather(newsCity);
        }

        // Must precede initPager, which dereferences commonNavigator.
        initTag();

        // The fix arrives asynchronously, after initPager has already shown the restored channels.
        App.getInstance().startLocation(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                mapLocation = aMapLocation;
                // Location is stopped after each fix so the listener handles one result at a time;
                // it restarts only for the empty-adcode case below.
                App.getInstance().stopLocation();

                String adCode = aMapLocation.getAdCode();
                // A fix without an adcode is discarded and location is restarted with this same
                // listener, retrying until a usable fix arrives.
                if (adCode.equals("")) {
                    App.getInstance().startLocation(this);
                    return;
                }
                // Only an empty channel list triggers the fetch, so saved or already loaded
                // channels are never overwritten by a location fix.
                if (mineChannelList.size() == 0) {
                    tvCity.setText(aMapLocation.getCity());
                    SharedPreferencesUtil.putData(Constans.newsCity, aMapLocation.getCity());
                    // The adcode is split at its last two characters: for "110105", mAdCode
                    // becomes "05" and tags are requested for "110100", the same code with its
                    // last two digits set to "00".
                    mAdCode = adCode.substring(adCode.length() - 2, adCode.length());
                    presenter.getNewsTags(adCode.substring(0, adCode.length() - 2) + "00");
                    searchWeather(aMapLocation.getCity());
                }
            }
        });
        initPager();
    }

    /**
     * Builds a fresh live-weather query and searcher on each call; the result comes back through
     * onWeatherLiveSearched.
     */
    private void searchWeather(String cityName) {
        weatherSearchQuery = new WeatherSearchQuery(cityName, WeatherSearchQuery.WEATHER_TYPE_LIVE);
        mweathersearch = new WeatherSearch(mContext);
        mweathersearch.setOnWeatherSearchListener(this);
        mweathersearch.setQuery(weatherSearchQuery);
        mweathersearch.searchWeatherAsyn();
    }


    /**
     * The city name serves as both the address and the city scope of the query; the result comes
     * back through onGeocodeSearched.
     */
    private void starGeocodeSearch(final String cityName) {
        if (geocoderSearch == null) {
            geocoderSearch = new GeocodeSearch(this);
            geocoderSearch.setOnGeocodeSearchListener(this);
        }
        // name表示地址，第二个参数表示查询城市，中文或者中文全拼，citycode、adcode
        GeocodeQuery query = new GeocodeQuery(cityName, cityName);
        geocoderSearch.getFromLocationNameAsyn(query);// 异步地理编码请求
    }


    /**
     * Sets up the tab strip once; later list changes are shown by notifying its adapter rather
     * than rebuilding it.
     */
    private void initTag() {

        tabGroups.setBackgroundColor(Color.WHITE);
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list gives zero tabs, so the strip can be built before any channels
                // exist.
                return mineChannelList == null ? 0 : mineChannelList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);

                simplePagerTitleView.setNormalColor(Color.parseColor("#c0c0c0"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                simplePagerTitleView.setTextSize(DensityUtils.dp2px(6));

                simplePagerTitleView.setText(mineChannelList.get(index).getName());
                // Tapping a tab moves the pager to that index; ViewPagerHelper carries pager
                // swipes back to the strip.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed 20dp line under the selected title instead of
                // matching the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));

                indicator.setColors(Color.parseColor("#ff4a42"), Color.parseColor("#fcde64"),
                        Color.parseColor("#73e8f4"), Color.parseColor("#76b0ff"), Color.parseColor("#c683fe"));
                return indicator;
            }
        });

        tabGroups.setNavigator(commonNavigator);
        ViewPagerHelper.bind(tabGroups, pager);


    }

    /**
     * The first call creates the adapter over mineChannelList and keeps two pages either side of
     * the current page alive. Later calls only notify it, so the adapter is never replaced.
     */
    private void initPager() {
        commonNavigator.getAdapter().notifyDataSetChanged();
        if (pagerAdapter == null) {
            pagerAdapter = new InformationPagerAdpater(getSupportFragmentManager(), mineChannelList);
            pager.setAdapter(pagerAdapter);
            pager.setOffscreenPageLimit(2);
        } else {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Click handler shared by the views registered in initData; ids not listed are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_image:
                Intent intent = new Intent(mContext, ChannelActivity.class);
                intent.putExtra("adCode", mAdCode);
                startActivityForResult(intent, Constans.REQUEST_CODE_MINE_CHANNEL);
                break;
            case R.id.ic_more:
                showPop();
                break;
            case R.id.edit_search:
                startActivity(new Intent(mContext, InfoSearchActivity.class));//跳转搜索
                break;
            case R.id.ad_full_id:
                JumpUtils.startForwardActivity(mActivity, AddAddressActivity.class, null, false);
                break;
            case R.id.ivBack:
                finish();
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The channel list is reloaded from preferences for this request code whatever the result
        // code, in place, since the pager adapter holds the same list. The pager then returns to
        // the first tab.
        if (requestCode == Constans.REQUEST_CODE_MINE_CHANNEL) {
            mineChannelList.clear();
            mineChannelList.addAll(SharedPreferencesUtil.getListData(Constans.mineChannelList, ChannelBean.DataBean.class));
            commonNavigator.getAdapter().notifyDataSetChanged();
            initPager();
            pager.setCurrentItem(0);
        }
    }

    /**
     * Only ChannelBean responses are handled. At most the first seven channels are kept: a
     * response of 10 yields 7 tabs.
     */
    @Override
    public void onSuccessRenderData(Object response) {
        if (response instanceof ChannelBean) {
            List<ChannelBean.DataBean> data = ((ChannelBean) response).getData();
            mineChannelList.clear();

            for (ChannelBean.DataBean dataBean : data) {
                if (mineChannelList.size() == 7) {
                    break;
                }
                mineChannelList.add(dataBean);
            }
            // Saved so the next launch restores these channels; a non-empty list also stops later
            // location fixes from refetching.
            SharedPreferencesUtil.putListData(Constans.mineChannelList, mineChannelList);
            initPager();
        }
    }

    /**
     * The popup is built once and reused. Each showing dims the window, and each dismissal
     * (outside touch, Back or a menu item) brightens it again through the dismiss listener.
     */
    private void showPop() {

        if (null == mPopupWindow) {
            mPopupWindow = new PopupWindow(mActivity);
            animUtil = new AnimUtil();
            mPopupWindow.setContentView(LayoutInflater.from(mActivity).inflate(R.layout.view_popup_news, null));
            mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mPopupWindow.setAnimationStyle(R.style.pop_add);
            mPopupWindow.setFocusable(true);
            mPopupWindow.setTouchable(true);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    toggleBright();
                }
            });
            mPopupWindow.getContentView().findViewById(R.id.tvMessage).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The isFinishing check skips navigation when a tap lands while the activity
                    // is closing.
                    if (!isFinishing()) {
                        mPopupWindow.dismiss();
                        JumpUtils.startForwardActivity(mActivity, NewsMessageActivity.class, null, false);
                    }
                }
            });
            mPopupWindow.getContentView().findViewById(R.id.tvCollection).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isFinishing()) {
                        mPopupWindow.dismiss();
                        JumpUtils.startForwardActivity(mActivity, CollectionActivity.class, null, false);
                    }
                }
            });

        }
        // Anchored below the more icon, shifted 100 px left and 15 px up.
        mPopupWindow.showAsDropDown(viewMoreImge, -100, -15);

        toggleBright();
    }

    /**
     * With progress running from 0.7 to 1: while bright is false, alpha is 1.7 − progress, going
     * from 1.0 down to 0.7. While bright is true, alpha equals progress, going from 0.7 back to
     * 1.0. The end listener then flips bright for the next call.
     */
    private void toggleBright() {
        animUtil.setValueAnimator(0.7f, 1, 300);
        animUtil.addUpdateListener(new AnimUtil.UpdateListener() {
            @Override
            public void progress(float progress) {
                float bgAlpha = bright ? progress : (1 + 0.7f) - progress;
                backgroundAlpha(bgAlpha);//0.0-1.0
            }
        });
        animUtil.addEndListner(new AnimUtil.EndListener() {
            @Override
            public void endUpdate(Animator animator) {
                //告诉我们成明暗的状态已经发生改变了
                bright = !bright;
            }
        });
        animUtil.startAnimator();

    }

    /**
     * Sets the whole window's alpha and adds FLAG_DIM_BEHIND so the lowered alpha shows.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * The weather and temperature labels are only updated on a success code with a live result;
     * any other case shows a failure toast and keeps the previous text.
     */
    @Override
    public void onWeatherLiveSearched(LocalWeatherLiveResult localWeatherLiveResult, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (localWeatherLiveResult != null && localWeatherLiveResult.getLiveResult() != null) {
                LocalWeatherLive weatherLive = localWeatherLiveResult.getLiveResult();
                tvWeather.setText(weatherLive.getWeather());
                tvTemperature.setText(weatherLive.getTemperature() + "℃");
            } else {
                ToastUtils.showToast(mContext, "天气请求失败");
            }
        } else {
            ToastUtils.showToast(mContext, "天气请求失败");
        }

    }

    /**
     * Left empty, since searchWeather only issues live queries.
     */
    @Override
    public void onWeatherForecastSearched(LocalWeatherForecastResult localWeatherForecastResult, int i) {

    }

    /**
     * The result code is not checked; a null or empty result is dropped, and otherwise the first
     * match's adcode is used to request channels for the picked city.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        List<GeocodeAddress> addressList = geocodeResult == null ? null : geocodeResult.getGeocodeAddressList();
        if (addressList == null || addressList.isEmpty()) {
            return;
        }
        String adcode = addressList.get(0).getAdcode();
        presenter.getNewsTags(adcode);
    }

    /**
     * Left empty, since no reverse geocoding is requested here.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }
}
