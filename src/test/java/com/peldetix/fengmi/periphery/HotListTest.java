/*
 * Covers the hot list screen reached from the nearby-shops tab, ranking by category, and the
 * limited coupon deals screen. Tests open screens through the PeripheryBase helpers and use opened
 * to check which activity each click started. They check the requests the fake server recorded and
 * the texts of the laid-out lists. server.override swaps a canned reply to reach the edge cases: a
 * review without pictures, a coupon the server says is gone, coupons with none issued and filter
 * menus whose requests fail. page finds a list inside a ViewPager fragment, and clickRow fires the
 * adapter's item listener directly.
 */
package com.peldetix.fengmi.periphery;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.ShopBean;
import com.peldetix.fengmi.mvp.view.activity.MainActivity;
import com.peldetix.fengmi.mvp.view.activity.periphery.CommentDeatilActivity;
import com.peldetix.fengmi.mvp.view.activity.store.MyCardVoucherActivity;
import com.peldetix.fengmi.mvp.view.activity.periphery.HotListActivity;
import com.peldetix.fengmi.mvp.view.activity.periphery.LimitedActivitiesActivity;
import com.peldetix.fengmi.mvp.view.activity.periphery.PeripheryStoreActivity;
import com.peldetix.fengmi.mvp.view.activity.periphery.RankingActivity;
import com.peldetix.fengmi.mvp.view.fragment.periphery.child.HotBussinessListFragment;
import com.peldetix.fengmi.mvp.view.fragment.periphery.child.HotListFragment;
import com.peldetix.fengmi.utils.encryption.AES256SerializableObject;
import com.peldetix.fengmi.widget.dialog.RobSuccessDialog;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.*;

public class HotListTest extends PeripheryBase {

    /**
     * The first attached fragment that is an instance of cls gives its recyclerView; an
     * AssertionError names the class when no such page is attached.
     */
    private static RecyclerView page(HotListActivity hot, Class<? extends Fragment> cls) {
        for (Fragment f : hot.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f.getView().findViewById(R.id.recyclerView);
        }
        throw new AssertionError("no page " + cls);
    }

    private static void clickRow(RecyclerView list, int row) {
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        // The listener gets a null view, so only the row position picks the item; no laid-out row
        // is needed.
        adapter.getOnItemClickListener().onItemClick(adapter, null, row);
        settle();
    }

    @Test
    public void hotShopsAndHotReviews() {
        MainActivity main = openTab();
        click(main.findViewById(R.id.item_type_one_layout));
        HotListActivity hot = open(HotListActivity.class, opened(main, HotListActivity.class).getExtras());
        // The subtitle is the current year followed by 超热聚集, so the expected text is built from
        // Calendar rather than fixed.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) + "超热聚集", ((TextView) hot.findViewById(R.id.tv_subtitle)).getText().toString());
        assertTrue(request("circum/getHotShop").contains("limit=50"));
        String shops = shown(page(hot, HotBussinessListFragment.class));
        assertTrue(shops, shops.contains("老街沙茶面") && shops.contains("350m") && shops.contains("88"));
        // Row 1 of the hot shops opens the store screen with shop_id 103.
        clickRow(page(hot, HotBussinessListFragment.class), 1);
        assertEquals("103", opened(hot, PeripheryStoreActivity.class).getStringExtra("shop_id"));

        ((ViewPager) hot.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Moving to the second page makes its fragment load; settle lets those requests finish
        // before they are counted.
        settle();
        // Exactly one shop/12/Detail request must have been made by this point; its text is not
        // used.
        request("shop/12/Detail");
        assertTrue(request("circum/getHotComment").contains("districtId=350206"));
        String reviews = shown(page(hot, HotListFragment.class));
        assertTrue(reviews, reviews.contains("沙茶面汤头很浓，料也足") && reviews.contains("已有36人点赞") && reviews.contains("旅行"));
        clickRow(page(hot, HotListFragment.class), 0);
        assertEquals("701", opened(hot, CommentDeatilActivity.class).getStringExtra("id"));
    }

    @Test
    public void aReviewWithoutPicturesIsListed() throws Exception {
        // The canned hot comments are edited so that the picture list holding comment702.png
        // becomes empty; that review must still be listed.
        server.override("circum/getHotComment", data("circum/getHotComment.json").replace("\"img\":[\"http://127.0.0.1/img/comment702.png\"]", "\"img\":[]"));
        MainActivity main = openTab();
        click(main.findViewById(R.id.item_type_one_layout));
        HotListActivity hot = open(HotListActivity.class, opened(main, HotListActivity.class).getExtras());
        ((ViewPager) hot.findViewById(R.id.viewpager)).setCurrentItem(1);
        settle();
        assertTrue(shown(page(hot, HotListFragment.class)).contains("海蛎煎外酥里嫩，值得再来"));
    }

    @Test
    public void rankingByCategory() {
        // Opened with no extras; the ranking categories come from the screen itself.
        HotListActivity hot = open(HotListActivity.class, null);
        RecyclerView sorts = hot.findViewById(R.id.recycler_ranking_sort);
        assertTrue(shown(sorts).contains("休闲娱乐榜"));
        // Row 0 opens the ranking whose title is the current year plus 美食榜, and which loads labels
        // for parentId=1 and shops of type=1.
        clickRow(sorts, 0);
        RankingActivity ranking = open(RankingActivity.class, opened(hot, RankingActivity.class).getExtras());
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) + "美食榜",
                ((CommonTitleBar) ranking.findViewById(R.id.titleBar)).getCenterTextView().getText().toString());
        assertTrue(request("circum/getLabelByParentId").contains("parentId=1"));
        String first = request("circum/businessList");
        assertTrue(first, first.contains("isRanking=1") && first.contains("type=1") && first.contains("page=1"));
        assertTrue(shown(ranking.findViewById(R.id.recyclerView)).contains("老街沙茶面"));

