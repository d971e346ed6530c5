/*
 * Binds a talk's activity ranking. Each row shows the user's avatar, the name or "匿名用户" when it is
 * empty, the score after "活跃指数:", and an add-friend control. The control is hidden on the current
 * user's own entry and is a plain grey "好友" label for friends. For anyone else it is a "加好友"
 * button that asks for confirmation in a SelectDialog before calling submitDota. submitDota sends
 * the request and, on success, marks the owning TalkRankActivity for refresh and asks it to reload
 * the list. Tapping a row opens that user's business card.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.adapter;

import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.kongzue.dialog.v2.SelectDialog;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.enity.TalkRankBean;
import com.peldetix.fengmi.http.ExternalRetrofitUtils;
import com.peldetix.fengmi.http.RetrofitHelper;
import com.peldetix.fengmi.im.DemoHelper;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.activitys.talk.TalkRankActivity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.nearby.card.BusinessCardActivity;
import com.peldetix.fengmi.utils.ToastUtils;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;
import com.peldetix.fengmi.utils.string.StringUtils;

import java.util.List;

public class TalkRankAdapter extends BaseQuickAdapter<TalkRankBean.DataBean.RecordsBean,BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Holds the subscription of each add-friend request sent by submitDota.
     */
    private ExternalRetrofitUtils externalRetrofitUtils;
    /**
     * The owning screen, which is reloaded after a successful add.
     */
    private TalkRankActivity talkRankActivity;
    public TalkRankAdapter(int layoutResId, @Nullable List<TalkRankBean.DataBean.RecordsBean> data,TalkRankActivity activity) {
        super(R.layout.ad_talk_rank, data);
        talkRankActivity = activity;
        externalRetrofitUtils = new ExternalRetrofitUtils();
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TalkRankBean.DataBean.RecordsBean item) {
        SimpleDraweeView ivImage = helper.getView(R.id.ivImage);
        FrescoUtils.setImageURI(ivImage,item.getAvatar());
        if(StringUtils.isNullOrEmpty(item.getName())){
            helper.setText(R.id.tvName,"匿名用户");
        }else {
            helper.setText(R.id.tvName,item.getName());
        }
        helper.setText(R.id.tvTime,"活跃指数:"+item.getScore());
        // isFriends == 1 shows a grey "好友" label on a transparent background. Any click listener
        // from an earlier binding is cleared in this branch.
        if(item.getIsFriends()==1){
            helper.getView(R.id.tvAddFriend).setOnClickListener(null);
            helper.getView(R.id.tvAddFriend).setClickable(false);
            // An entry whose user id, as a string, equals the current IM user name gets no control
            // at all. setGone with false hides the view, and with true shows it.
            if(TextUtils.equals(String.valueOf(item.getUserId()), DemoHelper.getInstance().getCurrentUsernName())){
                helper.setGone(R.id.tvAddFriend,false);
            }else {
                helper.setGone(R.id.tvAddFriend,true);
                helper.setTextColor(R.id.tvAddFriend, UIUtils.getColor(R.color.color_D2D2D2));
                helper.setBackgroundColor(R.id.tvAddFriend, UIUtils.getColor(R.color.transparent));
                helper.setText(R.id.tvAddFriend,"好友");
            }

        }else {
            if(TextUtils.equals(String.valueOf(item.getUserId()), DemoHelper.getInstance().getCurrentUsernName())){
                helper.setGone(R.id.tvAddFriend,false);
            }else {
                helper.setGone(R.id.tvAddFriend,true);
                helper.setTextColor(R.id.tvAddFriend, UIUtils.getColor(R.color.white));
                helper.setBackgroundRes(R.id.tvAddFriend, R.drawable.shape_add_friends_talk);
                helper.setText(R.id.tvAddFriend,"加好友");
                // The listener re-checks isFriends at click time, so a bean marked as a friend
                // after binding does nothing. Otherwise a SelectDialog asks for confirmation.
                helper.setOnClickListener(R.id.tvAddFriend, v -> {
                    if(item.getIsFriends() == 1){
                        return;
                    }
                    // Confirming sends the request for this row's user id. Cancelling does
                    // nothing, and setCanCancel(true) lets the dialog be dismissed without
                    // choosing.
                    SelectDialog.show(mContext, "添加好友", "是否确认添加#"+item.getName()+"#为好友", "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            submitDota(item.getUserId());
                        }
                    }, "取消", (dialog, which) -> {

                    }).setCanCancel(true);
                });
            }

        }
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped position indexes the current data list.
        BusinessCardActivity.openBusinessCardActivity(mContext,String.valueOf(this.getData().get(position).getUserId()));
    }
    /**
     * Sends addFriend for uid through RetrofitHelper's API service. externalRetrofitUtils holds
     * the subscription, and a BaseObserver bound to mContext handles the result.
     */
    public void submitDota(int uid) {

        externalRetrofitUtils.addDisposable(RetrofitHelper.getApiService().addFriend(uid),
                new BaseObserver(mContext) {

                    @Override
                    public void onSuccess(Object data) {
                        // isRefresh is set before requestDota, so the reload starts with that flag
                        // on. A failure only shows the error text as a toast.
                        talkRankActivity.isRefresh = true;
                        talkRankActivity.requestDota();
                    }

                    @Override
                    public void onError(String errMsg) {
                        ToastUtils.showToast(mContext, errMsg);
                    }
                });

    }

}
