/*
 * Binds member rows: avatar, name, signature, up to three interest tags, a sex marker and a
 * divider that the last row hides. A row tap opens the business card screen for that member's id.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.MemberBean;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.nearby.card.BusinessCardActivity;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;

import java.util.List;

/**
 * 成员列表
 */

public class MemberListAdapter extends BaseQuickAdapter<MemberBean.DataBean.RecordsBean, BaseViewHolder> implements OnItemClickListener {
    public MemberListAdapter(@Nullable List<MemberBean.DataBean.RecordsBean> data) {
        super(R.layout.item_member_list, data);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MemberBean.DataBean.RecordsBean item) {
        SimpleDraweeView imageHead = helper.getView(R.id.image_header);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tv_sex = helper.getView(R.id.tv_sex);
        LinearLayout linear_layout=helper.getView(R.id.linear_tag);
        TextView tv_sign_des=helper.getView(R.id.tv_sign_des);
        View view_line=helper.getView(R.id.view_line);

        FrescoUtils.setImageURI(imageHead, item.getAvatar());
        tvName.setText(item.getName());
        tv_sign_des.setText(item.getSignature());
        // The divider is hidden only on the row whose adapter position is the last data index,
        // e.g. with 10 members only position 9 has no line.
        if (helper.getAdapterPosition()==getData().size()-1){//最后一条不显示分割线
            view_line.setVisibility(View.GONE);
        }else {
            view_line.setVisibility(View.VISIBLE);
        }

        // Every tag view is hidden first so a recycled row that showed three tags keeps no stale
        // ones when the new member has fewer interests.
        for (int i=0;i<linear_layout.getChildCount();i++){//先隐藏
            linear_layout.getChildAt(i).setVisibility(View.GONE);
        }

        //赋值标签
        for (int y=0;y<item.getInterest().size();y++){
            // Tags fill the prebuilt child views of linear_tag in order; only indexes 0 to 2 are
            // shown, so five interests show the first three.
            TextView textView= (TextView) linear_layout.getChildAt(y);
            if (y<3){
                textView.setVisibility(View.VISIBLE);
                textView.setText(item.getInterest().get(y));
            }
        }

        // The text is cleared first so "保密" left by an earlier bind does not stay next to an icon.
        tv_sex.setText("");
        // Sex 1 shows the man icon and 2 the woman icon; the enabled state is set to false for 1
        // and true for 2, so the two cases differ in view state too. Bounds must be set because
        // setCompoundDrawables draws with the drawable's current bounds. Any other value shows no
        // icon and the text "保密".
        if (item.getSex() == 1) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_man);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_sex.setCompoundDrawables(drawable, null, null, null);
            tv_sex.setEnabled(false);
        } else if (item.getSex() == 2) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_women);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_sex.setCompoundDrawables(drawable, null, null, null);
            tv_sex.setEnabled(true);
        } else {
            tv_sex.setCompoundDrawables(null, null, null, null);
            tv_sex.setText("保密");
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {//查看名片
        BusinessCardActivity.openBusinessCardActivity(mContext,getData().get(position).getId());
    }
}
