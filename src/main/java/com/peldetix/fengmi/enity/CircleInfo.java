/*
 * data wraps one DataBean with the circle's ids, text, images, creation time, owner and two user
 * lists. Both the outer class and DataBean implement Serializable, so the reply can be written
 * with Java serialization as long as every value it reaches is serializable too. Accessors only
 * store and return.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/** Circle detail reply. */
public class CircleInfo extends BaseBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * No serialVersionUID is declared, so Java computes one from the class shape; adding or
     * removing a field changes it, and older serialized copies then fail to read with
     * InvalidClassException.
     */
    public static class DataBean implements Serializable {

        private int id;
        /**
         * userId is an int stored apart from owner; nothing here ties the two together.
         */
        private int userId;
        private String name;
        private String img;
        private String background;
        private String intro;
        private long createTime;
        /**
         * owner and the entries of both lists are CircleUserBean; if that type is not
         * Serializable, writing this object throws NotSerializableException.
         */
        private CircleUserBean owner;
        /**
         * activeUsers and allUsers are separate lists; nothing here keeps one a subset of the
         * other or removes duplicates.
         */
        private List<CircleUserBean> activeUsers;
        private List<CircleUserBean> allUsers;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getBackground() {
            return background;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public CircleUserBean getOwner() {
            return owner;
        }

        public void setOwner(CircleUserBean owner) {
            this.owner = owner;
        }

        public List<CircleUserBean> getActiveUsers() {
            return activeUsers;
        }

        public void setActiveUsers(List<CircleUserBean> activeUsers) {
            this.activeUsers = activeUsers;
        }

        public List<CircleUserBean> getAllUsers() {
            return allUsers;
        }

        public void setAllUsers(List<CircleUserBean> allUsers) {
            this.allUsers = allUsers;
        }
    }
}
