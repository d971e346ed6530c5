package com.peldetix.fengmi.circle;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.dynamic.detail.CircleTrendsDetailActivity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CircleTrendsDetailTest extends CircleAppTest {

    private static CircleTrendsDetailActivity openDetail() {
        Bundle extras = new Bundle();
        extras.putInt("topicId", 11);
        return open(CircleTrendsDetailActivity.class, extras);
    }

    private static ListView listView(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The admin menu of the post: its items, and a click on one of them. */
    private static void menu(CircleTrendsDetailActivity activity, String item) {
        ((CommonTitleBar) activity.findViewById(R.id.titleBar)).getRightImageButton().performClick();
        ListView list = listView(dialog());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(list.getAdapter().getItem(i))) list.performItemClick(null, i, i);
        }
        settle();
    }

    /** Job 104: a post with its comments; like, comment, collect, pin and delete. */
    @Test
    public void postDetailLikeCommentCollectPinDelete() {
        login();
        CircleTrendsDetailActivity activity = openDetail();
        assertEquals(1, server.requests("GET circle/topic/11/detail").size());
        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("周末环湖跑") && shown.contains("来自圈子：跑步爱好者") && shown.contains("林小雨"));
        assertEquals(1, server.requests("GET comment/list").size());

        activity.findViewById(R.id.ivLike).performClick();
        settle();
        assertEquals(1, server.requests("POST comment/support?resourceType=4&resourceId=11").size());

        activity.findViewById(R.id.ivComment).performClick();
        View pop = dialog();
        ((EditText) pop.findViewById(R.id.edtContent)).setText("算我一个");
        pop.findViewById(R.id.tvSubmit).performClick();
        settle();
        String sent = server.requests("POST comment/add").get(0);
        assertTrue(sent, sent.contains("resourceId=11") && sent.contains("resourceType=4"));
        assertEquals(2, server.requests("GET comment/list").size());

        menu(activity, "收藏\u0006");
        assertEquals(1, server.requests("POST comment/collect?resourceType=4&resourceId=11").size());
        menu(activity, "置顶\u0002");
        assertEquals(1, server.requests("POST circle/topic/11/setStick?flag=1").size());
        menu(activity, "删除帖子\u0004");
        assertEquals(1, server.requests("POST circle/topic/11/delete").size());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
