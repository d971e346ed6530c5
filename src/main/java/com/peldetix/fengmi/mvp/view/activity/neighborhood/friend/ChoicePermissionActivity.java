/*
 * Lists permission and group choices in a RecyclerView, returning its result to the caller that
 * opened it with REQUEST_CODE_PERMISSION. The presenter does the work: initData asks it to load
 * the choices, and it pushes them back through setPermissionAdapter into the adapter built in
 * initView. The title-bar complete button ends the choice through presenter.finiChoice. Contacts
 * picked on another screen come back through onActivityResult and go to
 * presenter.upDateChoiceContact, while choieContact lets outside callers send a contact pick to
 * the presenter.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.friend;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.wuhenzhizao.titlebar.utils.ScreenUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.CommonContactBean;
import com.peldetix.fengmi.enity.PermissionChoiceBean;
import com.peldetix.fengmi.mvp.presenter.neighborhood.ChoicePermissionPresenter;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.adapter.PermissionChoiceAdapter;
import com.peldetix.fengmi.mvp.view.view.neighborhood.ChoicePermissionView;
import com.peldetix.fengmi.utils.immersion.ImmersionUtiles;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择系统默认 分组和权限
 */
public class ChoicePermissionActivity extends BaseActivity<ChoicePermissionPresenter> implements ChoicePermissionView {

    @BindView(R.id.title_bar)
    CommonTitleBar title_bar;

    @BindView(R.id.recycler_permission)
    RecyclerView recycler_permission;

    private PermissionChoiceAdapter mPermissionChoiceAdapter;

    private TextView tv_complete;

    /**
     * The context is cast to Activity so the result comes back to it, so a non-Activity context
     * throws ClassCastException here.
     */
    public static void openChoicePermissionActivity(Context context) {
        Intent intent = new Intent(context, ChoicePermissionActivity.class);
        ((Activity) context).startActivityForResult(intent, Constans.REQUEST_CODE_PERMISSION);
    }

    @Override
    protected ChoicePermissionPresenter createPresenter() {
        return new ChoicePermissionPresenter(mContext);
    }

    @Override
    protected void initView() {
        super.initView();
        // The complete button is not bound by annotation; it is looked up inside the title bar's
        // right custom view, so that layout must contain btn_complete.
        tv_complete = title_bar.getRightCustomView().findViewById(R.id.btn_complete);

        // Unlike the group-creation screen, the button is enabled from the start, so a choice can
        // be completed without any selection.
        tv_complete.setEnabled(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recycler_permission.setLayoutManager(linearLayoutManager);
        // Draws a 0.5dp divider between rows, converted to whole pixels by the int cast.
        recycler_permission.addItemDecoration(new RecyclerViewItemDecoration.Builder(this).color(getResources().getColor(R.color.color_E5E5E5)).thickness((int) ScreenUtils.dp2Px(mContext, 0.5f)).create());
        // Starts with no data; rows appear only when the presenter calls setPermissionAdapter.
        mPermissionChoiceAdapter = new PermissionChoiceAdapter(null);
        recycler_permission.setAdapter(mPermissionChoiceAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        title_bar.setListener((view, action, extra) -> {
            // Only title-bar action code 2 closes the screen; every other action is ignored.
            if (action == 2)
                finish();
        });
        tv_complete.setOnClickListener(v -> presenter.finiChoice());
    }

    /**
     * Public entry point that hands a contact list and a row index straight to the presenter.
     */
    public void choieContact(ArrayList<CommonContactBean> list, int index) {
        presenter.choiceContact(list, index);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionUtiles.setStatusBarColor(this, getResources().getColor(R.color.translucent), false);
    }

    @Override
    protected void initData() {
        super.initData();
        presenter.initGroupData();
    }

    @Override
    public void setPermissionAdapter(List<PermissionChoiceBean> list) {
        // setNewData replaces the adapter's whole data set rather than appending to it.
        mPermissionChoiceAdapter.setNewData(list);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not examined: any returned Intent under this request code is used,
        // while a null Intent is skipped.
        if (requestCode == Constans.REQUEST_CODE_OPEN_CHOICE_CONTACT && data != null) {
            // Raw cast of the serialized extra stored under Constans.user_info; the presenter
            // receives it unchanged.
            ArrayList list = (ArrayList) data.getSerializableExtra(Constans.user_info);
            presenter.upDateChoiceContact(list);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choice_permission;
    }

}
