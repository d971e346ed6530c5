/*
 * Builds four visibility options for a post and shows them in the activity's adapter: public,
 * private, visible to selected friends, and hidden from selected friends. The last two options are
 * filled with the user's friend groups, which are fetched from the server. Contacts chosen in the
 * contact-picker screen come back through upDateChoiceContact and attach to the option that opened
 * the picker, which is tracked in mPosition. finiChoice checks that every selected audience option
 * has a group or a contact, then returns the whole list to the caller and closes the screen.
 * initGroupData must run first, because the other methods index into list_permission.
 */
package com.peldetix.fengmi.mvp.presenter.neighborhood;

import android.content.Context;
import android.content.Intent;

import com.luck.picture.lib.tools.ToastManage;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.CommonContactBean;
import com.peldetix.fengmi.enity.GroupBean;
import com.peldetix.fengmi.enity.PermissionChoiceBean;
import com.peldetix.fengmi.http.RetrofitHelper;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.friend.ChoiceContactActivity;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.friend.ChoicePermissionActivity;
import com.peldetix.fengmi.utils.json.JSONUtils;

import java.util.ArrayList;
import java.util.List;

public class ChoicePermissionPresenter extends BasePresenter<ChoicePermissionActivity> {
    /**
     * The options are kept in a fixed order: index 0 public, 1 private, 2 visible to selected, 3
     * hidden from selected. finiChoice and the separate group copy for index 3 both depend on
     * these positions.
     */
    private ArrayList<PermissionChoiceBean> list_permission = new ArrayList<>();
    private Context mContext;
    /**
     * Index of the option that opened the contact picker. choiceContact sets it before leaving the
     * screen, and upDateChoiceContact reads it when the picked contacts return.
     */
    public int mPosition;


    public ChoicePermissionPresenter(Context aContext) {
        this.mContext = aContext;
    }

    public void initGroupData() {
        addDisposable(RetrofitHelper.getApiService().getMyGroups(), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(Object result) {
                GroupBean groupBean = JSONUtils.fromJson(result.toString(), GroupBean.class);
                //权限选择
                initPermissionData(groupBean);
                // The hide-from option gets its own group objects so selections stay separate.
                list_permission.get(3).setList_group(JSONUtils.fromJson(result.toString(), GroupBean.class).getData());
                baseView.setPermissionAdapter(list_permission);
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    private void initPermissionData(GroupBean aGroupBean) {
        // Clearing first stops a second load from appending another set of four options.
        list_permission.clear();
        //公开权限
        PermissionChoiceBean choice1 = new PermissionChoiceBean();
        choice1.setPermissionId(1);
        choice1.setPermissionName("公开");
        choice1.setPermissionDes("所有朋友可见");
        // Public is the only option selected by default.
        choice1.setSelect(true);
        list_permission.add(choice1);
        //私密权限
        PermissionChoiceBean choice2 = new PermissionChoiceBean();
        choice2.setPermissionId(2);
        choice2.setPermissionName("私密");
        choice2.setPermissionDes("仅自己可见");
        list_permission.add(choice2);
        //部分可见权限
        PermissionChoiceBean choice3 = new PermissionChoiceBean();
        choice3.setPermissionId(3);
        choice3.setPermissionName("部分可见");
        choice3.setPermissionDes("选中的朋友可见");
        // At this point choice3 and choice4 hold the same list instance. initGroupData then
        // replaces the list at index 3 with one parsed separately from the same response.
        choice3.setList_group(aGroupBean.getData());
        list_permission.add(choice3);
        //不给谁看权限
        PermissionChoiceBean choice4 = new PermissionChoiceBean();
        choice4.setPermissionId(4);
        choice4.setPermissionName("不给谁看");
        choice4.setPermissionDes("选中的朋友不可见");
        choice4.setList_group(aGroupBean.getData());
        list_permission.add(choice4);
    }


    public void choiceContact(ArrayList<CommonContactBean> onece_choice_contact, int position) {
        // The position must be stored before the picker opens, because its result arrives later
        // through upDateChoiceContact with no position attached.
        mPosition = position;
        ChoiceContactActivity.openChoiceContactActivity(mContext, onece_choice_contact, true);
    }

    public void upDateChoiceContact(ArrayList<CommonContactBean> choice_contact) {
        // The picked contacts replace that option's contact list rather than being merged into it.
        // The adapter is then reset with the full option list.
        list_permission.get(mPosition).setList_contact(choice_contact);
        baseView.setPermissionAdapter(list_permission);
    }

    /**
     * 完成选择
     */
    public void finiChoice() {
        for (int i = 0; i < list_permission.size(); i++) {
            // Only indexes 2 and 3 need an audience, so public and private pass without any check.
            if (i > 1) {
                PermissionChoiceBean choiceBean = list_permission.get(i);
                if (choiceBean.isSelect()) {
                    boolean is_choice_group = false;
                    boolean is_choice_contact = false;
                    List<GroupBean.DataBean> list_group = choiceBean.getList_group();
                    if (list_group != null) {
                        for (GroupBean.DataBean groupBean : list_group) {
                            if (groupBean.isSelect()) {
                                is_choice_group = true;
                                break;
                            }
                        }
                    }
                    List<CommonContactBean> list_contact = choiceBean.getList_contact();
                    if (list_contact != null && list_contact.size() > 0) {
                        is_choice_contact = true;
                    }
                    // Example: option 3 is selected, no group has isSelect set, and the contact
                    // list is null or empty. The toast "select at least one contact" appears and
                    // the method returns with the screen still open. One selected group, or one
                    // contact, is enough to pass.
                    if (!is_choice_contact && !is_choice_group) {
                        ToastManage.s(mContext, "至少选择一个联系人");
                        return;
                    }
                }

            }
        }
        Intent intent = new Intent();
        // The whole list goes back under Constans.ease_user, including unselected options. The
        // caller has to read isSelect on each option to find the chosen one.
        intent.putExtra(Constans.ease_user, list_permission);
        BaseActivity activity = (BaseActivity) mContext;
        activity.setResult(0, intent);
        activity.finish();
    }

}
