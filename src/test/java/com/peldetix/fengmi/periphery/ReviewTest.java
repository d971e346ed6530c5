/*
 * Covers shop reviews: the selected reviews and their pages, a review without pictures, following
 * a shop from a review's detail, posting a review with photos, and the detail's like, reply and
 * report. Each test starts from StoreTest.openStore and moves on with opened and open. Detail
 * actions are checked by the POST they send and by the detail being loaded again, counted through
 * evaluateDetail requests. TemporaryFolder gives the photo test a fresh directory for its files.
 */
package com.peldetix.fengmi.periphery;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.mvp.view.activity.periphery.CommentDeatilActivity;
import com.peldetix.fengmi.mvp.view.activity.periphery.PeripheryStoreActivity;
import com.peldetix.fengmi.mvp.view.activity.periphery.PushCommentActivity;
import com.peldetix.fengmi.mvp.view.activity.periphery.SelectedCommentActivity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.create.SelectImgFragment;
import com.peldetix.fengmi.mvp.view.fragment.periphery.child.SelectedCommentFragment;
import com.willy.ratingbar.ScaleRatingBar;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import static org.junit.Assert.*;

public class ReviewTest extends PeripheryBase {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void selectedReviews() {
        PeripheryStoreActivity store = StoreTest.openStore();
        String onStore = shown(store.findViewById(R.id.selected_comment_recy));
        assertTrue(onStore, onStore.contains("排队有点久，味道不错"));
        click(store.findViewById(R.id.selected_comment_txt));
        SelectedCommentActivity selected = open(SelectedCommentActivity.class, opened(store, SelectedCommentActivity.class).getExtras());
        // Opening the selected screen asks for shop 101's reviews of type 1, first page, 10 per
        // page.
        String sent = request("circum/evaluateList");
        assertTrue(sent, sent.contains("shopId=101") && sent.contains("type=1") && sent.contains("page=1") && sent.contains("limit=10"));
        // The first attached fragment must be the selected-reviews page, which holds the type 1
        // list.
        Fragment page = selected.getSupportFragmentManager().getFragments().get(0);
        assertTrue(page instanceof SelectedCommentFragment);
        String shown = shown(page.getView().findViewById(R.id.selected_comment_recy));
        // Each review's createTime is shown as a year and month, here 2025年12月.
        assertTrue(shown, shown.contains("沙茶面汤头很浓，料也足") && shown.contains("环境干净，服务热情") && shown.contains("2025年12月"));

        ((ViewPager) selected.findViewById(R.id.pager)).setCurrentItem(1);
        settle();
        // The second page loads its own list, type=0, exactly once.
        assertEquals(1, server.requests("circum/evaluateList?shopId=101&type=0").size());
    }

