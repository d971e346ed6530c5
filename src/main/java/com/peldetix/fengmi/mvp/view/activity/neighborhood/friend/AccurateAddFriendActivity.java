/*
 * Lets the user type an account and jump straight to that user's business card. Each edit of the
 * search box is reported through InputEdittextChange. The text is kept in mAccountId, and a
 * tappable search line that echoes it in two colours is shown or hidden. Tapping that line runs
 * requestSearch, which queries findUserById through mExternalRetrofitUtils and parses the reply
 * into FindFriendBean. It then opens BusinessCardActivity with the returned id and closes this
 * screen. initView has to run first, because it creates the Retrofit helper that requestSearch
 * uses.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.friend;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.FindFriendBean;
import com.peldetix.fengmi.http.ExternalRetrofitUtils;
import com.peldetix.fengmi.http.RetrofitHelper;
import com.peldetix.fengmi.monitor.InputEdittextChange;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.nearby.card.BusinessCardActivity;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.immersion.ImmersionUtiles;
import com.peldetix.fengmi.utils.json.JSONUtils;
import com.peldetix.fengmi.utils.span.SpannableBuilder;
import com.peldetix.fengmi.widget.edit.ClearEditText;

public class AccurateAddFriendActivity extends BaseActivity {

    @BindView(R.id.tv_search_content)
    TextView tv_search_content;
    @BindView(R.id.edit_search)
    ClearEditText edit_search;

    private ExternalRetrofitUtils mExternalRetrofitUtils;
    /**
     * Latest text from the search box, set on every edit. requestSearch sends exactly this value,
     * so the account echoed in the search line is the one looked up.
     */
    private String mAccountId;

    public static void openAccurateAddFriendActivity(Context context) {
        Intent intent = new Intent(context, AccurateAddFriendActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected BasePresenter createPresenter() {
        // No presenter; the only network call is made directly in this activity.
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        mExternalRetrofitUtils = new ExternalRetrofitUtils();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The callback receives the current text as account. Empty text hides and blanks the
        // search line, and that line is the only search trigger, so a search can't be started
        // while the box is empty.
        edit_search.addTextChangedListener(new InputEdittextChange((number, account) -> {
            mAccountId = account;
            if (TextUtils.isEmpty(account)) {
                tv_search_content.setVisibility(View.GONE);
                tv_search_content.setText("");
            } else {
                tv_search_content.setVisibility(View.VISIBLE);

                tv_search_content.setText(SpannableBuilder.create(mContext)
                        .append("搜索:  ", R.dimen.sp_13, R.color.color_333333, true, false)
                        .append(account, R.dimen.sp_13, R.color.color_41D267, true, false)
                        .build());
            }
        }));
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionUtiles.setStatusBarColor(this, UIUtils.getColor(R.color.color_F7F7F7), false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_accurate_add_friend;
    }

    /**
     * 搜索精准添加好友
     */
    private void requestSearch() {

        // The reply arrives as a plain object and is re-parsed from its string form with
        // JSONUtils. On success the card for data.getId() is opened and this activity finishes, so
        // going back skips the search screen.
        mExternalRetrofitUtils.addDisposable(RetrofitHelper.getApiService()
                        .findUserById(mAccountId),
                new BaseObserver(mContext, this, true) {
                    @Override
                    public void onSuccess(Object o) {
                        FindFriendBean findFriendBean = JSONUtils.fromJson(o.toString(), FindFriendBean.class);
                        FindFriendBean.DataBean data = findFriendBean.getData();
                        BusinessCardActivity.openBusinessCardActivity(mContext, data.getId());
                        finish();
                    }

                    @Override
                    public void onError(String message) {

                    }
                });
    }


    @OnClick({R.id.tv_search_content, R.id.image_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search_content:
                requestSearch();
                break;
            case R.id.image_back:
                finish();
                break;
        }
    }
}
