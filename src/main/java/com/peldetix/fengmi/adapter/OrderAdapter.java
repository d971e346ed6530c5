/*
 * Binds each order record to a card that lists its goods in a nested list and shows the shop name,
 * total and status. Each card also offers up to three action buttons, whose labels come from one
 * of two status tables picked by mTypeCode. When a button is tapped, onItemChildClick reads that
 * button's label text, not the order status, to choose the action, so a label set in convert only
 * works if the same string has a case in the dispatch. Most actions open a confirmation dialog
 * and, on confirm, send one API call through externalRetrofitUtils. On success they reset the
 * owning OrderFragment to page 1 and reload it; on error they toast the returned code, while the
 * other actions open detail, pick-up code, comment, after-sales or payment screens.
 */
package com.peldetix.fengmi.adapter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import cc.shinichi.library.tool.ui.ToastUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kongzue.dialog.v2.SelectDialog;
import com.luck.picture.lib.tools.ToastManage;
import com.peldetix.fengmi.App;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.enity.GoodsBean;
import com.peldetix.fengmi.enity.LoginBean;
import com.peldetix.fengmi.enity.OrderBean;
import com.peldetix.fengmi.http.ExternalRetrofitUtils;
import com.peldetix.fengmi.http.RetrofitHelper;
import com.peldetix.fengmi.mvp.view.activity.mine.order.DeliveryCodeActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.order.OrderCommentActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.order.OrderDeatilsActivity;
import com.peldetix.fengmi.mvp.view.activity.store.AfterSalesRequestActivity;
import com.peldetix.fengmi.mvp.view.activity.store.AfterSalseDetailActivity;
import com.peldetix.fengmi.mvp.view.fragment.mine.child.OrderFragment;
import com.peldetix.fengmi.utils.ViewFindUtils;
import com.peldetix.fengmi.utils.encryption.AES256SerializableObject;
import com.peldetix.fengmi.utils.share.ShareUtils;
import com.peldetix.fengmi.utils.skip.JumpUtils;
import com.peldetix.fengmi.widget.dialog.PendingPayTypeDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderAdapter extends BaseQuickAdapter<OrderBean.DataBean.RecordsBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Status names indexed by status minus one, so status 1 maps to index 0, "待付款". Only the
     * status-1 cases read it; codes above 16, such as 17 or 100 to 106, have no entry here.
     */
    private String[] statusNameList = {"待付款", "待成团", "待发货/待配送", "待取货/待收货", "待评价", "待接单", "待服务", "待确认", "退款完成", "已取消", "已完成", "待自提", "退款中", "配送中", "退款失败", "拼团失败"};
    /**
     * Reassigned on every convert call, so these refer to the row bound most recently; convert
     * uses them only right after assigning them.
     */
    private RecyclerView goodListRecy;
    private GoodsDeatilsListAdapter mAdapter;
    /**
     * The three action buttons of a row; their visible text is the key that onItemChildClick
     * switches on.
     */
    private AppCompatTextView item_two_txt;
    private AppCompatTextView item_three_txt;
    private AppCompatTextView item_four_txt;
    /**
     * Order type from the constructor: 1 selects the first button table in convert, any other
     * value the second. It is also passed to the goods list adapter, the payment dialog and the
     * order-detail screen as order_type.
     */
    private int mTypeCode;
    /**
     * Owning list screen; each successful API action sets its isFresh flag, sets pagerCode to 1
     * and calls requestDota to reload from the first page.
     */
    private OrderFragment orderFragment;
    private ShareUtils shareUtils;
    private ExternalRetrofitUtils externalRetrofitUtils;
    /**
     * Stays null when no login record was stored; passed to the share call behind "去分享".
     */
    private String uidStr;//用户id


    /**
     * layoutResId is not used; the layout is always R.layout.ad_order.
     */
    public OrderAdapter(int layoutResId, @Nullable List<OrderBean.DataBean.RecordsBean> data, int mTypeCode, OrderFragment orderFragment) {
        super(R.layout.ad_order, data);
        // Reads the stored login record under the "login_info" key; when nothing is returned
        // uidStr is left null.
        LoginBean.DataBean dataBean = (LoginBean.DataBean) AES256SerializableObject.readObject(App.getInstance(), "login_info");
        if (dataBean != null) {
            uidStr = dataBean.getUserId() + "";
        }
        this.orderFragment = orderFragment;
        shareUtils = new ShareUtils();
        externalRetrofitUtils = new ExternalRetrofitUtils();
        this.mTypeCode = mTypeCode;
        // Needed so that taps on the child views registered in convert reach onItemChildClick.
        setOnItemChildClickListener(this);
    }

    /**
     * Called for each bound row: fills the nested goods list, shop name, price and status, sets
     * the three buttons from the table chosen by mTypeCode, wires the header tap and registers the
     * buttons for child-click dispatch.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderBean.DataBean.RecordsBean item) {
        Log.e("OrderAdapter", "" + statusNameList.length);
        // The row's nested goods list; each bind gives it its own linear layout manager.
        goodListRecy = helper.getView(R.id.good_list_recy);
        // A new nested adapter is created on each bind with no initial data; setNewData then
        // supplies this order's goods.
        mAdapter = new GoodsDeatilsListAdapter(0, null, mTypeCode);
        goodListRecy.setLayoutManager(new LinearLayoutManager(mContext));
        goodListRecy.setAdapter(mAdapter);
        mAdapter.setNewData(item.getGoods());

        // Default status text from the server; the status-1 cases overwrite it with
        // statusNameList[0].
        helper.setText(R.id.order_status_name, item.getStatusZh());

        item_two_txt = helper.getView(R.id.item_two_txt);
        item_three_txt = helper.getView(R.id.item_three_txt);
        item_four_txt = helper.getView(R.id.item_four_txt);

        helper.setText(R.id.item_shop_name, item.getShopName());
        // Example: a total of 30 shows "支付¥30（免运费）".
        helper.setText(R.id.item_goods_total_price, "支付¥" + item.getTotalCount() + "（免运费）");
        // Table for type 1. It has no default branch, unlike the table in the else branch.
        if (mTypeCode == 1) {
            switch (item.getStatusX()) {
                case 1://"待付款"--"取消订单"--"去支付"
                    item_three_txt.setVisibility(View.VISIBLE);
                    item_four_txt.setVisibility(View.VISIBLE);
                    item_two_txt.setVisibility(View.GONE);
                    item_three_txt.setText("取消订单");
                    item_four_txt.setText("去支付");
                    // Inside case 1 the index is 1 - 1 = 0, the first name in the list.
                    helper.setText(R.id.order_status_name, statusNameList[item.getStatusX() - 1]);
                    break;
                case 2://"待成团"--"去分享"
                    item_four_txt.setVisibility(View.VISIBLE);
                    item_two_txt.setVisibility(View.GONE);
                    item_three_txt.setVisibility(View.GONE);
                    item_four_txt.setText("去分享");
                    break;
                case 3:
                    item_three_txt.setVisibility(View.VISIBLE);
                    item_four_txt.setVisibility(View.VISIBLE);
                    item_two_txt.setVisibility(View.GONE);
                    item_three_txt.setText("取消订单");
                    item_four_txt.setText("催单");
                    break;
                // Status 4 for type 1 shows all three buttons; "提货码" in the second slot is handled
                // by the item_two_txt dispatch.
                case 4:
                    item_two_txt.setVisibility(View.VISIBLE);
                    item_three_txt.setVisibility(View.VISIBLE);
                    item_four_txt.setVisibility(View.VISIBLE);
                    item_two_txt.setText("提货码");
                    item_three_txt.setText("确认收货");
                    item_four_txt.setText("申请退款");
                    break;
                case 5:
                    item_three_txt.setVisibility(View.VISIBLE);
                    item_four_txt.setVisibility(View.VISIBLE);
                    item_two_txt.setVisibility(View.GONE);
                    item_three_txt.setText("申请售后");
                    item_four_txt.setText("去评价");
                    break;
                // Statuses 6, 7 and 8 hide every button, so the row offers only the header tap.
                case 6:
                    item_two_txt.setVisibility(View.GONE);
                    item_three_txt.setVisibility(View.GONE);
                    item_four_txt.setVisibility(View.GONE);
                    break;
                case 7:
                    item_two_txt.setVisibility(View.GONE);
                    item_three_txt.setVisibility(View.GONE);
                    item_four_txt.setVisibility(View.GONE);
                    break;
                case 8:
                    item_two_txt.setVisibility(View.GONE);
                    item_three_txt.setVisibility(View.GONE);
                    item_four_txt.setVisibility(View.GONE);
                    break;
                // Status 9 offers only deletion in the fourth slot, the same buttons as status 10.
                case 9:
                    item_four_txt.setVisibility(View.VISIBLE);
                    item_two_txt.setVisibility(View.GONE);
                    item_three_txt.setVisibility(View.GONE);
                    item_four_txt.setText("删除订单");
                    break;
                case 10://已取消--删除订单
                    item_four_txt.setVisibility(View.VISIBLE);
                    item_two_txt.setVisibility(View.GONE);
                    item_three_txt.setVisibility(View.GONE);
                    item_four_txt.setText("删除订单");
                    break;
                case 11://已完成--删除订单--联系门店--联系客服
                    item_two_txt.setVisibility(View.VISIBLE);
                    item_three_txt.setVisibility(View.VISIBLE);
                    item_four_txt.setVisibility(View.VISIBLE);
                    item_two_txt.setText("删除订单");
                    item_three_txt.setText("联系门店");
                    item_four_txt.setText("联系客服");
                    break;
                case 12://"待自提"
                    item_two_txt.setVisibility(View.VISIBLE);
                    item_three_txt.setVisibility(View.VISIBLE);
                    item_four_txt.setVisibility(View.VISIBLE);
                    item_two_txt.setText("提货码");
                    item_three_txt.setText("联系门店");
                    item_four_txt.setText("联系客服");
                    break;
                case 13://退款中
                    item_three_txt.setVisibility(View.VISIBLE);
                    item_four_txt.setVisibility(View.VISIBLE);
                    item_two_txt.setVisibility(View.GONE);
                    item_three_txt.setText("撤销退款");
                    item_four_txt.setText("查看详情");
                    break;
                case 14://"配送中"--"确认收货"--"联系门店"--"联系客服"
                    item_two_txt.setVisibility(View.VISIBLE);
                    item_three_txt.setVisibility(View.VISIBLE);
                    item_four_txt.setVisibility(View.VISIBLE);
                    item_two_txt.setText("确认收货");
                    item_three_txt.setText("联系门店");
                    item_four_txt.setText("联系客服");
                    break;
                case 15://退款失败
                    item_two_txt.setVisibility(View.GONE);
                    item_three_txt.setVisibility(View.GONE);
                    item_four_txt.setVisibility(View.VISIBLE);
                    item_four_txt.setText("申请退款");
                    break;
                case 16://拼团失败
                    item_two_txt.setVisibility(View.GONE);
                    item_three_txt.setVisibility(View.VISIBLE);
                    item_four_txt.setVisibility(View.VISIBLE);
                    item_three_txt.setText("删除订单");
                    item_four_txt.setText("联系客服");
                    break;
                // Status 17 puts "联系客服" in the third slot and "申请退款" in the fourth.
                case 17:
                    item_two_txt.setVisibility(View.GONE);
                    item_three_txt.setVisibility(View.VISIBLE);
                    item_four_txt.setVisibility(View.VISIBLE);
                    item_three_txt.setText("联系客服");
                    item_four_txt.setText("申请退款");
                    break;
                // Status 100 uses the same buttons as status 13.
                case 100:
                    item_three_txt.setVisibility(View.VISIBLE);
                    item_four_txt.setVisibility(View.VISIBLE);
                    item_two_txt.setVisibility(View.GONE);
                    item_three_txt.setText("撤销退款");
                    item_four_txt.setText("查看详情");
                    break;
                // Statuses 101, 105 and 106 show only "查看详情", which calls toOrderDeatils; as their
                // status is not 13, it opens the order-detail screen.
                case 101:
                    item_four_txt.setVisibility(View.VISIBLE);
                    item_two_txt.setVisibility(View.GONE);
                    item_three_txt.setVisibility(View.GONE);
                    item_four_txt.setText("查看详情");
                    break;
                // Statuses 102 and 103 hide every button.
                case 102:
                    item_two_txt.setVisibility(View.GONE);
                    item_three_txt.setVisibility(View.GONE);
                    item_four_txt.setVisibility(View.GONE);
                    break;
                case 103:
                    item_two_txt.setVisibility(View.GONE);
                    item_three_txt.setVisibility(View.GONE);
                    item_four_txt.setVisibility(View.GONE);
                    break;
                // Status 104 shows only "撤销退款" in the fourth slot, which calls repealRefund.
                case 104:
                    item_two_txt.setVisibility(View.GONE);
                    item_three_txt.setVisibility(View.GONE);
                    item_four_txt.setVisibility(View.VISIBLE);
                    item_four_txt.setText("撤销退款");
                    break;
                case 105:
                    item_four_txt.setVisibility(View.VISIBLE);
                    item_two_txt.setVisibility(View.GONE);
                    item_three_txt.setVisibility(View.GONE);
                    item_four_txt.setText("查看详情");
                    break;
                case 106:
                    item_four_txt.setVisibility(View.VISIBLE);
                    item_two_txt.setVisibility(View.GONE);
                    item_three_txt.setVisibility(View.GONE);
                    item_four_txt.setText("查看详情");
                    break;
            }
        } else {
            // Button table for every type other than 1. The cases are not in numeric order. Status
            // 2, status 16 and any other status without a case show no buttons.
            switch (item.getStatusX()) {
                case 1://"待付款"
                    item_three_txt.setVisibility(View.VISIBLE);
                    item_four_txt.setVisibility(View.VISIBLE);
                    item_two_txt.setVisibility(View.GONE);
                    item_three_txt.setText("取消订单");
                    item_four_txt.setText("去支付");
                    helper.setText(R.id.order_status_name, statusNameList[item.getStatusX() - 1]);
                    break;
                // For other types status 3 offers a refund in the third slot where the type-1
                // table offers cancellation.
                case 3:
                    item_three_txt.setVisibility(View.VISIBLE);
                    item_four_txt.setVisibility(View.VISIBLE);
                    item_two_txt.setVisibility(View.GONE);
                    item_three_txt.setText("申请退款");
                    item_four_txt.setText("催单");
                    break;
                // Status 4 here shows after-sales and receipt confirmation, with no pick-up code
                // button.
                case 4:
                    item_three_txt.setVisibility(View.VISIBLE);
                    item_four_txt.setVisibility(View.VISIBLE);
                    item_two_txt.setVisibility(View.GONE);
                    item_three_txt.setText("申请售后");
                    item_four_txt.setText("确认收货");
                    break;
                // Status 17 hides every button here, unlike the type-1 table.
                case 17:
                    item_two_txt.setVisibility(View.GONE);
                    item_three_txt.setVisibility(View.GONE);
                    item_four_txt.setVisibility(View.GONE);
                    break;
                // Status 18 has a case only in this table; "联系商家" in the third slot calls
                // contactBusiness.
                case 18:
                    item_three_txt.setVisibility(View.VISIBLE);
                    item_four_txt.setVisibility(View.VISIBLE);
                    item_two_txt.setVisibility(View.GONE);
                    item_three_txt.setText("联系商家");
                    item_four_txt.setText("查看详情");
                    break;
                case 5:
                    item_three_txt.setVisibility(View.VISIBLE);
                    item_four_txt.setVisibility(View.VISIBLE);
                    item_two_txt.setVisibility(View.GONE);
                    item_three_txt.setText("申请退款");
                    item_four_txt.setText("去评价");
                    break;
                case 6:
                    item_two_txt.setVisibility(View.GONE);
                    item_three_txt.setVisibility(View.GONE);
                    item_four_txt.setVisibility(View.GONE);
                    break;
                case 7:
                    item_two_txt.setVisibility(View.GONE);
                    item_three_txt.setVisibility(View.GONE);
                    item_four_txt.setVisibility(View.GONE);
                    break;
                case 8:
                    item_two_txt.setVisibility(View.GONE);
                    item_three_txt.setVisibility(View.GONE);
                    item_four_txt.setVisibility(View.GONE);
                    break;
                case 9://退款完成
                    item_three_txt.setVisibility(View.VISIBLE);
                    item_four_txt.setVisibility(View.VISIBLE);
                    item_two_txt.setVisibility(View.GONE);
                    item_three_txt.setText("去评价");
                    item_four_txt.setText("删除订单");
                    break;
                case 10://已取消
                    item_four_txt.setVisibility(View.VISIBLE);
                    item_two_txt.setVisibility(View.GONE);
                    item_three_txt.setVisibility(View.GONE);
                    item_four_txt.setText("删除订单");
                    break;
                case 11://已完成
                    item_four_txt.setVisibility(View.VISIBLE);
                    item_three_txt.setVisibility(View.VISIBLE);
                    item_two_txt.setVisibility(View.VISIBLE);
                    item_two_txt.setText("联系客服");
                    item_three_txt.setText("联系门店");
                    item_four_txt.setText("删除订单");
                    break;
                case 12://待自提
                    item_four_txt.setVisibility(View.VISIBLE);
                    item_three_txt.setVisibility(View.VISIBLE);
                    item_two_txt.setVisibility(View.GONE);
                    item_three_txt.setText("申请退款");
                    item_four_txt.setText("提货码");
                    break;
                case 13://退款中
                    item_four_txt.setVisibility(View.VISIBLE);
                    item_three_txt.setVisibility(View.VISIBLE);
                    item_two_txt.setVisibility(View.GONE);
                    item_three_txt.setText("撤销退款");
                    item_four_txt.setText("查看详情");
                    break;
                case 14://配送中
                    // Example: a row with status 14 shows "确认收货" in slot two, "申请退款" in slot three
                    // and "催单" in slot four; tapping "催单" runs reminder for this order's id.
                    item_four_txt.setVisibility(View.VISIBLE);
                    item_three_txt.setVisibility(View.VISIBLE);
                    item_two_txt.setVisibility(View.VISIBLE);
                    item_four_txt.setText("催单");
                    item_two_txt.setText("确认收货");
                    item_three_txt.setText("申请退款");
                    break;
                case 15:
                    // Status 15 uses the same buttons as status 9 in this table.
                    item_four_txt.setVisibility(View.VISIBLE);
                    item_two_txt.setVisibility(View.GONE);
                    item_three_txt.setVisibility(View.VISIBLE);
                    item_three_txt.setText("去评价");
                    item_four_txt.setText("删除订单");
                    break;
                case 100:
                    item_four_txt.setVisibility(View.VISIBLE);
                    item_two_txt.setVisibility(View.GONE);
                    item_three_txt.setVisibility(View.VISIBLE);
                    item_three_txt.setText("撤销退款");
                    item_four_txt.setText("查看详情");
                    break;
                // Statuses 101, 102, 103, 105 and 106 all show only "查看详情" in this table.
                case 101:
                    item_four_txt.setVisibility(View.VISIBLE);
                    item_two_txt.setVisibility(View.GONE);
                    item_three_txt.setVisibility(View.GONE);
                    item_four_txt.setText("查看详情");
                    break;
                case 102:
                    item_four_txt.setVisibility(View.VISIBLE);
                    item_two_txt.setVisibility(View.GONE);
                    item_three_txt.setVisibility(View.GONE);
                    item_four_txt.setText("查看详情");
                    break;
                case 103:
                    item_four_txt.setVisibility(View.VISIBLE);
                    item_two_txt.setVisibility(View.GONE);
                    item_three_txt.setVisibility(View.GONE);
                    item_four_txt.setText("查看详情");
                    break;
                case 104:
                    // Status 104 here also shows "查看详情", unlike the type-1 table.
                    item_four_txt.setVisibility(View.VISIBLE);
                    item_two_txt.setVisibility(View.GONE);
                    item_three_txt.setVisibility(View.VISIBLE);
                    item_three_txt.setText("撤销退款");
                    item_four_txt.setText("查看详情");
                    break;
                case 105:
                    item_four_txt.setVisibility(View.VISIBLE);
                    item_two_txt.setVisibility(View.GONE);
                    item_three_txt.setVisibility(View.GONE);
                    item_four_txt.setText("查看详情");
                    break;
                case 106:
                    item_four_txt.setVisibility(View.VISIBLE);
                    item_two_txt.setVisibility(View.GONE);
                    item_three_txt.setVisibility(View.GONE);
                    item_four_txt.setText("查看详情");
                    break;
                default:
                    item_two_txt.setVisibility(View.GONE);
                    item_three_txt.setVisibility(View.GONE);
                    item_four_txt.setVisibility(View.GONE);
                    break;
            }
        }


        // Tapping the card header opens the after-sales detail for status 13, and for any other
        // status opens the order-detail screen with id, shop_id and order_type.
        helper.getView(R.id.item_top_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.getStatusX() == 13) {
                    AfterSalseDetailActivity.openAfterSalseDetailActivity(mContext, item.getId() + "");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getId() + "");
                    bundle.putString("shop_id", item.getShopId() + "");
                    bundle.putInt("order_type", mTypeCode);
                    // The last argument of startForwardActivity is false here and in every other
                    // screen jump in this class.
                    JumpUtils.startForwardActivity(mContext, OrderDeatilsActivity.class, bundle, false);
                }

            }
        });

        // Registers the three buttons so their taps reach onItemChildClick with the row position;
        // without this the listener set in the constructor receives nothing from them.
        helper.addOnClickListener(R.id.item_two_txt);
        helper.addOnClickListener(R.id.item_three_txt);
        helper.addOnClickListener(R.id.item_four_txt);

    }


    /**
     * Chooses the action from the clicked button's trimmed label rather than from the status, so
     * the same label does the same thing whatever status produced it. A label with no case in its
     * slot's switch does nothing. position indexes getData() to find the order.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.item_two_txt://第二个按钮
                // Covers every label that either table in convert puts in slot two.
                switch (((AppCompatTextView) ViewFindUtils.find(view, R.id.item_two_txt)).getText().toString().trim()) {
                    case "删除订单":
                        deletOrder(getData().get(position).getId() + "");
                        break;
                    case "确认收货":
                        // modType goes along because the receipt API takes it as a second
                        // argument.
                        confirmReceipt(getData().get(position).getId() + "", getData().get(position).getModType());
                        break;
                    case "提货码":
                        toDeliverCode(getData().get(position).getId() + "");
                        break;
                    case "联系客服":
                        contactServic();
                        break;
                }
                break;

            case R.id.item_three_txt://第三个按钮
                switch (((AppCompatTextView) ViewFindUtils.find(view, R.id.item_three_txt)).getText().toString().trim()) {
                    case "删除订单":
                        deletOrder(getData().get(position).getId() + "");
                        break;
                    case "取消订单":
                        cancle(getData().get(position).getId() + "");
                        break;
                    case "确认收货":
                        confirmReceipt(getData().get(position).getId() + "", getData().get(position).getModType());
                        break;
                    case "申请退款":
                    // Refund and after-sales share one handler, which opens the after-sales
                    // request screen.
                    case "申请售后":
                        applyReturnMoney(getData().get(position).getId() + "");
                        break;
                    case "撤销退款":
                        repealRefund(getData().get(position).getId() + "");
                        break;
                    case "提货码":
                        toDeliverCode(getData().get(position).getId() + "");
                        break;
                    case "去评价":
                        toComment(getData().get(position).getId() + "", getData().get(position).getShopId() + "");
                        break;
                    case "联系商家":
                        contactBusiness();
                        break;
                    case "联系门店":

                        break;
                    case "联系客服":

                        break;
                }
                break;
            case R.id.item_four_txt://第四个按钮
                switch (((AppCompatTextView) ViewFindUtils.find(view, R.id.item_four_txt)).getText().toString().trim()) {
                    case "去支付":
                        toPay(getData().get(position).getId());
                        break;
                    case "去分享":
                        // Shares the order's first goods entry, so the order needs at least one
                        // goods item; uidStr may be null if no login record was found.
                        shareUtils.shareApplet(mContext, getData().get(position).getGoods().get(0).getGoodsName(), getData().get(position).getGoods().get(0).getGoodsCover(), getData().get(position).getGoods().get(0).getGoodsId(), "", getData().get(position).getShopId() + "", uidStr);
                        break;
                    case "去评价":
                        toComment(getData().get(position).getId() + "", getData().get(position).getShopId() + "");
                        break;
                    case "催单":
                        reminder(getData().get(position).getId() + "");
                        break;
                    case "确认收货":
                        confirmReceipt(getData().get(position).getId() + "", getData().get(position).getModType());
                        break;
                    case "查看详情":
                        // Passes the status so toOrderDeatils can send status 13 to the
                        // after-sales detail screen.
                        toOrderDeatils(getData().get(position).getStatusX(), getData().get(position).getId() + "");
                        break;
                    case "申请退款":
                        applyReturnMoney(getData().get(position).getId() + "");
                        break;
                    case "提货码":
                        toDeliverCode(getData().get(position).getId() + "");
                        break;
                    // In slot four "联系门店" opens the contactBusiness dialog.
                    case "联系门店":
                        contactBusiness();
                        break;
                    case "联系客服":
                        contactServic();
                        break;
                    case "删除订单":
                        deletOrder(getData().get(position).getId() + "");
                        break;
                    case "撤销退款":
                        repealRefund(getData().get(position).getId() + "");
                        break;

                }
                break;
        }

    }

    /**
     * 提货码
     *
     * @param oid
     */
    private void toDeliverCode(String oid) {
        // Opens the pick-up code screen with the order id under the "id" key.
        Bundle bundle = new Bundle();
        bundle.putString("id", oid);
        JumpUtils.startForwardActivity(mContext, DeliveryCodeActivity.class, bundle, false);
    }

    /**
     * 取消订单
     *
     * @param id
     */
    private void cancle(String id) {
        // Asks for confirmation first; only the confirm button sends cancelOrder. The observer's
        // constructor casts mContext to BaseActivity, so this adapter must be used with a
        // BaseActivity context.
        SelectDialog.show(mContext, "取消订单", "是否确认取消当前订单", "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // addDisposable ties the request to externalRetrofitUtils, which is created once
                // per adapter.
                externalRetrofitUtils.addDisposable(RetrofitHelper.getApiService().cancelOrder(id), new BaseObserver(mContext, (BaseActivity) mContext, true) {
                    @Override
                    public void onSuccess(Object data) {
                        // On success the fragment reloads from page 1, which brings the order's
                        // new status and, through convert, its new buttons.
                        orderFragment.isFresh = true;
                        orderFragment.pagerCode = 1;
                        orderFragment.requestDota();
                    }

                    @Override
                    public void onError(String code) {
                        // The error callback receives a string that is shown as it arrives.
                        ToastManage.s(mContext, code);
                    }
                });
            }
        }, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).setCanCancel(true);
    }

    /**
     * 重新支付
     */
    private void toPay(int orderId) {
        // Wraps the numeric order id in a body under "orderId" and shows the payment type dialog
        // built from it and mTypeCode.
        Map<String, Object> body = new HashMap<>();
        body.put("orderId", orderId);
        new PendingPayTypeDialog(mContext, body, mTypeCode).showPopupWindow();
    }

    /**
     * 联系门店
     */
    private void contactBusiness() {
        // Reached from "联系商家" in slot three and from "联系门店" in slot four.
        SelectDialog.show(mContext, "联系门店", "是否拨打商家电话", "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).setCanCancel(true);
    }

    /**
     * 联系客服
     */
    private void contactServic() {
        // Reached from "联系客服" in slot two or four; the confirm button only shows a short toast.
        SelectDialog.show(mContext, "联系客服", "是否确认跳转客服页面", "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ToastUtil.getInstance()._short(mContext, "暂未开发");
            }
        }, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).setCanCancel(true);
    }

    /**
     * 跳转订单详情
     *
     * @param type
     * @param id
     */
    private void toOrderDeatils(int type, String id) {
        // Status 13 goes to the after-sales detail; unlike the header tap, the order-detail bundle
        // here carries no shop_id.
        if (type == 13) {
            AfterSalseDetailActivity.openAfterSalseDetailActivity(mContext, id + "");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            bundle.putInt("order_type", mTypeCode);
            JumpUtils.startForwardActivity(mContext, OrderDeatilsActivity.class, bundle, false);
        }
    }

    /**
     * 评价
     *
     * @param orderId
     * @param marketId
     */
    private void toComment(String orderId, String marketId) {
        // Keys are "order_id" and "shop_id", unlike the "id" key used by the detail screens.
        Bundle bundle = new Bundle();
        bundle.putString("order_id", orderId);
        bundle.putString("shop_id", marketId);
        JumpUtils.startForwardActivity(mContext, OrderCommentActivity.class, bundle, false);
    }

    /**
     * 催单
     *
     * @param id
     */
    private void reminder(String id) {
        // Same confirm-then-call pattern as cancle, using the reminder API; success reloads the
        // list from page 1.
        SelectDialog.show(mContext, "催单", "是否确认催单", "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                externalRetrofitUtils.addDisposable(RetrofitHelper.getApiService().reminder(id), new BaseObserver(mContext, (BaseActivity) mContext, true) {
                    @Override
                    public void onSuccess(Object data) {
                        orderFragment.isFresh = true;
                        orderFragment.pagerCode = 1;
                        orderFragment.requestDota();
                    }

                    @Override
                    public void onError(String code) {
                        ToastManage.s(mContext, code);
                    }
                });
            }
        }, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).setCanCancel(true);
    }

    /**
     * 确认收货
     *
     * @param id
     * @param modeType
     */
    private void confirmReceipt(String id, int modeType) {
        SelectDialog.show(mContext, "确认收货", "是否确认收货", "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // modeType is sent as a string, so 2 becomes "2".
                externalRetrofitUtils.addDisposable(RetrofitHelper.getApiService().confirmReceipt(id, modeType + ""), new BaseObserver(mContext, (BaseActivity) mContext, true) {
                    @Override
                    public void onSuccess(Object data) {
                        orderFragment.isFresh = true;
                        orderFragment.pagerCode = 1;
                        orderFragment.requestDota();
                    }

                    @Override
                    public void onError(String code) {
                        ToastManage.s(mContext, code);
                    }
                });
            }
        }, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).setCanCancel(true);
    }

    /**
     * 申请退款
     *
     * @param id
     */
    private void applyReturnMoney(String id) {
        // Opens the after-sales request screen directly, with no confirmation dialog, unlike the
        // API-calling actions.
        AfterSalesRequestActivity.openAfterSalesRequestActivity(mContext, id);
    }

    /**
     * 删除订单
     */
    private void deletOrder(String id) {
        // Sends orderDel only after confirmation; the row leaves the list only through the reload
        // on success, as nothing here removes it from the adapter's data.
        SelectDialog.show(mContext, "确认删除", "是否确认删除当前订单", "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                externalRetrofitUtils.addDisposable(RetrofitHelper.getApiService().orderDel(id), new BaseObserver(mContext, (BaseActivity) mContext, true) {
                    @Override
                    public void onSuccess(Object data) {
                        orderFragment.isFresh = true;
                        orderFragment.pagerCode = 1;
                        orderFragment.requestDota();
                    }

                    @Override
                    public void onError(String code) {
                        ToastManage.s(mContext, code);
                    }
                });
            }
        }, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).setCanCancel(true);
    }

    /**
     * 撤销退款
     */
    private void repealRefund(String id) {
        // Withdraws a refund request through repealRefund after confirmation; after the reload the
        // row's buttons follow its new status.
        SelectDialog.show(mContext, "确认撤销", "你将撤销本次申请，如果问题未解决，你还可以再次发起申请。" +
                "确定继续吗？", "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                externalRetrofitUtils.addDisposable(RetrofitHelper.getApiService().repealRefund(id), new BaseObserver(mContext, (BaseActivity) mContext, true) {
                    @Override
                    public void onSuccess(Object data) {
                        orderFragment.isFresh = true;
                        orderFragment.pagerCode = 1;
                        orderFragment.requestDota();
                    }

                    @Override
                    public void onError(String code) {
                        ToastManage.s(mContext, code);
                    }
                });
            }
        }, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).setCanCancel(true);
    }


}
