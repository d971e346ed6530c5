/*
 * Walks a new post from its checks through to publishing. The title bar's publish button first
 * refuses a missing title and then a missing circle. The circle comes back as a result from the
 * joined-circle list, the place arrives on RxBus, and the publish request goes to the chosen
 * circle. The test opens the circle list itself from the started intent and feeds that list's
 * result intent back to the post screen.
 */
package com.peldetix.fengmi.circle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.create.CreatePostActivity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.minejoin.MineCircleListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CreatePostTest extends CircleAppTest {

    /** Job 103: a post needs a title, a text and one of my circles; with a place it is published. */
    @Test
    public void publishPostInMyCircle() {
        login();
        CreatePostActivity activity = open(CreatePostActivity.class, null);
        TextView publish = ((CommonTitleBar) activity.findViewById(R.id.titleBar)).getRightTextView();
        EditText title = activity.findViewById(R.id.edtTitle);
        publish.performClick();
        // A missing title is reported as the title field's error.
        assertEquals("请输入主题", title.getError().toString());
        title.setText("周末约跑");
        ((EditText) activity.findViewById(R.id.edtContent)).setText("周六早上六点，五缘湾");
        publish.performClick();
        // With the title and text filled, the next refusal is the missing circle, shown as a
        // toast.
        assertEquals("请选择圈子", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.tvMineCircle).performClick();
        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertEquals(MineCircleListActivity.class.getName(), asked.getComponent().getClassName());
        // The started list is not run on its own, so the test opens MineCircleListActivity itself
        // and later hands its result back.
        MineCircleListActivity mine = open(MineCircleListActivity.class, null);
        assertEquals(1, server.requests("GET circle/myJoinCircle?limit=20&page=1").size());
        RecyclerView list = laidOut(mine.findViewById(R.id.recyclerView));
        assertTrue(texts(list).contains("夜跑团"));
        ((SmartRefreshLayout) mine.findViewById(R.id.smartRefreshLayout)).autoRefresh();   // a pull reloads page 1
        settle();
        assertEquals(2, server.requests("GET circle/myJoinCircle?limit=20&page=1").size());
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        // Picking position 1 finishes the list with the chosen circle in its result intent.
        adapter.getOnItemClickListener().onItemClick(adapter, list, 1);
        assertTrue(mine.isFinishing());
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, shadowOf(mine).getResultIntent());
        // The result fills tvMineCircle with the circle's name.
        assertEquals("夜跑团", ((TextView) activity.findViewById(R.id.tvMineCircle)).getText().toString());

        Bundle place = new Bundle(); // as MapSelectionpointActivity posts the picked place
        place.putString("province", "福建省");
        place.putString("city", "厦门市");
        place.putString("latitude", "24.52");
        place.putString("longitude", "118.15");
        place.putString("title", "五缘湾湿地公园");
        // The tag "addressLocation" routes this Bundle to the open post screen, which then shows
        // the place's title in tvLocation.
        RxBus.getDefault().post(place, "addressLocation");
        settle();
        assertEquals("五缘湾湿地公园", ((TextView) activity.findViewById(R.id.tvLocation)).getText().toString());

        publish.performClick();
        settle();
        // The publish path carries the chosen circle's id, 6, and the body carries the URL-encoded
        // title and the place's latitude.
        String sent = server.requests("POST circle/6/publish").get(0);
        assertTrue(sent, sent.contains("title=%E5%91%A8%E6%9C%AB%E7%BA%A6%E8%B7%91") && sent.contains("latitude=24.52"));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
