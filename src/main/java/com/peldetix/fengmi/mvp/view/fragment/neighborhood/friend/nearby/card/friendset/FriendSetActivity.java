/*
 * Shows the settings screen for one friend. It fills the header from the intent extras and loads
 * the friend's flags from the server. The user can flip three switches, edit the remark, complain,
 * share the contact or delete the friend. initView must run before initData, because it creates
 * externalRetrofitUtils and reads mUserId, and the load request needs both. mBean stays null until
 * the load succeeds; each switch handler flips one of its flags, and modifySetting sends all three
 * from it. Through RxBus the screen listens for a rename event and posts events after a change or
 * a deletion.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.nearby.card.friendset;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.tools.ToastManage;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BaseEvent;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.dialog.ConfirmDialog;
import com.peldetix.fengmi.enity.CommonContactBean;
import com.peldetix.fengmi.enity.FriendSettingBean;
import com.peldetix.fengmi.http.ExternalRetrofitUtils;
import com.peldetix.fengmi.http.RetrofitHelper;
import com.peldetix.fengmi.interfaces.OnCliciDialogBtnListenner;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.friend.AddRemarkAndGroupActivity;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.friend.ChoiceContactActivity;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;
import com.peldetix.fengmi.utils.json.JSONUtils;

import java.util.HashMap;
import java.util.Map;

public class FriendSetActivity extends BaseActivity {


    @BindView(R.id.periphery_imge)
    SimpleDraweeView periphery_imge;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.swit_no_see_to_other)
    SwitchCompat swit_no_see_to_other;
    @BindView(R.id.swit_no_see_other)
    SwitchCompat swit_no_see_other;
    @BindView(R.id.swit_add_black)
    SwitchCompat swit_add_black;
    private String mUserId;
    private String mNickName;
    private String mHeaderUrl;

    /**
     * Friend settings from the server. This stays null until getFriendSetting succeeds, which is
     * why each switch handler checks it first.
     */
    private FriendSettingBean.DataBean mBean;


    /**
     * Request body reused by modifySetting. It is cleared before every send so that no key from an
     * earlier call is left behind.
     */
    private Map<String, Object> mHashMap = new HashMap<>();

    private ExternalRetrofitUtils externalRetrofitUtils;

    /**
     * Starts the screen with the extras that initView reads back. nickName and headerUrl may be
     * null, because initView falls back to userId for the name.
     */
    public static void openFriendSetActivity(Context context, String userId, String nickName, String headerUrl) {
        Intent intent = new Intent(context, FriendSetActivity.class);
        intent.putExtra(Constans.userId, userId);
        intent.putExtra(Constans.nick_name, nickName);
        intent.putExtra(Constans.header_url, headerUrl);
        context.startActivity(intent);
    }

    @Override
    protected BasePresenter createPresenter() {
        // There is no presenter here; every request goes straight through RetrofitHelper and
        // externalRetrofitUtils.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend_set;
    }

    @Override
    protected void initView() {
        super.initView();
        // Created here because initData and the click handlers hand their requests to it.
        externalRetrofitUtils = new ExternalRetrofitUtils();
        mUserId = getIntent().getStringExtra(Constans.userId);
        mNickName = getIntent().getStringExtra(Constans.nick_name);
        mHeaderUrl = getIntent().getStringExtra(Constans.header_url);

        FrescoUtils.setImageURI(periphery_imge, mHeaderUrl);
        // Example: with nickName null or "" and userId "42", the name shows "42".
        tv_name.setText(TextUtils.isEmpty(mNickName) ? mUserId : mNickName);
        mEaseUser = new CommonContactBean();
        mEaseUser.setId(mUserId);
        mEaseUser.setAvatar(mHeaderUrl);
        mEaseUser.setName(mNickName);

        // The subscription is keyed on this activity, and onDestroy unregisters it so the callback
        // does not reach the views once the screen is gone.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<BaseEvent>() {
            @Override
            public void onEvent(BaseEvent o) {
                // Only status 803 is handled here; its payload is cast to String and shown as the
                // new name.
                if (o.getStatusCode() == 803) {
                    String object = (String) o.getObject();
                    tv_name.setText(object);
                }
            }
        });
    }

    /**
     * Sends all three flags, not only the one that changed, as 1 for true and 0 for false. For
     * example, isBlack true with the others false sends isBlack=1, isNoBeSee=0, isNoSee=0. Callers
     * must make sure mBean is non-null.
     */
    private void modifySetting() {
        mHashMap.clear();
        mHashMap.put(Constans.friendId, mUserId);
        mHashMap.put(Constans.isBlack, mBean.isIsBlack() ? 1 : 0);
        mHashMap.put(Constans.isNoBeSee, mBean.isIsNoBeSee() ? 1 : 0);
        mHashMap.put(Constans.isNoSee, mBean.isIsNoSee() ? 1 : 0);
        externalRetrofitUtils.addDisposable(RetrofitHelper.getApiService().modifyFriendSetting(mHashMap), new BaseObserver(mContext, FriendSetActivity.this, true) {
            @Override
            public void onSuccess(Object o) {
                ToastManage.s(mContext, "设置成功");
                // Tells other subscribers that the settings changed, using status 808 and an empty
                // object.
                RxBus.getDefault().post(new BaseEvent("", 808));

            }

            @Override
            public void onError(String msg) {

            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
        // Loads the flags for mUserId and parses the response from its string form into a
        // FriendSettingBean.
        externalRetrofitUtils.addDisposable(RetrofitHelper.getApiService().getFriendSetting(mUserId), new BaseObserver(mContext, FriendSetActivity.this, true) {
            @Override
            public void onSuccess(Object o) {
                FriendSettingBean settingBean = JSONUtils.fromJson(o.toString(), FriendSettingBean.class);
                // From here on, the switch handlers stop reverting clicks and start sending
                // changes.
                mBean = settingBean.getData();
                swit_no_see_to_other.setChecked(mBean.isIsNoBeSee());
                swit_no_see_other.setChecked(mBean.isIsNoSee());
                swit_add_black.setChecked(mBean.isIsBlack());
                // An empty or missing remark shows a prompt to set a remark and group instead.
                tv_remark.setText(TextUtils.isEmpty(mBean.getRemarkName()) ? "设置备注和分组" : mBean.getRemarkName());
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * Contact built in initView from the intent extras and handed to ChoiceContactActivity when
     * this friend is shared.
     */
    private CommonContactBean mEaseUser;

    @OnClick({R.id.swit_add_black, R.id.tv_remark, R.id.swit_no_see_other, R.id.swit_no_see_to_other,
            R.id.tvComplain, R.id.tv_send_to_friend, R.id.tv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.swit_add_black:
                // The click has already flipped the switch. Before the settings load there is
                // nothing to update, so toggle() flips it back.
                if (mBean == null) { swit_add_black.toggle(); break; }
                // The switch already shows the new state, so the bean is flipped to match before
                // the whole set is sent.
                mBean.setIsBlack(!mBean.isIsBlack());
                modifySetting();
                break;
            case R.id.tv_remark:
                //设置
                AddRemarkAndGroupActivity.openAddRemarkAndGroupActivity(mContext, mUserId, mHeaderUrl, mBean == null ? null : mBean.getRemarkName(), "");
                break;
            case R.id.swit_no_see_other:
                if (mBean == null) { swit_no_see_other.toggle(); break; }
                mBean.setIsNoSee(!mBean.isIsNoSee());
                modifySetting();
                break;
            case R.id.swit_no_see_to_other:
                if (mBean == null) { swit_no_see_to_other.toggle(); break; }
                mBean.setIsNoBeSee(!mBean.isIsNoBeSee());
                modifySetting();
                break;
            case R.id.tvComplain:
                FriendComplainActivity.openFriendComplainActivity(mContext, mUserId);
                break;
            case R.id.tv_send_to_friend:
                ChoiceContactActivity.openChoiceContactActivity(mContext, mEaseUser, true);
                break;
            case R.id.tv_delete:
                delFriend();
                break;
        }
    }

    private ConfirmDialog mConfirmDialog;

    private void delFriend() {
        // The dialog and its listener are built once and reused on later delete taps.
        if (mConfirmDialog == null) {
            mConfirmDialog = ConfirmDialog.getInstance("确定要删除该好友吗?", "取消", "确定");
            mConfirmDialog.setListenner(new OnCliciDialogBtnListenner() {
                @Override
                public void sure() {
                    externalRetrofitUtils.addDisposable(RetrofitHelper.getApiService().delFriend(mUserId), new BaseObserver(mContext, FriendSetActivity.this, true) {
                        @Override
                        public void onSuccess(Object o) {
                            ToastManage.s(mContext, "删除成功");
                            // Posts the deleted friend's id with status 802 so other screens can
                            // drop it, then closes this screen.
                            RxBus.getDefault().post(new BaseEvent(mUserId, 802));
                            finish();
                        }

                        @Override
                        public void onError(String msg) {

                        }
                    });
                }

                @Override
                public void cancel() {

                }
            });
        }

        mConfirmDialog.show(getSupportFragmentManager(),null);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the subscribe call in initView.
        RxBus.getDefault().unregister(this);
    }
}
