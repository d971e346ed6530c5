/*
 * Holds the user's friend groups as a list of DataBean. Each group has an id, a name, a select
 * flag and its members as CommonContactBean entries. DataBean is Serializable, so a group can be
 * passed through Java serialization along with its member list.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/** The user's friend groups reply. */
public class GroupBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializing a DataBean also serializes memberList, so every element of that list must itself
     * be Serializable or a NotSerializableException is thrown.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String name;
        /**
         * false until setSelect is called.
         */
        private boolean select;
        /**
         * Null if never set; an empty list means the group has no members.
         */
        private List<CommonContactBean> memberList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public List<CommonContactBean> getMemberList() {
            return memberList;
        }

        public void setMemberList(List<CommonContactBean> memberList) {
            this.memberList = memberList;
        }
    }
}
