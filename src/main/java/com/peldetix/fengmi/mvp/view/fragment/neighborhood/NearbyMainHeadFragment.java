/*
 * Shows the hot-topic header of the nearby page: it asks the app for a location fix, sends the
 * coordinates to the presenter and fills two rows with the talk topics that come back. initView
 * starts the location request and links the two header labels to the talk list, with type 1 for
 * the top list and type 2 for the nearby list. refreshData asks for a location again. Each
 * location result is passed to presenter.getNearbyHome. onSuccessRenderDota then fills the preset
 * top slots and rebuilds the nearby row. Tapping any item opens the detail screen with that talk's
 * id.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldetix.fengmi.App;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseLazyFragment;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.NearbyHomeBean;
import com.peldetix.fengmi.enity.TalkBean;
import com.peldetix.fengmi.mvp.presenter.neighborhood.TalkPresenter;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.activitys.talk.TalkDeatilsActiity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.talk.TalkActivity;
import com.peldetix.fengmi.mvp.view.view.neighborhood.TalkView;
import com.peldetix.fengmi.utils.skip.JumpUtils;

import java.util.List;

public class  NearbyMainHeadFragment extends BaseLazyFragment<TalkPresenter> implements TalkView, AMapLocationListener {

    @BindView(R.id.tvTalkTopList)
    TextView tvTalkTopList;
    @BindView(R.id.lyTalkTopImg)
    LinearLayout lyTalkTopImg;
    @BindView(R.id.tvNearbyTalkList)
    TextView tvNearbyTalkList;
    @BindView(R.id.lyTalkNearbyImg)
    LinearLayout lyTalkNearbyImg;

    public static NearbyMainHeadFragment newInstance() {
        Bundle args = new Bundle();
        NearbyMainHeadFragment fragment = new NearbyMainHeadFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected boolean setFragmentTarget() {
        return false;
    }

    @Override
    protected TalkPresenter createPresenter() {
        return new TalkPresenter(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ly_nearby_home_head;
    }

    @Override
    public void lazyInitData() {
        super.lazyInitData();
        isInitData = false;

    }


    @Override
    public void initView() {
        super.initView();

        // The fragment itself is the listener, so the fix arrives in onLocationChanged, which
        // starts the data request.
        App.getInstance().startLocation(this);
        tvTalkTopList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The type number picks which list TalkActivity opens, 1 here and 2 for the nearby
                // label below.
                TalkActivity.openTalkActivity(context, "火热参与", 1);

            }
        });

        tvNearbyTalkList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TalkActivity.openTalkActivity(context, "附近热议", 2);
            }
        });

    }

    public void refreshData() {
        App.getInstance().startLocation(this);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null fix or any non-zero error code sends no request, so the rows keep what they last
        // showed.
        if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
            return;
        }
        double lag = aMapLocation.getLatitude();
        double lng = aMapLocation.getLongitude();

        presenter.getNearbyHome(lag, lng);
    }

    @Override
    public void onSuccessRenderDota(Object dota) {
        if (dota instanceof NearbyHomeBean) {
            NearbyHomeBean bean = (NearbyHomeBean) dota;
            // getData() is dereferenced without a check, so the response must always carry a data
            // object.
            List<TalkBean> nearbyList = bean.getData().getNearbyList();
            List<TalkBean> topList = bean.getData().getTopList();
            // A null or empty list leaves its row untouched instead of clearing it.
            if (null != topList && topList.size() > 0) {
                showTopList(topList);
            }
            if (null != nearbyList && nearbyList.size() > 0) {
                // The nearby row is rebuilt from scratch, so it is cleared first; without this
                // each refresh would append a second copy of the items.
                lyTalkNearbyImg.removeAllViews();
                showNearbyList(nearbyList);
            }
        }
    }

    private void showNearbyList(List<TalkBean> nearbyList) {

        for (int i = 0; i < nearbyList.size(); i++) {
            TalkBean talkBean = nearbyList.get(i);


            // Each item is inflated without a parent and then added to the row, one view per
            // TalkBean.
            View view = getLayoutInflater().inflate(R.layout.list_item_nearby_talk_home, null);
            lyTalkNearbyImg.addView(view);
            SimpleDraweeView ivImage = view.findViewById(R.id.ivImage);
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            TextView tvSubtitle = view.findViewById(R.id.tvSubtitle);


            ivImage.setImageURI(Uri.parse(talkBean.getHeadImg()));
            // The replace call swaps the single "0" in the template for the name, so a name
            // "Music" is shown as "#Music#".
            tvTitle.setText("#0#".replace("0", talkBean.getName()));
            tvSubtitle.setText(talkBean.getRemark());


            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startTalkDeatilsActiity(talkBean.getId());
                }
            });

        }

    }

    /**
     * The numeric id is passed as a string under Constans.talk_id, because the detail screen reads
     * it from the Bundle.
     */
    private void startTalkDeatilsActiity(int id) {
        Bundle args = new Bundle();
        args.putString(Constans.talk_id, "" + id);
        JumpUtils.startForwardActivity(context, TalkDeatilsActiity.class, args, false);
    }

    private void showTopList(List<TalkBean> topList) {
        for (int i = 0; i < topList.size(); i++) {
            final TalkBean talkBean = topList.get(i);

            // The top row is not inflated: item i fills the i-th preset child of lyTalkTopImg, so
            // that layout needs at least as many slots as topList has entries.
            LinearLayout linearLayout = (LinearLayout) lyTalkTopImg.getChildAt(i);
            // Each slot must hold the image at child 0 and the label at child 1, because both are
            // cast by position.
            SimpleDraweeView simpleDraweeView = (SimpleDraweeView) linearLayout.getChildAt(0);
            TextView textView = (TextView) linearLayout.getChildAt(1);
            textView.setTextColor(Color.parseColor("#000000"));

            simpleDraweeView.setImageURI(Uri.parse(talkBean.getTopImg()));
            textView.setText("#0#".replace("0", talkBean.getName()));

            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startTalkDeatilsActiity(talkBean.getId());
                }
            });

        }

    }
}
