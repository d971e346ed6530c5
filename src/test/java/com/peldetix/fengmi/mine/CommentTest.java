/*
 * Robolectric test that reaches the review list from the mine tab of the main screen, then checks
 * the first page's rows and the request the second page sends. The two pages differ only in the
 * photo parameter of user/myComment: empty on the first page and 1 on the second.
 */
package com.peldetix.fengmi.mine;

import android.support.v4.view.ViewPager;

import com.peldetix.fengmi.AppTest;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.mvp.view.activity.MainActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.CommentActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CommentTest extends AppTest {

    @Test
    public void myReviewsAllAndWithPictures() {
        login();
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.tab_mine).performClick();
        settle();
        main.findViewById(R.id.item_comment_txt).performClick();
        settle();
        // Only the started intent is checked here; the comment screen is then opened directly.
        assertEquals(CommentActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        CommentActivity comments = open(CommentActivity.class, null);
        // The first page requests 50 reviews with an empty photo filter.
        assertEquals("GET user/myComment?photo=&limit=50&page=1", server.requests("user/myComment").get(0));
        ViewPager pager = comments.findViewById(R.id.pager);
        String rows = texts(Rows.lay(pager.getChildAt(0).findViewById(R.id.commnet_recy)));
        assertTrue(rows, rows.contains("阿杰沙茶面") && rows.contains("汤头浓郁，分量很足") && rows.contains("感谢您的光临")
                && rows.contains("招牌沙茶面") && rows.contains("鼓浪屿馅饼"));
        pager.setCurrentItem(1);
        settle();
        // Selecting page 1 must send the second request with photo=1.
        assertEquals("GET user/myComment?photo=1&limit=50&page=1", server.requests("user/myComment").get(1));
    }
}
