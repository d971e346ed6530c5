package com.peldetix.fengmi;

import com.alibaba.fastjson.JSONObject;
import com.blankj.rxbus.RxBus;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.enity.EventBean;
import com.peldetix.fengmi.http.CommonRequest;
import com.peldetix.fengmi.mvp.view.activity.MainActivity;
import com.peldetix.fengmi.mvp.view.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The request path: ProtocolHttp through Retrofit to the server and back through BaseObserver. */
public class NetworkTest extends AppTest {

    /**
     * Successes are stored as they are and errors as strings prefixed with "error: ", so one list
     * shows which callback ran.
     */
    private final List<Object> results = new ArrayList<>();
    private final BaseObserver<Object> observer = new BaseObserver<Object>(RuntimeEnvironment.getApplication()) {
        @Override
        public void onSuccess(Object value) {
            results.add(value);
        }

        @Override
        public void onError(String errorMsg) {
            results.add("error: " + errorMsg);
        }
    };

    @Test
    public void replyReachesOnSuccessAsJson() {
        server.override("comment/support", "{\"status\":200,\"msg\":\"点赞成功\",\"data\":{\"count\":3}}");
        // false asks for a like and goes to comment/support; true, in the next test, goes to
        // comment/cancelSupport.
        CommonRequest.setLikeStatus(false, 1, 7, observer);
        settle();
        assertEquals(1, server.requests("POST comment/support?resourceType=1&resourceId=7").size());
        JSONObject reply = (JSONObject) results.get(0);
        assertEquals(200, reply.getIntValue("status"));
        assertEquals(3, reply.getJSONObject("data").getIntValue("count"));
    }

    @Test
    public void failedStatusReachesOnErrorWithTheServersMessage() {
        List<EventBean> events = new ArrayList<>();
        RxBus.getDefault().subscribe(this, new RxBus.Callback<EventBean>() {
            @Override
            public void onEvent(EventBean eventBean) {
                events.add(eventBean);
            }
        });
        server.override("comment/cancelSupport", "{\"status\":500,\"msg\":\"活动不存在\"}");
        CommonRequest.setLikeStatus(true, 1, 7, observer);
        settle();
        // Unregisters right after settle so this subscriber stops collecting events before the
        // asserts and later tests.
        RxBus.getDefault().unregister(this);
        assertTrue(results.contains("error: 活动不存在"));
        assertEquals("活动不存在", events.get(0).getName());
    }

    @Test
    public void expiredLoginOpensLoginFromTheMainScreen() {
        MainActivity main = open(MainActivity.class, null);
        // Drops the starts made while the main screen opened, so the next started activity is the
        // one that the expired login causes.
        shadowOf(main).clearNextStartedActivities();
        // Logs in only after the screen is open, so the null user checked at the end shows the
        // 9000 reply cleared it.
        login();
        server.override("comment/support", "{\"status\":9000,\"msg\":\"登录失效\"}");
        CommonRequest.setLikeStatus(false, 1, 7, observer);
        settle();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(App.getInstance().getUserInfo(main));
    }
}
