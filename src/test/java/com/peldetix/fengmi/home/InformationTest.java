/*
 * Drives the news screens against the test server: the channel pager and channel editing, search,
 * an article with hot spots, related goods and comments, the reply thread and reporting, and the
 * user's own comments and replies. request() insists on exactly one matching request and
 * URL-decodes it, so queries can be compared with their Chinese text. find() locates views by the
 * text they show. Lists are laid out one by one before texts are read, so each RecyclerView has
 * its rows bound. Dialogs are reached as the latest dialog Robolectric recorded, so the helpers
 * only see the dialog opened last.
 */
package com.peldetix.fengmi.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldetix.fengmi.AppTest;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.mvp.view.activity.information.ChannelActivity;
import com.peldetix.fengmi.mvp.view.activity.information.InformationActivity;
import com.peldetix.fengmi.mvp.view.activity.information.NewsMessageActivity;
import com.peldetix.fengmi.mvp.view.activity.information.detail.AcCommentDetail;
import com.peldetix.fengmi.mvp.view.activity.information.detail.AcInformationDetail;
import com.peldetix.fengmi.mvp.view.activity.information.search.InfoSearchActivity;
import com.peldetix.fengmi.mvp.view.activity.login.LoginActivity;
import com.peldetix.fengmi.mvp.view.fragment.information.InformationFragment;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 115 to 122: the news by channel, channels, search, an article, its comments and replies. */
public class InformationTest extends AppTest {

    /**
     * Lays out the whole window and its lists first, so texts also sees list rows.
     */
    private static String shown(Activity activity) {
        layoutAll(activity.getWindow().getDecorView());
        return texts(activity.getWindow().getDecorView());
    }

    /** Lays out the screen and each list in it, so that the lists hold their rows. */
    private static void layoutAll(View view) {
        // The whole tree gets one layout pass before each list is given its own.
        layout(view);
        lists(view);
    }

