/*
 * Lets the user pick interest tags from a three-level tag tree, then returns them to the caller or
 * saves them to the user profile. initData loads level one through presenter.getSubDict(0).
 * Tapping a level-one row opens the right-hand drawer and loads level two, and tapping a level-two
 * row loads level three. Before each of these requests parentId is set to the tapped item's id and
 * is exposed through getParentId. Replies come back to onSuccessRenderDota tagged with the same
 * level number. Chosen tags live in tagList, are shown in a four-column grid, and leave through
 * finishActivity or saveTag.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.v2.SelectDialog;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.enity.CommonTagBean;
import com.peldetix.fengmi.enity.HobbyBean;
import com.peldetix.fengmi.http.ExternalRetrofitUtils;
import com.peldetix.fengmi.http.RetrofitHelper;
import com.peldetix.fengmi.mvp.presenter.mine.HobbyPresenter;
import com.peldetix.fengmi.mvp.view.activity.mine.adapter.HobbyAdapter;
import com.peldetix.fengmi.mvp.view.activity.mine.adapter.HobbySelectAdapter;
import com.peldetix.fengmi.mvp.view.activity.mine.adapter.HobbyThreeAdapter;
import com.peldetix.fengmi.mvp.view.activity.mine.adapter.HobbyTwoAdapter;
import com.peldetix.fengmi.mvp.view.view.mine.HobbyView;
import com.peldetix.fengmi.widget.MyDrawerLayout;
import com.peldetix.fengmi.widget.itemdecoration.GridAverageGapItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 兴趣爱好
 */
public class HobbyActivity extends BaseActivity<HobbyPresenter> implements HobbyView, HobbyAdapter.ClickPositionListenner, HobbyTwoAdapter.ClickPositionListenner2, HobbyThreeAdapter.ClickPositionListenner3 {

    /**
     * Assigned by HobbyActivity_ViewBinding, which also wires back and item_save_txt to onClick;
     * its unbind sets all of these fields back to null.
     */
    @BindView(R.id.back)
    AppCompatImageView back;
    @BindView(R.id.title_layout)
    Toolbar titleLayout;
    @BindView(R.id.item_recy)
    RecyclerView itemRecy;
    @BindView(R.id.item_one_recy)
    RecyclerView itemOneRecy;
    @BindView(R.id.item_two_recy)
    RecyclerView itemTwoRecy;
    @BindView(R.id.item_three_recy)
    RecyclerView itemThreeRecy;
    @BindView(R.id.navigation_view)
    LinearLayout navigationView;
    @BindView(R.id.drawerlayout)
    MyDrawerLayout drawerlayout;
    @BindView(R.id.item_save_txt)
    AppCompatTextView itemSaveTxt;

