/*
 * Exercises the periphery shop page and the screens it leads to: calling, the map, ranking,
 * following, coupons and goods pictures. Each test opens an activity with extras, drives clicks,
 * then checks the requests the server recorded and the text each screen shows. The helpers
 * inherited from PeripheryBase carry the shared state. Because Robolectric only records an intent
 * when an activity starts another, each next screen is opened afresh from the extras of the intent
 * that opened() returns. confirm() must follow an action that left an AlertDialog as the latest
 * dialog.
 */
package com.peldetix.fengmi.periphery;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.mvp.view.activity.lookImage.LookImageActivity;
import com.peldetix.fengmi.mvp.view.activity.periphery.BusinessCouponActivity;
import com.peldetix.fengmi.mvp.view.activity.periphery.BusinessLocationActivity;
import com.peldetix.fengmi.mvp.view.activity.periphery.CommentDeatilActivity;
import com.peldetix.fengmi.mvp.view.activity.periphery.DiscountCouponActivity;
import com.peldetix.fengmi.mvp.view.activity.periphery.DiscountDetailsActivity;
import com.peldetix.fengmi.mvp.view.activity.periphery.GoodsPicActivity;
import com.peldetix.fengmi.mvp.view.activity.periphery.PeripheryStoreActivity;
import com.peldetix.fengmi.mvp.view.activity.periphery.RankingActivity;
import com.peldetix.fengmi.widget.dialog.RobSuccessDialog;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class StoreTest extends PeripheryBase {

    /**
     * Every shop-page test enters through shop id 101, and the request checks (shopId=101) and the
     * coupon detail's link back both depend on this value.
     */
    static PeripheryStoreActivity openStore() {
        Bundle extras = new Bundle();
        extras.putString("shop_id", "101");
        return open(PeripheryStoreActivity.class, extras);
    }

    /**
     * The cast fails unless the latest dialog is an AlertDialog; settling afterwards lets the work
     * queued by the click run before the next assertion reads its effects.
     */
    static void confirm() {
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    @Test
    public void viewShopCallAndMap() {
        PeripheryStoreActivity store = openStore();
        // Checking the query of the recorded detail request proves that the shop_id extra reached
        // the server call.
        assertTrue(request("circum/shopDetail").contains("shopId=101"));
        String shown = texts(store.getWindow().getDecorView());
        // All of these come from the shop detail response: the name, the street, the review count,
        // the opening state with its hours, and the full address.
        assertTrue(shown, shown.contains("老街沙茶面") && shown.contains("中山路") && shown.contains("128条评论")
                && shown.contains("营业中  09:00-21:30") && shown.contains("厦门市思明区中山路120号"));
        // shown() lays the list out before reading it, and both the unclaimed (领取) and the claimed
        // (去使用) coupon states must appear.
        String coupons = shown(store.findViewById(R.id.coupon_recy));
        assertTrue(coupons, coupons.contains("满50减10") && coupons.contains("领取") && coupons.contains("去使用"));
        String reviews = shown(store.findViewById(R.id.selected_comment_recy));
        assertTrue(reviews, reviews.contains("2025年12月"));

        // The first attempt runs without CALL_PHONE, so even after confirming nothing may start;
        // the page has to check the permission before it dials.
        click(store.findViewById(R.id.business_phone));
        confirm();
        assertNull(shadowOf(store).getNextStartedActivity());
        // Once the permission is granted on the application, the same click and confirm yield an
        // ACTION_CALL intent with a tel: URI for the shop's number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(store.findViewById(R.id.business_phone));
        confirm();
        Intent call = shadowOf(store).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0592-2021234", call.getDataString());

        // Tapping the address opens the location screen; only the latitude extra is checked here,
        // and the same extras then open that screen for real.
        click(store.findViewById(R.id.item_periphery_addresss_txt));
        Intent map = opened(store, BusinessLocationActivity.class);
        assertEquals("24.4551", map.getStringExtra("business_la"));
        BusinessLocationActivity location = open(BusinessLocationActivity.class, map.getExtras());
        // The order of the markers matters: index 0 is the shop, with its title, snippet and
        // latitude taken from the extras, and index 1 is the user's own position.
        List<Marker> markers = ((MapView) location.findViewById(R.id.map)).getMap().getMapScreenMarkers();
        assertEquals("商家位置", markers.get(0).getTitle());
        assertEquals("厦门市思明区中山路120号", markers.get(0).getSnippet());
        assertEquals(24.4551, markers.get(0).getPosition().latitude, 1e-6);
        assertEquals("我的位置", markers.get(1).getTitle());
    }

    /** On a phone's screen the shop's coupons show, and the page scrolls down to 发表. */
    @Test
    public void shopPageScrollsOnAPhone() {
        PeripheryStoreActivity store = openStore();
        // After the decor view is sized as on a phone, exactly two coupon rows are laid out.
        phone(store.getWindow().getDecorView());
        assertEquals(2, ((RecyclerView) store.findViewById(R.id.coupon_recy)).getChildCount());
        ((ViewGroup) store.findViewById(R.id.refreshLayout)).getChildAt(0).scrollBy(0, 100000);
        int[] at = new int[2];
        store.findViewById(R.id.push_comment).getLocationOnScreen(at);
        assertTrue(at[1] + "", at[1] < 1920);
    }

    @Test
    public void shopWithoutEnvironmentPicturesShowsItsFrontAlone() throws Exception {
        // A regex blanks every shopEnvironment value in the stored detail JSON, so
        // "shopEnvironment":"x" becomes "shopEnvironment":"" and the shop has no environment
        // pictures; the single-image layout must then be visible.
        server.override("circum/shopDetail", data("circum/shopDetail.json").replaceAll("\"shopEnvironment\":\"[^\"]*\"", "\"shopEnvironment\":\"\""));
        PeripheryStoreActivity store = openStore();
        assertEquals(android.view.View.VISIBLE, store.findViewById(R.id.item_periphery_single_imge_layout).getVisibility());
    }

    /** A link without the shop's id, and the shop never comes: the page opens and its links wait. */
    @Test
    public void shopLinkWithoutAnIdOpensAPageThatWaitsForItsShop() {
        // The detail answers with status 500, so the shop never loads, and the deep link below
        // carries no shop_id extra.
        server.override("circum/shopDetail", "{\"status\":500,\"msg\":\"店铺不存在\"}");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("fengmi://shop"), RuntimeEnvironment.getApplication(), PeripheryStoreActivity.class);
        // The activity is built by hand because the link needs a data URI, while open() takes only
        // a class and extras.
        PeripheryStoreActivity store = Robolectric.buildActivity(PeripheryStoreActivity.class, link).setup().visible().get();
        settle();
        click(store.findViewById(R.id.title_periphery_share));
        click(store.findViewById(R.id.item_rank_txt));
        click(store.findViewById(R.id.selected_comment_txt));
        click(store.findViewById(R.id.selected_discount_coupon_txt));
        // getNextStartedActivity returns null here, so none of the four clicks started anything.
        assertNull(shadowOf(store).getNextStartedActivity());
    }

    @Test
    public void shopRankingInItsCategory() {
        PeripheryStoreActivity store = openStore();
        click(store.findViewById(R.id.item_rank_txt));
        RankingActivity ranking = open(RankingActivity.class, opened(store, RankingActivity.class).getExtras());
        // The title joins the current year, the category and the rank, so it is built from
        // Calendar; with rank 1 it reads the year followed by 美食榜第1名.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) + "美食榜第1名",
                ((CommonTitleBar) ranking.findViewById(R.id.titleBar)).getCenterTextView().getText().toString());
        // The trailing & makes the check match type=1 alone, not type=10 or any longer value.
        assertTrue(request("circum/businessList").contains("type=1&"));
        assertTrue(shown(ranking.findViewById(R.id.recyclerView)).contains("老街沙茶面"));
        click(ranking.findViewById(R.id.relative_all_sort));
        // The sort popup's label list must start with 全部 and then the shop's own category, each on
        // its own line in the shown text.
        assertTrue(shown(popup().getContentView().findViewById(R.id.lable_recy)).contains("全部\n闽南小吃"));
    }

    @Test
    public void followAndUnfollowShop() {
        PeripheryStoreActivity store = openStore();
        CommonTitleBar bar = store.findViewById(R.id.titleBar);
        // The follow button sits in the title bar's custom right view, so it is reached through
        // getRightCustomView rather than the activity layout.
        click(bar.getRightCustomView().findViewById(R.id.title_periphery_followed));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("是否关注当前店铺"));
        confirm();
        assertTrue(request("POST circum/saveHotShop").contains("shopId=101"));
        assertEquals("关注成功", toast());

        // A second click on the same button, once confirmed, unfollows, so the button toggles with
        // the follow state.
        click(bar.getRightCustomView().findViewById(R.id.title_periphery_followed));
        confirm();
        assertTrue(request("POST circum/delHotShop").contains("shopId=101"));
        assertEquals("取消关注成功", toast());

        Bundle extras = new Bundle();
        extras.putString("id", "801");
        CommentDeatilActivity review = open(CommentDeatilActivity.class, extras);
        // The list is laid out first so that the follow icon inside its rows exists for
        // findViewById.
        shown(review.findViewById(R.id.comment_deatils_recy));
        click(review.findViewById(R.id.item_follow_imge));
        // The review screen's follow posts saveHotShop for shop 101 without a confirm step, making
        // two such posts in total, and it re-fetches the review detail, which gives two
        // evaluateDetail requests.
        assertEquals(2, server.requests("POST circum/saveHotShop?shopId=101").size());
        assertEquals(2, server.requests("circum/evaluateDetail").size());
    }

    @Test
    public void shopCouponsGrabAndUse() {
        PeripheryStoreActivity store = openStore();
        click(store.findViewById(R.id.selected_discount_coupon_txt));
        BusinessCouponActivity coupons = open(BusinessCouponActivity.class, opened(store, BusinessCouponActivity.class).getExtras());
        assertTrue(request("circum/shopCouponList").contains("shopId=101"));
        RecyclerView list = coupons.findViewById(R.id.coupon_recy);
        String shown = shown(list);
        assertTrue(shown, shown.contains("满50减10") && shown.contains("全场通用") && shown.contains("有效期：2026-12-31"));

        // Claiming the first coupon posts couponId 501, shows a RobSuccessDialog naming the shop
        // and the coupon's scope, and reloads the list, which is the second shopCouponList
        // request.
        click(list.getChildAt(0).findViewById(R.id.coupon_receive_txt));
        assertTrue(request("POST circum/userGettingCoupon").contains("couponId=501"));
        String said = texts(shownDialog(RobSuccessDialog.class).getWindow().getDecorView());
        assertTrue(said, said.contains("老街沙茶面") && said.contains("全场通用"));
        assertEquals(2, server.requests("circum/shopCouponList").size());

        // The list is laid out again after the reload so that row 1 holds fresh data; its button
        // opens the detail of coupon 502 instead of claiming it.
        shown(list);
        click(list.getChildAt(1).findViewById(R.id.coupon_receive_txt));
        assertEquals("502", opened(coupons, DiscountDetailsActivity.class).getStringExtra(Constans.couponId));
    }

    @Test
    public void couponDetail() {
        Bundle extras = new Bundle();
        extras.putString(Constans.couponId, "502");
        DiscountDetailsActivity detail = open(DiscountDetailsActivity.class, extras);
        assertTrue(request("circum/getFmCircumCoupon").contains("couponId=502"));
        assertEquals("老街沙茶面", ((TextView) detail.findViewById(R.id.tvShopName)).getText().toString());
        // The verification code is shown as three groups of four digits after its label.
        assertEquals("验证码：4829 1537 0264", ((TextView) detail.findViewById(R.id.tvCode)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.tvTitle)).getText().toString().contains("有效期：2026-12-31"));
        click(detail.findViewById(R.id.tvShopName));
        // The shop name links back to the shop page with shop_id 101.
        assertEquals("101", opened(detail, PeripheryStoreActivity.class).getStringExtra("shop_id"));
    }

    @Test
    public void discountCouponScreenWithoutCallerShowsItsPages() {
        // Opened with null extras, the screen must still build three pages, and the first page's
        // list must hold ten items.
        DiscountCouponActivity coupons = open(DiscountCouponActivity.class, null);
        ViewPager pager = coupons.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        RecyclerView first = coupons.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.discount_coupon_recy);
        assertEquals(10, first.getAdapter().getItemCount());
    }

    @Test
    public void shopGoodsPictures() {
        PeripheryStoreActivity store = openStore();
        RecyclerView gallery = store.findViewById(R.id.snaphelper_recy);
        BaseQuickAdapter adapter = (BaseQuickAdapter) gallery.getAdapter();
        assertEquals(3, adapter.getData().size());
        // The listener is invoked directly with a null view, so it must not need the clicked view;
        // position 2 is the third and last picture.
        adapter.getOnItemClickListener().onItemClick(adapter, null, 2);
        GoodsPicActivity goods = open(GoodsPicActivity.class, opened(store, GoodsPicActivity.class).getExtras());
        String sent = request("circum/goodsList");
        // The goods list asks for the first page, 20 items at a time.
        assertTrue(sent, sent.contains("shopId=101") && sent.contains("limit=20") && sent.contains("page=1"));
        RecyclerView list = goods.findViewById(R.id.goods_pic_recy);
        String shown = shown(list);
        assertTrue(shown, shown.contains("招牌沙茶面\t  ¥25.00") && shown.contains("卤大肠"));
        click(list.getChildAt(0));
        String image = opened(goods, LookImageActivity.class).getStringArrayListExtra("image_url").toString();
        assertTrue(image, image.matches("\\[http://127.0.0.1:\\d+/img/goods1.png]"));
    }
}
