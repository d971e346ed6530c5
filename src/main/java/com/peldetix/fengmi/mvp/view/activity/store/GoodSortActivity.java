/*
 * Shows one store's goods for a chosen category: an expandable category list on one side, a goods
 * list on the other, plus price sorting, a brand filter, a search box and a cart summary bar. The
 * activity keeps only views and the three ids read from the launching Intent. Filter state (search
 * key, two- and three-level sort ids, brand id, loading-dialog flag) lives in presenter fields,
 * which the activity writes before calling presenter.initSortGoodData() to refetch. The presenter
 * answers through the GoodSortView methods, which fill the two adapters, the load-more state, the
 * price icon and the cart bar. After a successful add to cart, an animation plays toward the cart
 * count, and then cart data is requested again.
 */
package com.peldetix.fengmi.mvp.view.activity.store;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.StoreSortBean;
import com.peldetix.fengmi.monitor.InputEdittextChange;
import com.peldetix.fengmi.mvp.presenter.store.GoodSortPresenter;
import com.peldetix.fengmi.mvp.view.activity.store.adapter.SortExpandableListAdapter;
import com.peldetix.fengmi.mvp.view.activity.store.adapter.SortGoodAdapter;
import com.peldetix.fengmi.mvp.view.view.store.GoodSortView;
import com.peldetix.fengmi.utils.anim.AddCartAnimation;
import com.peldetix.fengmi.utils.immersion.ImmersionUtiles;
import com.peldetix.fengmi.utils.string.StringUtils;
import com.peldetix.fengmi.widget.LoadMoreView.CustomLoadMoreView;

import java.util.ArrayList;

/**
 * 商品分类
 */
