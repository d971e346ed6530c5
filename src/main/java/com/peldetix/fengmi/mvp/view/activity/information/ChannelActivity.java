/*
 * Lets the user edit their subscribed news channels across two four-column grids. The top grid
 * holds the user's channels, read from SharedPreferences. The bottom grid holds the remaining
 * server channels, fetched through the presenter by adCode. Tapping a bottom item moves it to the
 * top, and tapping a top item's close icon moves it back; both lists are changed in place. Title
 * action 3 writes the top grid's data back to preferences and finishes with RESULT_OK, while
 * action 2 finishes without saving.
 */
package com.peldetix.fengmi.mvp.view.activity.information;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.ChannelBean;
import com.peldetix.fengmi.mvp.presenter.information.InformationPresenter;
import com.peldetix.fengmi.mvp.view.activity.information.adaper.MineChannelAdapter;
import com.peldetix.fengmi.mvp.view.activity.information.adaper.OtherChannelAdapter;
import com.peldetix.fengmi.mvp.view.view.information.InformationView;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.sp.SharedPreferencesUtil;
import com.peldetix.fengmi.widget.itemdecoration.CommonGridLayoutDecoration;
import com.peldetix.fengmi.widget.layoutmanager.ExStaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ChannelActivity extends BaseActivity<InformationPresenter> implements InformationView {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerViewMine;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerViewOther;

    /**
     * Starts empty, then is replaced in initData by the list stored under
     * Constans.mineChannelList, and is later given to mineChannelAdapter.
     */
    private List<ChannelBean.DataBean> mineChannelList = new ArrayList<>();

    private MineChannelAdapter mineChannelAdapter;
    private OtherChannelAdapter otherChannelAdapter;

    @Override
    protected InformationPresenter createPresenter() {
        return new InformationPresenter(mContext);
    }

    @Override
    protected void initData() {
        titleBar.getRightTextView().setText("完成");
        titleBar.getCenterTextView().setText("我的频道");
        // The adCode from the launching intent is the only input to the tag request below.
        String adCode = getIntent().getStringExtra("adCode");
        mineChannelList = SharedPreferencesUtil.getListData(Constans.mineChannelList, ChannelBean.DataBean.class);

        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Action 2 closes without saving. Action 3 saves the current top-grid list first.
                if (action == 2) {
                    finish();
                } else if (action == 3) {
                    //将最新的频道同步到本地
                    if (mineChannelAdapter != null) {
                        // getData returns the list that the move handlers add to and remove from,
                        // so it includes every move made on this screen.
                        SharedPreferencesUtil.putListData(Constans.mineChannelList, mineChannelAdapter.getData());
                    }
                    // RESULT_OK tells the caller that the stored channel list may have changed.
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });

        // The result comes back through onSuccessRenderData.
        presenter.getNewsTags(adCode);
    }

    @Override
    public void onSuccessRenderData(Object data) {
        // Only ChannelBean results are handled. A null or empty server list leaves both grids
        // untouched.
        if (data instanceof ChannelBean) {
            List<ChannelBean.DataBean> dataBeanList = ((ChannelBean) data).getData();
            if (dataBeanList == null || dataBeanList.size() == 0) {
                return;
            }
            //每行 4 个item
            CommonGridLayoutDecoration commonGridLayoutDecoration = new CommonGridLayoutDecoration(
                    UIUtils.dip2px(10), UIUtils.dip2px(10), 0, 4);

            // A new 10dp, four-column decoration is built on each response, but it is added only
            // when a grid's adapter is first created, so repeated responses do not stack spacing.
            if (otherChannelAdapter == null) {
                otherChannelAdapter = new OtherChannelAdapter(0, null);
                recyclerViewOther.setLayoutManager(new ExStaggeredGridLayoutManager(4, ExStaggeredGridLayoutManager.VERTICAL));
                recyclerViewOther.setAdapter(otherChannelAdapter);
                recyclerViewOther.addItemDecoration(commonGridLayoutDecoration);

            }

            // With no stored channels, the first server channel becomes the only subscribed one
            // and is taken out of the server list. Otherwise each stored code removes at most one
            // matching server entry. For example, stored codes [3,7] and server codes [1,3,5,7]
            // leave [1,5] for the bottom grid.
            if (mineChannelList.size() == 0) {
                //代表本地没有数据 默认添加第一个资讯数据
                mineChannelList.add(dataBeanList.get(0));
                dataBeanList.remove(0);
            } else {
                //依据本地的频道数据 更新显示服务端真正的订阅数据
                for (ChannelBean.DataBean bean : mineChannelList) {
                    int localChannelCode = bean.getCode();
                    for (ChannelBean.DataBean bean2 : dataBeanList) {
                        int remoteChannelCode = bean2.getCode();
                        if (localChannelCode == remoteChannelCode) {
                            // The break must follow the remove at once: it leaves the inner
                            // for-each before its iterator advances over the changed list.
                            dataBeanList.remove(bean2);
                            break;
                        }
                    }
                }
            }

            //服务端获取的最新频道数据
            otherChannelAdapter.setNewData(dataBeanList);
            // The listeners are set again on every response, and each reads its adapter's current
            // data at tap time.
            otherChannelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    List<ChannelBean.DataBean> data1 = otherChannelAdapter.getData();
                    // This needs mineChannelAdapter, which is created later in this same call,
                    // before any tap can arrive. The item is appended to the end of the top grid,
                    // and only that insert and the matching removal are notified.
                    mineChannelAdapter.getData().add(data1.get(position));
                    mineChannelAdapter.notifyItemInserted(mineChannelAdapter.getData().size() - 1);
                    data1.remove(position);
                    otherChannelAdapter.notifyItemRemoved(position);
                }
            });

            if (mineChannelAdapter == null) {
                mineChannelAdapter = new MineChannelAdapter(0, null);
                recyclerViewMine.setLayoutManager(new ExStaggeredGridLayoutManager(4, ExStaggeredGridLayoutManager.VERTICAL));
                recyclerViewMine.setAdapter(mineChannelAdapter);
                recyclerViewMine.addItemDecoration(commonGridLayoutDecoration);
            }

            mineChannelAdapter.setNewData(mineChannelList);
            mineChannelAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only the close icon moves a channel; other child clicks are ignored. The
                    // item is appended to the bottom grid and removed from the top grid at the
                    // same position.
                    if (view.getId() == R.id.ivClose) {
                        List<ChannelBean.DataBean> data1 = mineChannelAdapter.getData();
                        otherChannelAdapter.getData().add(data1.get(position));
                        otherChannelAdapter.notifyItemInserted(otherChannelAdapter.getData().size() - 1);
                        data1.remove(position);
                        mineChannelAdapter.notifyItemRemoved(position);
                    }
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_channel;
    }
}
