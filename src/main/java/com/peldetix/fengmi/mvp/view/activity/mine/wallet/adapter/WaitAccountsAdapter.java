/*
 * Binds BagDetail records into item_bag_detail rows for the pending-accounts list, showing the
 * avatar, the source as title, the formatted time and the price, with the type label always
 * hidden. A click on the tv_delete child asks for confirmation in a one-button dialog. Confirming
 * sends CommonRequest.deleteComment, and only a successful reply removes the matching row, with
 * the removal animated. A failed request shows its error text as a toast.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.wallet.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.MaterialDialog;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.enity.BagDetail;
import com.peldetix.fengmi.http.CommonRequest;
import com.peldetix.fengmi.mvp.view.activity.mine.wallet.WaitAccountsActivity;
import com.peldetix.fengmi.utils.ToastUtils;
import com.peldetix.fengmi.utils.date.DateTimeUtils;

import java.util.List;

public class WaitAccountsAdapter extends BaseQuickAdapter<BagDetail, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    private final Context context;
    private final WaitAccountsActivity.WaitAccountsFragment accountDetailsFragment;

    public WaitAccountsAdapter(Context context, @Nullable List<BagDetail> data, WaitAccountsActivity.WaitAccountsFragment accountDetailsFragment) {
        super(R.layout.item_bag_detail, data);
        this.context = context;
        this.accountDetailsFragment = accountDetailsFragment;
        // Registering itself for item and child clicks means the owning fragment only has to
        // attach the adapter.
        setOnItemClickListener(this);
        setOnItemChildClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, BagDetail item) {
        SimpleDraweeView mIvHead = helper.getView(R.id.ivHead);
        mIvHead.setImageURI(Uri.parse(item.getUserAvatar()));
        // The title comes from getSource rather than getTitle, and the amount shown below comes
        // from getPrice rather than getEarning.
        helper.setText(R.id.tvTitle, item.getSource());
        // Seconds become milliseconds through the long multiply, e.g. 2 gives 2000, before the
        // pattern is applied.
        helper.setText(R.id.tvTime, DateTimeUtils.longTime2StringDate13(item.getCreateTime()*1000L,"yyyy-MM-dd HH:mm:ss"));
        helper.setText(R.id.tvPrice, "+" + item.getPrice());
        // Passing false sets the type label to GONE on every row, so the shared layout shows no
        // type text here.
        helper.setGone(R.id.tvPriceType,false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the tv_delete child triggers the dialog; other child ids fall through without
        // effect.
        switch (view.getId()) {
            case R.id.tv_delete:
                BagDetail mWxReadList = getData().get(position);
                showDialog(mWxReadList.getId(), position);
                break;
        }
    }


    private void showDialog(final int commentId, final int position) {
        final MaterialDialog dialog = new MaterialDialog(mContext);
        dialog.content("是否删除该评论？").btnNum(1).btnText("确定").show();
        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        // The request runs after the dialog closes; the list is only touched in
                        // onSuccess.
                        CommonRequest.deleteComment(commentId, new BaseObserver(mContext) {
                            @Override
                            public void onSuccess(Object baseBean) {
                                // The row is searched for by id because positions may shift before
                                // the reply arrives. The first match is removed, and if no match
                                // is left the list stays as it is.
                                int index = -1;
                                for (int i = 0; i < getData().size(); i++) {
                                    if (getData().get(i).getId() == commentId) {
                                        index = i;
                                        break;
                                    }
                                }
                                if (index < 0) {
                                    return;
                                }
                                getData().remove(index);
                                notifyItemRemoved(index);
                            }

                            @Override
                            public void onError(String errorInfo) {
                                ToastUtils.showToast(mContext, errorInfo);

                            }
                        });
                    }
                });
    }

}
