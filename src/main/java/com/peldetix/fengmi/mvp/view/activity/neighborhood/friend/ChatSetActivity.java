/*
 * Shows and edits the chat settings for one contact, whose id arrives in the launching intent. On
 * start it loads the contact's card (avatar and name) and the server-side do-not-disturb flag, and
 * it reads the local pin state from the chat SDK conversation's extension field. One click switch
 * handles pinning, do-not-disturb, clearing history, complaints, search and picking a chat
 * background. The do-not-disturb toggle goes through the server, and the switch and local flag
 * change only when the request succeeds. The single extension-field string holds both the pin
 * markers "is_top"/"no_top" and the silent markers "true"/"false", so writing one setting can
 * replace the other.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.friend;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.rxbus.RxBus;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ToastManage;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BaseEvent;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.dialog.ConfirmDialog;
import com.peldetix.fengmi.enity.BuinessCardBean;
import com.peldetix.fengmi.enity.FriendSettingBean;
import com.peldetix.fengmi.http.ExternalRetrofitUtils;
import com.peldetix.fengmi.http.RetrofitHelper;
import com.peldetix.fengmi.interfaces.OnCliciDialogBtnListenner;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.nearby.card.BusinessCardActivity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.nearby.card.friendset.FriendComplainActivity;
import com.peldetix.fengmi.utils.camera.PictureSelectorUtils;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;
import com.peldetix.fengmi.utils.json.JSONUtils;
import com.peldetix.fengmi.utils.sp.SPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 联系人设置
 */
public class ChatSetActivity extends BaseActivity implements View.OnClickListener {
	@BindView(R.id.periphery_imge)
	SimpleDraweeView peripheryImge;
	@BindView(R.id.tv_search_chat_content)
	TextView tvSearchChatContent;
	@BindView(R.id.tv_user_nick_name)
	TextView tv_user_nick_name;
	@BindView(R.id.switch_chat_top)
	SwitchCompat switchChatTop;
	@BindView(R.id.switch_chat_darao)
	SwitchCompat switchChatDarao;
	@BindView(R.id.tv_set_chat_bg)
	TextView tvSetChatBg;
	@BindView(R.id.tvClearChat)
	TextView tvClearChat;
	@BindView(R.id.tvComplain)
	TextView tvComplain;
	/**
	 * Created in initView, and every request in this screen is registered with it through
	 * addDisposable.
	 */
	private ExternalRetrofitUtils mExternalRetrofitUtils;
	private String mUserId;
	/**
	 * Conversation for mUserId; its extension field is the only local store for both the pin state
	 * and the silent state.
	 */
	private EMConversation mConversation;
	private ConfirmDialog mConfirmDialog;
	/**
	 * Request body reused by every setFriendSetting call.
	 */
	private Map<String, Object> mHashMap = new HashMap<>();
	/**
	 * Server-side settings; this stays null until getFriendSetting succeeds, and the
	 * do-not-disturb click handler checks for that first.
	 */
	private FriendSettingBean.DataBean mBean;

	/**
	 * 打开当前activity
	 *
	 * @param context
	 * @param userId
	 */
	public static void openChatSetActivity(Context context, String userId) {
		Intent intent = new Intent(context, ChatSetActivity.class);
		// initView reads the contact id back with the same Constans.userId key.
		intent.putExtra(Constans.userId, userId);
		context.startActivity(intent);
	}

	@Override
	protected BasePresenter createPresenter() {
		return null;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_chat_set;
	}

	@Override
	protected void initView() {
		super.initView();
		mExternalRetrofitUtils = new ExternalRetrofitUtils();
		mUserId = getIntent().getStringExtra(Constans.userId);
		// The next line calls getExtField on the result, so this conversation lookup must return a
		// non-null object.
		mConversation = EMClient.getInstance().chatManager().
				getConversation(mUserId);
		// 设置聊天置顶状态
		switchChatTop.setChecked(TextUtils.equals(mConversation.getExtField(), "is_top"));
	}

	@Override
	protected void initListener() {
		super.initListener();
		tvSetChatBg.setOnClickListener(this);
		tvClearChat.setOnClickListener(this);
		tvComplain.setOnClickListener(this);
		switchChatTop.setOnClickListener(this);
		switchChatDarao.setOnClickListener(this);
		tvSearchChatContent.setOnClickListener(this);
		peripheryImge.setOnClickListener(this);
	}

	@Override
	protected void initData() {
		super.initData();
		// Both requests start together, so their callbacks can arrive in either order.
		getFriendCard();
		getFriendSetting();
	}

	/**
	 * 获取用户信息
	 */
	private void getFriendCard() {
		mExternalRetrofitUtils.addDisposable(RetrofitHelper.getApiService().getFriendCard(mUserId),
				new BaseObserver(mContext, ChatSetActivity.this, true) {
					@Override
					public void onSuccess(Object result) {
						BuinessCardBean bean = JSONUtils.fromJson(result.toString(), BuinessCardBean.class);
						BuinessCardBean.DataBean dataBean = bean.getData();
						FrescoUtils.setImageURI(peripheryImge, dataBean.getAvatar());
						// An empty or null name falls back to the raw id, for example an empty
						// name with id "u42" shows "u42".
						tv_user_nick_name.setText(TextUtils.isEmpty(dataBean.getName()) ?
								mUserId : dataBean.getName());
					}

					@Override
					public void onError(String errorMessage) {
					}
				});
	}

