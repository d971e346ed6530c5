package com.peldetix.fengmi.friends;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.peldetix.fengmi.AppTest;

import org.junit.After;
import org.junit.Before;
import org.robolectric.util.ReflectionHelpers;

import butterknife.internal.DebouncingOnClickListener;

/** Helpers of the friends area's tests. */
abstract class FriendsAppTest extends AppTest {

    /**
     * ButterKnife ignores a click until its "enable again" post has run, and a test that ends
     * before it runs leaves every later @OnClick of the sandbox dead. The chat stand-in keeps its
     * conversations for the whole sandbox too.
     */
    @Before
    public void freshClicksAndChats() {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        EMClient.getInstance().chatManager().getAllConversations().clear();
    }

    @After
    public void forgetPictures() {
        System.clearProperty("picture.dir");
    }

    /** A text message from this user, as the chat SDK stores one received. */
    static EMMessage receive(String from, String text) {
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.addBody(new EMTextMessageBody(text));
        message.setFrom(from);
        EMClient.getInstance().chatManager().saveMessage(message);
        return message;
    }

    /** Lays the list out so that its rows are bound, and returns it. */
    static RecyclerView rows(RecyclerView list) {
        return layout(list);
    }

    /** The first view of this class in the tree under root. */
    static <V extends View> V view(View root, Class<V> cls) {
        if (cls.isInstance(root)) return cls.cast(root);
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = view(group.getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The fragment of this class among the screen's fragments and their children. */
    static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> cls) {
        return find(activity.getSupportFragmentManager().getFragments(), cls);
    }

    private static <F extends Fragment> F find(java.util.List<Fragment> fragments, Class<F> cls) {
        for (Fragment f : fragments) {
            if (cls.isInstance(f)) return cls.cast(f);
            F child = find(f.getChildFragmentManager().getFragments(), cls);
            if (child != null) return child;
        }
        return null;
    }
}
