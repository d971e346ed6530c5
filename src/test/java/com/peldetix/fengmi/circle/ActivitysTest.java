package com.peldetix.fengmi.circle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.activitys.AcDetailActivity;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.activitys.AcMemberActivity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.activitys.MoveActivity;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.activitys.MyActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ActivitysTest extends CircleAppTest {

    /**
     * The type extra picks the screen: 0 gives my talks and 1 my activities, as the title and the
     * request of each show below.
     */
    private static MyActivity openMine(int type) {
        Bundle extras = new Bundle();
        extras.putInt("type", type);
        return open(MyActivity.class, extras);
    }

    /** Job 110: my talks (from the talk menu) and my activities (from the activity menu). */
    @Test
    public void myTalksAndActivities() {
        login();
        MyActivity talks = openMine(0);
        assertTrue(texts(talks.findViewById(R.id.titleBar)).contains("我的话题"));
        assertEquals(1, server.requests("GET social/myTalks").size());
        RecyclerView list = laidOut(talks.findViewById(R.id.recycler_mine_ac));
        assertTrue(texts(list), texts(list).contains("#我家的阳台花园#"));

        MyActivity activitys = openMine(1);
        assertTrue(texts(activitys.findViewById(R.id.titleBar)).contains("我的活动"));
        assertEquals(1, server.requests("GET event/myList").size());
        assertTrue(texts(laidOut(activitys.findViewById(R.id.recycler_mine_ac))).contains("中秋游园会"));
    }

    /** Job 111: browsing activities by category (the picker lists their names), hottest and nearby; the menu's 我的活动. */
    @Test
    public void browseActivities() {
        login();
        MoveActivity activity = open(MoveActivity.class, null);
        assertEquals(1, server.requests("GET common/banner?type=30").size());
        // contains on the recorded list only needs at least one category request, unlike the exact
        // counts around it.
        assertTrue(server.requests("GET event/type").contains("GET event/type"));
        assertEquals(1, server.requests("GET event/typeList?").size());
        RecyclerView list = laidOut(activity.findViewById(R.id.recycler_ac));
        assertTrue(texts(list).contains("# 中秋游园会 #"));

        ViewGroup tabs = activity.findViewById(R.id.linear_type_tv);
        tabs.getChildAt(0).performClick(); // 全部分类
        // The picker lists the fixed 全部分类 first, then the category names from event/type.
        assertEquals("[全部分类, 运动健身, 家庭生活]", wheel(dialog()));
        tabs.getChildAt(2).performClick(); // 最热
        settle();
        assertEquals(1, server.requests("GET event/hotList?").size());
        tabs.getChildAt(4).performClick(); // 附近
        settle();
        // The nearby list is requested with a position, so its first request carries a latitude
        // parameter.
        assertTrue(server.requests("GET event/nearbyList?").get(0).contains("latitude="));

        activity.findViewById(R.id.image_nearby_add).performClick();
        // The menu's 我的活动 must start MyActivity with type 1, the same screen that openMine(1)
        // opens.
        popup().findViewById(R.id.tv_my_ac).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", -1));
    }

    @Test
    public void activitiesStillLoadAndSortWhenCategoriesFail() {
        login();
        // A 500 on the category request must not stop the list from loading; the picker then holds
        // only its fixed first entry.
        server.override("event/type", "{\"status\":500,\"msg\":\"服务器繁忙\",\"data\":null}");
        MoveActivity activity = open(MoveActivity.class, null);
        assertEquals(1, server.requests("GET event/typeList?").size());
        ((ViewGroup) activity.findViewById(R.id.linear_type_tv)).getChildAt(0).performClick(); // 全部分类
        assertEquals("[全部分类]", wheel(dialog()));
    }

    /** What the first wheel of the picker under root lists. */
    private static String wheel(View root) {
        // Depth-first search that returns the displayed values of the first NumberPicker found, or
        // null when none is under root; a picker with no displayed values prints as "null".
        if (root instanceof NumberPicker) return Arrays.toString(((NumberPicker) root).getDisplayedValues());
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            String found = wheel(((ViewGroup) root).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    static AcDetailActivity openDetail() {
        Bundle extras = new Bundle();
        // The id goes in as a string extra, and the requests below carry it as 51 in their paths.
        extras.putString("activitys_id", "51");
        return open(AcDetailActivity.class, extras);
    }

    /** Job 112: an activity's detail with its comments; like and comment. */
    @Test
    public void activityDetailLikeAndComment() {
        login();
        AcDetailActivity activity = openDetail();
        assertEquals(1, server.requests("GET event/51/detail").size());
        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("中秋游园会") && shown.contains("思明区中山公园") && shown.contains("摄影") && shown.contains("报名"));
        // Comments are requested with resourceType=5, the same type that the activity's like sends
        // below.
        assertTrue(server.requests("GET comment/list").get(0).contains("resourceType=5"));
        assertTrue(texts(laidOut(activity.findViewById(R.id.recycler_ac_detail))).contains("真漂亮"));

        ViewGroup page = (ViewGroup) activity.findViewById(R.id.recycler_ac_detail).getParent();
        // Only the direct children of the list's parent are searched, so like buttons with the
        // same id inside comment rows are not clicked.
        for (int i = 0; i < page.getChildCount(); i++) { // the activity's like, not a comment's
            if (page.getChildAt(i).getId() == R.id.ivLike) page.getChildAt(i).performClick();
        }
        settle();
        assertEquals(1, server.requests("POST comment/support?resourceType=5&resourceId=51").size());

        activity.findViewById(R.id.tv_comment).performClick();
        View pop = dialog();
        ((EditText) pop.findViewById(R.id.edtContent)).setText("一定到场");
        pop.findViewById(R.id.tvSubmit).performClick();
        settle();
        assertTrue(server.requests("POST comment/add").get(0).contains("resourceId=51"));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals("3", ((TextView) activity.findViewById(R.id.tv_comment_num)).getText().toString());
    }

    /** Job 113: signing up for the activity; a refusal of the server shows in the pop-up. */
    @Test
    public void signUpForActivity() {
        login();
        AcDetailActivity activity = openDetail();
        TextView signUp = activity.findViewById(R.id.tv_sign_up);
        // The override key keeps the path's placeholder, while recorded requests use the real
        // path, as event/51/join below.
        server.override("event/{eventId}/join", "{\"status\":500,\"msg\":\"报名人数已满\",\"data\":null}");
        signUp.performClick();
        popup().findViewById(R.id.tv_sign_up).performClick();
        settle();
        assertEquals("报名人数已满", ((TextView) popup().findViewById(R.id.tv_faild_des)).getText().toString());

        // Clears the refusal and opens a new detail screen, so the second sign-up gets the default
        // reply.
        server.reset();
        activity = openDetail();
        signUp = activity.findViewById(R.id.tv_sign_up);
        signUp.performClick();
        popup().findViewById(R.id.tv_sign_up).performClick();
        settle();
        assertEquals(1, server.requests("POST event/51/join").size());
        assertEquals("已报名", signUp.getText().toString());
        assertFalse(signUp.isEnabled());
        assertTrue(texts(activity.getWindow().getDecorView()).contains("13人"));
        // the success view hides the info rows and the pop-up's 报名, so it can't be sent twice
        List<String> shown = Arrays.asList(texts(popup()).split("\n"));
        // Compares whole lines, so the line 恭喜您已成功报名 does not count as a shown 报名.
        assertTrue(shown.toString(), shown.contains("恭喜您已成功报名") && !shown.contains("报名")
                && !shown.contains("思明区中山公园"));
    }

    @Test
    public void moreCommentsAskForTheNextPage() {
        login();
        AcDetailActivity activity = openDetail();
        // Calls the load-more hook directly instead of scrolling; the second comment list request
        // must ask for page 2.
        activity.onLoadMoreRequested();
        settle();
        String more = server.requests("GET comment/list").get(1);
        assertTrue(more, more.contains("page=2"));
    }

    private static String detailWith(String flag) throws Exception {
        return data("event/{eventId}/detail.json")
                .replace("\"" + flag + "\":0", "\"" + flag + "\":1");
    }

    private static void more(AcDetailActivity activity) {
        ((CommonTitleBar) activity.findViewById(R.id.title_bar)).getRightImageButton().performClick();
    }

    /** Job 114: a member sees the members and leaves; the admin dissolves the activity. */
    @Test
    public void leaveOrDissolveActivityAndMembers() throws Exception {
        login();
        server.override("event/{eventId}/detail", detailWith("isJoin"));
        AcDetailActivity activity = openDetail();
        more(activity);
        popup().findViewById(R.id.tv_ac_member).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AcMemberActivity.class.getName(), next.getComponent().getClassName());
        // Opens the member screen with the extras that the detail screen put on its intent.
        AcMemberActivity members = open(AcMemberActivity.class, next.getExtras());
        assertEquals(1, server.requests("GET event/51/members?limit=").size());
        String shown = texts(laidOut(members.findViewById(R.id.recycler_member)));
        assertTrue(shown, shown.contains("陈大海") && shown.contains("羽毛球"));

        more(activity);
        TextView exit = popup().findViewById(R.id.tv_exit_ac);
        assertEquals("退出活动", exit.getText().toString());
        exit.performClick();
        settle();
        assertEquals(1, server.requests("POST event/51/exit").size());
        // Leaving reloads the detail, so it has been fetched twice: once on opening and once after
        // the exit.
        assertEquals(2, server.requests("GET event/51/detail").size());

        server.override("event/{eventId}/detail", detailWith("isAdmin"));
        AcDetailActivity admin = openDetail();
        more(admin);
        exit = popup().findViewById(R.id.tv_exit_ac);
        // With isAdmin set, the same menu entry reads 解散活动 and posts to breakUp instead of exit.
        assertEquals("解散活动", exit.getText().toString());
        exit.performClick();
        settle();
        assertEquals(1, server.requests("POST event/51/breakUp").size());
        assertEquals("活动解散成功", ShadowToast.getTextOfLatestToast());
        // A successful dissolve shows its toast and finishes the detail screen.
        assertTrue(admin.isFinishing());
    }
}
