/*
 * Lets the user pick industry or hobby tags from a two-level category list, with the current
 * choices shown in a grid above it. The launch intent's fromType, sort id and name are copied into
 * the presenter, which holds all list and selection state, and initData then asks it for level-1
 * categories. Tapping a level-1 row either requests that row's level-2 children or re-shows the
 * existing level-2 list. Level-2 rows always appear through setTwoLevelSortAdapter, which also
 * opens the end drawer. Selection changes arrive as RxBus events 819 and 820. On leaving, the
 * presenter's tagList goes back to the caller under the "hobby" key with result code 1.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.blankj.rxbus.RxBus;
import com.wuhenzhizao.titlebar.utils.ScreenUtils;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BaseEvent;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.CommonTagBean;
import com.peldetix.fengmi.mvp.presenter.mine.IndustryHobbyChoiceActivityPresenter;
import com.peldetix.fengmi.mvp.view.activity.mine.adapter.IndustryHobbyAlreadyChoiceAdapter;
import com.peldetix.fengmi.mvp.view.activity.mine.adapter.IndustryHobbyOneLevelSortAdapter;
import com.peldetix.fengmi.mvp.view.activity.mine.adapter.IndustryHobbyTwoLevelSortAdapter;
import com.peldetix.fengmi.mvp.view.view.mine.IndustryHobbyActivityView;
import com.peldetix.fengmi.utils.immersion.ImmersionUtiles;
import com.peldetix.fengmi.widget.MyDrawerLayout;

import java.util.ArrayList;

public class IndustryHobbyChoiceActivity extends BaseActivity<IndustryHobbyChoiceActivityPresenter> implements
        IndustryHobbyActivityView, IndustryHobbyOneLevelSortAdapter.OnSelectOneLevelSortListenner {

    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.drawerlayout)
    MyDrawerLayout drawerlayout;
    @BindView(R.id.relative_current_hobby)
    RelativeLayout relative_current_hobby;
    @BindView(R.id.recycler_current_hobby)
    RecyclerView recycler_current_hobby;
    @BindView(R.id.tv_flag)
    TextView tv_flag;
    @BindView(R.id.recycler_one_level_sort)
    RecyclerView recycler_one_level_sort;
    @BindView(R.id.recycler_two_level_sort)
    RecyclerView recycler_two_level_sort;

    private IndustryHobbyAlreadyChoiceAdapter mCurrentChoiceAdapter;
    private IndustryHobbyOneLevelSortAdapter mOneLevelSortAdapter;
    private IndustryHobbyTwoLevelSortAdapter mTwoLevelSortAdapter;

    /**
     * Starts this screen for a result with REQUEST_CODE_HOBBY_INDUSTRY_ACTIVITY. When a fragment
     * is given, the result reaches that fragment's onActivityResult. Otherwise context must be an
     * Activity, or the cast throws ClassCastException.
     */
    public static void openIndustryHobbyChoiceActivity(Context context, int fromType, Fragment mFragment, String id,
                                                       String name) {
        Intent intent = new Intent(context, IndustryHobbyChoiceActivity.class);
        intent.putExtra(Constans.fromType, fromType);
        intent.putExtra(Constans.sort_id, id);
        intent.putExtra(Constans.sort_name, name);
        if (mFragment == null) {
            ((Activity) context).startActivityForResult(intent, Constans.REQUEST_CODE_HOBBY_INDUSTRY_ACTIVITY);
        } else {
            mFragment.startActivityForResult(intent, Constans.REQUEST_CODE_HOBBY_INDUSTRY_ACTIVITY);
        }
    }

    /**
     * Reads the presenter's selected-count so code holding only this activity can read it.
     */
    public int getAlreadyChoiceNum() {
        return presenter.mAlreadySelectNum;
    }

    public void removeAlreadyChoiceSort(CommonTagBean.DataBean bean) {
        presenter.removeAlreadyChoiceSort(bean);
    }

    public int getFrom() {
        return presenter.mFromType;
    }

    @Override
    protected IndustryHobbyChoiceActivityPresenter createPresenter() {
        return new IndustryHobbyChoiceActivityPresenter(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_industry_hobby_choice;
    }

    @Override
    protected void initView() {
        super.initView();
        // Locking the drawer closed stops it being swiped open by the user, but openDrawer and
        // closeDrawers calls in this class still work.
        drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // A missing extra gives 0, which the label below treats as industry mode.
        presenter.mFromType = getIntent().getIntExtra(Constans.fromType, 0);
        presenter.mSortId = getIntent().getStringExtra(Constans.sort_id);
        presenter.mSortName = getIntent().getStringExtra(Constans.sort_name);

        // Mode 0 labels the grid with the industry text. Any other value, such as 1 or 2, uses the
        // hobby text.
        tv_flag.setText(presenter.mFromType == 0 ? "当前行业:" : "当前爱好:");
        // Save is shown only in mode 2. INVISIBLE rather than GONE keeps its layout space in the
        // other modes.
        tv_save.setVisibility(presenter.mFromType == 2 ? View.VISIBLE : View.INVISIBLE);

        // The three adapters are built here with null data, so they exist before any set...Adapter
        // callback calls setNewData on them.
        initAlreadyChoiceSortRecycler();
        initOneLevelSortRecycler();
        initTwoLevelSortRecycler();

        presenter.setUIType();

        // The subscription is keyed to this activity and is dropped in onDestroy. Without that,
        // events would keep reaching a destroyed screen.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<BaseEvent>() {
            @Override
            public void onEvent(BaseEvent event) {
                switch (event.getStatusCode()) {
                    case 819://已选爱好更新
                        // The event payload is cast to a tag bean. Its is_remove flag is passed on
                        // as the second argument, so a single event code covers both adding and
                        // removing.
                        CommonTagBean.DataBean mHobbyAlreadyChoiceBean = (CommonTagBean.DataBean) (event.getObject());
                        presenter.updateHobbyAlreadyChoiceData(mHobbyAlreadyChoiceBean, mHobbyAlreadyChoiceBean
                                .isIs_remove());
                        break;
                    case 820://已选行业更新
                        CommonTagBean.DataBean mIndustryAlreadyChoiceBean = (CommonTagBean.DataBean) (event
                                .getObject());
                        presenter.updateIndustryChoiceData(mIndustryAlreadyChoiceBean);
                        // An industry update closes the level-2 drawer, while event 819 leaves it
                        // open.
                        drawerlayout.closeDrawers();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
    }

    private void initAlreadyChoiceSortRecycler() {
        // The grid has three columns. Transparent decoration spacing of 5dp horizontally and 10dp
        // vertically separates the cells without drawn lines.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);//默认一行三个
        recycler_current_hobby.setLayoutManager(layoutManager);
        recycler_current_hobby.addItemDecoration(new RecyclerViewItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.transparent))
                .gridHorizontalSpacing(ScreenUtils.dp2PxInt(mContext, 5))
                .gridVerticalSpacing(ScreenUtils.dp2PxInt(mContext, 10))
                .create());
        mCurrentChoiceAdapter = new IndustryHobbyAlreadyChoiceAdapter(null);
        recycler_current_hobby.setAdapter(mCurrentChoiceAdapter);
    }


    private void initOneLevelSortRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_one_level_sort.setLayoutManager(layoutManager);
        // Draws 0.5dp color_EEEEEE dividers, including lines above the first row and below the
        // last.
        recycler_one_level_sort.addItemDecoration(new RecyclerViewItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.color_EEEEEE))
                .thickness((int) (ScreenUtils.dp2Px(mContext, 0.5f)))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create());
        // Passing this activity as the listener sends row taps back to onSelectOneLevelSort.
        mOneLevelSortAdapter = new IndustryHobbyOneLevelSortAdapter(null, this);
        recycler_one_level_sort.setAdapter(mOneLevelSortAdapter);
    }

    private void initTwoLevelSortRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_two_level_sort.setLayoutManager(layoutManager);
        mTwoLevelSortAdapter = new IndustryHobbyTwoLevelSortAdapter(null);
        recycler_two_level_sort.setAdapter(mTwoLevelSortAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // Level 1 requests the top categories. onSelectOneLevelSort switches mLevel to 2 before
        // calling getSort again.
        presenter.mLevel = 1;
        presenter.getSort();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionUtiles.setStatusBarColor(this, getResources().getColor(R.color.white), false);
    }

    @Override
    public void finishActivity() {
        Bundle mBundle = new Bundle();

        // tagList is stored through putSerializable, so its declared type must be Serializable.
        mBundle.putSerializable("hobby", presenter.tagList);

        Intent mIntent = new Intent();
        mIntent.putExtras(mBundle);
        // The caller receives result code 1 with the "hobby" extra in both industry and hobby
        // modes.
        setResult(1, mIntent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // An open drawer takes the first back press and closes. A second press leaves the
            // screen.
            if (drawerlayout.isDrawerOpen(Gravity.END)) {
                drawerlayout.closeDrawers();
                return true;
            }
            // presenter.changeList runs before finishActivity reads tagList, the same order the
            // back button uses in onClick.
            presenter.changeList();
            finishActivity();
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.image_back, R.id.tv_save, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back://返回
                if (drawerlayout.isDrawerOpen(Gravity.END)) {
                    drawerlayout.closeDrawers();
                    return;
                }
                presenter.changeList();
                finishActivity();
                break;
            case R.id.tv_save://保存,只有爱好存在此按钮逻辑
                // Only reachable in mode 2, since the button is invisible otherwise.
                presenter.saveChoice();
                break;
            case R.id.tv_search://搜索
                // The search screen receives the current mode and the presenter's current
                // selection list.
                SearchHobbySortActivity.openSearchHobbySortActivity(mContext, presenter.mFromType, presenter
                        .list_already_choice_sort);
                break;
        }
    }

    @Override
    public void setAlreadyChoiceSortAdapter(ArrayList<CommonTagBean.DataBean> list) {
        mCurrentChoiceAdapter.setNewData(list);
    }

    @Override
    public void setOneLevelSortAdapter(ArrayList<CommonTagBean.DataBean> list) {
        mOneLevelSortAdapter.setNewData(list);
    }

    @Override
    public void setTwoLevelSortAdapter(ArrayList<CommonTagBean.DataBean> list) {
        mTwoLevelSortAdapter.setNewData(list);
        // Every level-2 update opens the drawer, so callers of this method do not open it
        // themselves.
        drawerlayout.openDrawer(Gravity.END);
    }

    @Override
    public void onSelectOneLevelSort(String parent_id) {
        if (TextUtils.isEmpty(parent_id)) {//说明需要直接打开抽屉
            drawerlayout.openDrawer(Gravity.END);
            // This branch makes no request. The presenter resets its level-2 flags and selection,
            // and the list it already holds is shown again.
            presenter.initTwoSortFalse();
            presenter.initAlreadyChoiceSort();
            setTwoLevelSortAdapter(presenter.list_two_level_sort);
        } else {
            // mParentId and mLevel are set before getSort, so this request is for level 2 under
            // the tapped parent, unlike the level-1 request in initData.
            presenter.mParentId = parent_id;
            presenter.mLevel = 2;
            presenter.getSort();
        }
    }
}
