/*
 * Lets the user choose contacts from a list, with the chosen ones shown as a horizontal strip and
 * an optional search box. The state and logic live in ChoiceContactPresenter. This activity hands
 * it the preselected contacts from the intent and forwards taps on the title bar's complete button
 * and the search text to it. The presenter answers through the ChoiceContactView methods, which
 * enable the button, set its text and refresh both lists. The public methods setSelectSize and
 * doUnSelect let other code update the selection.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.friend;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.hyphenate.easeui.domain.EaseUser;
import com.wuhenzhizao.titlebar.utils.ScreenUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.CommonContactBean;
import com.peldetix.fengmi.im.widget.CustomContactList;
import com.peldetix.fengmi.monitor.InputEdittextChange;
import com.peldetix.fengmi.mvp.presenter.neighborhood.ChoiceContactPresenter;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.adapter.ChoicedContactAdapter;
import com.peldetix.fengmi.mvp.view.view.neighborhood.ChoiceContactView;
import com.peldetix.fengmi.widget.MaxHeightRecyclerView;

import java.util.ArrayList;

public class ChoiceContactActivity extends BaseActivity<ChoiceContactPresenter> implements ChoiceContactView {
    @BindView(R.id.contact_list)
    CustomContactList contact_list;
    @BindView(R.id.relative_search)
    RelativeLayout relative_search;
    @BindView(R.id.edit_search_contact)
    EditText edit_search_contact;
    @BindView(R.id.recycler_choice_contact)
    MaxHeightRecyclerView recycler_choice_contact;
    @BindView(R.id.title_bar)
    CommonTitleBar title_bar;
    /**
     * Not bound by ButterKnife; initView finds it inside the title bar's right custom view, so it
     * is null until then.
     */
    TextView btn_complete;

    /**
     * Starts with no data; setSelectContactAdapter fills it.
     */
    private ChoicedContactAdapter mChoicedContactAdapter;
    /**
     * Kept as a field so the strip can be scrolled to its last item.
     */
    private LinearLayoutManager linearLayoutManager;

    /**
     * 跳转选择联系人界面
     *
     * @param context  context
     * @param users    联系人
     * @param isSearch 是否携带搜索功能
     */
    public static void openChoiceContactActivity(Context context, ArrayList<CommonContactBean> users, boolean
            isSearch) {
        Intent intent = new Intent(context, ChoiceContactActivity.class);
        intent.putExtra(Constans.user_info, users);
        intent.putExtra(Constans.is_show_search, isSearch);
        ((Activity) context).startActivityForResult(intent, Constans.REQUEST_CODE_OPEN_CHOICE_CONTACT);
    }

    /**
     * 跳转选择联系人界面
     *
     * @param context  context
     * @param user     设置已经选中的联系人
     * @param isSearch 是否携带搜索功能
     */
    public static void openChoiceContactActivity(Context context, CommonContactBean user, boolean isSearch) {
        Intent intent = new Intent(context, ChoiceContactActivity.class);
        intent.putExtra(Constans.ease_user, user);
        intent.putExtra(Constans.is_show_search, isSearch);
        // Unlike the list overload, this one uses a plain startActivity, so no result returns to
        // the caller.
        context.startActivity(intent);
    }

    @Override
    protected ChoiceContactPresenter createPresenter() {
        return new ChoiceContactPresenter(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choice_contact;
    }

    @Override
    protected void initView() {
        super.initView();
        linearLayoutManager = new LinearLayoutManager(mContext);
        // Horizontal, so the chosen contacts line up in one scrolling row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_choice_contact.setLayoutManager(linearLayoutManager);
        mChoicedContactAdapter = new ChoicedContactAdapter(null);

        // 添加分割线
        recycler_choice_contact.addItemDecoration(
                new RecyclerViewItemDecoration.Builder(this).
                        color(getResources().getColor(R.color.transparent))
                        .thickness((int) ScreenUtils.dp2Px(mContext, 8))
                        .firstLineVisible(true)
                        .create());

        recycler_choice_contact.setAdapter(mChoicedContactAdapter);
        // This must run before initListener, which attaches the click listener to this button.
        btn_complete = (TextView) title_bar.getRightCustomView().findViewById(R.id.btn_complete);
        // 获取上个界面传递过来的参数
        ArrayList<CommonContactBean> users = (ArrayList<CommonContactBean>) getIntent().
                getSerializableExtra(Constans.user_info);
        // The list extra wins; the single-contact extra is read only when the list is absent, and
        // it may also be null.
        if (users == null) {
            presenter.mEaseUser = (CommonContactBean) getIntent().
                    getSerializableExtra(Constans.ease_user);
        } else {
            presenter.list_selected_contact = users;
        }

        // 是否显示搜索框
        boolean isSearch = getIntent().getBooleanExtra(Constans.is_show_search, false);
        // When the extra is missing it defaults to false, which hides the search box.
        relative_search.setVisibility(isSearch ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initListener() {
        super.initListener();
        title_bar.setListener((view, action, title) -> {
            // 左侧返回
            if (action == 1) {
                finish();
            }
        });

        // 完成操作
        btn_complete.setOnClickListener(view -> {
            // 隐藏输入法
            hideInput(edit_search_contact);
            // 操作
            presenter.clickComplete();
        });

        // 搜索框监听事件
        edit_search_contact.addTextChangedListener(new InputEdittextChange((s, inputText) -> {
            // 如果输入框为空，隐藏输入法
            if (TextUtils.isEmpty(inputText)) {
                // Empty text still reaches presenter.search on the next line; only the keyboard is
                // hidden.
                hideInput(edit_search_contact);
            }
            //进行搜索操作
            presenter.search(inputText);
        }));
    }

    @Override
    protected void initData() {
        super.initData();
        presenter.getContactListData();
    }

    @Override
    public void setIsEnable(boolean isEnable) {
        btn_complete.setEnabled(isEnable);
    }

    @Override
    public void setBtnText(String text) {
        btn_complete.setText(text);
    }

    @Override
    public void setContactAdapter(ArrayList<EaseUser> list) {
        // The presenter flag chooses between a full init with mode 2 and a refresh of the current
        // list; doUnSelect clears the flag.
        if (presenter.mIsNeedCreatNewAdapter) {
            contact_list.init(list, 2);
        } else {
            contact_list.refresh();
        }
    }

    @Override
    public void setSelectContactAdapter(ArrayList<CommonContactBean> selectList) {
        mChoicedContactAdapter.setNewData(selectList);
        // The guard avoids scrolling to position -1 on an empty list; otherwise the last, newest
        // choice is scrolled into view.
        if (selectList.size() > 0) {
            linearLayoutManager.scrollToPosition(selectList.size() - 1);
        }
    }

    /**
     * 外部调用，设置选中联系人列表
     */
    public void setSelectSize() {
        // The search results are converted back to the full list before the selection is read and
        // shown.
        presenter.convertSearchToAll();
        setSelectContactAdapter(presenter.getSelectContact(true));
    }

    /**
     * 取消选中 删除联系人
     *
     * @param userId
     */
    public void doUnSelect(String userId) {
        // The flag is cleared first, so any setContactAdapter call that follows refreshes the
        // existing list instead of running init again.
        presenter.mIsNeedCreatNewAdapter = false;
        presenter.doUnSelectContact(userId);
    }
}
