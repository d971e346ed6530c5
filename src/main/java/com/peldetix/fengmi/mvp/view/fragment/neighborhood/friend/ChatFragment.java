/*
 * Customizes the EaseUI chat screen for one conversation by registering itself as the chat helper,
 * adding a video item to the extend menu, tagging outgoing messages with the user's stored avatar
 * and name, and drawing business-card text messages with a custom row. While the view exists,
 * RxBus events can clear the conversation, reload the background, seek to a message or pass a
 * first message id to the base class. A picked video comes back through onActivityResult. If it is
 * large, it is compressed on a worker thread first. sendVideoMethod then writes a JPEG cover and
 * gives the video path, cover path and length to sendVideoMessage.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.blankj.rxbus.RxBus;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.emojicon.EaseEmojiconMenu;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.hyphenate.util.PathUtil;
import com.iceteck.silicompressorr.SiliCompressor;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ToastManage;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseEvent;
import com.peldetix.fengmi.dialog.ConfirmDialog;
import com.peldetix.fengmi.im.DemoHelper;
import com.peldetix.fengmi.im.chatrow.MinPianChatRowPresenter;
import com.peldetix.fengmi.im.domain.EmojiconExampleGroupData;
import com.peldetix.fengmi.im.domain.RobotUser;
import com.peldetix.fengmi.interfaces.OnCliciDialogBtnListenner;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.friend.ChatSetActivity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.nearby.card.BusinessCardActivity;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.camera.PictureSelectorUtils;
import com.peldetix.fengmi.utils.file.FileSizeUtil;
import com.peldetix.fengmi.utils.sp.SPUtils;
import com.peldetix.fengmi.widget.dialog.ShowLoadingDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Map;

public class ChatFragment extends EaseChatFragment implements EaseChatFragment.EaseChatFragmentHelper {

    /**
     * Set in setUpView when a single-chat peer appears in the robot list, and read by
     * onSetMessageAttributes; nothing resets it to false.
     */
    private boolean isRobot;
    /**
     * Created on the first compression and reused for later ones.
     */
    private ShowLoadingDialog mShowLoadingDialog;
    private int duration;
    /**
     * Id of the video item added in registerExtendMenuItem and matched in onExtendMenuItemClick.
     */
    private static final int ITEM_VIDEO = 11;

    /**
     * Row types for business-card messages; both must stay below the 16 returned by
     * getCustomChatRowTypeCount.
     */
    private static final int MESSAGE_TYPE_SEND_MINGPIAN = 14;
    private static final int MESSAGE_TYPE_SREV_MINGPIAN = 15;

    /**
     * Stores the peer id under "userId" and the chat type under "chatType" in the fragment
     * arguments.
     */
    public static ChatFragment getInstance(String toChatUsername, int chatType) {
        ChatFragment fragment = new ChatFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userId", toChatUsername);
        bundle.putInt("chatType", chatType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The subscription is made before the base view is built and removed in onDestroyView, so
        // these events only act while the view exists.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<BaseEvent>() {
            @Override
            public void onEvent(BaseEvent tData) {
                int statusCode = tData.getStatusCode();
                if (statusCode == 800) {  //删除所有聊天消息
                    /**清空当前聊天对象的所有消息*/
                    if (conversation != null) {
                        conversation.clearAllMessages();
                    }
                    // Redrawing and resetting haveMoreData after a clear lets the list load older
                    // messages again.
                    messageList.refresh();
                    haveMoreData = true;
                }
                if (statusCode == 801) {  //更新聊天背景
                    undataBg();
                }
                if (statusCode == 806) {  //定位到指定消息
                    String messageId = (String) tData.getObject();
                    seekToMsg(messageId);
                }
                if (statusCode == 807) {
                    // The payload must be a Long here, or the cast throws.
                    long firstMsgId = (Long) tData.getObject();
                    setFirstMsgIdOneDay(firstMsgId);
                }
            }
        });
        return super.onCreateView(inflater, container, savedInstanceState, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.getDefault().unregister(this);
    }

    /**
     * The background path is read from SPUtils under the peer's username; an empty value falls
     * back to a colour resource, and anything else is decoded as an image file.
     */
    public void undataBg() {
        String patch = (String) SPUtils.get(getActivity(), toChatUsername, "");
        if (TextUtils.isEmpty(patch)) {
            relative_content.setBackgroundColor(UIUtils.getColor(R.color.color_F7F7F7));
        } else {
            // If the file cannot be decoded, createFromPath returns null and the area is left with
            // no background drawable.
            relative_content.setBackground(Drawable.createFromPath(patch));
        }
    }

    @Override
    protected boolean turnOnTyping() {
        return DemoHelper.getInstance().getModel().isShowMsgTyping();
    }

    @Override
    protected void setUpView() {
        // Registering before super.setUpView means the base setup already runs with this fragment
        // as its helper.
        setChatFragmentHelper(this);
        super.setUpView();
        undataBg();//设置背景
        titleBar.getTitleView().setTextColor(UIUtils.getColor(R.color.color_333333)); //设置字体颜色
        titleBar.setBackgroundColor(Color.WHITE);//设置背景
        titleBar.setLeftImageResource(R.mipmap.ic_black_left_arrow);
        // Only chat type 1 shows the settings icon, but the right-layout click listener below is
        // attached for every chat type.
        if (chatType == 1) {
            titleBar.setRightImageResource(R.mipmap.ic_mine_set);
        } else {
            titleBar.setRightImageResource(0);
        }
        messageList.setShowUserNick(true);
        if (chatType == 1) { // 判断单聊对象是否为机器人

            Map<String, RobotUser> robotMap = DemoHelper.getInstance().getRobotList();
            if (robotMap != null && robotMap.containsKey(toChatUsername)) {
                isRobot = true;
            }
        }
        titleBar.setRightLayoutClickListener(v -> {
            ChatSetActivity.openChatSetActivity(getActivity(), toChatUsername);
        });
        ((EaseEmojiconMenu) inputMenu.getEmojiconMenu()).addEmojiconGroup(EmojiconExampleGroupData.getData());
    }

    /**
     * Runs for each outgoing message. It adds the robot flag when set, then the stored avatar URL
     * as fAvatar and the stored name as fName, skipping each one whose stored value is empty.
     */
    @Override
    public void onSetMessageAttributes(EMMessage message) {
        if (isRobot) {
            //设置消息extension
            message.setAttribute("em_robot_message", isRobot);
        }
        /****自定义发送消息的**/
        String avatarRui = (String) SPUtils.get(getActivity(), "logoUrl", "");
        if (!TextUtils.isEmpty(avatarRui)) {
            message.setAttribute("fAvatar", avatarRui);
        }
        String name = (String) SPUtils.get(getActivity(), "name", "");
        if (!TextUtils.isEmpty(name)) {
            message.setAttribute("fName", name);
        }
    }

    @Override
    public void onAvatarClick(String username) {
        // The username itself is passed as the card id.
        BusinessCardActivity.openBusinessCardActivity(getActivity(), username);

    }

    @Override
    public void onAvatarLongClick(String username) {
    }

    /**
     * A text message flagged myCardType opens the card named by its cardId attribute, or null if
     * that attribute is missing. The result is false in every case, so the click is never reported
     * as consumed.
     */
    @Override
    public boolean onMessageBubbleClick(EMMessage message) {
        if (message.getType() == EMMessage.Type.TXT && message.getBooleanAttribute("myCardType", false)) {
            String cardId = message.getStringAttribute("cardId", null);
            BusinessCardActivity.openBusinessCardActivity(getActivity(), cardId);
        }
        return false;
    }

    @Override
    public void onMessageBubbleLongClick(EMMessage message) {
        // Only the confirm button acts: it removes the message from the conversation looked up by
        // toChatUsername and redraws the list.
        ConfirmDialog tipsDialog = ConfirmDialog.getInstance("确定删除该条消息?", "取消", "确定");
        tipsDialog.setListenner(new OnCliciDialogBtnListenner() {
            @Override
            public void sure() {
                EMConversation conversations = EMClient.getInstance().chatManager().getConversation(toChatUsername);
                conversations.removeMessage(message.getMsgId());
                messageList.refresh();
            }

            @Override
            public void cancel() {

            }
        });
        tipsDialog.show(getFragmentManager(), null);
    }

    @Override
    public void onEnterToChatDetails() {
    }

    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {
        // Only ITEM_VIDEO is handled. It opens the video picker with request code 100, which
        // onActivityResult matches, and false is returned for every item.
        switch (itemId) {
            case ITEM_VIDEO:
                PictureSelectorUtils.selectVideo(null, this, 100, 1, 15, null, false);
                break;
        }
        return false;
    }

    @Override
    public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
        return new CustomChatRowProvider();
    }

    @Override
    protected void registerExtendMenuItem() {
        // The base menu items are kept, and the video item is added after them.
        super.registerExtendMenuItem();
        //录像按键
        inputMenu.registerExtendMenuItem(R.string.attach_video, R.drawable.em_chat_video_selector, ITEM_VIDEO, extendMenuItemClickListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for request code 100 are handled, and only the first selected
        // item is used.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                LocalMedia media = selectList.get(0);
                // Milliseconds are truncated to whole seconds, e.g. 15,900 ms gives 15, which
                // passes the 15-second check below.
                int videoTime = (int) (media.getDuration() / 1000);
                String videoPath = media.getPath();
                double fileOrFilesSize = FileSizeUtil.getFileOrFilesSize(videoPath, 3);
                // 大于10MB的视频先压缩再发送
                if (fileOrFilesSize > 10) {
                    // The 15-second limit is checked only for files over the size threshold;
                    // smaller files are sent at any length.
                    if (videoTime > 15) {
                        ToastManage.s(getActivity(), "视频最大只能15秒");
                        return;
                    }
                    if (mShowLoadingDialog == null) {
                        mShowLoadingDialog = new ShowLoadingDialog(getActivity(), "视频压缩中...");
                    }
                    mShowLoadingDialog.showorhideDialog(true);
                    // Compression writes into the public Pictures directory. On success, the
                    // compressed path is sent. On URISyntaxException, a toast is posted to the UI
                    // thread and the dialog is hidden.
                    new Thread(() -> {
                        try {
                            String finalPath = SiliCompressor.with(getActivity()).compressVideo(videoPath, Environment.getExternalStoragePublicDirectory(
                                    Environment.DIRECTORY_PICTURES).getPath());
                            mShowLoadingDialog.showorhideDialog(false);
                            sendVideoMethod(videoTime, finalPath);
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                            relative_content.post(() -> ToastManage.s(getActivity(), "视频压缩失败"));
                            mShowLoadingDialog.showorhideDialog(false);
                        }
                    }).start();
                } else {
                    // Small files are sent straight from the picker's path.
                    sendVideoMethod(videoTime, videoPath);
                }
            }
        }
    }


    //发送视频
    private void sendVideoMethod(int videoUrlTime, String videoUrl) {
        // The cover is named thvideo followed by the current milliseconds inside EaseUI's image
        // directory, so each send gets its own file.
        File file = new File(PathUtil.getInstance().getImagePath(), "thvideo" + System.currentTimeMillis());
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                //获取视频封面
                Bitmap ThumbBitmap = ThumbnailUtils.createVideoThumbnail(videoUrl, 3);
                // The stream is closed before sending so the thumbnail file is complete. Any exception
                // here drops the video and the user is shown a short message.
                ThumbBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            } finally {
                fos.close();
            }
            // Runs only after the cover has been written and the stream closed, and passes the
            // length in seconds.
            sendVideoMessage(videoUrl, file.getAbsolutePath(), videoUrlTime);
        } catch (Exception e) {
            e.printStackTrace();
            relative_content.post(() -> ToastManage.s(getActivity(), "视频发送失败"));
        }
    }

    /**
     * chat row provider
     */
    class CustomChatRowProvider implements EaseCustomChatRowProvider {
        @Override
        public int getCustomChatRowTypeCount() {
            //必须大于自定义的最大itemType的值
            return 16;
        }

        /**
         * Card messages give 15 when received and 14 when sent; every other message gives 0.
         */
        @Override
        public int getCustomChatRowType(EMMessage message) {
            if (message.getType() == EMMessage.Type.TXT && message.getBooleanAttribute("myCardType", false)) {
                return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_SREV_MINGPIAN : MESSAGE_TYPE_SEND_MINGPIAN;
            }
            return 0;
        }

        /**
         * Uses the same myCardType test as getCustomChatRowType so that row type and presenter
         * agree; other messages get null.
         */
        @Override
        public EaseChatRowPresenter getCustomChatRow(EMMessage message, int position, BaseAdapter adapter) {
            if (message.getType() == EMMessage.Type.TXT && message.getBooleanAttribute("myCardType", false)) {
                return new MinPianChatRowPresenter();
            }
            return null;
        }
    }

}