    /**
     * Walks every descendant depth-first; a RecyclerView is laid out and still searched, so lists
     * nested inside rows are reached too.
     */
    private static void lists(View view) {
        if (view instanceof RecyclerView) layout(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) lists(((ViewGroup) view).getChildAt(i));
        }
    }

    /**
     * Fails unless exactly one recorded request contains the text, and names the text in the
     * message; the filter is applied before decoding, and only the returned line is decoded.
     */
    private static String request(String text) {
        List<String> found = server.requests(text);
        assertEquals(text, 1, found.size());
        try {
            return URLDecoder.decode(found.get(0), "UTF-8");
        } catch (Exception e) {
            // UTF-8 is always supported, but URLDecoder.decode declares a checked exception, which
            // is rethrown as a test failure.
            throw new AssertionError(e);
        }
    }

    /** The view showing this text, under root. */
    private static View find(View root, String text) {
        // Searches depth-first and returns the first view whose whole text equals the given one,
        // or null when none does.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View dialogView(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Asserts that the latest dialog is still showing, so a dismissed dialog fails here
        // instead of yielding one of its old views.
        assertTrue(dialog.isShowing());
        return find(dialog.getWindow().getDecorView(), text);
    }

    /** The list row showing this text. */
    private static View row(Activity activity, String text) {
        View row = find(activity.getWindow().getDecorView(), text);
        while (((View) row.getParent()).getId() != R.id.recyclerView) row = (View) row.getParent();
        return row;
    }

    /**
     * The article screen reads the id as an int under "newsId".
     */
    private static Bundle newsId(int id) {
        Bundle extras = new Bundle();
        extras.putInt("newsId", id);
        return extras;
    }

    @Test
    public void newsOfTheLocatedCityByChannel() {
        InformationActivity news = open(InformationActivity.class, null);
        // endsWith requires the city code to be the last query parameter of the tags request.
        assertTrue(request("GET news/tags").endsWith("cityId=350200"));
        assertEquals(4, ((ViewPager) news.findViewById(R.id.pager)).getAdapter().getCount());
        // The first channel's news loads on opening; areaId 11 is the tagId that the next test
        // finds in that page's arguments.
        assertEquals("GET news/list?areaId=11&limit=20&page=1", request("GET news/list"));
        String shown = shown(news);
        for (String text : new String[]{"厦门市", "本地", "出行", "湖里区新增三处社区公园", "枋湖客运站春运加开班车", "本周末厦门多云转晴"}) {
            assertTrue(text, shown.contains(text));
        }
        news.findViewById(R.id.edit_search).performClick();
        assertEquals(InfoSearchActivity.class.getName(), shadowOf(news).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aChannelPageKeepsItsNewsWhenThePagerComesBack() {
        InformationActivity news = open(InformationActivity.class, null);
        ViewPager pager = news.findViewById(R.id.pager);
        pager.setCurrentItem(3, false);  // 出行: 本地's page is destroyed
        settle();
        // Cleared so that the return to the first page can be checked for a reload.
        server.reset();
        pager.setCurrentItem(0, false);  // back to 本地
        settle();
        assertTrue(server.requests("GET news/list").isEmpty());
        Fragment local = null;
        // The page is found by its tagId argument, not by its index in the manager's list.
        for (Fragment page : news.getSupportFragmentManager().getFragments()) {
            if (page instanceof InformationFragment && page.getArguments().getInt("tagId") == 11) local = page;
        }
        layoutAll(local.getView());
        assertTrue(texts(local.getView()).contains("湖里区新增三处社区公园"));
    }

    @Test
    public void editedChannelsBecomeTheNewsTabs() {
        InformationActivity news = open(InformationActivity.class, null);
        news.findViewById(R.id.add_image).performClick();
        Intent started = shadowOf(news).getNextStartedActivityForResult().intent;
        assertEquals(ChannelActivity.class.getName(), started.getComponent().getClassName());

        ChannelActivity channels = open(ChannelActivity.class, started.getExtras());
        RecyclerView mine = channels.findViewById(R.id.recyclerView);
        RecyclerView other = channels.findViewById(R.id.recyclerView2);
        assertEquals(4, mine.getAdapter().getItemCount());
        assertEquals(0, other.getAdapter().getItemCount());
        layout(mine);
        // The first channel cannot be removed, because its close icon is hidden.
        assertEquals(View.GONE, mine.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivClose).getVisibility());
        mine.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivClose).performClick();  // 民生 goes
        // Position 1 is clicked twice because removing a channel moves the next one into its
        // place.
        mine.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivClose).performClick();  // 美食 goes
        BaseQuickAdapter others = (BaseQuickAdapter) other.getAdapter();
        // Clicking position 1 of the other list brings a removed channel back, so three of the
        // original four remain.
        others.getOnItemClickListener().onItemClick(others, null, 1);  // 美食 comes back
        assertEquals(3, mine.getAdapter().getItemCount());
        find(channels.getWindow().getDecorView(), "完成").performClick();
        assertTrue(channels.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(channels).getResultCode());

        // The result carries no data intent, so the new tabs cannot come from the result.
        shadowOf(news).receiveResult(started, Activity.RESULT_OK, null);
        settle();
        assertEquals(3, ((ViewPager) news.findViewById(R.id.pager)).getAdapter().getCount());
        String shown = shown(news);
        assertTrue(shown.contains("美食"));
        assertFalse(shown.contains("民生"));
        assertTrue(shown.contains("湖里区新增三处社区公园"));  // 本地's page, made again, keeps its news
        server.reset();
        ((ViewPager) news.findViewById(R.id.pager)).setCurrentItem(1);
        settle();
        request("GET news/list?areaId=14&");
    }

    @Test
    public void newsTagsOfADistrictWhoseCodeRepeatsItsLastDigits() {
        // The code 110101 ends in the pair 01, which also appears earlier in it; the tags request
        // must still ask for cityId 110100, with only the final pair zeroed.
        System.setProperty("location.adcode", "110101");
        try {
            open(InformationActivity.class, null);
        } finally {
            System.clearProperty("location.adcode");
        }
        assertTrue(request("GET news/tags").endsWith("cityId=110100"));
    }

    @Test
    public void channelsAreDoneWithWhenTheServerHasNone() {
        // An empty tag list must not stop the done button from finishing with RESULT_OK.
        server.override("news/tags", "{\"status\":200,\"msg\":\"success\",\"data\":[]}");
        ChannelActivity channels = open(ChannelActivity.class, null);
        find(channels.getWindow().getDecorView(), "完成").performClick();
        assertTrue(channels.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(channels).getResultCode());
    }

    @Test
    public void searchingNewsNeedsAKeyword() {
        InfoSearchActivity search = open(InfoSearchActivity.class, null);
        EditText keyword = search.findViewById(R.id.edtSearch);
        // A search action with an empty box sends nothing.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertTrue(server.requests("search/news").isEmpty());

        keyword.setText("公园");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        // Compared after decoding, so the keyword appears as typed.
        assertEquals("GET search/news?keyword=公园&limit=20&page=1", request("search/news"));
        String shown = shown(search);
        assertTrue(shown.contains("公园周边停车指南"));
        assertFalse(shown.contains("暂无数据"));

        ((SmartRefreshLayout) search.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        settle();
        assertEquals(2, server.requests("GET search/news").size());
    }

    @Test
    public void anArticleWithHotSpotsGoodsAndComments() {
        AcInformationDetail detail = open(AcInformationDetail.class, newsId(501));
        // Each of these four loads must be requested exactly once on opening.
        request("GET news/501/detail");
        request("GET news/hotspot");
        request("GET group/relatedGoods");
        assertEquals("GET news/501/comments?limit=20&page=1", request("GET news/501/comments"));
        String shown = shown(detail);
        for (String text : new String[]{"湖里区新增三处社区公园", "消息来源：厦门日报", "阳光玫瑰葡萄", "￥39.9", "热点资讯",
                "厦门地铁4号线年底通车", "热门评论", "离我家很近，周末带孩子去", "2回复"}) {
            assertTrue(text, shown.contains(text));
        }
        // The web view is looked up from the root view of the A+ font button; one tap on that
        // button sets the text zoom to 150.
        WebView web = (WebView) find(detail.getWindow().getDecorView(), "A+").getRootView().findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("市民可免费入园"));
        find(detail.getWindow().getDecorView(), "A+").performClick();
        assertEquals(150, web.getSettings().getTextZoom());

        // a related good needs a login
        ((View) find(detail.getWindow().getDecorView(), "阳光玫瑰葡萄").getParent()).performClick();
        // This test never calls login(), so tapping a related good starts LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // a hot spot opens its own article in place of this one
        RecyclerView list = detail.findViewById(R.id.inforrmation_recy);
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        // Data index 1 is the hot spot for article 506, and tapping it also finishes this screen.
        adapter.getOnItemClickListener().onItemClick(adapter, null, 1);
        Intent hot = shadowOf(detail).getNextStartedActivity();
        assertEquals(506, hot.getIntExtra("newsId", 0));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void collectingAnArticleAndLikingAComment() {
        AcInformationDetail detail = open(AcInformationDetail.class, newsId(501));
        // The two taps toggle: the first collects and the second cancels, each sending one
        // request.
        detail.findViewById(R.id.ivLike).performClick();
        settle();
        detail.findViewById(R.id.ivLike).performClick();
        settle();
        request("POST comment/collect?resourceType=1&resourceId=501");
        request("POST comment/cancelCollect?resourceType=1&resourceId=501");

        // Laid out again so the comment rows are bound before one is found by its text.
        layoutAll(detail.getWindow().getDecorView());
        // The comment text's parent holds that comment's like button and its count.
        View comment = ((View) find(detail.getWindow().getDecorView(), "离我家很近，周末带孩子去").getParent());
        comment.findViewById(R.id.ivLike).performClick();
        settle();
        request("POST comment/support?resourceType=2&resourceId=601");
        assertEquals("5", ((TextView) comment.findViewById(R.id.tvLike)).getText().toString());
    }

    @Test
    public void commentingAndReplyingOnAnArticle() {
        AcInformationDetail detail = open(AcInformationDetail.class, newsId(501));
        find(detail.getWindow().getDecorView(), "写评论...").performClick();
        // Submitting an empty box sets an error on the input instead of posting.
        dialogView("提交").performClick();
        assertEquals("请输入内容", ((EditText) dialogView("").getRootView().findViewById(R.id.edtContent)).getError().toString());
        assertTrue(server.requests("comment/add").isEmpty());

        // Cleared so that the comment post and the reload after it are each counted once.
        server.reset();
        ((EditText) dialogView("提交").getRootView().findViewById(R.id.edtContent)).setText("支持！");
        dialogView("提交").performClick();
        settle();
        String add = request("POST comment/add");
        assertTrue(add, add.contains("content=支持！") && add.contains("resourceId=501") && add.contains("resourceType=1"));
        // A successful comment reloads the first page of comments and closes the dialog.
        assertEquals("GET news/501/comments?limit=20&page=1", request("news/501/comments"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // a reply to a comment; an error reply keeps the dialog open with its message
        RecyclerView list = detail.findViewById(R.id.inforrmation_recy);
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        // The comment row is counted back from the end of the data; its click opens the reply
        // dialog with the commenter's name in the hint.
        int row = adapter.getData().size() - 2;
        adapter.getOnItemClickListener().onItemClick(adapter, null, row);
        EditText reply = (EditText) dialogView("提交").getRootView().findViewById(R.id.edtContent);
        assertEquals("回复陈大海", reply.getHint().toString());
        reply.setText("同去");
        // The override matches the reply path with the comment id left as a placeholder.
        server.override("comment/{commentId}/reply", "{\"status\":500,\"msg\":\"评论过于频繁\"}");
        dialogView("提交").performClick();
        settle();
        assertEquals("评论过于频繁", ShadowToast.getTextOfLatestToast());
        // The failed reply keeps the dialog and the typed text, so the same submit is pressed
        // again below.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // After the reset, the second reply is expected to succeed.
        server.reset();
        dialogView("提交").performClick();
        settle();
        String sent = request("POST comment/601/reply");
        assertTrue(sent, sent.contains("content=同去"));
        // The successful reply raises the comment's reply count from 2 to 3.
        assertTrue(shown(detail).contains("3回复"));
    }

    @Test
    public void aReplyThreadAndReportingIt() {
        AcInformationDetail detail = open(AcInformationDetail.class, newsId(501));
        layoutAll(detail.getWindow().getDecorView());
        // The reply count opens the reply thread for comment 601.
        find(detail.getWindow().getDecorView(), "2回复").performClick();
        Intent thread = shadowOf(detail).getNextStartedActivity();
        assertEquals(AcCommentDetail.class.getName(), thread.getComponent().getClassName());

        AcCommentDetail replies = open(AcCommentDetail.class, thread.getExtras());
        assertEquals("GET comment/commentReplys?commentId=601&limit=20&page=1", request("comment/commentReplys"));
        String shown = shown(replies);
        for (String text : new String[]{"离我家很近，周末带孩子去", "在哪个位置？", "陈大海回复林小雨", "五缘湾那边"}) {
            assertTrue(text, shown.contains(text));
        }

        find(replies.getWindow().getDecorView(), "举报").performClick();
        // Saving with no reason chosen shows a toast and posts nothing.
        dialogView("垃圾广告").getRootView().findViewById(R.id.btn_save).performClick();
        assertEquals("请说明举报原因", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("comment/report").isEmpty());
        settle();
        // Tapping the reason selects it, and the report then carries that text as its content.
        dialogView("垃圾广告").performClick();
        dialogView("垃圾广告").getRootView().findViewById(R.id.btn_save).performClick();
        settle();
        String report = request("POST comment/report");
        assertTrue(report, report.contains("content=垃圾广告") && report.contains("resourceId=601") && report.contains("resourceType=1"));
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myNewsCommentsAndRepliesToThem() {
        // login() comes first, since both lists belong to the current user.
        login();
        NewsMessageActivity messages = open(NewsMessageActivity.class, null);
        assertEquals("GET news/myComments?limit=20&page=1", request("news/myComments"));
        String shown = shown(messages);
        assertTrue(shown.contains("公园什么时候开放？"));
        // A comment whose article is gone still appears, with a deleted-content notice.
        assertTrue(shown.contains("抱歉，原内容已被删除"));

        ViewPager pager = messages.findViewById(R.id.pager);
        // The second page loads its replies only when it is selected.
        pager.setCurrentItem(1);
        settle();
        assertEquals("GET news/myReplys?limit=20&page=1", request("news/myReplys"));
        shown = shown(messages);
        assertTrue(shown.contains("已经开放了"));
        assertTrue(shown.contains("同问"));

        View row = find(messages.getWindow().getDecorView(), "已经开放了");
        while (((View) row.getParent()).getId() != R.id.recyclerView) row = (View) row.getParent();
        // Deleting asks for confirmation in a dialog before anything is posted.
        row.findViewById(R.id.tv_delete).performClick();
        dialogView("确定").performClick();
        settle();
        // The delete posts to the reply's own id, 631; that row leaves the list and the other one
        // stays.
        request("POST comment/631/delete");
        shown = shown(messages);
        assertFalse(shown.contains("已经开放了"));
        assertTrue(shown.contains("同问"));
    }

    @Test
    public void myNewsMessagesOnTextOnlyAndDeletedArticles() throws Exception {
        login();
        // Matches an attachment array up to its first closing bracket, so that every attachment
        // list is emptied and the rows show text only.
        String attachments = "\"attachment\":\\[[^\\]]*\\]";
        server.override("news/myComments", data("news/myComments.json").replaceAll(attachments, "\"attachment\":[]"));
        server.override("news/myReplys", data("news/myReplys.json").replaceAll(attachments, "\"attachment\":[]")
                .replaceFirst("(\"content\":\"同问\".*?\"news\":)\\{[^}]*\\}", "$1null"));
        NewsMessageActivity messages = open(NewsMessageActivity.class, null);
        assertTrue(shown(messages).contains("公园什么时候开放？"));
        // A text-only comment row starts nothing when tapped.
        row(messages, "终于等到了").performClick();
        assertEquals(null, shadowOf(messages).getNextStartedActivity());

        ((ViewPager) messages.findViewById(R.id.pager)).setCurrentItem(1);
        settle();
        assertTrue(shown(messages).contains("已经开放了"));
        // A reply with a null news object starts nothing either.
        row(messages, "同问").performClick();
        assertEquals(null, shadowOf(messages).getNextStartedActivity());
    }
}
