/*
 * Tests the friends' dynamics feed and a dynamic's detail page against canned server data. The
 * feed is reached by moving FriendActivity's pager to page 1 and laying its rows out with rows().
 * After each click, settle() and a second rows() call let rebound rows show the server's answer.
 * Checks cover requests posted for likes, friend requests, comments and replies, the counts drawn
 * afterwards, and how the detail folds its likers; two tests reshape fixtures with server.override
 * and data() before opening a screen.
 */
package com.peldetix.fengmi.friends;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.FriendActivity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.dynamic.TrendsFragment;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.dynamic.detail.FriendTrendsDetailActivity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.dynamic.detail.FriendTrendsDetailAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DynamicsTest extends FriendsAppTest {

    @Test
    public void dynamicsFeedShowsPostsLikesAndAddsRecommendedFriend() {
        login();
        FriendActivity activity = open(FriendActivity.class, null);
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1);
        settle();
        // Page 1 of the pager is the feed, loaded once with page=1 and limit=10.
        assertEquals(1, server.requests("GET social/dynamicsList?page=1&limit=10").size());
        TrendsFragment trends = fragment(activity, TrendsFragment.class);
        RecyclerView list = rows(trends.getView().findViewById(R.id.recyclerView));
        String shown = texts(list);
        assertTrue(shown, shown.contains("今天小区花园的桂花开了，好香") && shown.contains("陈大海:") && shown.contains("赵晓明")
                && shown.contains("2025年12月"));

        // Clicking the body of row 0 opens its detail with id 101.
        list.getChildAt(0).findViewById(R.id.lyItem).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(FriendTrendsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("101", detail.getStringExtra("id"));

        // Liking post 101 posts comment/support with resource type 3; once rows are rebound its
        // count reads 6.
        TextView like = list.getChildAt(0).findViewById(R.id.item_follow_num_txt);
        like.performClick();
        settle();
        assertEquals(1, server.requests("POST comment/support?resourceType=3&resourceId=101").size());
        rows(list);
        assertEquals("6", ((TextView) list.getChildAt(0).findViewById(R.id.item_follow_num_txt)).getText().toString());

        // Row 1 holds a recommended user 5; after adding, the button reads 已是好友, and a second
        // click sends nothing, leaving a single addFriend request.
        TextView add = list.getChildAt(1).findViewById(R.id.item_display_layout).findViewById(R.id.item_follow_txt);
        add.performClick();
        settle();
        assertEquals(1, server.requests("POST social/addFriend?friendId=5").size());
        rows(list);
        assertEquals("已是好友", ((TextView) list.getChildAt(1).findViewById(R.id.item_follow_txt)).getText().toString());
        list.getChildAt(1).findViewById(R.id.item_follow_txt).performClick();
        settle();
        assertEquals(1, server.requests("POST social/addFriend?friendId=5").size());
    }

    @Test
    public void firstCommentOnADynamicShowsInTheFeed() throws Exception {
        login();
        // Removing fmComments wherever it directly follows an empty attachment list leaves those
        // posts with no comment list at all, so the first comment must appear without one.
        server.override("social/dynamicsList", data("social/dynamicsList.json").replace("\"attachment\":[],\"fmComments\":[]", "\"attachment\":[]"));
        FriendActivity activity = open(FriendActivity.class, null);
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1);
        settle();
        RecyclerView list = rows(fragment(activity, TrendsFragment.class).getView().findViewById(R.id.recyclerView));
        list.getChildAt(2).findViewById(R.id.item_msg_num_txt).performClick();   // 王芳's post, no comments yet
        Dialog pop = ShadowDialog.getLatestDialog();
        ((EditText) pop.findViewById(R.id.edtContent)).setText("我也想去");
        // Submitting from the pop-up posts comment/add once; after rebinding, row 2 shows a count
        // of 1 and the new text.
        pop.findViewById(R.id.tvSubmit).performClick();
        settle();
        assertEquals(1, server.requests("POST comment/add").size());
        rows(list);
        assertEquals("1", ((TextView) list.getChildAt(2).findViewById(R.id.item_msg_num_txt)).getText().toString());
        assertTrue(texts(list.getChildAt(2)).contains("我也想去"));
    }

    @Test
    public void dynamicDetailShowsCommentsAndAddsCommentAndReply() {
        login();
        Bundle extras = new Bundle();
        extras.putString("id", "101");
        FriendTrendsDetailActivity activity = open(FriendTrendsDetailActivity.class, extras);
        // The detail page fetches the dynamic and its comment list once each.
        assertEquals(1, server.requests("GET social/dynamic/101/detail").size());
        assertEquals(1, server.requests("GET comment/list?").size());
        RecyclerView list = rows(activity.findViewById(R.id.recyclerView));
        String shown = texts(list);
        assertTrue(shown, shown.contains("林小雨") && shown.contains("今天小区花园的桂花开了，好香")
                && shown.contains("真漂亮") && shown.contains("1条回复") && shown.contains("2025-12-1"));
        // tvTime shows a relative age, digits then one of the units then 前; the trailing newline
        // in the pattern matches the line end texts() returns.
        assertTrue(texts(activity.findViewById(R.id.tvTime)).matches("\\d+(年|个月|周|天)前\n"));
        assertFalse(texts(activity.getWindow().getDecorView()).contains("提交"));    // comments go through the pop-up
        ((ViewGroup) activity.findViewById(R.id.gridLayout)).getChildAt(0).performClick();
        assertEquals("3", shadowOf(activity).getNextStartedActivity().getStringExtra(Constans.userId));   // likers in list order

        TextView commentNum = activity.findViewById(R.id.item_msg_num_txt);
        commentNum.performClick();
        Dialog pop = ShadowDialog.getLatestDialog();
        EditText input = pop.findViewById(R.id.edtContent);
        // Submitting empty text sets an error on the field.
        pop.findViewById(R.id.tvSubmit).performClick();
        assertEquals("请输入内容", input.getError().toString());
        input.setText("我也想去");
        pop.findViewById(R.id.tvSubmit).performClick();
        settle();
        // The comment goes to resource 101 with type 3; afterwards the count reads 3 and the
        // comment list has been fetched a second time.
        String sent = server.requests("POST comment/add").get(0);
        assertTrue(sent, sent.contains("resourceId=101") && sent.contains("resourceType=3") && sent.contains("content=%E6%88%91"));
        assertEquals("3", commentNum.getText().toString());
        assertEquals(2, server.requests("GET comment/list?").size());

        FriendTrendsDetailAdapter adapter = (FriendTrendsDetailAdapter) list.getAdapter();
        // Clicking comment 1 opens the reply pop-up for it; submitting posts to comment 302's
        // reply path, and that comment's reply count becomes 1.
        adapter.getOnItemClickListener().onItemClick(adapter, null, 1);
        pop = ShadowDialog.getLatestDialog();
        ((EditText) pop.findViewById(R.id.edtContent)).setText("一起");
        pop.findViewById(R.id.tvSubmit).performClick();
        settle();
        assertEquals(1, server.requests("POST comment/302/reply").size());
        assertEquals(1, adapter.getData().get(1).getReplyCount());
    }

    @Test
    public void dynamicDetailFoldsItsLikersAfterALikeReloadsThem() throws Exception {
        login();
        StringBuilder likers = new StringBuilder();
        // Builds nine likers with ids 3 to 11, a comma before each but the first:
        // {"id":3},{"id":4} and so on up to {"id":11}.
        for (int i = 3; i < 12; i++) likers.append(i > 3 ? "," : "").append("{\"id\":").append(i).append("}");
        // The lazy pattern matches from the first array that starts with id 3 to its nearest
        // closing bracket, so only that likers array is swapped.
        server.override("social/dynamic/{id}/detail", data("social/dynamic/{id}/detail.json")
                .replaceFirst("\\[\\{\"id\":3.*?\\]", "[" + likers + "]"));
        Bundle extras = new Bundle();
        extras.putString("id", "101");
        FriendTrendsDetailActivity activity = open(FriendTrendsDetailActivity.class, extras);
        TextView fold = activity.findViewById(R.id.tvFold);
        // Expanding turns the toggle to 收起; a like reloads the detail, which resets it to 展开, and
        // it can still expand again afterwards.
        click(fold);
        assertEquals("收起", fold.getText().toString());
        click(activity.findViewById(R.id.item_follow_num_txt));
        assertEquals(2, server.requests("GET social/dynamic/101/detail").size());
        assertEquals("展开", fold.getText().toString());
        click(fold);
        assertEquals("收起", fold.getText().toString());
    }
}