        click(ranking.findViewById(R.id.relative_all_sort));
        RecyclerView labels = popup().getContentView().findViewById(R.id.lable_recy);
        assertTrue(shown(labels).contains("闽南小吃"));
        // Row 1 of the label popup narrows the list; exactly one request with type=21 must follow.
        clickRow(labels, 1);
        request("type=21");
        // 全部 goes back to the category the screen was opened with
        click(ranking.findViewById(R.id.relative_all_sort));
        clickRow(popup().getContentView().findViewById(R.id.lable_recy), 0);
        List<String> lists = server.requests("circum/businessList");
        // Only the newest list request is checked, and the trailing & keeps type=1 from also
        // matching a longer value such as type=12.
        assertTrue(lists.get(lists.size() - 1).contains("type=1&"));
    }

    @Test
    public void limitedCouponDealsAndGrabbingOne() {
        MainActivity main = openTab();
        click(main.findViewById(R.id.item_type_two_layout));
        LimitedActivitiesActivity limited = open(LimitedActivitiesActivity.class, opened(main, LimitedActivitiesActivity.class).getExtras());
        RecyclerView list = limited.findViewById(R.id.limited_activities_recy);
        String shown = shown(list);
        // The percentage grabbed is shown per coupon: 30% for one, 100% for another, and the full
        // one's grab button is disabled.
        assertTrue(shown, shown.contains("老街沙茶面") && shown.contains("满50减10") && shown.contains("已抢30%") && shown.contains("已抢100%"));
        assertFalse(list.getChildAt(1).findViewById(R.id.item_seckill_rob_txt).isEnabled());

        // Grabbing the first coupon posts couponId=501, shows the success dialog, raises its share
        // from 30% to 31% and disables its button.
        click(list.getChildAt(0).findViewById(R.id.item_seckill_rob_txt));
        assertTrue(request("POST circum/userGettingCoupon").contains("couponId=501"));
        Dialog robbed = shownDialog(RobSuccessDialog.class);
        assertTrue(texts(robbed.getWindow().getDecorView()).contains("满50减10"));
        shown = shown(list);
        assertTrue(shown, shown.contains("已抢31%"));
        assertFalse(list.getChildAt(0).findViewById(R.id.item_seckill_rob_txt).isEnabled());
        click(robbed.findViewById(R.id.confirm_txt));
        // Confirming the dialog opens the user's coupon screen and closes the dialog.
        opened(limited, MyCardVoucherActivity.class);
        assertFalse(robbed.isShowing());
    }

    @Test
    public void grabbingAGoneCouponShowsTheServersWord() {
        // The server answers with status 500 and a message: the message is toasted, no success
        // dialog appears and the share stays at 30%.
        server.override("circum/userGettingCoupon", "{\"status\":500,\"msg\":\"优惠券已领完\",\"data\":null}");
        LimitedActivitiesActivity limited = open(LimitedActivitiesActivity.class, null);
        RecyclerView list = limited.findViewById(R.id.limited_activities_recy);
        // Laying the list out first makes sure getChildAt(0) returns a bound row.
        shown(list);
        click(list.getChildAt(0).findViewById(R.id.item_seckill_rob_txt));
        assertEquals("优惠券已领完", toast());
        assertNull(shownDialog(RobSuccessDialog.class));
        assertTrue(shown(list).contains("已抢30%"));
    }

    @Test
    public void limitedDealsWithNothingIssuedAndMenusBeforeTheirLists() throws Exception {
        // With sendNum and createNum both 0 the share must still be shown, as 已抢0%.
        server.override("circum/getCouponList", data("circum/getCouponList.json").replace("\"sendNum\":30,\"createNum\":100", "\"sendNum\":0,\"createNum\":0"));
        // With both menu requests failing, each popup still holds only its 全部 entry, as the
        // asserts below expect.
        server.override("circum/getTierLabel", "{\"status\":500,\"msg\":\"服务器繁忙\"}");
        server.override("circum/businessAreaList", "{\"status\":500,\"msg\":\"服务器繁忙\"}");
        LimitedActivitiesActivity limited = open(LimitedActivitiesActivity.class, null);
        assertTrue(shown(limited.findViewById(R.id.limited_activities_recy)).contains("已抢0%"));
        click(limited.findViewById(R.id.relative_all_sort));
        assertEquals("全部分类\n", shown(popup().getContentView().findViewById(R.id.lable_recy)));
        click(limited.findViewById(R.id.relative_business_circle));
        assertEquals("全部商圈\n", shown(popup().getContentView().findViewById(R.id.lable_recy)));
    }
}
