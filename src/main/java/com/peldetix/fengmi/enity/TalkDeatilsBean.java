/*
 * Holds one talk's full details together with lists of its members and attachments. DataBean,
 * TalkUsersBean and AttachmentBean each implement Serializable, so a DataBean can be written with
 * standard Java serialization along with both lists. The enclosing TalkDeatilsBean declares no
 * such interface itself. Accessors only store and return fields.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class TalkDeatilsBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every object this class's fields reach must also be serializable, including the List
     * implementations passed to the setters. A field of a non-serializable type makes writing a
     * DataBean throw NotSerializableException once that field is non-null.
     */
    public static class DataBean implements Serializable {

        private int id;
        private String name;
        private String remark;
        private String topImg;
        private String headImg;
        /**
         * DataBean.avatar, headImg and each TalkUsersBean's avatar are separate fields; setting
         * one does not change the others.
         */
        private String avatar;
        private String userName;
        /**
         * An int, as is TalkUsersBean.userId, so the two compare directly. userName is a separate
         * string, and nothing checks it against createUser.
         */
        private int createUser;
        /**
         * A long, so values above the int range are kept whole.
         */
        private long createTime;
        private String imRoomId;
        /**
         * isJoin, isCollect and superAdmin are ints, not booleans. Any value, not only 0 and 1, is
         * stored as given, and each reads 0 when unset.
         */
        private int isJoin;
        private int isCollect;
        private int superAdmin;
        /**
         * talkUsers and attachment are independent lists, each null until its setter runs.
         */
        private List<TalkUsersBean> talkUsers;
        private List<AttachmentBean> attachment;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getTopImg() {
            return topImg;
        }

        public void setTopImg(String topImg) {
            this.topImg = topImg;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getCreateUser() {
            return createUser;
        }

        public void setCreateUser(int createUser) {
            this.createUser = createUser;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getImRoomId() {
            return imRoomId;
        }

        public void setImRoomId(String imRoomId) {
            this.imRoomId = imRoomId;
        }

        public int getIsJoin() {
            return isJoin;
        }

        public void setIsJoin(int isJoin) {
            this.isJoin = isJoin;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public int getSuperAdmin() {
            return superAdmin;
        }

        public void setSuperAdmin(int superAdmin) {
            this.superAdmin = superAdmin;
        }

        public List<TalkUsersBean> getTalkUsers() {
            return talkUsers;
        }

        public void setTalkUsers(List<TalkUsersBean> talkUsers) {
            this.talkUsers = talkUsers;
        }

        public List<AttachmentBean> getAttachment() {
            return attachment;
        }

        public void setAttachment(List<AttachmentBean> attachment) {
            this.attachment = attachment;
        }

        public static class TalkUsersBean implements Serializable {

            private int userId;
            private String avatar;

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }

        public static class AttachmentBean implements Serializable {

            /**
             * type is an int with no range check, and url is a separate string, so nothing ties a
             * given type to the form of its url.
             */
            private int type;
            private String url;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
