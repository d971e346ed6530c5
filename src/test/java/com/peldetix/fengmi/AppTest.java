package com.peldetix.fengmi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.peldetix.fengmi.enity.LoginBean;
import com.peldetix.fengmi.server.StubServer;
import com.peldetix.fengmi.utils.encryption.AES256SerializableObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Base of the app's tests: the server stand-in on loopback (one per run, its overrides cleared
 * for each test), requests sent at once on the calling thread and their replies delivered by
 * settle(), and helpers to open a screen and read what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static StubServer server;

    @Before
    public void setUpServer() throws Exception {
        if (server == null) {
            server = new StubServer().start();
        }
        server.reset();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // ButterKnife's click debouncer is static; a test that ended right after a click left it off.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @After
    public void tearDownRx() {
        RxJavaPlugins.reset();
    }

    /** A data file of the server stand-in, e.g. "circum/shopDetail.json", to override a reply with. */
    protected static String data(String path) throws IOException {
        return new String(Files.readAllBytes(Paths.get("stubs/server/data", path)), StandardCharsets.UTF_8);
    }

    /** Runs what the main thread has been given: replies, clicks' follow-ups, posted events. */
    protected static void settle() {
        ShadowLooper.idleMainLooper();
    }

    /** Clicks the view and lets what follows run (ButterKnife's debouncer re-enables then too). */
    protected static void click(View view) {
        view.performClick();
        settle();
    }

    /** Opens the screen as the app does, with these extras, and lets its first requests land. */
    protected static <T extends Activity> T open(Class<T> cls, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (extras != null) intent.putExtras(extras);
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup().visible();
        settle();
        return controller.get();
    }

    /** Logs in as user 1, as LoginPresenter leaves it after a login. */
    protected static LoginBean.DataBean login() {
        LoginBean.DataBean user = new LoginBean.DataBean();
        user.setUserId(1);
        user.setIsBindPhone(true);
        AES256SerializableObject.saveObject(RuntimeEnvironment.getApplication(), user, "login_info");
        return user;
    }

    /** Lays the view out phone-wide and tall enough that every row of its lists is bound. */
    public static <V extends View> V layout(V view) {
        return layout(view, 30000);
    }

    /** Lays the view out on a phone's screen (1080 x 1920): a list gets only the height left to it. */
    public static <V extends View> V phone(V view) {
        return layout(view, 1920);
    }

    private static <V extends View> V layout(V view, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, height);
        return view;
    }

    /** The texts that the view shows, one per line. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