public class GoodSortActivity extends BaseActivity<GoodSortPresenter> implements GoodSortView, View.OnClickListener,
        SortExpandableListAdapter.SelectedSortIdListenner, SortGoodAdapter.AddCartSuccessListenner {
    @BindView(R.id.edit_searchs)
    EditText edit_search;//搜索框
    @BindView(R.id.recyclersort)
    RecyclerView recyclersort;//分类
    @BindView(R.id.linear_price)
    LinearLayout linear_price;//价格筛选
    @BindView(R.id.tv_price)
    TextView tv_price;//排序 价格
    @BindView(R.id.image_price_flag)
    ImageView image_price_flag;//价格 升降序标志
    @BindView(R.id.tv_brand)
    TextView tv_brand;//商品 品牌
    @BindView(R.id.recycler_sort_good)
    RecyclerView recycler_sort_good;//商品
    @BindView(R.id.relative_cart_info)
    RelativeLayout relative_cart_info;//购物车信息
    @BindView(R.id.image_cart)
    ImageView image_cart;//购物车
    @BindView(R.id.tv_cart_num)
    TextView tv_cart_num;//加入数量
    @BindView(R.id.tv_current_price)
    TextView tv_current_price;//当前价
    @BindView(R.id.tv_old_price)
    TextView tv_old_price;//原价
    @BindView(R.id.tv_send_price)
    TextView tv_send_price;//配送费
    @BindView(R.id.tv_pay)
    TextView tv_pay;//结算
    @BindView(R.id.view_popup)
    View view_popup;

    /**
     * Set once in initView from the Intent extras and null if the launcher left an extra out;
     * getStoreId and getSortId hand these values to the presenter for its requests.
     */
    private String mStoreId;//店铺id
    private String mSortName;//分类名称
    private String mSortId;//分类id

    /**
     * Created on the first setSortAdapter call and reused afterwards, so later category lists only
     * swap data.
     */
    private SortExpandableListAdapter mSortExpandableListAdapter;

    private SortGoodAdapter mSortGoodAdapter;
    /**
     * Inflated once, together with mSortGoodAdapter, and attached whenever a result list comes
     * back empty.
     */
    private View mEmptyView;//无商品数据空白页面

    /**
     * 打开商品分类界面
     *
     * @param context  上下文
     * @param sort_id  分类id
     * @param sortName 分类名称
     * @param storeId  店铺id
     */
    public static void openGoodSortActivity(Context context, String sort_id, String sortName, String storeId) {
        // The extra keys must match the Constans keys that initView reads back, or the fields stay
        // null.
        Intent intent = new Intent(context, GoodSortActivity.class);
        intent.putExtra(Constans.sort_id, sort_id);
        intent.putExtra(Constans.sort_name, sortName);
        intent.putExtra(Constans.store_id, storeId);
        context.startActivity(intent);
    }

    @Override
    protected GoodSortPresenter createPresenter() {
        return new GoodSortPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        mSortName = intent.getStringExtra(Constans.sort_name);
        mSortId = intent.getStringExtra(Constans.sort_id);
        mStoreId = intent.getStringExtra(Constans.store_id);
        setStoreAddress("");//不显示店铺地址
        setPageTitle(mSortName);
        isHidSearchLayout(true);
        isHidShoppingCartIcon(true);// 隐藏掉 购物车图标
        // A RecyclerView lays out nothing without a layout manager, so both lists get one here
        // before the presenter callbacks attach their adapters.
        initSortRecyclerViewSetting();
        //设置价格初始图标
        image_price_flag.setImageResource(R.mipmap.ic_sort_price_up);
    }

    /**
     * 分类 recyclerview设置
     */
    private void initSortRecyclerViewSetting() {
        //分类列表
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclersort.setLayoutManager(manager);

        //商品列表
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        recycler_sort_good.setLayoutManager(manager1);
    }

    @Override
    protected void initListener() {
        super.initListener();
        linear_price.setOnClickListener(this);
        tv_brand.setOnClickListener(this);
        image_cart.setOnClickListener(this);
        tv_pay.setOnClickListener(this);
        relative_cart_info.setOnClickListener(this);

        //edittext 监听输入 搜索
        edit_search.addTextChangedListener(new InputEdittextChange((s, mSearchKey) -> {
            // Each change the watcher reports turns the loading dialog off, so typing doesn't pop
            // one per request. The key is stored on the presenter before the refetch so the
            // request uses it.
            presenter.mIsShowDialog = false;
            presenter.mSearchKey = mSearchKey;
            presenter.initSortGoodData();
        }));
    }

    @Override
    protected void initImmersionBar() {
        ImmersionUtiles.setStatusBarColor(this, getResources().getColor(R.color.white), false);
    }

    @Override
    protected void initData() {
        super.initData();
        // Two independent requests: the goods list for the current filters and the cart summary
        // for the bottom bar.
        presenter.initSortGoodData();//请求数据
        presenter.getShoppingCartData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_good_sort;
    }

    @Override
    public void setPriceFlagImage(int priceFlag) {
        // priceFlag -1 means no sorting (grey text, neutral icon), 1 shows the down icon, and any
        // other value shows the up icon; for example 0 selects tv_price with the up icon. Every
        // call ends in a refetch, so calling this also reloads the goods.
        tv_price.setSelected(priceFlag == -1 ? false : true);//不排序 图标和文字就变灰色
        if (priceFlag == -1) {//不排序
            image_price_flag.setImageResource(R.mipmap.ic_sort_price_normal);
        } else {//排序
            image_price_flag.setImageResource(priceFlag == 1 ? R.mipmap.ic_sort_price_dowm : R.mipmap.ic_sort_price_up);
        }

        //请求数据
        presenter.initSortGoodData();
    }

    /**
     * 展示分类列表
     *
     * @param list
     */
    @Override
    public void setSortAdapter(ArrayList<MultiItemEntity> list) {
        // The adapter is built on the first call and its data replaced after that. The group at
        // the presenter's mCurrentSelectTwoPosition is expanded only when the list has entries, so
        // an empty list never gets a position to open.
        if (mSortExpandableListAdapter == null) {
            mSortExpandableListAdapter = new SortExpandableListAdapter(list, this);//创建adapter
            recyclersort.setAdapter(mSortExpandableListAdapter);
        } else {
            mSortExpandableListAdapter.setNewData(list);
        }

        //默认展开当前二级分类
        if (list.size() > 0) {
            mSortExpandableListAdapter.expand(presenter.mCurrentSelectTwoPosition);
        }
    }

    /**
     * 清空已输入的搜索内容
     */
    @Override
    public void clearSearch() {
        // The flag is set before setText because clearing the text goes through the text watcher
        // added in initListener.
        presenter.mIsShowDialog =true;
        edit_search.setText("");
    }


    /**
     * 商品适配器
     *
     * @param list
     */
    @Override
    public void setSortGoodAdapter(ArrayList<StoreSortBean.DataBean.GoodsBean> list) {
        // The first call builds the adapter, its load-more footer and the empty page once; later
        // calls only replace data through setNewData, which also receives the store id.
        if (mSortGoodAdapter == null) {
            mSortGoodAdapter = new SortGoodAdapter(list, this);
            recycler_sort_good.setAdapter(mSortGoodAdapter);
            mSortGoodAdapter.setLoadMoreView(new CustomLoadMoreView());

            //空白页面信息
            mEmptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, null);

        }
        mSortGoodAdapter.setNewData(list, mStoreId);
        //设置空白页面
        if (list.size() == 0)
            mSortGoodAdapter.setEmptyView(mEmptyView);
        // Jumps back to the first item so a new filter or search result isn't shown from the old
        // scroll position.
        recycler_sort_good.scrollToPosition(0);
    }

    @Override
    public void setIsLoadEnd(boolean loadEnd) {
        // Calls made before the first setSortGoodAdapter have no adapter to update, since
        // mSortGoodAdapter is only created there. true shows the end-of-list footer, and false
        // only ends the current page load.
        if (loadEnd){
            mSortGoodAdapter.loadMoreEnd();
        }else {
            mSortGoodAdapter.loadMoreComplete();
        }
    }

    @Override
    public String getStoreId() {
        return mStoreId;
    }

    @Override
    public String getSortId() {
        return mSortId;
    }

    @Override
    public void setCartInfo(String count, String currentPrice, String oldPrice, String sendPrice) {
        tv_cart_num.setText(count);
        tv_current_price.setText("￥" + currentPrice);
        // The old price goes through StringUtils.setSpannablePrice instead of a plain string,
        // unlike the current price.
        tv_old_price.setText(StringUtils.setSpannablePrice("￥" + oldPrice));
        tv_send_price.setText("另需配送费"+sendPrice);
    }

    @Override
    public void setJieSuanTv(String text, boolean clickable) {
        // A disabled tv_pay delivers no clicks, so onClick never reaches presenter.goToPay while
        // clickable is false.
        tv_pay.setEnabled(clickable);
        tv_pay.setText(text);
    }

    /**
     * 重新选择了分类
     *
     * @param twopositon2
     * @param moreTxt
     */
    @Override
    public void selectSortId(String twopositon2, String moreTxt) {
        // A new category resets the filters first: the dialog comes back on, the two ids are
        // stored, the cached brand popup is dropped so it is built again, the brand is cleared and
        // price sorting is reset. Only then is data requested, so the request sees the new state.
        presenter.mIsShowDialog = true;
        presenter.mTwoSortId =twopositon2 ;
        presenter.mThreeSortId =moreTxt;
        presenter.mSortBrandPopupWindow = null;
        //将品牌初始化
        presenter.mBrandId = "";
        presenter.initPriceSort();

        //选择了分类重新请求数据
        presenter.initSortGoodData();
    }

    /**
     * 加入购物车成功，播放动画
     *
     * @param groupName
     * @param image
     */
    @Override
    public void addCartSuccess(View groupName, String image) {
        // The animation runs from the tapped view to tv_cart_num. Cart data is fetched again only
        // in endAnimation, so the count changes after the animation finishes.
        AddCartAnimation.startAnimation(this, groupName, tv_cart_num, image, new AddCartAnimation.PlayAnimationListenner() {
            @Override
            public void startAnimation() {
            }

            @Override
            public void endAnimation() {
                presenter.getShoppingCartData();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Each id maps to one presenter action; view_popup is passed to lookAlreadyAddGoods for
        // the already-added goods view.
        switch (view.getId()) {
            case R.id.linear_price://价格筛选
                presenter.selectPrice();
                break;
            case R.id.tv_brand://品牌选择
                presenter.selectBrand(tv_brand);
                break;
            case R.id.relative_cart_info://购物车信息
                presenter.lookAlreadyAddGoods(view_popup);
                break;
            case R.id.tv_pay://去结算
                presenter.goToPay();
                break;
        }
    }
}
