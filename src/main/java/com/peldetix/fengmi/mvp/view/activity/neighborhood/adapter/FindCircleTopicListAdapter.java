/*
 * Binds a mixed list of activity, circle and topic records into one row layout. Activity records
 * show the activity section; circle and topic records share the other section. Tapping sign-up
 * fills and shows one lazily created popup. Tapping join calls the join-circle or join-topic
 * endpoint, and on success posts an RxBus event carrying the record id. receiveEvent takes such an
 * id, marks every matching record as joined and rebinds those rows. Row taps open activity detail,
 * topic detail or circle home, chosen by the item's type.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.tools.ToastManage;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseEvent;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BaseResponse;
import com.peldetix.fengmi.enity.ActivitysListDataBean;
import com.peldetix.fengmi.enity.CircleListDataBean;
import com.peldetix.fengmi.enity.TopicListDataBean;
import com.peldetix.fengmi.http.ExternalRetrofitUtils;
import com.peldetix.fengmi.http.RetrofitHelper;
import com.peldetix.fengmi.interfaces.IBaseView;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.activitys.AcDetailActivity;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.activitys.talk.TalkDeatilsActiity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.home.CircleHomeActivity;
import com.peldetix.fengmi.popwindow.SignUpActivitysPopupWindow;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.date.DateUtils;
import com.peldetix.fengmi.utils.fresco.ImageLoaderManager;

import io.reactivex.Observable;

import java.util.List;

/**
 * Items are plain Objects so one list can hold three record types, and every method picks its
 * branch with instanceof.
 */
