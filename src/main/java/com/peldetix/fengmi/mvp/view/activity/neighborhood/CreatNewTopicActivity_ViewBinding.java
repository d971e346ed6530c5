/*
 * Binds the views of CreatNewTopicActivity's layout to that activity's fields and clears them
 * again. The two-argument constructor looks up each field by id under a root view. unbind() sets
 * the same fields back to null and drops the stored activity, so it should run only after a
 * constructor has finished, and only once. The views cover step images and labels, two lists,
 * several text inputs, a checkbox, layout containers and a set of buttons, each typed to match its
 * field.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;

public class CreatNewTopicActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity from construction until unbind(); null here means the bindings were
   * already cleared.
   */
  private CreatNewTopicActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or the required lookups below fail.
   */
  @UiThread
  public CreatNewTopicActivity_ViewBinding(CreatNewTopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view that contains the layout, such as the decor view passed by the other
   * constructor or the root of an inflated layout.
   */
  @UiThread
  public CreatNewTopicActivity_ViewBinding(CreatNewTopicActivity target, View source) {
    // Stored so unbind() can later clear this same activity's fields.
    this.target = target;

    // Each lookup is required and typed: if the id is missing under source, or the view found is
    // not of the given class, ButterKnife throws and names the field given in the quoted text. The
    // layout and the field types must therefore stay in step.
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", CommonTitleBar.class);
    target.image_step_two = Utils.findRequiredViewAsType(source, R.id.image_step_two, "field 'image_step_two'", ImageView.class);
    target.image_step_three = Utils.findRequiredViewAsType(source, R.id.image_step_three, "field 'image_step_three'", ImageView.class);
    target.image_step_four = Utils.findRequiredViewAsType(source, R.id.image_step_four, "field 'image_step_four'", ImageView.class);
    target.image_step_line_one = Utils.findRequiredViewAsType(source, R.id.image_step_line_one, "field 'image_step_line_one'", ImageView.class);
    target.image_step_line_two = Utils.findRequiredViewAsType(source, R.id.image_step_line_two, "field 'image_step_line_two'", ImageView.class);
    target.image_step_line_three = Utils.findRequiredViewAsType(source, R.id.image_step_line_three, "field 'image_step_line_three'", ImageView.class);
    target.tv_step_one = Utils.findRequiredViewAsType(source, R.id.tv_step_one, "field 'tv_step_one'", TextView.class);
    target.tv_step_two = Utils.findRequiredViewAsType(source, R.id.tv_step_two, "field 'tv_step_two'", TextView.class);
    target.tv_step_three = Utils.findRequiredViewAsType(source, R.id.tv_step_three, "field 'tv_step_three'", TextView.class);
    target.tv_step_four = Utils.findRequiredViewAsType(source, R.id.tv_step_four, "field 'tv_step_four'", TextView.class);
    // Containers are typed as ConstraintLayout or RelativeLayout; changing a container's tag in
    // the layout requires changing both the activity field and this lookup to match.
    target.constraint_step_one_layout_same = Utils.findRequiredViewAsType(source, R.id.constraint_step_one_layout_same, "field 'constraint_step_one_layout_same'", ConstraintLayout.class);
    target.tv_type_title = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'tv_type_title'", TextView.class);
    target.tv_type_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_type_subtitle, "field 'tv_type_subtitle'", TextView.class);
    target.btn_choice_sort = Utils.findRequiredViewAsType(source, R.id.btn_choice_sort, "field 'btn_choice_sort'", Button.class);
    target.contraint_step_one_choice_sort = Utils.findRequiredViewAsType(source, R.id.contraint_step_one_choice_sort, "field 'contraint_step_one_choice_sort'", RelativeLayout.class);
    // Two RecyclerViews are bound, this one and recycler_choice_image below; no adapter or layout
    // manager is set on them here.
    target.recycler_sort = Utils.findRequiredViewAsType(source, R.id.recycler_sort, "field 'recycler_sort'", RecyclerView.class);
    target.tv_current_choice_sort_name = Utils.findRequiredViewAsType(source, R.id.tv_current_choice_sort_name, "field 'tv_current_choice_sort_name'", TextView.class);
    target.contraint_step_two_intput_name = Utils.findRequiredViewAsType(source, R.id.contraint_step_two_intput_name, "field 'contraint_step_two_intput_name'", ConstraintLayout.class);
    target.tv_step_two_title = Utils.findRequiredViewAsType(source, R.id.tv_step_two_title, "field 'tv_step_two_title'", TextView.class);
    target.edit_name = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", EditText.class);
    target.contraint_step_three_circle_topic = Utils.findRequiredViewAsType(source, R.id.contraint_step_three_circle_topic, "field 'contraint_step_three_circle_topic'", ConstraintLayout.class);
    target.image_choice_header = Utils.findRequiredViewAsType(source, R.id.image_choice_header, "field 'image_choice_header'", ImageView.class);
    target.tv_choice_header_des = Utils.findRequiredViewAsType(source, R.id.tv_choice_header_des, "field 'tv_choice_header_des'", TextView.class);
    target.image_choice_bg = Utils.findRequiredViewAsType(source, R.id.image_choice_bg, "field 'image_choice_bg'", ImageView.class);
    target.tv_choice_bg_des = Utils.findRequiredViewAsType(source, R.id.tv_choice_bg_des, "field 'tv_choice_bg_des'", TextView.class);
    target.contrain_step_three_activitys = Utils.findRequiredViewAsType(source, R.id.contrain_step_three_activitys, "field 'contrain_step_three_activitys'", RelativeLayout.class);
    // Although its name reads like a button, this is looked up as an ImageView, so the layout
    // element with this id must be an ImageView or a subclass of it.
    target.btn_activitys_choice_bg = Utils.findRequiredViewAsType(source, R.id.btn_activitys_choice_bg, "field 'btn_activitys_choice_bg'", ImageView.class);
    target.image_show_activity_choiced_bg = Utils.findRequiredViewAsType(source, R.id.image_show_activity_choiced_bg, "field 'image_show_activity_choiced_bg'", ImageView.class);
    target.btn_rechoice_activitys_bg = Utils.findRequiredViewAsType(source, R.id.btn_rechoice_activitys_bg, "field 'btn_rechoice_activitys_bg'", Button.class);
    target.recycler_choice_image = Utils.findRequiredViewAsType(source, R.id.recycler_choice_image, "field 'recycler_choice_image'", RecyclerView.class);
    target.relative_step_four_bottom = Utils.findRequiredViewAsType(source, R.id.relative_step_four_bottom, "field 'relative_step_four_bottom'", RelativeLayout.class);
    target.contrain_step_four_common = Utils.findRequiredViewAsType(source, R.id.contrain_step_four_common, "field 'contrain_step_four_common'", RelativeLayout.class);
    target.tv_activitys_name = Utils.findRequiredViewAsType(source, R.id.tv_activitys_name, "field 'tv_activitys_name'", TextView.class);
    target.edit_content = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'edit_content'", EditText.class);
    target.tv_length_num = Utils.findRequiredViewAsType(source, R.id.tv_length_num, "field 'tv_length_num'", TextView.class);
    target.check_agree = Utils.findRequiredViewAsType(source, R.id.check_agree, "field 'check_agree'", CheckBox.class);
    target.tv_xieyi_content = Utils.findRequiredViewAsType(source, R.id.tv_xieyi_content, "field 'tv_xieyi_content'", TextView.class);
    target.btn_creat_activitys = Utils.findRequiredViewAsType(source, R.id.btn_creat_activitys, "field 'btn_creat_activitys'", Button.class);
    target.contraint_step_four_activitys = Utils.findRequiredViewAsType(source, R.id.contraint_step_four_activitys, "field 'contraint_step_four_activitys'", RelativeLayout.class);
    target.edit_people_num = Utils.findRequiredViewAsType(source, R.id.edit_people_num, "field 'edit_people_num'", EditText.class);
    // This field is filled from the view whose id is edit_activitys_address and is typed as
    // TextView, so an EditText at that id also satisfies the check, since EditText extends
    // TextView.
    target.tv_activitys_address = Utils.findRequiredViewAsType(source, R.id.edit_activitys_address, "field 'tv_activitys_address'", TextView.class);
    // The four date and time pickers are bound as plain Buttons; no click handling is attached in
    // this class.
    target.btn_choice_start_date = Utils.findRequiredViewAsType(source, R.id.btn_choice_start_date, "field 'btn_choice_start_date'", Button.class);
    target.btn_choice_end_date = Utils.findRequiredViewAsType(source, R.id.btn_choice_end_date, "field 'btn_choice_end_date'", Button.class);
    target.btn_choice_start_time = Utils.findRequiredViewAsType(source, R.id.btn_choice_start_time, "field 'btn_choice_start_time'", Button.class);
    target.btn_choice_end_time = Utils.findRequiredViewAsType(source, R.id.btn_choice_end_time, "field 'btn_choice_end_time'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the reference to a local so the activity's fields can still be cleared after
    // this.target is set to null.
    CreatNewTopicActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException, so each binding
    // can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binding no longer keeps the activity reachable.
    this.target = null;

    // Nulls every field the constructor set, in the same order, so the activity stops holding view
    // references; a field added to the constructor must also be cleared here.
    target.title_bar = null;
    target.image_step_two = null;
    target.image_step_three = null;
    target.image_step_four = null;
    target.image_step_line_one = null;
    target.image_step_line_two = null;
    target.image_step_line_three = null;
    target.tv_step_one = null;
    target.tv_step_two = null;
    target.tv_step_three = null;
    target.tv_step_four = null;
    target.constraint_step_one_layout_same = null;
    target.tv_type_title = null;
    target.tv_type_subtitle = null;
    target.btn_choice_sort = null;
    target.contraint_step_one_choice_sort = null;
    target.recycler_sort = null;
    target.tv_current_choice_sort_name = null;
    target.contraint_step_two_intput_name = null;
    target.tv_step_two_title = null;
    target.edit_name = null;
    target.contraint_step_three_circle_topic = null;
    target.image_choice_header = null;
    target.tv_choice_header_des = null;
    target.image_choice_bg = null;
    target.tv_choice_bg_des = null;
    target.contrain_step_three_activitys = null;
    target.btn_activitys_choice_bg = null;
    target.image_show_activity_choiced_bg = null;
    target.btn_rechoice_activitys_bg = null;
    target.recycler_choice_image = null;
    target.relative_step_four_bottom = null;
    target.contrain_step_four_common = null;
    target.tv_activitys_name = null;
    target.edit_content = null;
    target.tv_length_num = null;
    target.check_agree = null;
    target.tv_xieyi_content = null;
    target.btn_creat_activitys = null;
    target.contraint_step_four_activitys = null;
    target.edit_people_num = null;
    target.tv_activitys_address = null;
    target.btn_choice_start_date = null;
    target.btn_choice_end_date = null;
    target.btn_choice_start_time = null;
    target.btn_choice_end_time = null;
  }
}
