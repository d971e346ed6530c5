/*
 * Binds the header row of the card: avatar, name, sex icon, job, zone, signature and an add-friend
 * button. The button is hidden on the viewer's own card and for existing friends. Otherwise a tap
 * sends an add-friend request and, on success, marks the bean as a friend and hides the button.
 * When the host is BusinessCardActivity, it is also told to show its chat layout and an RxBus
 * event is posted.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.nearby.card;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hyphenate.chat.EMClient;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.enity.BuinessHeaderBean;
import com.peldetix.fengmi.enity.CommonTypeBean;
import com.peldetix.fengmi.http.ExternalRetrofitUtils;
import com.peldetix.fengmi.http.RetrofitHelper;
import com.peldetix.fengmi.interfaces.IBaseView;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;
import com.blankj.rxbus.RxBus;
import com.peldetix.fengmi.base.BaseEvent;

public class CradHeadInfoProvider extends BaseItemProvider<CommonTypeBean, BaseViewHolder> {

    /**
     * Assigned in viewType(), which the adapter's provider registration calls, so the field exists
     * before any add-button listener created in convert uses it.
     */
    ExternalRetrofitUtils externalRetrofitUtils;
    @Override
    public int viewType() {
        externalRetrofitUtils=new ExternalRetrofitUtils();
        return BusinessCardAdapter.CARD_TYPE_HEAD;
    }
    @Override
    public void convert(final BaseViewHolder help, CommonTypeBean bean, int position) {
        BuinessHeaderBean data = (BuinessHeaderBean) bean.getData();
        final SimpleDraweeView peripheryImage = (SimpleDraweeView) help.getView(R.id.periphery_imge);
        final TextView tvName = (TextView) help.getView(R.id.tv_name);
        final TextView tvAdd = (TextView) help.getView(R.id.tv_add);
        final TextView tvSexAge = (TextView) help.getView(R.id.tv_sex_age);
        final TextView tvJob = (TextView) help.getView(R.id.tvJob);
        final TextView tvAddress = (TextView) help.getView(R.id.tv_address);
        final TextView tvSign = (TextView) help.getView(R.id.tvSign);

        FrescoUtils.setImageURI(peripheryImage, data.getHeader_url());
        tvName.setText(data.getUser_name());
        // Own card: the friend id matches the user logged in to the chat client, so there is no
        // one to add.
        if (TextUtils.equals(data.getFriendId(), EMClient.getInstance().getCurrentUser())) {
            tvAdd.setVisibility(View.GONE);
        } else {
            tvAdd.setVisibility(data.isFriend() ? View.GONE : View.VISIBLE);
        }
        tvSexAge.setVisibility(View.VISIBLE);
        // Sex 1 and 2 pick the male and female icons; any other value hides the field and clears
        // its drawable.
        if (data.getSex() == 1) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_man_blue);
            // setCompoundDrawables draws with the drawable's current bounds, which stay empty
            // until set here, unlike setCompoundDrawablesWithIntrinsicBounds.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvSexAge.setCompoundDrawables(drawable, null, null, null);//设置drawableLeft
        } else if (data.getSex() == 2) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_woman_red);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvSexAge.setCompoundDrawables(drawable, null, null, null);//设置drawableLeft
        } else {
            tvSexAge.setVisibility(View.GONE);
            tvSexAge.setCompoundDrawables(null, null, null, null);
        }

        tvJob.setText(data.getJob());
        tvAddress.setText(data.getZoneName());
        tvSign.setText(data.getSignature());

        // A null listener for friends clears any listener left from an earlier binding of this
        // holder.
        tvAdd.setOnClickListener(data.isFriend() ? null : v -> {
                    IBaseView iBaseView = null;
                    // The host serves as the request's view only when it is BusinessCardActivity;
                    // other hosts pass null.
                    if(mContext instanceof  BusinessCardActivity){
                        iBaseView = (IBaseView) mContext;
                    }
                    externalRetrofitUtils.addDisposable(RetrofitHelper.getApiService().addFriend(data.getFriendId()), new BaseObserver(mContext, iBaseView, true) {
                        @Override
                        public void onSuccess(Object bean) {
                            if(mContext instanceof BusinessCardActivity){
                                ((BusinessCardActivity)mContext).isShowChatLayout(true);
                                RxBus.getDefault().post(new BaseEvent("", 816));
                            }
                            // Updating the bean keeps the button hidden and its listener null on
                            // later rebinds. onError changes nothing, so the button stays visible
                            // and can be tapped again.
                            data.setFriend(true);
                            tvAdd.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(String msg) {

                        }
                    });
                }
        );

    }

    @Override
    public int layout() {
        return R.layout.list_item_friend_card;
    }

}