public class FindCircleTopicListAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    private IBaseView mView;
    /**
     * Created on the first sign-up tap and reused for every later tap; setData refills it with the
     * tapped activity's values each time.
     */
    private SignUpActivitysPopupWindow mSignUpActivitysPopupWindow;

    /**
     * Registers the inner ClickItemListenner so row taps are routed by item type.
     */
    public FindCircleTopicListAdapter(@Nullable List<Object> data,IBaseView view) {
        super(R.layout.item_circle_topic_activitys_list, data);
        mView=view;
        setOnItemClickListener(new ClickItemListenner());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        ConstraintLayout constraint_circle_topic = helper.getView(R.id.constrain_circle_topic);//圈子、话题
        ConstraintLayout constrain_activitys = helper.getView(R.id.constrain_activitys);//活动

        // Every row inflates both sections, so each branch sets both visibilities; a recycled
        // holder would otherwise keep the section of the type it showed before.
        if (item instanceof ActivitysListDataBean.DataBean.RecordsBean){//活动
            ActivitysListDataBean.DataBean.RecordsBean  bean= (ActivitysListDataBean.DataBean.RecordsBean) item;
            constrain_activitys.setVisibility(View.VISIBLE);
            constraint_circle_topic.setVisibility(View.GONE);
            ImageView imageHead = helper.getView(R.id.image_activitys);
            ImageLoaderManager.loadRoundImage(mContext,bean.getBackground(), imageHead,UIUtils.getDimens(R.dimen.dp_2));
            helper.setText(R.id.tv_activitys_name,bean.getName());
            helper.setText(R.id.tv_join_num,"参与人数: "+bean.getMemberNum());
            // isJoin 0 means not signed up, so the button is enabled and labelled for sign-up; any
            // other value disables it, e.g. isJoin 1 gives a disabled "已报名".
            helper.setEnabled(R.id.tv_sign_up,bean.getIsJoin()==0);
            helper.setText(R.id.tv_sign_up,bean.getIsJoin()==0?"报名":"已报名");

            // The listener is replaced on every bind, so the lambda always captures the bean
            // currently shown in this holder.
            helper.setOnClickListener(R.id.tv_sign_up, v -> {
                if (null == mSignUpActivitysPopupWindow) {
                    mSignUpActivitysPopupWindow = new SignUpActivitysPopupWindow(mContext,mView);
                }
                // The date argument is two yyyy-MM-dd strings joined by '-', built from the start
                // and end timestamps.
                mSignUpActivitysPopupWindow.setData(bean.getName(), DateUtils.getDateToString10(bean.getStartTime(), "yyyy-MM-dd")+"-"+DateUtils.getDateToString10(bean.getEndTime(), "yyyy-MM-dd"), bean.getGeoAddress(), bean.getMemberLimit(), bean.getMemberNum(), bean.getUserName(),bean.getId());
                mSignUpActivitysPopupWindow.showPopupWindow();
            });
        }else {//圈子or话题
            constraint_circle_topic.setVisibility(View.VISIBLE);
            constrain_activitys.setVisibility(View.GONE);
            ImageView imageHead = helper.getView(R.id.image_topic_circle);
            TextView tv_join = helper.getView(R.id.tv_join);
            // Circle records hold isJoin as an int, topic records as a String, so each branch
            // tests "not joined" in its own way.
            if (item instanceof CircleListDataBean.DataBean.RecordsBean){
                CircleListDataBean.DataBean.RecordsBean bean= (CircleListDataBean.DataBean.RecordsBean) item;
                ImageLoaderManager.loadRoundImage(mContext,bean.getImg(), imageHead,UIUtils.getDimens(R.dimen.dp_2));
                helper.setText(R.id.tv_circle_name,bean.getName());
                helper.setText(R.id.tv_member_num,"成员数量 "+bean.getMemberNum()+"   帖子数量 "+bean.getTopicNum());
                helper.setText(R.id.tv_join,bean.getIsJoin()!=0?"已加入":"加入");
                helper.setEnabled(R.id.tv_join,bean.getIsJoin()==0);
            }else if (item instanceof TopicListDataBean.DataBean.RecordsBean){
                TopicListDataBean.DataBean.RecordsBean bean= (TopicListDataBean.DataBean.RecordsBean) item;
                ImageLoaderManager.loadRoundImage(mContext,bean.getHeadImg(), imageHead,UIUtils.getDimens(R.dimen.dp_2));
                helper.setText(R.id.tv_circle_name,bean.getName());
                helper.setText(R.id.tv_member_num,"成员数量 "+bean.getTalkNum()+"   话题数量 "+bean.getTalkNum());
                // "0".equals(...) tolerates a null isJoin, which is then shown as joined and
                // disabled.
                helper.setText(R.id.tv_join,!"0".equals(bean.getIsJoin())?"已加入":"加入");
                helper.setEnabled(R.id.tv_join,"0".equals(bean.getIsJoin()));
            }
            //加入圈子or话题
            tv_join.setOnClickListener(v -> {
                if (item instanceof CircleListDataBean.DataBean.RecordsBean){//圈子
                    CircleListDataBean.DataBean.RecordsBean bean= (CircleListDataBean.DataBean.RecordsBean) item;
                    joinCircle(bean.getId(),helper.getAdapterPosition(),true);
                }else {//话题
                    TopicListDataBean.DataBean.RecordsBean bean= (TopicListDataBean.DataBean.RecordsBean) item;
                    joinCircle(bean.getId(),helper.getAdapterPosition(),false);
                }
            });
        }
    }

    /**
     * One helper holds the subscriptions for every join request this adapter starts.
     */
    ExternalRetrofitUtils externalRetrofitUtils = new ExternalRetrofitUtils();
    /**
     *加入圈子或话题
     */
    private void joinCircle(String resourceId,int adapterPosition,boolean isCircle) {
        // Both endpoints return Observable<BaseResponse>, so one observer serves circles and
        // topics alike.
        Observable<BaseResponse> observable;
        if (isCircle){
            observable = RetrofitHelper.getApiService().joinCircle(resourceId);
        }else {
            observable = RetrofitHelper.getApiService().joinTopic(resourceId);
        }
        externalRetrofitUtils.addDisposable(observable, new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                // The rows are not changed here; they change only when receiveEvent is later
                // called with this id.
                ToastManage.s(mContext, "加入成功");
                // The id of the joined resource is sent in the event with code 999.
                RxBus.getDefault().post(new BaseEvent(resourceId,999));
            }

            // On failure only the server message is shown and no event is posted, so the row stays
            // unjoined.
            @Override
            public void onError(String msg) {
                ToastManage.s(mContext, msg);
            }
        });
    }
    /**
     *接收到event，更新状态
     */
    public void receiveEvent(String event) {
        // Every record whose id equals the event is updated, not just the first. Circle and
        // activity records also get memberNum plus one, e.g. 5 becomes 6; topic records only have
        // isJoin set to "1". Any item that is neither a circle nor a topic is handled as an
        // activity record.
        for (int i = 0; i < getData().size(); i++) {
            Object object = getData().get(i);
            if (object instanceof CircleListDataBean.DataBean.RecordsBean) {
                CircleListDataBean.DataBean.RecordsBean bean = (CircleListDataBean.DataBean.RecordsBean) object;
                if (event.equals(bean.getId())) {
                    bean.setIsJoin(1);
                    bean.setMemberNum(bean.getMemberNum()+1);
                    // Rebinds just this row, so convert redraws the now disabled button and the
                    // new count.
                    notifyItemChanged(i);
                }
            }else if ( object instanceof TopicListDataBean.DataBean.RecordsBean){
                TopicListDataBean.DataBean.RecordsBean bean= (TopicListDataBean.DataBean.RecordsBean) object;
                if (event.equals(bean.getId())) {
                    bean.setIsJoin("1");
                    notifyItemChanged(i);
                }
            }else {
                ActivitysListDataBean.DataBean.RecordsBean  bean= (ActivitysListDataBean.DataBean.RecordsBean) object;
                if (event.equals(bean.getId())) {
                    bean.setIsJoin(1);
                    bean.setMemberNum(bean.getMemberNum()+1);
                    notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Routes taps by type. Any item that is neither an activity nor a topic is handled as a
     * circle, whose String id is parsed with Integer.valueOf, so it must be numeric.
     */
    class ClickItemListenner implements OnItemClickListener {

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            Object object=getData().get(position);
            if (object instanceof ActivitysListDataBean.DataBean.RecordsBean){
                ActivitysListDataBean.DataBean.RecordsBean bean= (ActivitysListDataBean.DataBean.RecordsBean) object;
                AcDetailActivity.openAcDetailActivity(mContext, bean.getId());
            }else if (object instanceof TopicListDataBean.DataBean.RecordsBean){
                TopicListDataBean.DataBean.RecordsBean bean= (TopicListDataBean.DataBean.RecordsBean) object;
                TalkDeatilsActiity.openTalkDeatilsActiity(mContext,bean.getId());
            }else {
                CircleListDataBean.DataBean.RecordsBean bean= (CircleListDataBean.DataBean.RecordsBean) object;
                CircleHomeActivity.openCircleHomeActivity(mContext,Integer.valueOf(bean.getId()));
            }
        }
    }
}
