/*
 * Shows one tab of a paged coupon list, asking getCouponsCenter for ten records per page and
 * appending pages as the user scrolls. The "index" argument picks the coupon type sent to the
 * server; type 2 also sends the shop id held by the hosting VoucherCenterActivity. refreshData and
 * onLoadMoreRequested both lead into initData, where mLoadMore decides whether the page resets to
 * 1 and the list is cleared, or the new records are appended. The adapter is built lazily on the
 * first successful response.
 */
package com.peldetix.fengmi.mvp.view.fragment.groupbuy.child;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.tools.ToastManage;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.adapter.VoucherCenterAdapter;
import com.peldetix.fengmi.base.BaseLazyFragment;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.CouponsCenterBean;
import com.peldetix.fengmi.http.ExternalRetrofitUtils;
import com.peldetix.fengmi.http.RetrofitHelper;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.VoucherCenterActivity;
import com.peldetix.fengmi.utils.json.JSONUtils;
import com.peldetix.fengmi.widget.LoadMoreView.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*
 * 优惠券中心
 * */
public class VoucherCenterFragment extends BaseLazyFragment implements BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.voucher_center_recy)
    RecyclerView voucherCenterRecy;

    private VoucherCenterAdapter mAdapter;
    private int mIndex;
    private View mEmptyView;

    /**
     * This list collects every loaded page and is what the adapter displays.
     */
    private List<CouponsCenterBean.DataBean.RecordsBean> mTestLsit = new ArrayList<>();

    private VoucherCenterActivity voucherCenterActivity;

    /**
     * This is the page size sent as the limit parameter.
     */
    private int MLIMIT_NUM = 10;
    private int mCurrentPage = 1;
    private HashMap<String, Object> mHashMap = new HashMap<>();
    /**
     * mLoadMore is true once a next page has been requested and stays true until refreshData
     * clears it.
     */
    private boolean mLoadMore;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a VoucherCenterActivity, or this cast throws; its shopId is read later
        // for type-2 requests.
        this.voucherCenterActivity = (VoucherCenterActivity) context;
    }

    @Override
    public void initView() {
        super.initView();
        // Tab index 0 maps to coupon type 2, and any other index maps to type 1. For example,
        // index 1 sends type 1 with no shop id.
        mIndex = getArguments().getInt("index",0);
        if (mIndex == 0){
            mIndex = 2;
        }else {
            mIndex = 1;
        }
    }

    private void setAdapter(){
        // The adapter is set up only once; later calls just push the accumulated list and the
        // type.
        if(mAdapter == null){
            mAdapter = new VoucherCenterAdapter(null,this);
            voucherCenterRecy.setLayoutManager(new LinearLayoutManager(mActivity));
            // 使用自定义加载更多布局
            mAdapter.setLoadMoreView(new CustomLoadMoreView());
            mEmptyView = LayoutInflater.from(mActivity).inflate(R.layout.layout_empty_view, null);
            voucherCenterRecy.setAdapter(mAdapter);
            mAdapter.setOnLoadMoreListener(this);//加载回调接口
            // This keeps load-more from firing when the first page does not fill the screen.
            mAdapter.disableLoadMoreIfNotFullPage(voucherCenterRecy);
        }
        mAdapter.setNewData(mTestLsit,mIndex);
    }


    /**
     * 更新优惠券列表
     * */
    public void refreshData() {
        mLoadMore = false;//更新优惠券列表
        initData();
    }


    @Override
    public void initData() {
        super.initData();
        // A fresh load starts again from page 1, while load-more keeps the page that
        // onLoadMoreRequested already incremented.
        if (!mLoadMore) {
            mCurrentPage = 1;
        }
        // The map is cleared so that each request is rebuilt only from the current type, limit,
        // page and, for type 2, the shop id.
        mHashMap.clear();
        mHashMap.put(Constans.type,mIndex);//优惠券类型
        mHashMap.put(Constans.limit,MLIMIT_NUM);//每条请求条数
        mHashMap.put(Constans.page,mCurrentPage);//第几页

        if (mIndex == 2){
            mHashMap.put(Constans.shopId,voucherCenterActivity.shopId);//商户id:领取代金券必传
        }

        new ExternalRetrofitUtils().addDisposable(RetrofitHelper.getApiService().getCouponsCenter(mHashMap), new BaseObserver(mActivity,mActivity,true) {
            @Override
            public void onSuccess(Object data) {
                List<CouponsCenterBean.DataBean.RecordsBean> mArray = JSONUtils.fromJson(data.toString(),CouponsCenterBean.class).getData().getRecords();
                // A refresh replaces the list; load-more appends to it.
                if (!mLoadMore){
                    mTestLsit.clear();
                }
                mTestLsit.addAll(mArray);
                setAdapter();

                // The empty view is shown only when no records have been loaded across all pages.
                if (mTestLsit.size() == 0) {
                    mAdapter.setEmptyView(mEmptyView);
                }
                // A page with fewer than 10 records is treated as the last one: loadMoreEnd stops
                // further requests. A full page lets the next one load. For example, 10 records
                // followed by 4 ends after page 2.
                if (mArray.size() < 10) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onError(String msg) {
                Log.e("onError","" + msg);
                ToastManage.s(mActivity, msg);
                // When a load-more fails, the page is rolled back so a retry asks for the same
                // page again. For example, if page 3 fails, the count returns to 2, and the next
                // request moves to 3 again.
                if (mLoadMore && mAdapter != null) {
                    mCurrentPage--;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }


    @Override
    public void onLoadMoreRequested() {
        // The flag is set before initData runs so that the incremented page is kept and the
        // results are appended.
        mLoadMore = true;
        mCurrentPage++;
        initData();
    }


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_voucher_center;
    }
}
