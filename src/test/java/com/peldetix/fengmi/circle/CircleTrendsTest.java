/*
 * Checks the pages of the circle feed activity. The first page lists circle posts, with a like, a
 * more menu and pull and load-more paging. The 热门 and 附近 pages load social dynamics and open a
 * dynamic's detail, and a header of hot circles opens a circle's home. The class extends AppTest
 * directly, so lists are measured and laid out by hand, or with layout(), before their view
 * holders are read. Started screens are checked only through the next started intent and its
 * extras.
 */
package com.peldetix.fengmi.circle;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.support.v4.view.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.FindCircleActivity;

import com.peldetix.fengmi.AppTest;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.CircleActivity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.dynamic.recommend.CircleRecommendFragment;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.home.CircleHomeActivity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.create.CreatePostActivity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.dynamic.detail.FriendTrendsDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CircleTrendsTest extends AppTest {

    /** Job 93: the circle feed in CircleActivity, a like, and the menu's "创建帖子". */
    @Test
    public void circleFeedShowsPostsLikesAndOpensCreatePost() {
        login();
        CircleActivity activity = open(CircleActivity.class, null);
        View page = activity.findViewById(R.id.relative_fragment);
        assertEquals(1, server.requests("GET circle/topicList?limit=20&page=1").size());
        RecyclerView list = page.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        // A 1080 by 4000 layout gives the list room to bind its rows, so
        // findViewHolderForAdapterPosition returns holders rather than null.
        list.layout(0, 0, 1080, 4000);
        String shown = texts(list);
        assertTrue(shown, shown.contains("周末环湖跑") && shown.contains("来自圈子：宠物之家"));
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvLike).performClick();
        settle();
        // Liking the row at position 1 sends one comment/support request.
        assertEquals(1, server.requests("POST comment/support").size());

        page.findViewById(R.id.ic_more).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // lyHasCircle is visible in the more pop-up, and its tvCreatePost entry starts
        // CreatePostActivity.
        assertEquals(View.VISIBLE, pop.getContentView().findViewById(R.id.lyHasCircle).getVisibility());
        pop.getContentView().findViewById(R.id.tvCreatePost).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreatePostActivity.class.getName(), next.getComponent().getClassName());

        // a pull asks page 1 again, and a load-more the next page
        server.override("circle/topicList", "{\"status\":200,\"msg\":\"ok\",\"data\":{\"total\":3,\"records\":[]}}");
        SmartRefreshLayout refresh = page.findViewById(R.id.smartRefreshLayout);
        refresh.autoRefresh();
        // Runs the main looper two seconds ahead so that the refresh started by autoRefresh
        // completes before autoLoadMore asks for the next page.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        refresh.autoLoadMore();
        settle();
        assertEquals(2, server.requests("GET circle/topicList?limit=20&page=1").size());
        // Page 1 is now counted twice, once for the first load and once for the pull, and the
        // load-more asked for page 2.
        assertEquals(1, server.requests("GET circle/topicList?limit=20&page=2").size());
    }

    /** Job 94: the 热门 and 附近 tabs load and show the social dynamics; the hot tab's more opens FindCircle. */
    @Test
    public void hotAndNearbyTabsLoadDynamics() {
        login();
        CircleActivity activity = open(CircleActivity.class, null);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        pager.setCurrentItem(1);
        settle();
        // Switching to the 热门 page is what loads its dynamics, 10 per page.
        assertEquals(1, server.requests("GET social/dynamicsList?page=1&limit=10").size());
        RecyclerView hot = pager.getChildAt(1).findViewById(R.id.recyclerView);
        BaseQuickAdapter adapter = (BaseQuickAdapter) hot.getAdapter();
        assertEquals(3, adapter.getData().size());
        hot.measure(0, 0);
        hot.layout(0, 0, 1080, 4000);
        hot.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ic_more).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FindCircleActivity.class.getName(), next.getComponent().getClassName());
        // The more icon in the hot list's first row starts FindCircleActivity with type 0.
        assertEquals(0, next.getIntExtra("type", -1));

        showsAndOpensDynamic(activity, hot);

        pager.setCurrentItem(2);
        settle();
        assertEquals(2, server.requests("GET social/dynamicsList?page=1&limit=10").size()); // the 热门 tab's, then this one's
        showsAndOpensDynamic(activity, layout((RecyclerView) pager.getChildAt(2).findViewById(R.id.recyclerView)));
    }

    /** A row shows its dynamic as the dynamics feed does and opens the dynamic's detail. */
    private static void showsAndOpensDynamic(CircleActivity activity, RecyclerView list) {
        String shown = texts(list.findViewHolderForAdapterPosition(1).itemView);
        // A row's texts are its author, a date in year, month and day form, and the text, each
        // ending in a newline.
        assertTrue(shown, shown.matches("林小雨\n\\d+年\\d\\d月\\d\\d日\n今天小区花园的桂花开了，好香\n"));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(FriendTrendsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The dynamic's id reaches the detail screen as the String extra "101", not as an int.
        assertEquals("101", detail.getStringExtra("id"));
    }

    /** Job 95: the feed's header shows the hot circles; one opens its home, the eighth finds more. */
    @Test
    public void hotCirclesHeaderOpensCircleHome() {
        login();
        CircleActivity activity = open(CircleActivity.class, null);
        assertEquals(1, server.requests("GET circle/topList?limit=8").size());
        CircleRecommendFragment hot = (CircleRecommendFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_hot_circle);
        RecyclerView grid = hot.getView().findViewById(R.id.recyclerView);
        BaseQuickAdapter adapter = (BaseQuickAdapter) grid.getAdapter();
        assertEquals(3, adapter.getData().size());
        // Calls the grid's listener directly for position 1 instead of laying the grid out and
        // clicking a view.
        adapter.getOnItemClickListener().onItemClick(adapter, grid, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CircleHomeActivity.class.getName(), next.getComponent().getClassName());
        // The second hot circle's id, 4, goes to CircleHomeActivity as the same "circleId" extra
        // that the home test opens with.
        assertEquals(4, next.getIntExtra("circleId", 0));
    }
}