	/**
	 * 获取好友设置信息
	 */
	private void getFriendSetting() {
		mExternalRetrofitUtils.addDisposable(RetrofitHelper.getApiService().
						getFriendSetting(mUserId),
				new BaseObserver(mContext, ChatSetActivity.this, false) {
					@Override
					public void onSuccess(Object result) {
						FriendSettingBean bean = JSONUtils.fromJson(result.toString(), FriendSettingBean.class);
						mBean = bean.getData();
						// The switch shows the server's value, whatever the local extension field
						// holds.
						switchChatDarao.setChecked(mBean.isIsSilent());
						// 保存打扰状态(置顶标记保留)
						if (!"is_top".equals(mConversation.getExtField())) {
							mConversation.setExtField(mBean.isIsSilent() ? "true" : "false");
						}
					}

					@Override
					public void onError(String errorMessage) {

					}
				});
	}

	/**
	 * 设置好友设置信息,打扰设置
	 */
	private void setFriendSetting(boolean isSilent) {
		// Cleared before it is filled, so no keys from an earlier call are sent again.
		mHashMap.clear();
		mHashMap.put(Constans.friendId, mUserId);
		// The flag is sent as the integer 1 or 0, not as a boolean.
		mHashMap.put(Constans.isSilent, isSilent ? 1 : 0);
		mExternalRetrofitUtils.addDisposable(RetrofitHelper.getApiService().
						modifyFriendSetting(mHashMap),
				new BaseObserver(mContext, ChatSetActivity.this, true) {
					@Override
					public void onSuccess(Object result) {
						ToastManage.s(mContext, "设置成功");
						// This flips the cached value instead of storing isSilent; the result is
						// the same because the only caller passes !mBean.isIsSilent().
						mBean.setIsSilent(!mBean.isIsSilent());
						switchChatDarao.setChecked(mBean.isIsSilent());
						// 保存聊天打扰模式
						if ("true".equals(mConversation.getExtField())) {
							mConversation.setExtField("false");
						} else {
							mConversation.setExtField("true");
						}
					}

					@Override
					public void onError(String errorMessage) {
						// The click has already toggled the switch, so resetting it to the cached
						// value undoes that change when the request fails.
						switchChatDarao.setChecked(mBean.isIsSilent());
					}
				});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.periphery_imge:
				// 查看名片
				BusinessCardActivity.openBusinessCardActivity(mContext, mUserId);
				break;
			case R.id.switch_chat_darao:
				// 消息免打扰
				if (mBean == null) {
					// The tap has already flipped the switch, and flipping it back leaves it
					// unchanged until the settings have loaded.
					switchChatDarao.setChecked(!switchChatDarao.isChecked());
					break;
				}
				// The new value comes from the cached server state, not from the switch, so a
				// switch that has drifted cannot send a wrong value.
				setFriendSetting(!mBean.isIsSilent());
				break;
			case R.id.switch_chat_top:
				// 聊天置顶
				setConversionTop();
				break;
			case R.id.tvClearChat:
				// 清空聊天记录
				clearChatRecord();
				break;
			case R.id.tvComplain:
				// 投诉
				FriendComplainActivity.openFriendComplainActivity(mContext, mUserId);
				break;
			case R.id.tv_search_chat_content:
				// 查找聊天内容
				SearchChatRecordActivity.openSearchChatRecordActivity(mContext, mUserId);
				break;
			case R.id.tv_set_chat_bg:
				// 设置聊天背景
				PictureSelectorUtils.selectPicture(ChatSetActivity.this,
						null, 188, 1, null, false
				);
				break;
		}
	}

	/**
	 * 设置聊天置顶
	 */
	private void setConversionTop() {
		// Toggle: "is_top" becomes "no_top", and any other value becomes "is_top", which replaces
		// a stored "true"/"false" silent marker.
		if ("is_top".equals(mConversation.getExtField())) {
			mConversation.setExtField("no_top");
			switchChatTop.setChecked(false);
		} else {
			mConversation.setExtField("is_top");
			switchChatTop.setChecked(true);
		}
	}

	/**
	 * 清空聊天记录
	 */
	private void clearChatRecord() {
		// The dialog and its listener are created once and reused on later taps.
		if (mConfirmDialog == null) {
			mConfirmDialog = ConfirmDialog.getInstance("确定清空聊天记录吗?", "取消", "确定");
			mConfirmDialog.setListenner(new OnCliciDialogBtnListenner() {
				@Override
				public void sure() {
					// No messages are deleted here; confirming only shows a toast and posts a
					// BaseEvent with code 800 on the default RxBus.
					ToastManage.s(ChatSetActivity.this, "记录清空成功");
					// 清空聊天页面
					RxBus.getDefault().post(new BaseEvent("", 800));
				}

				@Override
				public void cancel() {

				}
			});
		}
		mConfirmDialog.show(getSupportFragmentManager(), null);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 选中图片之后处理
		if (resultCode == RESULT_OK && requestCode == 188) {
			List<LocalMedia> pathList = PictureSelector.obtainMultipleResult(data);
			// Only the first selected item is used, and its compressed path is taken rather than
			// the original file path.
			String path = pathList.get(0).getCompressPath();
			// The path is stored under the contact's id as the key, so each contact keeps its own
			// background; event 801 then announces the change.
			SPUtils.put(this, mUserId, path);
			ToastManage.s(this, "设置成功");
			RxBus.getDefault().post(new BaseEvent("", 801));
		}
	}
}
