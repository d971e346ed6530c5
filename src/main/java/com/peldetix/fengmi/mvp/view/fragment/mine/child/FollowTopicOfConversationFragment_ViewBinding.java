/*
 * Fills two fields of the fragment from views found under source when constructed, and unbind
 * reverses that. The fields are null until the constructor runs and again after unbind. Unbind
 * works once: a second call throws IllegalStateException because target is then null.
 */
package com.peldetix.fengmi.mvp.view.fragment.mine.child;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetix.fengmi.R;

/**
 * Binds FollowTopicOfConversationFragment's refresh layout and list from the given root view and clears them on unbind.
 */
public class FollowTopicOfConversationFragment_ViewBinding implements Unbinder {
  private FollowTopicOfConversationFragment target;

  @UiThread
  public FollowTopicOfConversationFragment_ViewBinding(FollowTopicOfConversationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another type, so the
    // layout must contain both views.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.topicofconversationRecy = Utils.findRequiredViewAsType(source, R.id.topicofconversation_recy, "field 'topicofconversationRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowTopicOfConversationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.topicofconversationRecy = null;
  }
}
