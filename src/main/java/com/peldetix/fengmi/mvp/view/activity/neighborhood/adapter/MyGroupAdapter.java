/*
 * Binds friend groups: each row shows the group name with its member count and a comma-separated
 * list of member names. A tap opens the friend-group screen with that group's id and name. The
 * constructor stores whether the list comes from the friend home.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.CommonContactBean;
import com.peldetix.fengmi.enity.GroupBean;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.friend.CreatFriendGroupActivity;

import java.util.List;

public class MyGroupAdapter extends BaseQuickAdapter<GroupBean.DataBean, BaseViewHolder> implements OnItemClickListener {
   /**
    * Stored from the constructor argument.
    */
   private boolean isFromFriendHome;
    public MyGroupAdapter( @Nullable List<GroupBean.DataBean> data,boolean isFromFriendHome) {
        super(R.layout.item_my_group_list, data);
        setOnItemClickListener(this);
        this.isFromFriendHome=isFromFriendHome;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GroupBean.DataBean item) {

        TextView tvGroupName = helper.getView(R.id.tv_group_name);
        TextView tv_group_member = helper.getView(R.id.tv_group_member);

        // The count is the member list size, e.g. group "A" with 3 members shows "A(3)".
        tvGroupName.setText(item.getName()+"("+item.getMemberList().size()+")");
        List<CommonContactBean> list=item.getMemberList();

        StringBuilder sb=new StringBuilder();
        // A comma follows a name only when it is not the last and the name is non-empty, e.g.
        // names ["a","","b"] give "a,b": the empty name adds neither text nor a comma.
        for (int  i=0;i<list.size();i++){
            sb.append(list.get(i).getName());
            if (i<list.size()-1 && !TextUtils.isEmpty(list.get(i).getName())){//不是最后一个
                sb.append(",");
            }
        }
        tv_group_member.setText(sb);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //进入好友分组
        CreatFriendGroupActivity.openCreatFriendGroupActivity(mContext,getData().get(position).getId(),getData().get(position).getName());
    }
}
