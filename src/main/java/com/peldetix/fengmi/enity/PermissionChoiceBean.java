/*
 * Stores an option's id, name, description and select flag together with two lists; since it
 * implements Serializable, writing an instance also writes both lists.
 */
package com.peldetix.fengmi.enity;

import java.io.Serializable;
import java.util.List;

/**
 * A visibility option of a new dynamic, with the chosen groups or contacts.
 */
public class PermissionChoiceBean implements Serializable {

    private int permissionId;
    private String permissionName;
    private String permissionDes;
    /**
     * A boolean kept on the bean itself, so toggling it changes only that instance; copies made
     * through serialization carry their own value.
     */
    private boolean select;
    /**
     * Serializing the bean serializes each element too, so GroupBean.DataBean and
     * CommonContactBean instances must be serializable, or writing fails with
     * NotSerializableException.
     */
    private List<GroupBean.DataBean> list_group;
    private List<CommonContactBean> list_contact;

    public int getPermissionId() {
        return permissionId;
    }

    public void setPermissionId(int permissionId) {
        this.permissionId = permissionId;
    }

    public String getPermissionName() {
        return permissionName;
    }

    public void setPermissionName(String permissionName) {
        this.permissionName = permissionName;
    }

    public String getPermissionDes() {
        return permissionDes;
    }

    public void setPermissionDes(String permissionDes) {
        this.permissionDes = permissionDes;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<GroupBean.DataBean> getList_group() {
        return list_group;
    }

    public void setList_group(List<GroupBean.DataBean> list_group) {
        this.list_group = list_group;
    }

    public List<CommonContactBean> getList_contact() {
        return list_contact;
    }

    public void setList_contact(List<CommonContactBean> list_contact) {
        this.list_contact = list_contact;
    }
}