    /**
     * Read from the launching intent's "type" extra, 0 when the extra is absent.
     */
    private int mType;
    /**
     * Id of the tag whose children the next getSubDict call asks for, exposed through getParentId.
     * It holds "10011" when initData requests level 0, and selectorPosition and selectorPosition2
     * overwrite it before their requests.
     */
    private String parentId = "10011";
    private HobbyAdapter mAadapter;
    private HobbySelectAdapter hobbySelectAdapter;
    private HobbyTwoAdapter mAadapter2;
    private HobbyThreeAdapter mAadapter3;
    /**
     * Maps each level-three row index to its selected flag; it is reset to false for every row of
     * a new level-three reply and handed to mAadapter3.
     */
    private Map<Integer, Boolean> selectedList = new HashMap<>();
    /**
     * Tags currently chosen: shown by hobbySelectAdapter, returned under "hobby" and joined into
     * interestIds by saveTag.
     */
    private List<HobbyBean> tagList = new ArrayList<>();
    /**
     * Level-two item tapped last; it becomes the only chosen tag when its level-three reply is
     * empty.
     */
    private HobbyBean mSelectTwoLevelHobbyBean;


    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true);
        super.initImmersionBar();
    }

    @Override
    protected HobbyPresenter createPresenter() {
        return new HobbyPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_hobby;
    }

    @Override
    protected void initView() {
        super.initView();
        mType = getIntent().getIntExtra("type", 0);
        // The null checks keep each adapter from being created twice. Each level list passes this
        // activity as its click listener, so a tap on one level triggers the load of the next.
        if (mAadapter == null) {
            mAadapter = new HobbyAdapter(0, null, this, 1);
            itemOneRecy.setLayoutManager(new LinearLayoutManager(mActivity));
            itemOneRecy.setAdapter(mAadapter);
        }

        if (mAadapter2 == null) {
            mAadapter2 = new HobbyTwoAdapter(0, null, this, 2);
            itemTwoRecy.setLayoutManager(new LinearLayoutManager(mActivity));
            itemTwoRecy.setAdapter(mAadapter2);
        }
        if (mAadapter3 == null) {
            mAadapter3 = new HobbyThreeAdapter(0, null, this, 3);
            itemThreeRecy.setLayoutManager(new LinearLayoutManager(mActivity));
            itemThreeRecy.setAdapter(mAadapter3);
        }

        if (hobbySelectAdapter == null) {
            hobbySelectAdapter = new HobbySelectAdapter(0, null);
            // The selection grid shows four tags per row with equal 4dp gaps on every side.
            itemRecy.setLayoutManager(new GridLayoutManager(mActivity, 4));
            itemRecy.setAdapter(hobbySelectAdapter);
            itemRecy.addItemDecoration(new GridAverageGapItemDecoration(getResources().getDimension(R.dimen.dp_4),
                    getResources().getDimension(R.dimen.dp_4), getResources().getDimension(R.dimen.dp_4)));
        }

    }

    @Override
    protected void initData() {
        super.initData();
        // Starts the cascade with level 0, using the initial parentId.
        presenter.getSubDict(0);

    }

    @Override
    protected void initListener() {
        super.initListener();
        hobbySelectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the close icon removes a tag; position is the tag's index in tagList, the
                // list the grid shows.
                if (view.getId() == R.id.ivClose) {
                    tagList.remove(position);
                    hobbySelectAdapter.notifyItemRemoved(position);
                }
            }
        });
    }

    /**
     * 获取上级父Id
     */
    @Override
    public String getParentId() {
        return parentId;
    }

    /**
     * 按层级渲染标签数据
     *
     * @param data
     * @param type
     */
    @Override
    public void onSuccessRenderDota(Object data, int type) {
        // type chooses the target list: 0 fills level one, 1 fills level two, and any other value
        // is treated as level three.
        if (data instanceof CommonTagBean) {
            CommonTagBean bean = (CommonTagBean) data;
            if (type == 0) {
                mAadapter.setNewData(bean.getData());
            } else if (type == 1) {
                mAadapter2.setNewData(bean.getData());
            } else {
                // An empty level-three reply means the tapped level-two item has no children. That
                // item then replaces the whole selection as its single tag, and the drawer closes.
                if (bean.getData().size()==0){
                    tagList.clear();
                    this.tagList.add(mSelectTwoLevelHobbyBean);
                    hobbySelectAdapter.setNewData(tagList);
                    drawerlayout.closeDrawers();
                }else{
                    // Every row index starts unselected, e.g. a reply of 3 items puts 0, 1 and 2
                    // as false. The map is handed over before the data so rows bind with their
                    // flags.
                    for (int i = 0; i < bean.getData().size(); i++) {
                        selectedList.put(i, false);
                    }
                    mAadapter3.setSelectedList(selectedList);
                    mAadapter3.setNewData(bean.getData());
                }
            }
        }
    }



    @SuppressLint("WrongConstant")
    @Override
    public void selectorPosition(String id, int position) {
        // parentId must be set before getSubDict(1) so the request uses this level-one id. Both
        // lower lists are emptied so the previous branch's items do not stay visible while the new
        // one loads.
        parentId = id;
        if (mAadapter2 != null) {
            mAadapter2.setNewData(null);
        }
        if (mAadapter3 != null) {
            mAadapter3.setNewData(null);
        }
        drawerlayout.openDrawer(GravityCompat.END); //显示右侧布局
        presenter.getSubDict(1);
    }

    @Override
    public void selectorPosition2(HobbyBean hobbyBean, int position) {
        // Stores the tapped level-two id for getSubDict(2), and remembers the item in case it
        // turns out to have no children.
        parentId = hobbyBean.getTagId();
        this.mSelectTwoLevelHobbyBean=hobbyBean;
        presenter.getSubDict(2);
    }

    @Override
    public void selectorPosition3(String id, int position) {
        // tagList becomes the list mAadapter3 reports as selected, so the grid and the returned
        // result follow the level-three checkboxes.
        tagList = mAadapter3.getSelectedList();
        hobbySelectAdapter.setNewData(tagList);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The result is set before the key goes on to the base handler, so a hardware back press
        // also returns the current tags.
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 如果点击的是返回键
            finishActivity();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void finishActivity() {
        Bundle bundle = new Bundle();
        // Result code 1 carries tagList under "hobby". The back icon, the back key and a
        // successful save all return it this way.
        bundle.putSerializable("hobby", (Serializable) tagList);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(1, intent);
        finish();
    }

    @OnClick({R.id.back, R.id.item_save_txt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishActivity();
                break;
            case R.id.item_save_txt:
                    // The dialog only opens while the activity is not finishing. Confirming calls
                    // saveTag, cancelling does nothing, and the dialog may also be dismissed.
                    if (!isFinishing()){
                        SelectDialog.show(this, "保存标签", "是否保存当前所选#兴趣爱好#标签", "确定", (dialog1, which) -> {
                            saveTag();
                        }, "取消", (dialog12, which) -> {
                        }).setCanCancel(true);
                    }

                break;
        }
    }

    private void saveTag(){
        StringBuilder stringBuilder=new StringBuilder();
        // Joins tag ids with "^" and puts none after the last one: ids 3, 7, 9 give "3^7^9", and
        // an empty selection gives "".
        for (int i=0;i<tagList.size();i++){
            stringBuilder.append(tagList.get(i).getTagId());
            if (i!=(tagList.size()-1)){
                stringBuilder.append("^");
            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put("interestIds", stringBuilder.toString());
        // On success the activity finishes with the same result as a back press. onError does
        // nothing, so on failure the activity stays open.
        new ExternalRetrofitUtils().addDisposable(RetrofitHelper.getApiService().modifyUserInfoSingle(map), new BaseObserver(mContext, this, true) {
            @Override
            public void onSuccess(Object data) {
                finishActivity();
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }
}