    /** A review without pictures shows no picture frame in the shop's review list. */
    @Test
    public void reviewWithoutPicturesShowsNoPictureFrame() {
        // A single review whose img and interest arrays are both empty.
        server.override("circum/evaluateList", "{\"status\":200,\"msg\":\"success\",\"data\":{\"pages\":1,\"records\":[{\"id\":804,"
                + "\"userName\":\"阿美\",\"avatar\":\"\",\"content\":\"环境干净\",\"createTime\":1765728000,\"interest\":[],\"img\":[]}]}}");
        PeripheryStoreActivity store = StoreTest.openStore();
        click(store.findViewById(R.id.selected_comment_txt));
        SelectedCommentActivity selected = open(SelectedCommentActivity.class, opened(store, SelectedCommentActivity.class).getExtras());
        RecyclerView list = selected.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.selected_comment_recy);
        assertTrue(shown(list).contains("环境干净"));
        // The picture frame of the first row stays hidden.
        assertFalse(list.getChildAt(0).findViewById(R.id.display_single_imge).isShown());
    }

    /** Job 20 from a review of the shop's review list, which the app keeps open behind it. */
    @Test
    public void followTheShopFromAReviewOfItsList() {
        // Errors RxJava cannot deliver are gathered here; the list must still be empty at the end.
        List<Throwable> uncaught = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(uncaught::add);  // on a phone, what reaches it ends the app
        PeripheryStoreActivity store = StoreTest.openStore();
        click(store.findViewById(R.id.selected_comment_txt));
        SelectedCommentActivity selected = open(SelectedCommentActivity.class, opened(store, SelectedCommentActivity.class).getExtras());
        RecyclerView list = selected.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.selected_comment_recy);
        shown(list);
        // A click on the row itself opens that review's detail.
        click(list.getChildAt(0));
        CommentDeatilActivity review = open(CommentDeatilActivity.class, opened(selected, CommentDeatilActivity.class).getExtras());
        shown(review.findViewById(R.id.comment_deatils_recy));
        // Following posts saveHotShop for shop 101, after which the detail is loaded a second
        // time.
        click(review.findViewById(R.id.item_follow_imge));
        assertTrue(request("POST circum/saveHotShop").contains("shopId=101"));
        assertEquals(2, server.requests("circum/evaluateDetail").size());
        assertEquals("[]", uncaught.toString());
    }

    @Test
    public void postAReviewWithPhotos() throws Exception {
        PeripheryStoreActivity store = StoreTest.openStore();
        click(store.findViewById(R.id.push_comment));
        PushCommentActivity push = open(PushCommentActivity.class, opened(store, PushCommentActivity.class).getExtras());
        TextView send = ((CommonTitleBar) push.findViewById(R.id.titleBar)).getRightTextView();

        click(send);
        assertEquals("请输入评论的内容", toast());
        assertTrue(server.requests("POST").isEmpty());

        // Two empty image files in a fresh folder are the photos to attach.
        File photos = folder.newFolder();
        new File(photos, "a.png").createNewFile();
        new File(photos, "b.jpg").createNewFile();
        // picture.dir points at that folder only while the add button is clicked, and is cleared
        // in finally even if the click fails.
        System.setProperty("picture.dir", photos.getPath());
        try {
            RecyclerView pictures = push.findViewById(R.id.relative_image).findViewById(R.id.recyclerView);
            shown(pictures);
            click(pictures.getChildAt(0).findViewById(R.id.ivAdd));
        } finally {
            System.clearProperty("picture.dir");
        }
        ((EditText) push.findViewById(R.id.input_cotent_edit)).setText("  面很好吃，下次还来  ");
        ((ScaleRatingBar) push.findViewById(R.id.ratingbar_bar)).setRating(4);
        // Sending first uploads both files, then posts the review with the names the upload
        // returned, upload1.png and upload2.jpg.
        click(send);

        String upload = request("POST common/uploadFile");
        assertTrue(upload, upload.contains("a.png") && upload.contains("b.jpg"));
        String added = request("POST circum/addEvaluate");
        assertTrue(added, added.contains("shopId=101") && added.contains("grade=4.0") && added.contains("isAnonymity=0")
                && added.contains("upload1.png") && added.contains("upload2.jpg") && added.contains("content=%E9%9D%A2"));
        assertEquals("发表成功", toast());
        assertTrue(push.isFinishing());
    }

    @Test
    public void reviewDetailRepliesLikeReplyAndReport() {
        PeripheryStoreActivity store = StoreTest.openStore();
        RecyclerView onStore = store.findViewById(R.id.selected_comment_recy);
        shown(onStore);
        click(onStore.getChildAt(0));
        CommentDeatilActivity review = open(CommentDeatilActivity.class, opened(store, CommentDeatilActivity.class).getExtras());
        // The detail loads review 801 and its replies, one request each.
        assertTrue(request("circum/evaluateDetail").contains("evaluateId=801"));
        assertTrue(request("circum/replyList").contains("replyId=801"));
        RecyclerView list = review.findViewById(R.id.comment_deatils_recy);
        String shown = shown(list);
        assertTrue(shown, shown.contains("沙茶面汤头很浓，料也足") && shown.contains("老街沙茶面") && shown.contains("评论（2）")
                && shown.contains("同感，下次一起去") && shown.contains("36"));
        // The texts hold the review, the shop name, the reply count 评论（2） and a reply.
        assertEquals(shown, 3, shown.split("2025年12月", -1).length - 1); // the review and its two replies
        assertFalse(review.findViewById(R.id.display_single_imge).isShown()); // two pictures: the grid alone

        // Liking posts comment/support for 801 with resourceType=6 and loads the detail again.
        click(review.findViewById(R.id.comment_deatils_linke_num_txt));
        String like = request("POST comment/support");
        assertTrue(like, like.contains("resourceType=6") && like.contains("801"));
        assertEquals(2, server.requests("circum/evaluateDetail").size());

        // After the reload the list is laid out again so the reply button clicked next belongs to
        // a bound row.
        shown(list);
        click(review.findViewById(R.id.comment_deatils_comment_num_txt));
        Dialog pop = dialog();
        // An empty reply is refused with an error on the text field.
        click(pop.findViewById(R.id.tvSubmit));
        assertEquals("请输入内容", ((EditText) pop.findViewById(R.id.edtContent)).getError().toString());
        ((EditText) pop.findViewById(R.id.edtContent)).setText("我也觉得");
        click(pop.findViewById(R.id.tvSubmit));
        // A reply is posted through addEvaluate with replyId=801; the dialog closes and the detail
        // is loaded a third time.
        String reply = request("POST circum/addEvaluate");
        assertTrue(reply, reply.contains("replyId=801") && reply.contains("shopId=101") && reply.contains("isAnonymity=0"));
        assertFalse(pop.isShowing());
        assertEquals(3, server.requests("circum/evaluateDetail").size());

        shown(list);
        click(review.findViewById(R.id.item_report_txt));
        Dialog report = dialog();
        // Saving with no reason chosen only toasts 请说明举报原因.
        click(report.findViewById(R.id.btn_save));
        assertEquals("请说明举报原因", toast());
        RadioGroup reasons = report.findViewById(R.id.rgReport);
        // With the first reason chosen, the report goes out for resource 801 with resourceType=6
        // and that reason's text.
        click(reasons.getChildAt(0));
        click(report.findViewById(R.id.btn_save));
        String reported = request("POST comment/report");
        assertTrue(reported, reported.contains("resourceType=6") && reported.contains("resourceId=801")
                && reported.contains("content=%E5%9E%83"));
        assertEquals("举报成功", toast());
    }
}
