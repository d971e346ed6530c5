/*
 * Asks the user to confirm sending a business card to a horizontal strip of contacts, showing
 * their nickname after a [蜂友名片] prefix. The base constructor inflates the layout, so this
 * constructor can already configure recycler_contact. setContact later fills the strip and the
 * name text. Confirm calls SendCardListenner.sendCard and leaves the popup open; cancel closes it.
 */
package com.peldetix.fengmi.popwindow;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.wuhenzhizao.titlebar.utils.ScreenUtils;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.CommonContactBean;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.adapter.SendCardContactAdapter;
import com.peldetix.fengmi.utils.UIUtils;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

/**
 * 发送名片
 */
public class SendMingCardPopupWindow extends BasePopupWindow implements View.OnClickListener {
    private Context mContext;
    private ArrayList<CommonContactBean> list_contact = new ArrayList<>();
    private SendCardContactAdapter mSendCardContactAdapter;
    private RecyclerView recycler_contact;
    private TextView tv_user_nick_name, tv_cancel, tv_sure;
    public interface SendCardListenner {
        void sendCard();
    }
    private SendCardListenner mListenner;

    public SendMingCardPopupWindow(Context context) {
        super(context);
        this.mContext = context;
        // Contacts scroll sideways; the 8dp transparent decoration spaces them and also pads
        // before the first one.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_contact.setLayoutManager(manager);
        mSendCardContactAdapter = new SendCardContactAdapter(list_contact);
        recycler_contact.addItemDecoration(new RecyclerViewItemDecoration.Builder(mContext).color(UIUtils.getResources().getColor(R.color.transparent)).thickness((int) ScreenUtils.dp2Px(mContext, 8)).firstLineVisible(true).create());
        recycler_contact.setAdapter(mSendCardContactAdapter);
    }

    public void setListenner(SendCardListenner listenner) {
        this.mListenner = listenner;
    }

    /**
     * Must be called after construction, because the adapter and tv_user_nick_name are only ready
     * then; the same data list is stored and handed to the adapter.
     */
    public void setContact(ArrayList<CommonContactBean> data, String userName) {
        list_contact = data;
        mSendCardContactAdapter.setNewData(data);
        tv_user_nick_name.setText("[蜂友名片]" + userName);
    }

    @Override
    public View onCreateContentView() {
        View inflate = createPopupById(R.layout.layout_ming_card_popup);
        recycler_contact = inflate.findViewById(R.id.recycler_contact);
        tv_user_nick_name = inflate.findViewById(R.id.tv_user_nick_name);
        tv_cancel = inflate.findViewById(R.id.tv_cancel);
        tv_sure = inflate.findViewById(R.id.tv_sure);
        tv_cancel.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
        return inflate;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            // Confirm does not dismiss the popup, so closing it after sending is left to the host
            // or a later cancel.
            case R.id.tv_sure:
                if (null != mListenner) mListenner.sendCard();
                break;
        }
    }
}
