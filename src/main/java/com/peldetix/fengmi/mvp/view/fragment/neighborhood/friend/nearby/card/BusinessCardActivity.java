/*
 * Shows a person's card screen: a header image under a collapsing app bar and a single-column list
 * of card entries, with edit and chat actions. openBusinessCardActivity is the entry point and
 * carries the user id in the intent, and initView hands that id to the presenter. initData asks
 * the presenter to load the card, which comes back through setTitle, setBgUrl, setAdapter and
 * isShowChatLayout. An RxBus subscription reloads the card on certain events, and the app-bar
 * listener shows the stored title only while the bar is collapsed.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.nearby.card;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.peldetix.fengmi.AppBarStateChangeListener;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BaseEvent;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.CommonTypeBean;
import com.peldetix.fengmi.mvp.presenter.neighborhood.BuinessCardPresenter;
import com.peldetix.fengmi.mvp.view.view.neighborhood.BuinessCardView;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;

import java.util.ArrayList;

/**
 * 名片卡片界面
 */
public class BusinessCardActivity extends BaseActivity<BuinessCardPresenter> implements BuinessCardView, View.OnClickListener {

    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbarLayout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSet)
    TextView tvSet;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.image_header)
    SimpleDraweeView image_header;
    @BindView(R.id.tv_chat)
    TextView tv_chat;

    private String mTitle;//名片标题
    private BusinessCardAdapter mAdapter;

    @Override
    protected boolean isAddViewStatus() {
        return false;
    }

    /**
     * The id travels under Constans.userId, the same key that initView reads back.
     */
    public static void openBusinessCardActivity(Context context, String userId) {
        Intent intent = new Intent(context, BusinessCardActivity.class);
        intent.putExtra(Constans.userId, userId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ly_friend_card;
    }

    @Override
    protected BuinessCardPresenter createPresenter() {
        return new BuinessCardPresenter(mContext);
    }

    @Override
    public void initView() {
        super.initView();
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");

        // This is null if the activity was started without the extra, for example not through
        // openBusinessCardActivity.
        presenter.mUserId = getIntent().getStringExtra(Constans.userId);

        // A span count of 1 gives a plain single-column list.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(mLayoutManager);

        mAdapter=new BusinessCardAdapter(presenter);
        recyclerView.setAdapter(mAdapter);

        // Events are filtered by status code: only 802 and 808 trigger a reload of the card, and
        // all others are ignored.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<BaseEvent>() {
            @Override
            public void onEvent(BaseEvent eventMsg) {
                int code = eventMsg.getStatusCode();
                if (code == 802 || code == 808){
                    //刷新当前页
                    presenter.getBusinessCardInfo();
                }
            }
        });

    }

    @Override
    protected void initListener() {
        appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // mTitle is shown only when the bar is fully collapsed; the expanded and
                // intermediate states both clear it. It stays null until setTitle has been called.
                if (state == State.EXPANDED) {
                    //展开状态
                    tvTitle.setText("");
                } else if (state == State.COLLAPSED) {
                    //缩起状态
                    tvTitle.setText(mTitle);
                } else {
                    //中间状态
                    tvTitle.setText("");
                }
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        // Dark status-bar text is requested before the base class runs its own immersion-bar
        // setup.
        ImmersionBar.with(this)
                .statusBarDarkFont(true);
        super.initImmersionBar();
    }

    @Override
    public void initData() {
        super.initData();
        presenter.getBusinessCardInfo();
    }

    @OnClick({R.id.tvSet, R.id.tv_chat})
    @Override
    public void onClick(View view) {
        // Both buttons reach this method through the binding, and the view id selects edit or chat
        // on the presenter.
        switch (view.getId()) {
            case R.id.tvSet:
                /**
                 * 编辑名片
                 */
                presenter.clickSet();
                break;
            case R.id.tv_chat:
                /**
                 * 聊天
                 */
                presenter.clickChat();
                break;
        }
    }

    @Override
    public void setTitle(String cardName) {
        // The title is only stored here; tvTitle shows it when the app-bar listener next reports
        // COLLAPSED.
        mTitle=cardName;
    }

    @Override
    public void setBgUrl(String bgUrl) {
        FrescoUtils.setImageURI(image_header, bgUrl);
    }

    @Override
    public void setAdapter(ArrayList<CommonTypeBean> list) {
        mAdapter.setNewData(list);
    }

    /**
     * 是否显示“设置”、“聊天”
     */
    @Override
    public void isShowChatLayout(boolean isShow) {
        // GONE rather than INVISIBLE, so the hidden buttons take no space.
        tvSet.setVisibility(isShow ? View.VISIBLE : View.GONE);
        tv_chat.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

}
